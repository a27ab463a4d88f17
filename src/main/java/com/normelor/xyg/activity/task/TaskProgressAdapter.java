/*
 * Binds the rows of one task's step timeline. Each TaskUploadStepEntity shows its summed reward, a
 * date label, a badge chosen by stepType, and a status that drives colours and icons. Every bind
 * first resets the colours and hides the reward info line, since RecyclerView reuses holders and a
 * previous row's highlight would otherwise remain. Connector lines depend on the row's position in
 * the shared items list. A tap opens the adapter's task only for today's available step, and a
 * not-started step shows a toast instead; setTask must supply the task before either happens.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskCpaTimezhouBinding;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskProgressAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    /**
     * Shared by all holders. It is set and cleared around the single open call in onClick, so it
     * only blocks re-entry while that call runs.
     */
    public boolean isSubmitting;
    /**
     * The task that row taps open. While it is null, taps do nothing.
     */
    public TaskEntity task;

    public TaskProgressAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds DataViewHolder, so the base-class fallback serves only
        // other holder types.
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTaskCpaTimezhouBinding binding = ItemTaskCpaTimezhouBinding
                .inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public void setTask(TaskEntity task) {
        this.task = task;
    }

    public class DataViewHolder extends BaseVH {
        private ItemTaskCpaTimezhouBinding binding;
        private TaskUploadStepEntity step;

        public DataViewHolder(ItemTaskCpaTimezhouBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object object, int position) {
            // A null step returns before any view is touched, so the row keeps what a previous
            // bind showed. step stays null, so taps on that row do nothing.
            step = (TaskUploadStepEntity) object;
            if (step == null) {
                return;
            }

            // The headline amount is the plus-prefixed sum of reward, cardMoney and vipAdd from
            // DecimalUtil.sumFloatsPlain. The breakdown line is hidden here and shown again below
            // only for completed or available steps.
            binding.rewardText.setText("+" + DecimalUtil.sumFloatsPlain(step.reward, step.cardMoney
                    , step.vipAdd));
            binding.rewardInfo.getRoot().setVisibility(View.GONE);
            binding.stepTime.setText(step.stepTime);
            updateLines(position);
            // Any todayTaskDone other than 1 hides the mark with INVISIBLE, which keeps its space
            // in the layout.
            if (step.todayTaskDone == 1) { //完成标识
                binding.doneMark.setVisibility(View.VISIBLE);
                binding.doneMark.setSelected(true);
            } else {
                binding.doneMark.setVisibility(View.INVISIBLE);
            }

            // Badge text is set only for stepType 0, 1 and 2. Any other value leaves the text from
            // the previous bind.
            switch (step.stepType) { //0、金牌；1、银牌；2、铜牌
                case 0:
                    binding.typeBadge.setText("金牌");
                    break;
                case 1:
                    binding.typeBadge.setText("银牌");
                    break;
                case 2:
                    binding.typeBadge.setText("铜牌");
                    break;
            }
            //重置颜色
            binding.rewardText.setTextColor(activity.getResources().getColor(R.color.color_41));
            binding.rewardUnit.setTextColor(activity.getResources().getColor(R.color.color_41));
            binding.statusText.setTextColor(activity.getResources().getColor(R.color.color_41));
            binding.stepTime.setSelected(false);
            binding.typeBadge.setBackgroundResource(R.drawable.shape_task_tag_999999);
            binding.typeBadge.setTextColor(activity.getResources().getColor(R.color.color_41));
            binding.markerView.setSelected(false);
            // 1 = 已完成 0 =已过期 3=未开始 2=可进行

            if (step.status == 1) {
                binding.statusText.setText("已完成");
                binding.statusIcon.setImageResource(R.mipmap.task_progress_status_1);
                //重置
                binding.stepTime.setSelected(false);
                binding.rewardText.setTextColor(activity.getResources().getColor(R.color.color_11));
                binding.rewardUnit.setTextColor(activity.getResources().getColor(R.color.color_11));
                binding.typeBadge.setBackgroundResource(R.drawable.shape_task_progress_after);
                binding.typeBadge.setTextColor(activity.getResources().getColor(R.color.color_31));
                binding.statusText.setTextColor(activity.getResources().getColor(R.color.color_21));
            } else if (step.status == 0) {
                binding.statusText.setText("已过期");
                binding.statusIcon.setImageResource(R.mipmap.task_progress_status_0);
                //重置
                binding.stepTime.setSelected(false);
            } else if (step.status == 3) {
                binding.statusText.setText("未开始");
                binding.statusIcon.setImageResource(R.mipmap.task_progress_status_3);
                //重置
                binding.stepTime.setSelected(false);
            } else if (step.status == 2) {
                binding.statusText.setText("可进行 >>");
                binding.statusIcon.setImageResource(R.mipmap.task_progress_status_3);
                //选中样式
                binding.stepTime.setSelected(true);

                binding.rewardText.setTextColor(activity.getResources().getColor(R.color.color_11));
                binding.rewardUnit.setTextColor(activity.getResources().getColor(R.color.color_11));
                binding.statusText.setTextColor(activity.getResources().getColor(R.color.color_11));
                binding.typeBadge.setBackgroundResource(R.drawable.shape_f7865f_width1_r2);
                binding.typeBadge.setTextColor(activity.getResources().getColor(R.color.color_11));
                binding.markerView.setSelected(true);
            }
            //奖励文本--完成或可以进行的信息
            if (step.status == 1 || step.status == 2) {
                if (step.vipAdd > 0 && step.cardMoney > 0) {
                    binding.rewardInfo.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardInfo.infoText
                            .setText("VIP已+" + DecimalUtil.sumFloatsPlain(step.vipAdd) + ",奖励卡已+"
                                    + DecimalUtil.sumFloatsPlain(step.cardMoney));
                } else if (step.vipAdd > 0) {
                    binding.rewardInfo.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardInfo.infoText.setText("VIP已+" + DecimalUtil
                            .sumFloatsPlain(step.vipAdd));
                } else if (step.cardMoney > 0) {
                    binding.rewardInfo.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardInfo.infoText.setText("奖励卡已+" + DecimalUtil
                            .sumFloatsPlain(step.cardMoney));
                } else {
                    binding.rewardInfo.getRoot().setVisibility(View.GONE);
                }
            }
        }

        private void updateLines(int position) {
            // The first row hides the top connector and the last row hides the bottom one. A
            // one-row list hides both.
            if (position == 0) {
                binding.topLine.setVisibility(View.INVISIBLE);
                binding.bottomLine.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            } else if (position == items.size() - 1) {
                binding.topLine.setVisibility(View.VISIBLE);
                binding.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                binding.topLine.setVisibility(View.VISIBLE);
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Opening needs a bound step whose stepTime equals this exact literal and whose status
            // is 2.
            if (task != null && !isSubmitting && step != null) {
                if (step.stepTime.equals("今天") && step.status == 2) {//今天--可进行
                    isSubmitting = true;
                    GotoManager.openTaskEntity(activity, task, "");
                    isSubmitting = false;
                    return;
                }
            }

            // A not-started step (status 3) shows a filtered toast instead. Statuses 0 and 1, and
            // status 2 on any day other than the literal above, ignore the tap.
            if (task != null && step != null && step.status == 3) { //未开始
                ToastUtils.showFiltered(activity, "任务还未开始～");
            }
        }
    }
}
