package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;

/**
 * Task执行步骤
 */
public class AnswerTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    /**
     * Every row uses the single layout passed to BaseQuickAdapter.
     */
    public AnswerTaskStepHongBaoAdapter() {
        super(2131493314);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskUploadStepEntity entity) {

        ConstraintLayout constraintLayout = holder.getView(2131297917);

        TextView rewardNumTv = holder.getView(2131300154);
        TextView rewardTipTv=holder.getView(2131300155);

        TextView tempStateRewardNumTv=holder.getView(2131299752);
        TextView tempstateGiveupReWardTv=holder.getView(2131299751);

        TextView stepTv = holder.getView(2131299758);

        LogUtils.error("aaaa=",""+entity.status);

        // Status 1 is the only case that shows the reward in rewardNumTv with its tip. The two
        // other reward texts are hidden.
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
        // The step label is stepTime followed by "奖励".
        stepTv.setText(entity.stepTime + "奖励");
    }
}
