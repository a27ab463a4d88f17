/*
 * A dialog that shows up to four step texts taken from a string split on "|", an ad, and a confirm
 * label that counts down from 8 seconds and then closes the dialog by itself. A WeakHandler
 * delivers message 5001 once a second; onMessage counts down, and either schedules the next tick
 * or reports onStop to the listener and dismisses. Tapping the step container confirms early and
 * cancels the pending tick. When the dialog is detached from the window, the pending tick is
 * removed, so no callback fires after the dialog is gone.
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
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskStepBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class TaskStepDialog extends BaseDialog<DialogTaskStepBinding> implements WeakHandler.MessageCallback {


    private final String taskText;
    private WeakHandler handler;
    /**
     * Seconds shown on the label: 8 is shown first, each tick shows one less, and the tick that
     * brings the value from 1 to 0 closes the dialog, about 8 seconds in all.
     */
    private int countdown = 8;

    /**
     * Width in pixels, set in adjustLayoutParams and converted back to dp for the ad.
     */
    private int dialogWidth;


    public TaskStepDialog(Activity activity, String text, ActionCallback listener) {
        super(activity, listener);
        this.taskText = text;
    }

    @Override
    public void initView() {
        binding = DialogTaskStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    public void onMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == 5001) {
            countdown--;
            if (countdown > 0) {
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
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing the pending tick keeps onStop and dismiss from firing after the window is gone.
        handler.removeMessages(5001);
        binding.stepContainer.setAnimation(null);
    }

    @Override
    public void initData() {
        // The cast requires the animation resource's root to be a scale animation; otherwise it
        // throws ClassCastException.
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.anim_fragment_slide_right_enter);
        binding.stepContainer.startAnimation(scaleAnimation);

        // Has to exist before startCountdown at the end of this method.
        handler = new WeakHandler(this);
        if (StringUtils.isNotBlank(taskText)) {
            // The split takes a regex, so the pipe is escaped; trailing empty parts are dropped,
            // so "a|b|" gives two parts, and more than four parts match no case and show no rows.
            String[] map = taskText.split("\\|");
            switch (map.length) {
                case 4: {
                    binding.stepLayout2.setVisibility(View.VISIBLE);
                    binding.stepLayout4.setVisibility(View.VISIBLE);
                    binding.stepLayout3.setVisibility(View.VISIBLE);
                    binding.firstLinearLayout.setVisibility(View.VISIBLE);
                    // The parts go to stepText3, stepText5, stepText4 and secondTextView in that
                    // order, not in the order of their names.
                    binding.stepText3.setText(StringUtils.fromHtml(map[0]));
                    binding.stepText5.setText(StringUtils.fromHtml(map[1]));
                    binding.stepText4.setText(StringUtils.fromHtml(map[2]));
                    binding.secondTextView.setText(StringUtils.fromHtml(map[3]));
                    break;
                }
                case 3: {
                    binding.stepLayout2.setVisibility(View.VISIBLE);
                    binding.stepLayout4.setVisibility(View.VISIBLE);
                    binding.stepLayout3.setVisibility(View.VISIBLE);
                    binding.stepText3.setText(StringUtils.fromHtml(map[0]));
                    binding.stepText5.setText(StringUtils.fromHtml(map[1]));
                    binding.stepText4.setText(StringUtils.fromHtml(map[2]));
                    break;
                }
                case 2: {
                    binding.stepLayout2.setVisibility(View.VISIBLE);
                    binding.stepLayout4.setVisibility(View.VISIBLE);
                    binding.stepText3.setText(StringUtils.fromHtml(map[0]));
                    binding.stepText5.setText(StringUtils.fromHtml(map[1]));
                    break;
                }
                case 1: {
                    binding.stepLayout2.setVisibility(View.VISIBLE);
                    binding.stepText3.setText(StringUtils.fromHtml(map[0]));
                    break;
                }
            }
        }

        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", ScreenUtil.px2dp(activity, dialogWidth), 0);

        startCountdown();

    }


    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        dialogWidth = ScreenUtil.dp2px(activity, 280);
        params.width = dialogWidth;
    }

    @Override
    public void bindListeners() {
        // The whole step container acts as the confirm button.
        binding.stepContainer.setOnClickListener(this::onConfirmClick);
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {

        // Clearing any pending tick before sending a new one keeps at most one tick queued.
        handler.removeMessages(5001);
        handler.sendEmptyMessageDelayed(5001, 1000);

        binding.firstTextView.setText("我知道了 " + countdown + "s");
    }

    private void onConfirmClick(View view) {
        // Cancels the pending tick so that the countdown cannot call onStop a second time after
        // this click.
        handler.removeMessages(5001);
        if (listener != null) {
            listener.onStop();
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {

    }
}
