/*
 * Binds upload-step reward entries into rows of a single BaseQuickAdapter layout. Each row picks
 * one of two card backgrounds and reward text views from the entry's showStatus. Each row is also
 * labelled with the entry's stepTime or, failing that, its day number in the list.
 */
package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.util.DecimalUtil;

public class OneStepTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {
    public OneStepTaskStepHongBaoAdapter() {
        super(R.layout.item_one_step_task_step_hongbao_list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskUploadStepEntity item) {
        ConstraintLayout clBg = holder.getView(R.id.cl_rows);
        TextView tvHbA = holder.getView(R.id.tv_hb_reward_a);
        TextView tvHbB = holder.getView(R.id.tv_hb_reward_b);
        TextView tvHbMsg = holder.getView(R.id.tv_msg_hb_reward_a);
        TextView tvMsg = holder.getView(R.id.tv_msg_reward_b);
        TextView tvDesc = holder.getView(R.id.tv_reward_desc);

        // Status 2 or 3 uses the first background, shows the pair of reward views and writes the
        // amount into tvHbA; every other status shows only tvMsg. Both branches set the visibility
        // of all four views, so a recycled row never keeps the other branch's state.
        if(item.showStatus==2 || item.showStatus==3) {
            clBg.setBackgroundResource(R.mipmap.bg_hb_reward_a);
            tvHbA.setVisibility(View.VISIBLE);
            tvHbB.setVisibility(View.VISIBLE);
            tvHbMsg.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            // toPlainString avoids scientific notation, so a BigDecimal held as 1E+1 prints as 10.
            tvHbA.setText(DecimalUtil.toBigDecimal(item.reward).toPlainString());
        }else {
            clBg.setBackgroundResource(R.mipmap.bg_hb_reward_b);
            tvHbA.setVisibility(View.GONE);
            tvHbB.setVisibility(View.GONE);
            tvHbMsg.setVisibility(View.GONE);
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(DecimalUtil.toBigDecimal(item.reward).toPlainString());
        }

        // Without stepTime, a list of several entries labels rows by day counting from 1 (position
        // 0 reads 第1天奖励), while a lone entry is labelled as today. When stepTime is present, it
        // prefixes the label.
        if(TextUtils.isEmpty(item.stepTime)) {
            if (getData().size() > 1) {
                tvDesc.setText("第" + (holder.getLayoutPosition() + 1) + "天奖励");
            }else {
                tvDesc.setText("今天奖励");
            }
        }else {
            tvDesc.setText(item.stepTime + "奖励");
        }
    }
}
