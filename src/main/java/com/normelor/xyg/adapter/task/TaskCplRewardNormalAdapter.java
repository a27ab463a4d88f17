/*
 * Shows a task's reward steps as rows, each with a number, a medal-tier title and the reward
 * amount. A row also shows either a claimed marker or a claim value, with an optional reward-card
 * note. View type 0 gets the binding-based holder and every other type is left to the base
 * adapter. Taps on an unclaimed row go to the TaskRewardCallback passed to the constructor.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.TaskRewardCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskRewardNormalBinding;
import com.normelor.xyg.entity.task.TaskCplRewardEntity;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskCplRewardNormalAdapter extends BaseRcAdapter<TaskCplRewardEntity> {
    private TaskRewardCallback rewardListener;

    public TaskCplRewardNormalAdapter(Activity activity, TaskRewardCallback rewardListener) {
        super(activity);
        this.rewardListener = rewardListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskRewardNormalBinding binding  =  ItemTaskRewardNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    public class DataViewHolder extends BaseVH {

        ItemTaskRewardNormalBinding binding;
        TaskCplRewardEntity entity;

        public DataViewHolder(@NonNull ItemTaskRewardNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(Object item, int pos) {
            if (item == null) {
                return;
            }
            entity = (TaskCplRewardEntity) item;
            // The row number comes from the entity's own pos field plus one, not from the adapter
            // position, so an entity with pos 0 shows 1.
            binding.labelText.setText("" + (entity.pos + 1));
            binding.dinText.setText("+" + DecimalUtil.sumFloatsPlain(entity.reward));
            // Claimed rows (non-zero status) show the layout marker and hide the value text and
            // card note. Unclaimed rows do the opposite and add the card note only when cardMoney
            // is positive. Each view's visibility is set in both branches because holders are
            // recycled.
            if (entity.status != 0) {
                binding.cardLeft.getRoot().setVisibility(View.GONE);
                binding.layout.setVisibility(View.VISIBLE);
                binding.valueText.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
            } else {
                if (entity.cardMoney > 0) {
                    binding.cardLeft.getRoot().setVisibility(View.VISIBLE);
                    binding.cardLeft.cardText.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(entity.cardMoney));
                } else {
                    binding.cardLeft.getRoot().setVisibility(View.GONE);
                }
                binding.layout.setVisibility(View.GONE);
                binding.valueText.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
            }
            String titleStr = "";
            // The title begins with a space and a two-character tier word, so the span over
            // characters 0 to 3 covers exactly that prefix. Unknown tiers use 任务 instead, and
            // every tier gets the same icon.
            switch (entity.stepType) {
                case 0:
                    titleStr = " 金牌  " + entity.describle;
                    break;
                case 1:
                    titleStr = " 银牌  " + entity.describle;
                    break;
                case 2:
                    titleStr = " 铜牌  " + entity.describle;
                    break;
                default:
                    titleStr = " 任务  " + entity.describle;
                    break;
            }
            SpannableString ss = StringUtils.buildImageSpan(activity, titleStr, 0, 3, R.mipmap.icon_down_medal_left, 0, 0);
            binding.titleText.setText(ss);

            binding.clickableLayout.setOnClickListener(this::onReceiveClick);

            // The divider is hidden on the last row only; with four items, position 3 has none.
            if (pos == getDatas().size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }

        private void onReceiveClick(View view) {
            // Only unclaimed steps reach the callback, and the entity passed is the one from the
            // latest bind.
            if (entity.status == 0) {
                rewardListener.onReward(entity);
            }
        }

    }
}
