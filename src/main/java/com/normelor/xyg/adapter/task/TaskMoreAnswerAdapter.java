/*
 * Shows a list of AnswerDialogEntity rewards as day-by-day rows in a dialog, where each row's
 * label, colour, icon and dividers depend on its position: 0 is today, 1 tomorrow, 2 the day
 * after, and later rows are generic. onBindViewHolder hands each item to the holder's bind. bind
 * reads items.size() from the adapter to decide divider visibility, and adds extraReward to the
 * first row's amount only.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskCpaAnswerDialogBinding;
import com.normelor.xyg.entity.task.AnswerDialogEntity;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.math.BigDecimal;

public class TaskMoreAnswerAdapter extends BaseRcAdapter<AnswerDialogEntity> {

    /**
     * Bonus added only to the position 0 row. Because the field is public, a change shows only
     * once that row is bound again.
     */
    public float extraReward = 0.0f;

    public TaskMoreAnswerAdapter(Activity mActivity, int todaySize, float extraReward) {
        super(mActivity);

        this.extraReward = extraReward;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;
            final AnswerDialogEntity data = items.get(position);

            // All per-row drawing happens in the holder's bind, which also receives the position.
            h.bind(data, position);

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskCpaAnswerDialogBinding binding = ItemTaskCpaAnswerDialogBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {

        private ItemTaskCpaAnswerDialogBinding binding;

        private AnswerDialogEntity entity;

        public DataViewHolder(ItemTaskCpaAnswerDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object o, int position) {

            // A null item returns early and leaves the views as last bound.
            if (o == null) {
                return;
            }

            entity = (AnswerDialogEntity) o;

            BigDecimal reward = DecimalUtil.toBigDecimal(entity.reward);
            BigDecimal vipAdd = DecimalUtil.toBigDecimal(entity.vipAdd);
            BigDecimal newAdd = DecimalUtil.toBigDecimal(entity.newAdd);
            // The row amount is reward plus vipAdd plus newAdd, formatted at scale 2 and shown
            // with a + prefix; for example 1, 0.5 and 0.2 give 1.7.
            BigDecimal rewardBD = reward.add(vipAdd).add(newAdd);
            String rewardStr = DecimalUtil.formatScale(rewardBD, 2);
            binding.titleText.setText("+" + rewardStr);

            int size = items.size();

            if (position == 0) {
                //今日奖励
                BigDecimal todayAdd = rewardBD.add(DecimalUtil.toBigDecimal(Float.valueOf(extraReward)));
                String toadyAddStr = DecimalUtil.formatScale(todayAdd, 2);
                binding.titleText.setText("+" + toadyAddStr);

                // secondDivider is hidden only on the first row. firstDivider shows only when a
                // row follows: on the first row when size is over 1, on the second when size is
                // over 2, and never from the third row on.
                binding.secondDivider.setVisibility(View.GONE);

                if (size > 1) {
                    binding.firstDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.firstDivider.setVisibility(View.GONE);
                }

                // Today's icon depends on status: 0 and -1 pick one image, and any other value
                // picks the other.
                if (entity.status != 0 && entity.status != -1) {
                    binding.icon.setImageResource(2131624262);
                } else {
                    binding.icon.setImageResource(2131624259);
                }

                binding.tipText.setText("今天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(2131099738));
                binding.titleText.setTextColor(activity.getResources().getColor(2131099738));
            } else if (position == 1) {
                binding.secondDivider.setVisibility(View.VISIBLE);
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
            } else {
                binding.secondDivider.setVisibility(View.VISIBLE);

                binding.firstDivider.setVisibility(View.GONE);

                binding.icon.setImageResource(2131624263);

                binding.tipText.setText("奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(2131099738));
                binding.titleText.setTextColor(activity.getResources().getColor(2131099738));
            }

            // When todayTaskDone is 1, contentText shows with a light style on position 1 and a
            // dark style elsewhere. Otherwise it turns INVISIBLE, so it keeps its space in the
            // layout.
            if (this.entity.todayTaskDone == 1) {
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
