/*
 * Drives a RecyclerView of reward records built from TotalRewardEntity items, mixing data rows
 * with a total header, an empty-state row and a footer chosen by view type. onCreateViewHolder
 * maps each type to a ViewBinding-backed holder. onBindViewHolder hands every holder the entity at
 * its position, and unknown holders fall through to BaseRcAdapter. Data rows show a period, its
 * reward sum and invite counts, while the header shows a sum computed by DecimalUtil.
 */
package com.normelor.xyg.adapter.disciple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemHeader2Binding;
import com.normelor.xyg.databinding.ItemNoDataBinding;
import com.normelor.xyg.databinding.ItemRewardBinding;
import com.normelor.xyg.databinding.ItemTotalRewardBottomBinding;
import com.normelor.xyg.entity.disciple.TotalRewardEntity;
import com.normelor.xyg.util.DecimalUtil;

public class TotalRewardAdapter extends BaseRcAdapter<TotalRewardEntity> {
    public TotalRewardAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder reads items.get(position), so the header, empty and footer rows also need an
        // entry in items at their position.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof HeadHolder2) {
            ((HeadHolder2) holder).bind(items.get(position), position);
        } else if (holder instanceof NoDataHolder) {
            ((NoDataHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof TotalRewardBottomHolder) {
            ((TotalRewardBottomHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are 0 data row, 8 header, 9 empty state and 49 footer; other types go to the
        // base class.
        if (viewType == 0) {
            ItemRewardBinding binding = ItemRewardBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else if (viewType == 9) {
            ItemNoDataBinding binding = ItemNoDataBinding.inflate(inflater, parent, false);
            return new NoDataHolder(binding);
        }
        else if (viewType == 8) {
            ItemHeader2Binding binding = ItemHeader2Binding.inflate(inflater, parent, false);
            return new HeadHolder2(binding);
        }else if (viewType == 49) {
            ItemTotalRewardBottomBinding binding = ItemTotalRewardBottomBinding.inflate(inflater, parent, false);
            return new TotalRewardBottomHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        ItemRewardBinding binding;
        TotalRewardEntity entity;

        public DataViewHolder(@NonNull ItemRewardBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        /**
         * Takes an Object and casts it, so a non-null item that is not a TotalRewardEntity throws
         * ClassCastException. A null item leaves the previous binding on screen.
         */
        @SuppressLint("SetTextI18n")
        public void bind(Object obj, int position) {
            if (obj != null) {
                this.entity = (TotalRewardEntity) obj;

                // The rewardName view shows the entity's time, and rewardTime shows its sum with a
                // leading plus.
                binding.rewardName.setText(entity.time);
                binding.rewardTime.setText("+" + this.entity.sum);
                // A count of 5 and a validNumAll of 3 produce "邀请5人，有效3人".
                binding.rewardPerson.setText("邀请" + entity.count + "人，有效" + entity.validNumAll + "人");

            }
        }
    }

    public class HeadHolder2 extends RecyclerView.ViewHolder {

        ItemHeader2Binding binding;

        public HeadHolder2(@NonNull ItemHeader2Binding b) {
            super(b.getRoot());
            this.binding = b;
        }

        @SuppressLint("SetTextI18n")
        public void bind(TotalRewardEntity entity, int position) {
            if (entity != null) {
                // The header's sum is passed through DecimalUtil.sumFloatsPlain before the plus
                // sign is prefixed.
                binding.sumText.setText("+" + DecimalUtil.sumFloatsPlain(entity.sum));
            }

        }
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(@NonNull ItemNoDataBinding b) {
            super(b.getRoot());
            // Tapping the empty-state message finishes the hosting activity, so a non-null
            // activity is required when this row is shown.
            b.messageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }

        /**
         * Nothing to bind; the empty-state layout is static.
         */
        public void bind(TotalRewardEntity entity, int position) {

        }
    }

    public class TotalRewardBottomHolder extends RecyclerView.ViewHolder {

        public TotalRewardBottomHolder(@NonNull ItemTotalRewardBottomBinding b) {
            super(b.getRoot());
        }

        /**
         * Nothing to bind; the footer layout is static.
         */
        public void bind(TotalRewardEntity entity, int position) {

        }
    }
}
