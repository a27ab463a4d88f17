/*
 * Shows today's daily tasks as a list of rows, one per TodayDailyEntity, each with a status label,
 * reward and progress text. View type 0 gets a row built by DataViewHolder; any other type is
 * created and bound by BaseRcAdapter. The row holder remembers the entity it was last bound to, so
 * that a later click on its action area or header can act on it. Those clicks reach the screen
 * through the public TaskActionListener field set by setListener, and a null listener makes both
 * callbacks do nothing.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.yj.zbsdk.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TodayDailyEntity;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class DailyAdapter extends BaseRcAdapter<TodayDailyEntity> {


    public DailyAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Only rows built as DataViewHolder are bound here, with the entity at the same position;
     * other holders fall back to the base adapter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * View type 0 is the only type this adapter inflates itself; every other type goes to
     * BaseRcAdapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.daily_adapter, parent, false);
            return new DataViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void setListener(TaskActionListener listener) {
        this.listener = listener;
    }

    /**
     * One task row, built once per inflated view and then bound again to different entities as
     * RecyclerView reuses it.
     */
    public class DataViewHolder extends BaseVH {
        private ImageView typeIcon;
        private TextView titleView;
        private TextView descView;
        private TextView statusView;
        private TextView progressView;
        private TextView rewardView;

        /**
         * The entity from the latest bind call; onClick reads it, so a click on a row that was
         * never bound is ignored.
         */
        private TodayDailyEntity entity;
        private TextView hintView;
        private LinearLayout actionButton;
        private LinearLayout topLayout;
        private View divider;

        public DataViewHolder(View itemView) {
            super(itemView);

            topLayout = (LinearLayout) itemView.findViewById(R.id.ll_top);
            topLayout.setOnClickListener(this);
            divider = itemView.findViewById(R.id.second_relative_layout);

            actionButton = (LinearLayout) itemView.findViewById(R.id.second_linear_layout);
            actionButton.setOnClickListener(this);

            typeIcon = (ImageView) itemView.findViewById(R.id.type_icon);
            titleView = (TextView) itemView.findViewById(R.id.title_view_0f0a);
            descView = (TextView) itemView.findViewById(R.id.title_text_0d67);
            statusView = (TextView) itemView.findViewById(com.zb.sdk.R.id.tv_status);
            rewardView = (TextView) itemView.findViewById(R.id.din_text_view);
            // The typeface is applied once here rather than in bind, because the same TextViews
            // are reused for every entity this holder shows.
            TaskManager.getInstance().applyDinTypeface(activity, rewardView);
            progressView = (TextView) itemView.findViewById(R.id.subtitle);
            TaskManager.getInstance().applyDinTypeface(activity, progressView);

            hintView = (TextView) itemView.findViewById(R.id.hint_view_0f0d);

            // The section title and hint are fixed text, so they are set once at creation and
            // never changed in bind.
            titleView.setText("日常任务");
            hintView.setText(" (拿到奖励的任务才算有效）");


        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();

            // A header tap needs no entity and only informs the listener.
            if (viewId == R.id.ll_top){
                if (listener!=null){
                    listener.onHeaderClick();
                }

            }else if (viewId == R.id.second_linear_layout) {
                if (this.entity == null) {
                    return;
                }
                // The event name joins the task type and its required total, for example type 1
                // and total 5 give "daily_1_5"; it is logged before the status check, so it is
                // logged for every status.
                AnalyticsHelper.logEvent(activity, "daily_" + this.entity.type + "_" + this.entity.requiretTotalNum);

                int code = this.entity.status;
                // Status -1 (labelled "前往") sends the app broadcast that leads to the CPL task
                // page, status 0 (labelled "领取") asks the listener to claim the reward, and status
                // 1 (already claimed) does nothing.
                if (code == -1) {
                    Intent intent = new Intent("com.normelor.xyg.action_to_cpl");
                    activity.sendBroadcast(intent);
                } else if (code == 0) {
                    if (listener != null) {
                        listener.onRewardClick(this.entity);
                    }
                }
            }
        }

        @Override
        public void bind(Object bean, int position) {
            if (bean == null) {
                return;
            }
            this.entity = (TodayDailyEntity) bean;
            // Only the first row shows the divider view; every other row hides it, which also
            // resets a reused row.
            if (position ==0){
                divider.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.GONE);
            }
            // Status 1 marks the label as selected; a status other than 0, 1 or -1 leaves the
            // label text and selection from the previous entity.
            int code = this.entity.status;
            if (code == 0) {
                statusView.setSelected(false);
                statusView.setText("领取");

            } else if (code == 1) {
                statusView.setSelected(true);
                statusView.setText("已领取");

            } else if (code == -1) {
                statusView.setText("前往");
                statusView.setSelected(false);
            }
            // A blank description leaves the text from whatever entity this row showed before.
            if (StringUtils.isNotBlank(entity.description)) {
                descView.setText(entity.description);
            }
            rewardView.setText("" + entity.reward);
            // Type 1 counts are shown as whole numbers, so 3 done out of 5 reads "3/5"; type 2
            // values go through StringUtils.formatDecimal with 2 as its argument, and the icon's
            // selected state tells the two types apart.
            if (this.entity.type == 1) {
                progressView.setText((int) this.entity.alreadyDoneNum + "/" + (int) this.entity.requiretTotalNum);
                typeIcon.setSelected(false);
            } else if (this.entity.type == 2) {
                typeIcon.setSelected(true);
                progressView.setText(StringUtils.formatDecimal(this.entity.alreadyDoneNum, 2) + "/" + StringUtils.formatDecimal(this.entity.requiretTotalNum, 2));
            }

        }

    }

    public interface TaskActionListener {
        void onRewardClick(TodayDailyEntity entity);
        void onHeaderClick();
    }

    /**
     * Public and assigned by setListener; the holders read it on each click, so replacing it takes
     * effect on the next tap.
     */
    public TaskActionListener listener;
}
