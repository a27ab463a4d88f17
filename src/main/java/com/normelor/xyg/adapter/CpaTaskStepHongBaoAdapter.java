/*
 * Renders task step entities as reward cells through BaseQuickAdapter, reusing the layout of the
 * answer-task step adapter. convert looks up the cell's views on each bind and sets the
 * background, the visibility of the reward views and the reward text from the entity's status. The
 * step is then labelled with its stepTime. Here, status 0 gets the temp-state look, 1 shows the
 * reward count, and 2 and every other value share one setup.
 */
package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;

public class CpaTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {
    public CpaTaskStepHongBaoAdapter() {
        super(R.layout.answer_task_step_hong_bao_adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TaskUploadStepEntity entity) {
        // Every branch sets the visibility of all four text views, because recycled cells would
        // otherwise keep state from an earlier status.
        ConstraintLayout constraintLayout = baseViewHolder.getView(R.id.constraint_layout);

        TextView rewardNumTv = baseViewHolder.getView(R.id.reward_num_tv);
        TextView rewardTipTv=baseViewHolder.getView(R.id.reward_tip_tv);

        TextView tempStateRewardNumTv=baseViewHolder.getView(R.id.temp_state_reward_num_tv);
        TextView tempstateGiveupReWardTv=baseViewHolder.getView(R.id.tempstate_giveup_re_ward_tv);
        TextView stepTv = baseViewHolder.getView(R.id.step_tv);

        // Status 0 shows both temp-state views and writes the reward into the giveup text view,
        // leaving the reward count hidden.
        if (entity.status == 0) {
            constraintLayout.setBackgroundResource(2131624625);
            rewardNumTv.setVisibility(View.GONE);
            rewardTipTv.setVisibility(View.GONE);
            tempStateRewardNumTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setText(entity.reward+"");
        } else if (entity.status == 1) {
            constraintLayout.setBackgroundResource(2131624628);
            rewardNumTv.setVisibility(View.VISIBLE);
            rewardTipTv.setVisibility(View.VISIBLE);
            tempStateRewardNumTv.setVisibility(View.GONE);
            tempstateGiveupReWardTv.setVisibility(View.GONE);
            rewardNumTv.setText(entity.reward + "");
        } else if (entity.status ==2) {
            constraintLayout.setBackgroundResource(2131624627);
            rewardNumTv.setVisibility(View.GONE);
            rewardTipTv.setVisibility(View.GONE);
            tempStateRewardNumTv.setVisibility(View.GONE);
            tempstateGiveupReWardTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setText(entity.reward+"");
        }else {
            constraintLayout.setBackgroundResource(2131624627);
            rewardNumTv.setVisibility(View.GONE);
            rewardTipTv.setVisibility(View.GONE);
            tempStateRewardNumTv.setVisibility(View.GONE);
            tempstateGiveupReWardTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setText(entity.reward+"");
        }
        // For example, a stepTime of 5 gives the label "5奖励".
        stepTv.setText(entity.stepTime + "奖励");

    }

}
