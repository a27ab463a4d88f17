/*
 * Process-wide holder for a CountDownTimer that writes the remaining seconds into a TextView once
 * a second and signals a callback at the end. startCountdown stores a new timer in the timer field
 * each time, and cancelTimer stops and clears whatever timer is stored there.
 */
package com.normelor.xyg.manager;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.activity.callback.ResultCallback;

/**
 * 倒计时类
 */
public class CountDownManager {
    private static CountDownManager instance;
    /**
     * Public, and overwritten by every startCountdown call, so cancelTimer only reaches the most
     * recent timer.
     */
    public CountDownTimer timer;
    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }
    // 取消倒计时
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    // 开始倒计时
    public void startCountdown(long countdownTime, final TextView textView, final ResultCallback  callback) {
        // countdownTime is in seconds: 90 becomes 90000 ms, with ticks every 1000 ms.
        final long milliseconds = countdownTime * 1000;
        timer = new CountDownTimer(milliseconds,1000) {
            public void onTick(long millisUntilFinished) {
                // 每经过1秒调用一次该方法
                LogUtils.error("11111qqq","==========="+millisUntilFinished);
                // Remaining time is cut to whole seconds, so 89500 ms is shown as 89 seconds.
                textView.setText(TimeUtil.formatSeconds(millisUntilFinished / 1000));
            }
            public void onFinish() {
                // 倒计时结束调用该方法
                if (callback != null) {
                    // onValue gets null, so it only signals that the countdown is done.
                    callback.onValue(null);
                }
            }
        };
        timer.start();
    }
}
