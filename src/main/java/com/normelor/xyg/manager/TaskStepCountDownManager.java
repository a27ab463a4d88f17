/*
 * Shows a per-second countdown for a task step in a TextView and tells a listener once the step's
 * end time has passed. setStep stores the step and cancels any running loop; startCountDown posts
 * the first tick to a main-thread Handler, and each tick reschedules itself one second later until
 * time runs out or the view is hidden. The counting flag keeps a second loop from starting while
 * one runs, and stopCountDown clears it along with any pending tick.
 */
package com.normelor.xyg.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;

/**
 * @Description 任务步骤倒计时类
 */
public class TaskStepCountDownManager {

    public interface CountDownListener {
        void onCountDownFinished();
    }

    private boolean counting = false;
    private final TextView timeView;
    private TaskUploadStepEntity currentStep;
    private final CountDownListener listener;

    public TaskStepCountDownManager(TextView timeView, CountDownListener listener) {
        this.timeView = timeView;
        this.listener = listener;
    }

    public void stopCountDown() {
        counting = false;

        // Removing the pending message is what ends the loop, since each tick schedules the next
        // one.
        timerHandler.removeMessages(400001);
        LogUtils.error("TaskOneStepCountDownManager=", "删除任务倒计时");
    }

    public void setStep(TaskUploadStepEntity currentStep) {
        // A null step is ignored and leaves any running countdown alone.
        if (currentStep != null) {
            LogUtils.error("TaskOneStepCountDownManager=", "倒计时==开始");
            timerHandler.removeMessages(400001);
            // Clearing counting lets the next startCountDown post a fresh tick for the new step.
            counting = false;

            this.currentStep = currentStep;
        }
    }

    //启动倒计时
    public void startCountDown() {
        // A missing step or a negative remainTime hides the view and cancels ticks instead of
        // starting.
        if (currentStep == null || currentStep.remainTime < 0) {
            timerHandler.removeMessages(400001);
            timeView.setVisibility(View.GONE);
            return;
        }
        // Guards against a second loop; removing before sending keeps at most one tick queued.
        if (!counting) {
            counting = true;
            timerHandler.removeMessages(400001);
            timerHandler.sendEmptyMessage(400001);
            LogUtils.error("TaskOneStepCountDownManager=", "开始倒计时");
        }
    }

    private final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400001) {
                // A hidden view ends the loop and clears counting, so startCountDown can start it
                // again.
                if (timeView.getVisibility() == View.VISIBLE) {
                    long nowTime = System.currentTimeMillis() / 1000;
                    // Seconds, not milliseconds: end time in epoch seconds minus the current epoch
                    // seconds.
                    long limitMills = currentStep.endSecond - nowTime;
                    // The countdown ends only once the difference is below zero, so 0 is still
                    // shown as 00秒 for one more tick.
                    if (limitMills < 0) {
                        if (listener != null) {
                            counting = false;
                            listener.onCountDownFinished();
                        }
                        timerHandler.removeMessages(400001);
                        LogUtils.error("TaskOneStepCountDownManager=", "任务领取倒计时结束了");
                        return;
                    }
                    // Example: 125 seconds gives 倒计时:2分05秒, and 45 seconds gives 倒计时:45秒 because
                    // minutes appear only from 60 up.
                    long limitMin = limitMills / 60;
                    long limitSec = limitMills % 60;
                    String timeStr = "倒计时:";
                    if (limitMills >= 60) {
                        timeStr += limitMin + "分";
                    }
                    timeStr += (limitSec < 10 ? "0" : "") + limitSec + "秒";

                    // Drop any queued tick before queuing the next, so only one loop runs.
                    timerHandler.removeMessages(400001);
                    timerHandler.sendEmptyMessageDelayed(400001, 1000);
                    LogUtils.error("TaskOneStepCountDownManager=", "任务倒计时循环中");
                    timeView.setText(timeStr);
                } else {
                    counting = false;
                    LogUtils.error("TaskOneStepCountDownManager=", "布局没有显示");
                }
            }
        }
    };
}
