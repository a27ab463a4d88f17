/*
 * Handles the back press during a task: shows the reward, the total reward, the task title and
 * logo, and counts down on the open button. startCountdown posts message 5002 one second ahead
 * through a WeakHandler. onMessage lowers the count and reposts until it reaches zero, then calls
 * listener.onStop and dismisses, which has the same effect as tapping open. Close calls
 * listener.onStart instead. Pending ticks are removed on open and on detach so none arrives after
 * the dialog is gone.
 */
package com.normelor.xyg.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskBackInterceptBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.util.ImageLoader2;
import com.zb.sdk.R;

/**
 * 返回拦截
 */
public class TaskBackInterceptDialog extends BaseDialog<DialogTaskBackInterceptBinding> implements WeakHandler.MessageCallback {
    /**
     * Created in initData; startCountdown, onOpenClicked and onDetachedFromWindow use it and so
     * must not run before that.
     */
    private WeakHandler countdownHandler;
    String reward;
    String totalReward;
    TaskEntity task;
    /**
     * Counts down once from 3 and is never reset.
     */
    private int secondsLeft = 3;

    public TaskBackInterceptDialog(Activity activity, String reward, String totalReward, TaskEntity task, ActionCallback listener) {
        super(activity, false, false, listener);
        this.reward = reward;
        this.totalReward = totalReward;
        this.task = task;
    }

    private void loadAd() {
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }

    private void onOpenClicked(View v) {
        // Drops the queued tick so onMessage cannot call onStop and dismiss a second time.
        countdownHandler.removeMessages(5002);
        if (listener != null) {
            listener.onStop();
        }
        dismiss();
    }

    private void onCloseClicked(View v) {
        if (listener != null) {
            listener.onStart();
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {
        // Removing first keeps at most one tick queued, so a repeated call cannot make the
        // countdown run faster.
        countdownHandler.removeMessages(5002);
        countdownHandler.sendEmptyMessageDelayed(5002, 1000);
        // The label shows the value before the tick fires: "打开 3s", then 2s, then 1s.
        binding.openButton.setText("打开 " + secondsLeft + "s");
    }

    @Override
    public void initView() {
        binding = DialogTaskBackInterceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 5002) {
            // Trace: 3 becomes 2 and then 1, each shown for a second; the third tick reaches 0 and
            // opens automatically, about three seconds after initData.
            secondsLeft--;
            if (secondsLeft > 0) {
                startCountdown();
            } else {
                if (listener != null) {
                    listener.onStop();
                }
                dismiss();
            }
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtil.dpToPx(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.openButton.setOnClickListener(view -> onOpenClicked(view));
        binding.closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        ScaleAnimation anim = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.anim_scale);
        binding.openButton.startAnimation(anim);
        countdownHandler = new WeakHandler(this);

        binding.rewardText.setText("+" + reward + "元");
        binding.totalRewardText.setText(totalReward + "元");
        // task is optional; without it the title and logo keep their layout defaults.
        if (this.task != null) {
            binding.titleText.setText(task.title);
            ImageLoader2.loadRounded(activity, this.task.logo, binding.logoImage, 5F);
        }
        loadAd();
        // Runs last, after the texts and ad are set, so the first "3s" label appears together with
        // the content.
        startCountdown();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any queued tick once the window is gone and clears the button's scale animation.
        countdownHandler.removeMessages(5002);
        binding.openButton.setAnimation(null);
    }
}
