/*
 * Shows cash records as RecyclerView rows. For view type 0, the entity's tips, status name, time
 * and title go into cached text views, and the icon is chosen by the display mode fixed at
 * construction. Every other view type is created and bound by BaseRcAdapter.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.entity.fina.CashRecordEntity;
import com.zb.sdk.R;

public class CashRecordAdapter extends BaseRcAdapter<CashRecordEntity> {
    /**
     * Set once in the constructor. 1 selects one icon resource and any other value selects the
     * other.
     */
    private int displayMode;

    public CashRecordAdapter(Activity activity, int displayMode) {
        super(activity);
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            // The row is read by position from the list shared with BaseRcAdapter.
            CashRecordEntity entity = items.get(position);
            
            viewHolder.tipsView.setText(entity.tips);
            viewHolder.statusView.setText(entity.statusName); 
            viewHolder.timeView.setText(entity.createTime);
            viewHolder.titleView.setText(entity.cashTitle);
            viewHolder.iconView.setImageResource(displayMode == 1 ? 2131624078 : 2131624077);
            
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // All ids except the time view's come from the R class imported here; the time view's
            // id comes from another package's R class.
            View view = inflater.inflate(R.layout.cash_record_adapter, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.container = view.findViewById(R.id.second_linear_layout);
            holder.tipsView = view.findViewById(R.id.tips_view);
            holder.statusView = view.findViewById(R.id.tv_status);
            holder.timeView = view.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
            holder.titleView = view.findViewById(R.id.balance_text);
            holder.iconView = view.findViewById(R.id.iv_icon);
            return holder;
        }
        // Other types go to the base class, which creates holders only for types 2 and 6.
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Its fields stay null until onCreateViewHolder assigns them, right after construction.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView tipsView;
        private TextView statusView;
        private TextView timeView;
        private TextView titleView; 
        private ImageView iconView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
