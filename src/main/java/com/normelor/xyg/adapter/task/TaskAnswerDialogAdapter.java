/*
 * Lists answer-step records, each showing its step time, its total reward and a status label. View
 * type 0 rows get a DataViewHolder filled from AnswerDialogEntity. Every other type is delegated
 * to BaseRcAdapter. The row layout and view ids come from com.zb.sdk.R.
 */
package com.normelor.xyg.adapter.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.AnswerDialogEntity;
import com.zb.sdk.R;

public class TaskAnswerDialogAdapter extends BaseRcAdapter<AnswerDialogEntity> {



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder orderViewHolder = (DataViewHolder) holder;
            orderViewHolder.bindData(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {//列表
            View v = inflater.inflate(R.layout.item_task_answer_dialog, parent, false);
            return new DataViewHolder(v);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Protected and passes null to the base constructor, so instances come only from subclasses or
     * this package.
     */
    protected TaskAnswerDialogAdapter() {
        super(null);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView rewardText, timeText, statusText;
        private AnswerDialogEntity entity;


        public DataViewHolder(View itemView) {
            super(itemView);
            rewardText = (TextView) itemView.findViewById(R.id.tv_reward);
            timeText = (TextView) itemView.findViewById(R.id.tv_name);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
        }

        /**
         * The shown reward is reward + vipAdd + newAdd, sent to formatDecimal with 2 digits,
         * prefixed with "+" and suffixed with 元. For example, 1.5, 0.3 and 0.2 sum to about 2.0.
         */
        public void bindData(Object obj, int position) {
            if (obj != null) {
                entity = (AnswerDialogEntity) obj;
                timeText.setText(entity.stepTime);
                float price = entity.reward + entity.vipAdd + entity.newAdd;
                rewardText.setText("+" + StringUtils.formatDecimal(price, 2) + "元");
                // Statuses -1, 0, 1, 2 and 3 each have their own label. Any other value falls back
                // to the same label as 0.
                switch (entity.status) {
                    case -1://失败
                        statusText.setText(" (已失败)");
                        break;
                    case 0://失效
                        statusText.setText(" (已失效)");
                        break;
                    case 1://完成
                        statusText.setText(" (已完成)");
                        break;
                    case 2://待完成
                        statusText.setText(" (待完成)");
                        break;
                    case 3:
                        statusText.setText(" (今日任务)");
                        break;
                    default:
                        statusText.setText(" (已失效)");
                }
            }
        }
    }


}
