/*
 * Runs a once-a-second countdown on the main thread and shows the remaining minutes and seconds in
 * a TextView. Call bindTask to set the task, which also stops any running loop, then call
 * startCountdown to begin. Each tick re-posts the next one only while the view is visible. The
 * loop ends with the listener call when time runs out, or silently when the view is hidden.
 */
package com.normelor.xyg.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.entity.task.TaskEntity;

public class TaskCountdownManager {

    /**
     * The message code that marks countdown ticks, so removeMessages clears only these.
     */
    private final int COUNTDOWN_MSG_WHAT = 400001;
    private TaskEntity task;
    private final CountdownListener listener;
    private final TextView countdownView;
    /**
     * Guards startCountdown against starting a second loop. It is cleared when the loop stops, so
     * a later start works again.
     */
    private boolean running = false;

    /**
     * The handler is bound to the main looper, so each tick can update the TextView directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull final Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNTDOWN_MSG_WHAT) {
                // A hidden view ends the loop without re-posting.
                if (countdownView.getVisibility() == android.view.View.VISIBLE) {
                    // remainTime is compared with the current epoch seconds, so it acts as an end
                    // time in seconds.
                    long duration = task.remainTime - (System.currentTimeMillis() / 1000);
                    // At zero seconds left the text still shows "00秒". The finish path runs once
                    // the time is past.
                    if (duration < 0) {
                        if (listener != null) {
                            running = false;
                            listener.onCountdownFinished();
                        }
                        handler.removeMessages(COUNTDOWN_MSG_WHAT);
                        LogUtils.error("CpaTaskCountdownManager=", "任务领取倒计时结束了");
                    } else {
                        String countdownTimeStr = "倒计时:";
                        long timeM = duration / 60;
                        // For example, 125 s: timeM=2 gives "2分", and 125 % 120 = 5 then gives
                        // "05秒", for "倒计时:2分05秒". For 45 s the minutes part is skipped.
                        if (duration / 60 >= 1) {
                            countdownTimeStr = countdownTimeStr + timeM + "分";
                            duration = duration % (timeM * 60);
                        }
                        duration = duration % 60;
                        if (duration < 10) {
                            countdownTimeStr = countdownTimeStr + 0 + duration + "秒";
                        } else {
                            countdownTimeStr = countdownTimeStr + duration + "秒";
                        }
                        // Removing before re-posting keeps at most one tick pending.
                        handler.removeMessages(COUNTDOWN_MSG_WHAT);
                        handler.sendEmptyMessageDelayed(COUNTDOWN_MSG_WHAT, 1000);
                        LogUtils.error("CpaTaskCountdownManager=", "任务倒计时循环中");
                        countdownView.setText(countdownTimeStr);
                    }
                } else {
                    running = false;
                    LogUtils.error("CpaTaskCountdownManager=", "布局没有显示");
                }
            }
        }
    };


    public TaskCountdownManager(TextView countdownView, CountdownListener listener) {
        this.countdownView = countdownView;
        this.listener = listener;
    }


    public void cancelCountdown() {
        running = false;
        handler.removeMessages(COUNTDOWN_MSG_WHAT);
        LogUtils.error("CpaTaskCountdownManager=", "删除任务倒计时");
    }

    /**
     * A null task is ignored. Otherwise the loop stops and the new task is stored, but counting
     * does not restart until startCountdown is called.
     */
    public void bindTask(TaskEntity task) {
        if (task != null) {
            LogUtils.error("CpaTaskCountdownManager=", "倒计时==开始");
            handler.removeMessages(COUNTDOWN_MSG_WHAT);
            running = false;
            this.task = task;
        }
    }

    /**
     * With no task, or a remainTime of zero or less, the view is hidden and no tick is posted.
     */
    public void startCountdown() {
        if (task == null || task.remainTime <= 0) {
            handler.removeMessages(COUNTDOWN_MSG_WHAT);
            countdownView.setVisibility(android.view.View.GONE);
            return;
        }
        // The first tick is sent immediately, so the text appears without waiting one second.
        if (!running) {
            running = true;
            handler.removeMessages(COUNTDOWN_MSG_WHAT);
            handler.sendEmptyMessage(COUNTDOWN_MSG_WHAT);
            LogUtils.error("CpaTaskCountdownManager=", "开始倒计时");
        }
    }


    public interface CountdownListener {
        void onCountdownFinished();
    }
}
