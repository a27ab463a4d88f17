/*
 * Renders reward steps as cards whose background and visible views depend on status. Status 1
 * shows the reward in the done amount and label. Status 0 shows the pending label and pending
 * amount. Status -1 and any other value show only the pending amount, each with its own
 * background. Every branch sets the visibility of all four views, so a recycled row never keeps
 * the previous row's state. The title is the step time followed by a fixed suffix.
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

public class MoreTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public MoreTaskStepHongBaoAdapter() {
        super(R.layout.answer_task_step_hong_bao_adapter);
    }


    /**
     * Text is built by string concatenation, which this annotation keeps lint from flagging.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TaskUploadStepEntity entity) {
        ConstraintLayout lay = baseViewHolder.getView(R.id.constraint_layout);
        TextView doneAmount = baseViewHolder.getView(R.id.reward_num_tv);
        TextView doneLabel = baseViewHolder.getView(R.id.reward_tip_tv);
        TextView pendingLabel = baseViewHolder.getView(R.id.temp_state_reward_num_tv);
        TextView pendingAmount = baseViewHolder.getView(R.id.tempstate_giveup_re_ward_tv);
        TextView stepTitle = baseViewHolder.getView(R.id.step_tv);
        // Status 1 is the only case that shows the done amount and its label.
        if (entity.status == 1) {
            lay.setBackgroundResource(2131624628);
            doneAmount.setVisibility(View.VISIBLE);
            doneLabel.setVisibility(View.VISIBLE);
            pendingLabel.setVisibility(View.GONE);
            pendingAmount.setVisibility(View.GONE);
            doneAmount.setText("" + entity.reward);
        } else if (entity.status == 0) {
            lay.setBackgroundResource(2131624625);
            doneAmount.setVisibility(View.GONE);
            doneLabel.setVisibility(View.GONE);
            pendingLabel.setVisibility(View.VISIBLE);
            pendingAmount.setVisibility(View.VISIBLE);
            pendingAmount.setText("" + entity.reward);
        } else if (entity.status == -1) {
            lay.setBackgroundResource(2131624626);
            doneAmount.setVisibility(View.GONE);
            doneLabel.setVisibility(View.GONE);
            pendingLabel.setVisibility(View.GONE);
            pendingAmount.setVisibility(View.VISIBLE);
            pendingAmount.setText("" + entity.reward);
        } else {
            lay.setBackgroundResource(2131624627);
            doneAmount.setVisibility(View.GONE);
            doneLabel.setVisibility(View.GONE);
            pendingLabel.setVisibility(View.GONE);
            pendingAmount.setVisibility(View.VISIBLE);
            pendingAmount.setText("" + entity.reward);
        }
        stepTitle.setText(entity.stepTime + "奖励");
    }

}
