/*
 * Binds a list of TaskEntity rows as three kinds of row chosen by view type: 0 is a task card with
 * progress, earnings and status; 23 is a daily-task banner with a live hour/minute/second
 * countdown; 44 is a row that hosts a nested list of unfinished tasks. Any other type goes to
 * BaseRcAdapter. onCreateViewHolder looks up each row's views once and stores them in holder
 * fields, and onBindViewHolder fills them from the entity at that position. Countdown timers
 * started while binding are kept in timers, which cancelTimers walks to stop them. Clicks lead to
 * GotoManager navigation.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.widget.TaskProgressView;
import com.zb.sdk.R;

import java.math.BigDecimal;

public class TaskDoingAdapter extends BaseRcAdapter<TaskEntity> {

    /**
     * Keyed by the hash code of a banner's seconds TextView, so when the same holder is rebound,
     * the timer it started earlier can be found and cancelled before a new one starts.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<CountDownTimer>(); // 存放所有定时器

    public TaskDoingAdapter(Activity mActivity) {
        super(mActivity);
    }

    /**
     * Cancels every stored timer, walking by index with keyAt because SparseArray is not Iterable;
     * the entries stay in the map afterwards.
     */
    public void cancelTimers() {
        if (timers == null) return;
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;
            // items is the list held by BaseRcAdapter, and position indexes it directly for every
            // row type.
            final TaskEntity entity = items.get(position);

            // 任务进度条
            h.progressView.setProgress(entity.alreadyExperienceNum, entity.stepNum);
            // 任务名称
            h.titleText.setText(entity.title);
            // 任务图片
            ImageLoader.load(h.logoView, Uri.parse(entity.logo));
            // 任务剩余时间
            h.remainDaysText.setText("剩余" + entity.remainDay + "天");
            // 任务赚取额度
            BigDecimal total = DecimalUtil.sumScaled(2,
                    DecimalUtil.toBigDecimal(entity.totalEarnMoney),
                    DecimalUtil.toBigDecimal(entity.totalVipReward),
                    DecimalUtil.toBigDecimal(entity.totalNewReward)
            );
            // total is the sum of earn money, VIP reward and new-user reward, passed through
            // DecimalUtil.sumScaled with scale 2 (for example 1.5, 0.3 and 0.2 sum to 2).
            // formatMoney then formats it between 已赚 and 元.
            h.earnedText.setText("已赚" + DecimalUtil.formatMoney(total) + "元");

            // A task counts as finished when experienced steps equal total steps, for example 3 of
            // 3. Only the done label shows then, whatever showStatus holds. Every branch sets all
            // three visibilities because a recycled holder keeps what the previous item left.
            if (entity.alreadyExperienceNum == entity.stepNum) {
                // 已完成
                h.selectedContainer.setSelected(false);
                h.statusText.setVisibility(View.GONE);
                h.statusContainer.setVisibility(View.GONE);
                h.doneText.setVisibility(View.VISIBLE);
            } else {
                // Unfinished tasks are marked selected, then showStatus picks the display: 0 shows
                // the reviewing label, 3 is drawn like a finished task and clears the selection
                // again, and any other value shows the next-step reward.
                h.selectedContainer.setSelected(true);
                if (entity.showStatus == 0) {
                    // 审核中
                    h.statusText.setVisibility(View.VISIBLE);
                    h.statusContainer.setVisibility(View.GONE);
                    h.doneText.setVisibility(View.GONE);

                    h.statusText.setText("审核中");
                } else if (entity.showStatus == 3) {
                    // 已完成
                    h.selectedContainer.setSelected(false);
                    h.statusText.setVisibility(View.GONE);
                    h.statusContainer.setVisibility(View.GONE);
                    h.doneText.setVisibility(View.VISIBLE);
                } else {
                    h.statusText.setVisibility(View.GONE);
                    h.statusContainer.setVisibility(View.VISIBLE);
                    // The shown container carries nextStepMoney formatted to 2 decimals; the
                    // empty-string prefix makes the result a String.
                    h.doneText.setVisibility(View.GONE);
                    /*
                    进行中
                     */
                    h.nextMoneyText.setText("" + StringUtils.formatDecimal(entity.nextStepMoney, 2));
                }
            }
            // The listener is set again on every bind so the lambda captures this entity, not one
            // from an earlier binding of the recycled holder.
            h.rootView.setOnClickListener(v -> onTaskItemClick(entity, v));
        } else if (holder instanceof DataTopTaskHolder) {
            DataTopTaskHolder h = (DataTopTaskHolder) holder;
            final TaskEntity entity = items.get(position);

            // Cancelling the timer this holder started before means a rebound banner never has two
            // timers writing to the same TextViews.
            final CountDownTimer oldTimer = timers.get(h.secondText.hashCode());
            if (oldTimer != null) {
                oldTimer.cancel();
            }
            // The countdown length comes from TimeUtil rather than from the entity. When it is
            // zero or less, no timer starts and the digits keep whatever text they already had.
            final long remainingMillis = TimeUtil.getRemainingMillis();
            LogUtils.error("打印时间", remainingMillis + "");
            if (remainingMillis > 0) {
                // Counts down remainingMillis, calling onTick once a second.
                CountDownTimer timer = new CountDownTimer(remainingMillis, 1_000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // formatCountdown gets whole seconds. The result is split on colons and
                        // used only when it has at least three parts: "01:02:03" fills hour 01,
                        // minute 02 and second 03.
                        final String countDownTime = TimeUtil.formatCountdown(millisUntilFinished / 1_000);
                        String[] times = countDownTime.split(":");
                        if (times.length > 2) {
                            h.hourText.setText(times[0]);
                            h.minuteText.setText(times[1]);
                            h.secondText.setText(times[2]);
                        }
                    }

                    // When the countdown ends, every row is rebound. That reruns this branch,
                    // which starts a new countdown if TimeUtil reports time left again.
                    @Override
                    public void onFinish() {
                        // 倒数结束
                        notifyDataSetChanged();
                    }
                }.start();
                // put replaces any earlier entry under the same key, so each seconds view maps to
                // one timer.
                timers.put(h.secondText.hashCode(), timer);
            }

            h.countText.setText(entity.todaySize + "");
            // A blank prize string falls back to "+0".
            if (StringUtils.isNotBlank(entity.todayTaskPrize)) {
                h.prizeText.setText(entity.todayTaskPrize);
            } else {
                h.prizeText.setText("+0");
            }
        } else if (holder instanceof DataRecyClerViewTaskHolder) {
            DataRecyClerViewTaskHolder h = (DataRecyClerViewTaskHolder) holder;
            final TaskEntity entity = items.get(position);
            // The nested adapter is created once in the holder's constructor; each bind only swaps
            // in this entity's taskNotDoneEntityList.
            h.recyclerAdapter.replaceItems(entity.taskNotDoneEntityList);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Tags the clicked view with task_doing_item_ plus adId (adId 42 gives task_doing_item_42) and
     * passes the same tag to openTaskEntity. When aimType is 5, toCpaDetailAfter is set to true on
     * the entity before opening it.
     */
    private void onTaskItemClick(TaskEntity entity, View view) {
        String tag = "task_doing_item_" + entity.adId;
        view.setTag(tag);

        if (entity.aimType == 5) {
            entity.toCpaDetailAfter = true;
            GotoManager.openTaskEntity(activity, entity, tag);
        } else {
            GotoManager.openTaskEntity(activity, entity, tag);
        }
    }

    /**
     * 今日任务
     */
    private void onJoinClick(View view) {
        // Logs the daily analytics event before opening today's task page with argument 0.
        AnalyticsHelper.logDailyEvent(activity, "um_task_list_canyu_click");
        GotoManager.openTodayTask(activity, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0, 23 and 44 map to the three holders. Views are looked up here once, so
        // binding needs no findViewById.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.task_doing_adapter, parent, false);
            DataViewHolder h = new DataViewHolder(view);
            h.rootView = view.findViewById(R.id.root_view);
            h.progressView = (TaskProgressView) view.findViewById(R.id.progress_view);
            h.logoView = (SimpleDraweeView) view.findViewById(R.id.img_head);
            h.titleText = (TextView) view.findViewById(R.id.tv_title);
            h.earnedText = (TextView) view.findViewById(R.id.tv_earned);
            h.selectedContainer = (LinearLayout) view.findViewById(R.id.ll_earn);
            h.statusContainer = (LinearLayout) view.findViewById(R.id.ll_next_step);
            h.nextMoneyText = (TextView) view.findViewById(R.id.task_earn_more);
            h.doneText = (TextView) view.findViewById(R.id.task_done);
            h.actionContainer = (LinearLayout) view.findViewById(R.id.action_container);
            h.statusText = (TextView) view.findViewById(R.id.task_join);
            // This id comes from another module's R class, not com.zb.sdk.R like the rest.
            h.remainDaysText = (TextView) view.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
            TaskManager.getInstance().applyDinTypeface(activity, h.nextMoneyText);
            return h;
        } else if (viewType == 23) {
            View view = inflater.inflate(R.layout.task_doing_adapter_01b2, parent, false);
            DataTopTaskHolder h = new DataTopTaskHolder(view);
            h.rootView = view.findViewById(R.id.root_view);
            h.hourText = (TextView) view.findViewById(R.id.tv_hour_text);
            h.minuteText = (TextView) view.findViewById(R.id.tv_minute_text);
            h.secondText = (TextView) view.findViewById(R.id.tv_second_text);
            h.countText = (TextView) view.findViewById(com.meishu.sdk.R.id.tv_count);
            h.iconView = (ImageView) view.findViewById(R.id.img);
            h.prizeText = (TextView) view.findViewById(R.id.talks);
            TaskManager.getInstance().applyDinTypeface(activity, h.prizeText);
            // The banner's click does not depend on the bound entity, so its listener is set once
            // here.
            h.rootView.setOnClickListener(v -> onJoinClick(v));
            return h;
        } else if (viewType == 44) {
            View view = inflater.inflate(R.layout.task_doing_adapter_01b0, parent, false);

            // The type 44 holder finds its own views and sets up its nested adapter in its
            // constructor.
            return new DataRecyClerViewTaskHolder(view);

        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holder for type 0 rows. Its fields are filled by onCreateViewHolder after construction, not
     * by the constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TaskProgressView progressView;
        private SimpleDraweeView logoView;
        private TextView titleText;
        private TextView earnedText;
        private LinearLayout selectedContainer;
        private LinearLayout statusContainer;
        private TextView nextMoneyText;
        private TextView doneText;
        private LinearLayout actionContainer;
        private TextView statusText;
        private TextView remainDaysText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for type 23 banners. Its secondText also serves as the key for this holder's timer in
     * timers.
     */
    public class DataTopTaskHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView hourText;
        private TextView minuteText;
        private TextView secondText;
        private TextView countText;
        private ImageView iconView;
        private TextView prizeText;

        public DataTopTaskHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * An inner class so it can use the adapter's activity. The constructor finds the container and
     * the nested list, attaches a new DoingRecyclerViewAdapter, and makes the container open the
     * unfinished-task page.
     */
    public class DataRecyClerViewTaskHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private DoingRecyclerViewAdapter recyclerAdapter;

        private LinearLayout container;

        public DataRecyClerViewTaskHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.doing_more);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.bottom_recycler);
            if (recyclerAdapter == null) {
                recyclerAdapter = new DoingRecyclerViewAdapter(activity);
            }
            recyclerView.setAdapter(recyclerAdapter);
            container.setOnClickListener(v -> onMoreClick(v));
        }

        /**
         * 未完成的项目的“更多”点击
         */
        private void onMoreClick(View view) {
            GotoManager.openTaskNotDone(activity);
        }
    }
}
