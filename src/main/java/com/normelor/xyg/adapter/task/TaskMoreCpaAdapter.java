/*
 * Shows TaskUploadStepEntity rewards as day-by-day rows in a dialog, in the same way as
 * TaskMoreAnswerAdapter but with ItemRewardDialogBinding. Position 0 is today, 1 tomorrow and 2
 * the day after. onBindViewHolder hands each item to the holder's bind, which sums the reward
 * parts, adds extraReward on the first row, and sets dividers from items.size(). Only positions 0
 * to 2 set label, colour, icon and dividers. The first row's icon does not depend on status.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemRewardDialogBinding;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.math.BigDecimal;

public class TaskMoreCpaAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Bonus added only to the position 0 row; a change shows once that row is bound again.
     */
    public float extraReward = 0.00f;

    public TaskMoreCpaAdapter(Activity mActivity, int todaySize, float extraReward) {
        super(mActivity);

        this.extraReward = extraReward;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;
            final TaskUploadStepEntity data = items.get(position);

            h.bind(data, position);

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 and 28 share one layout and one holder; other types go to BaseRcAdapter.
        if (viewType == 0 || viewType == 28) {
            ItemRewardDialogBinding binding = ItemRewardDialogBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {

        ItemRewardDialogBinding binding;

        TaskUploadStepEntity entity;

        public DataViewHolder(ItemRewardDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object o, int position) {

            // A null item returns early and leaves the views as last bound.
            if (o == null) {
                return;
            }

            entity = (TaskUploadStepEntity) o;

            BigDecimal reward = DecimalUtil.toBigDecimal(entity.reward);
            BigDecimal vipAdd = DecimalUtil.toBigDecimal(entity.vipAdd);
            BigDecimal newAdd = DecimalUtil.toBigDecimal(entity.newAdd);
            // The row amount is reward plus vipAdd plus newAdd at scale 2, shown with +; for
            // example 2, 0.3 and 0.2 give 2.5.
            BigDecimal rewardBD = reward.add(vipAdd).add(newAdd);
            String rewardStr = DecimalUtil.formatScale(rewardBD, 2);
            binding.titleText.setText("+" + rewardStr);

            int size = items.size();

            if (position == 0) {
                //今日奖励
                BigDecimal todayAdd = rewardBD.add(DecimalUtil.toBigDecimal(Float.valueOf(extraReward)));
                String toadyAddStr = DecimalUtil.formatScale(todayAdd, 2);
                binding.titleText.setText("+" + toadyAddStr);

                binding.secondDivider.setVisibility(View.GONE);

                // firstDivider shows on the first row only when at least one more row follows it.
                if (size > 1) {
                    binding.firstDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.firstDivider.setVisibility(View.GONE);
                }

                // Unlike the answer list, today's icon here is one fixed image whatever the step's
                // status.
                binding.icon.setImageResource(2131624262);
                binding.tipText.setText("今天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(2131099738));
                binding.titleText.setTextColor(activity.getResources().getColor(2131099738));
            } else if (position == 1) {
                binding.secondDivider.setVisibility(View.VISIBLE);
                // The second row shows firstDivider only when a third row exists.
                if (size > 2) {
                    binding.firstDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.firstDivider.setVisibility(View.GONE);
                }

                binding.icon.setImageResource(2131624263);
                binding.tipText.setText("明天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(2131099731));
                binding.titleText.setTextColor(activity.getResources().getColor(2131099731));
            } else if (position == 2) {
                binding.secondDivider.setVisibility(View.VISIBLE);

                binding.firstDivider.setVisibility(View.GONE);

                binding.icon.setImageResource(2131624263);
                binding.tipText.setText("后天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(2131099738));
                binding.titleText.setTextColor(activity.getResources().getColor(2131099738));
            }

            // When todayTaskDone is 1, contentText shows with a light style on position 1 and a
            // dark style elsewhere. Otherwise it turns INVISIBLE and keeps its space.
            if (entity.todayTaskDone == 1) {
                binding.contentText.setVisibility(View.VISIBLE);
                if (position == 1) {
                    binding.contentText.setTextColor(activity.getResources().getColor(2131099749));
                    binding.contentText.setBackgroundResource(R.drawable.shape_tag_red_light);
                } else {
                    binding.contentText.setTextColor(activity.getResources().getColor(2131099739));
                    binding.contentText.setBackgroundResource(R.drawable.shape_tag_red_dark);
                }
            } else {
                binding.contentText.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Row clicks do nothing.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
