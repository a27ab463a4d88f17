/*
 * Lists the steps shown in a task dialog, each with a medal-tier title and its reward in yuan.
 * Steps flagged as done today also show a status marker whose selected state depends on a day
 * difference. The holder looks up its three text views once in its constructor, and bindData
 * refills them on every bind. View type 0 gets this holder and other types are handed to the base
 * adapter.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskDialogStep;

public class TaskDialogAdapter extends BaseRcAdapter<TaskDialogStep> {

    /**
     * Holds the title text of the most recently bound step. Each bind overwrites it, so it only
     * has meaning during bindData.
     */
    private String commentText;

    public TaskDialogAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder){
            ((DataViewHolder)holder).bindData(items.get(position),position);
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==0){
            View view = inflater.inflate(R.layout.item_task_dialog_adapter,parent,false);
            return new DataViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView rewardText;
        private TextView statusText;
        private TaskDialogStep step;

        public DataViewHolder(@NonNull View view) {
            super(view);
            rewardText = (TextView) view.findViewById(R.id.number_);
            titleText = (TextView) view.findViewById(R.id.text);
            statusText = (TextView) view.findViewById(R.id.tv_status);
        }

        public void bindData(Object item, int pos) {
            if (item == null) {
                return;
            } else {
                step = (TaskDialogStep) item;

                SpannableString spannableString = null;
                // Each title is a two-character tier word, a space and the step comment, and the
                // image span covers characters 0 to 2, which is the tier word. Tiers 0, 1 and 2
                // have their own icons; any other value shows 任务 with the bronze icon.
                switch (step.stepType) {
                    case 0:
                        commentText = "金牌 " + step.comment;
                        spannableString = StringUtils.buildImageSpan(activity,commentText,0,2, R.mipmap.icon_dialog_gold,0,0);
                        break;
                    case 1:
                        commentText = "银牌 " + step.comment;
                        spannableString = StringUtils.buildImageSpan(activity,commentText,0,2, R.mipmap.icon_dialog_sliver,0,0);
                        break;
                    case 2:
                        commentText = "铜牌 " + step.comment;
                        spannableString = StringUtils.buildImageSpan(activity,commentText,0,2, R.mipmap.icon_dialog_cplat,0,0);
                        break;
                    default:
                        commentText = "任务 " + step.comment;
                        spannableString = StringUtils.buildImageSpan(activity,commentText,0,2, R.mipmap.icon_dialog_cplat,0,0);
                        break;
                }
                titleText.setText(spannableString);
                // A showThis of 1 makes the title and reward bold. The else branch restores normal
                // weight so a recycled row does not keep bold text.
                if (step.showThis == 1) {
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // The reward is passed to the formatter with a scale of 2 and suffixed with 元.
                rewardText.setText("+" + StringUtils.formatDecimal(step.reward, 2) + "元");
                // The status view appears only when todayTaskDone is 1 and is hidden otherwise.
                if (step.todayTaskDone == 1) {
                    LogUtils.error("11today时间","1111111");
                    statusText.setVisibility(View.VISIBLE);
                    // A statusTime of 0 is selected without any date check. Otherwise dayDiff from
                    // the current time decides: only a negative difference deselects, while 0 and
                    // positive results both select.
                    if (step.statusTime == 0) {
                        statusText.setSelected(true);
                    }else {
                        long today = System.currentTimeMillis();
                        int time = TimeUtil.dayDiff(today, step.statusTime);
                        LogUtils.error("11today时间time","time");
                        if (time==0){
                            statusText.setSelected(true);
                        }else if(time<0){
                            statusText.setSelected(false);
                        }else {
                            statusText.setSelected(true);
                        }
                    }
                } else {
                    LogUtils.error("11today000","0");
                    statusText.setVisibility(View.GONE);
                }
            }
        }
    }
}
