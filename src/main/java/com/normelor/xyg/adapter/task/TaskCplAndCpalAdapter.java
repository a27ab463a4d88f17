/*
 * Renders the reward steps of a task as numbered cards, each showing its medal tier, reward,
 * description and whether it has been claimed. onCreateViewHolder looks up the view fields once,
 * when the row is inflated, and stores them in the holder; all binding then happens in
 * onBindViewHolder. View type 0 gets this holder and any other type goes to the base adapter.
 * Tapping an unclaimed step forwards it to the reward callback field, when one is set.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.yj.zbsdk.R;
import com.normelor.xyg.activity.callback.TaskRewardCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskCplRewardEntity;
import com.normelor.xyg.manager.TaskManager;

public class TaskCplAndCpalAdapter extends BaseRcAdapter<TaskCplRewardEntity> {

    private Activity activity3;
    private TaskRewardCallback rewardListener;

    protected TaskCplAndCpalAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder holder1 = (DataViewHolder) holder;
            TaskCplRewardEntity entity = items.get(position);
            // Step numbers are one-based, taken from the adapter position: position 0 shows 第1步.
            holder1.stepLabel.setText("第" + (position + 1) + "步");
            holder1.rewardText.setText("+" + StringUtils.formatDecimal(entity.reward, 2));
            holder1.subtitleText.setText(entity.describle);
            // Any non-zero status counts as claimed: the card area is hidden and the status text
            // is deselected.
            if (entity.status != 0) {
                holder1.cardLayout.setVisibility(View.GONE);
                holder1.statusText.setSelected(false);
                holder1.statusText.setText("已领取");
            } else {
                holder1.statusText.setSelected(true);
                holder1.statusText.setText("点击领取");
                // With a reward card, the reward shown includes the card amount and overwrites the
                // text set above. For example, reward 1.5 and cardMoney 0.5 pass 2.0 to the
                // formatter.
                if (entity.cardMoney > 0) {
                    holder1.cardText.setText("奖励卡已+" + entity.cardMoney);
                    holder1.rewardText.setText("+" + StringUtils.formatDecimal(entity.reward + entity.cardMoney, 2));
                    holder1.cardText.setVisibility(View.VISIBLE);
                    holder1.cardLayout.setVisibility(View.VISIBLE);
                } else {
                    holder1.rewardText.setText("+" + StringUtils.formatDecimal(entity.reward, 2));
                    // INVISIBLE keeps the card area's space in the row, whereas claimed rows
                    // remove it with GONE.
                    holder1.cardLayout.setVisibility(View.INVISIBLE);
                    holder1.cardText.setVisibility(View.GONE);
                }
            }
            // Tiers 0, 1 and 2 map to the gold, silver and bronze labels. Any other value falls
            // back to the gold label.
            switch (entity.stepType) {
                case 0:
                    holder1.stepTypeText.setText("(金牌)");
                    break;
                case 1:
                    holder1.stepTypeText.setText("(银牌)");
                    break;
                case 2:
                    holder1.stepTypeText.setText("(铜牌)");
                    break;
                default:
                    holder1.stepTypeText.setText("(金牌)");
                    break;
            }
            // holder1.itemView resolves to the holder's own private field, which hides the
            // inherited one. The listener therefore sits on the R.id.layout child assigned in
            // onCreateViewHolder, not on the row root.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs at tap time against the entity captured for this bind, so
                    // taps on claimed steps do nothing.
                    if (entity.status == 0 && rewardListener != null) {
                        rewardListener.onReward(entity);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View cellView = inflater.inflate(com.normelor.xyg.R.layout.item_rc_task_cpl_reward, parent, false);
            DataViewHolder baseVH = new DataViewHolder(cellView);
            // This assigns the holder's private itemView field, not the inherited final one.
            baseVH.itemView = cellView.findViewById(com.normelor.xyg.R.id.layout);
            baseVH.topLayout = (LinearLayout) cellView.findViewById(R.id.ll_top);
            // The top layout is marked selected once, at creation, and binding never changes it.
            baseVH.topLayout.setSelected(true);
            baseVH.stepLabel = (TextView) cellView.findViewById(com.normelor.xyg.R.id.tv_step);
            baseVH.stepTypeText = (TextView) cellView.findViewById(com.normelor.xyg.R.id.tv);
            baseVH.cardText = (TextView) cellView.findViewById(com.normelor.xyg.R.id.tv_1);
            baseVH.cardLayout = (LinearLayout) cellView.findViewById(com.normelor.xyg.R.id.ll_card);
            baseVH.rewardText = (TextView) cellView.findViewById(com.normelor.xyg.R.id.number_);
            TaskManager.getInstance().applyDinTypeface(activity3, baseVH.rewardText);
            baseVH.subtitleText = (TextView) cellView.findViewById(com.normelor.xyg.R.id.text);
            baseVH.statusText = (TextView) cellView.findViewById(com.zb.sdk.R.id.tv_status);
            return baseVH;
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * A plain view holder whose fields are filled by onCreateViewHolder rather than by its own
     * constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private LinearLayout topLayout;
        private TextView stepLabel;
        private TextView stepTypeText;
        private LinearLayout cardLayout;
        private TextView cardText;
        private TextView subtitleText;
        private TextView rewardText;
        private TextView statusText;

        public DataViewHolder(View view) {
            super(view);
        }
    }

}
