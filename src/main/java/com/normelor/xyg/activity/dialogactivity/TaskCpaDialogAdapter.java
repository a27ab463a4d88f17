/*
 * Binds upload-step entities into rows that show a step's time, its total reward and a status
 * label. onCreateViewHolder makes a DataViewHolder for view type 0 and leaves other types to
 * BaseRcAdapter; onBindViewHolder binds only those holders from the base class's items list.
 */
package com.normelor.xyg.activity.dialogactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.zb.sdk.R;

public class TaskCpaDialogAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    protected TaskCpaDialogAdapter() {
        super(null);
    }

    /**
     * Other holder types, such as those the base class creates, are bound by BaseRcAdapter.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(this.items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    /**
     * Only view type 0 inflates the step row; every other type is created by the base class.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = this.inflater.inflate(R.layout.task_cpa_dialog_adapter, parent, false);
                holder = new DataViewHolder(view);
                return holder;
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView statusText;
        private TextView rewardText;
        private TaskUploadStepEntity step;

        public DataViewHolder(View view) {
            super(view);
            this.rewardText = (TextView) view.findViewById(R.id.balance_text);
            this.timeText = (TextView) view.findViewById(R.id.title_text_0d67);
            this.statusText = (TextView) view.findViewById(R.id.tv_status);
        }

        /**
         * A null item returns early, so a recycled holder keeps showing the previous row's texts.
         */
        public void bindData(Object data, int position) {
            if (data != null) {
                this.step = (TaskUploadStepEntity) data;
                this.timeText.setText(this.step.stepTime);
                // The shown reward is the sum of the base reward, the VIP add-on and the new-user
                // add-on, e.g. 1.0 + 0.5 + 0.0 displays "+1.5元".
                float reward = this.step.reward + this.step.vipAdd + this.step.newAdd;
                this.rewardText.setText("+" + reward + "元");
                // Status codes -1 to 3 each get their own label, and any other value gets the
                // fallback label; the labels for -1, 0 and 1 start with a space, while those for 2
                // and 3 do not.
                switch (this.step.status) {
                    case -1:
                        this.statusText.setText(" (已失败)");
                        break;
                    case 0:
                        this.statusText.setText(" (已过期)");
                        break;
                    case 1:
                        this.statusText.setText(" (已完成)");
                        break;
                    case 2:
                        this.statusText.setText("可进行");
                        break;
                    case 3:
                        this.statusText.setText("未开始");
                        break;
                    default:
                        this.statusText.setText(" (已失效)");
                }
            }

        }
    }
}
