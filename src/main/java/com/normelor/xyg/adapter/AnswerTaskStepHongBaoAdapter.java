/*
 * Renders task step entities as reward cells through BaseQuickAdapter. The library inflates the
 * one layout passed to the constructor and calls convert for each item. convert looks up the
 * cell's views on every bind. It then chooses a background and which reward text views to show
 * from the entity's status, and labels the step with its stepTime.
 */
package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;

/**
 * Task执行步骤
 */
public class AnswerTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public AnswerTaskStepHongBaoAdapter() {
        super(R.layout.answer_task_step_hong_bao_adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskUploadStepEntity entity) {

        // Every branch below sets the visibility of all four text views. Cells are recycled, so
        // one bound earlier with another status would otherwise keep its old visibility.
        ConstraintLayout constraintLayout = holder.getView(R.id.constraint_layout);

        TextView rewardNumTv = holder.getView(R.id.reward_num_tv);
        TextView rewardTipTv=holder.getView(R.id.reward_tip_tv);

        TextView tempStateRewardNumTv=holder.getView(R.id.temp_state_reward_num_tv);
        TextView tempstateGiveupReWardTv=holder.getView(R.id.tempstate_giveup_re_ward_tv);

        TextView stepTv = holder.getView(R.id.step_tv);

        // Logs the status of each bound entity, at error level, on every bind.
        LogUtils.error("aaaa=",""+entity.status);

        // Status 1 is the only case that shows rewardNumTv and its tip, and the reward is written
        // there.
        if (entity.status == 1) {
            constraintLayout.setBackgroundResource(2131624628);
            rewardNumTv.setVisibility(View.VISIBLE);
            rewardTipTv.setVisibility(View.VISIBLE);
            tempStateRewardNumTv.setVisibility(View.GONE);
            tempstateGiveupReWardTv.setVisibility(View.GONE);
            rewardNumTv.setText(entity.reward + "");
        } else if (entity.status ==3|| entity.status==2)  {
            constraintLayout.setBackgroundResource(2131624627);
            rewardNumTv.setVisibility(View.GONE);
            rewardTipTv.setVisibility(View.GONE);
            tempStateRewardNumTv.setVisibility(View.GONE);
            tempstateGiveupReWardTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setText(entity.reward+"");
        } else if(entity.status==-1){
            constraintLayout.setBackgroundResource(2131624626);
            rewardNumTv.setVisibility(View.GONE);
            rewardTipTv.setVisibility(View.GONE);
            tempStateRewardNumTv.setVisibility(View.GONE);
            tempstateGiveupReWardTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setText(entity.reward+"");
        } else {
            constraintLayout.setBackgroundResource(2131624625);
            rewardNumTv.setVisibility(View.GONE);
            rewardTipTv.setVisibility(View.GONE);
            tempStateRewardNumTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setVisibility(View.VISIBLE);
            tempstateGiveupReWardTv.setText(entity.reward+"");
        }
        // For example, a stepTime of 3 gives the label "3奖励".
        stepTv.setText(entity.stepTime + "奖励");
    }
}
