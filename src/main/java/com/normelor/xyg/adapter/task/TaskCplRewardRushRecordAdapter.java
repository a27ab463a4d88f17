/*
 * Draws the record rows of one ranking group: a rank badge or number, the account or a
 * placeholder, the time and the reward. The first three positions get image badges, and later
 * positions show the entity's rank field as text. Rows without a usable account show a placeholder
 * name and no time.
 */
package com.normelor.xyg.adapter.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskRewardRushRecordBinding;
import com.normelor.xyg.entity.task.RushRewardRecordEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskCplRewardRushRecordAdapter extends BaseRcAdapter<RushRewardRecordEntity> {
    public TaskCplRewardRushRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskRewardRushRecordBinding binding  =  ItemTaskRewardRushRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    public class DataViewHolder extends BaseVH {

        ItemTaskRewardRushRecordBinding binding;
        RushRewardRecordEntity entity;

        public DataViewHolder(@NonNull ItemTaskRewardRushRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object item, int pos) {
            if (item == null) {
                return;
            }
            entity = (RushRewardRecordEntity) item;
            // Positions 0, 1 and 2 get the badge images bg_rush1, bg_rush2 and bg_rush3 with the
            // text cleared. From position 3 on, the rank field is shown and the background
            // removed. Both branches reset the text and the background because a recycled holder
            // may have shown the other kind.
            if(pos > 2){
                binding.statusText.setText(""+entity.rank);
                binding.statusText.setBackground(null);
            }else{
                if (pos == 1) {
                    binding.statusText.setBackgroundResource(R.mipmap.bg_rush2);
                } else if (pos == 2) {
                    binding.statusText.setBackgroundResource(R.mipmap.bg_rush3);
                } else {
                    binding.statusText.setBackgroundResource(R.mipmap.bg_rush1);
                }
                binding.statusText.setText("");
            }

            // A blank account or the literal - marks an empty slot: the name becomes the
            // placeholder 虚位以待 and the time is blanked. getTime is therefore formatted only for
            // filled slots.
            if(StringUtils.isNotBlank(entity.accountId) && !entity.accountId.equals("-")){
                binding.nameText.setText(entity.accountId);
                // getTime is formatted as month.day hour:minute.
                binding.timeText.setText(TimeUtil.formatTime(entity.getTime,"MM.dd HH:mm"));
            }else{
                binding.nameText.setText("虚位以待");
                binding.timeText.setText("");
            }
            // reward is concatenated as it is, with no rounding.
            binding.amountText.setText("+"+entity.reward);

            // The divider is hidden under the final row only; with three records, position 2 has
            // none.
            if (pos == getDatas().size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
