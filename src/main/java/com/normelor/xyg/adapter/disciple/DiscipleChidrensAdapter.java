/*
 * Binds a RecyclerView list of DiscipleChidrensEntity records. Each row shows a description, a
 * money amount, a formatted time, an optional status label and a divider. Rows of view type 0 get
 * a DataViewHolder built from item_disciple_chidrens. Other view types are built by BaseRcAdapter,
 * and every row also gets a bind pass from it.
 */
package com.normelor.xyg.adapter.disciple;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.disciple.DiscipleChidrensEntity;

public class DiscipleChidrensAdapter extends BaseRcAdapter<DiscipleChidrensEntity> {

    /**
     * Protected, so instances can only be made from this package or a subclass; it passes null to
     * the base constructor where the sibling adapters pass an Activity.
     */
    protected DiscipleChidrensAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        }
        // Runs for every holder, including a DataViewHolder that was just bound above, so any
        // binding the base class does is applied after this one.
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 is handled here; any other type is created by the base class.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_disciple_chidrens, parent, false);
            return new DataViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private final TextView descText;
        private final TextView moneyText;
        private final TextView timeText;
        private final View divider;
        private final TextView statusText;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.desc_text);
            moneyText = itemView.findViewById(R.id.money_text);
            timeText = itemView.findViewById(R.id.time_text);
            divider = itemView.findViewById(R.id.divider);
            statusText = itemView.findViewById(R.id.status_text);
        }

        public void bind(DiscipleChidrensEntity entity, int position) {
            // A null entity leaves the holder's views as they were from its previous binding.
            if (entity != null) {
                // Hides the divider under the last row only. With 5 items, position 4 gets GONE
                // and positions 0 to 3 get VISIBLE. Both branches are needed because holders are
                // recycled between positions.
                if (position == items.size() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }

                // Status 1 hides the status label; any other value, including 0, shows it.
                if (entity.status == 1) {
                    statusText.setVisibility(View.GONE);
                } else {
                    statusText.setVisibility(View.VISIBLE);
                }

                descText.setText(entity.desc);
                // The amount gets a leading plus and a trailing yuan sign, so a money of 3 becomes
                // "+3元".
                moneyText.setText("+" + entity.money + "元");
                timeText.setText(TimeUtil.formatTime(entity.createTime, "MM-dd HH:mm"));
            }
        }
    }
}
