/*
 * Binds account record entities to RecyclerView rows, letting BaseRcAdapter create and bind every
 * view type other than 0. onCreateViewHolder inflates the row layout for type 0 and caches its
 * views in a DataViewHolder. onBindViewHolder then fills those views from the entity at the same
 * position. The amount's format depends on the display mode fixed at construction, and its colour
 * depends on its sign.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.entity.fina.AccountRecordEntity;

public class AccountRecordAdapter extends BaseRcAdapter<AccountRecordEntity> {
    /**
     * Set once in the constructor. 0 shows the amount through formatDecimal with two places
     * followed by 元; any other value shows it through formatThousandsInt.
     */
    private int displayMode;

    public AccountRecordAdapter(Activity activity, int displayMode) {
        super(activity);
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            AccountRecordEntity entity = items.get(position);
            viewHolder.tipsView.setText(entity.tips);
            viewHolder.timeView.setText(entity.createTime);
            
            String amountStr;
            if (displayMode == 0) {
                amountStr = StringUtils.formatDecimal(entity.num, 2) + "元";
            } else {
                // The int cast truncates toward zero, so a num of 12.9 is formatted as 12 and -3.7
                // as -3.
                amountStr = StringUtils.formatThousandsInt((int) entity.num);
            }
            
            // Zero and positive amounts get an explicit "+"; negative ones get no prefix here. A
            // zero amount is therefore shown with "+" but still takes the second colour below,
            // because the colour test uses a strict > 0.
            String prefix = (entity.num >= 0) ? "+" : "";
            viewHolder.amountView.setText(prefix + amountStr);
            
            // Color logic
            if (entity.num > 0) {
                viewHolder.amountView.setTextColor(activity.getResources().getColor(2131100258));
            } else {
                viewHolder.amountView.setTextColor(activity.getResources().getColor(2131100283));
            }
        } else {
            // Rows that are not data rows are bound by the base class.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 is built here; every other type falls through to BaseRcAdapter, which
        // returns null for types it does not know.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.account_record_adapter, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.container = view.findViewById(R.id.second_linear_layout);
            holder.tipsView = view.findViewById(R.id.tips_view);
            holder.timeView = view.findViewById(R.id.tv_time);
            holder.amountView = view.findViewById(R.id.balance_text);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Its fields stay null until onCreateViewHolder assigns them, right after construction.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView tipsView;
        private TextView timeView;
        private TextView amountView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
