/*
 * Floating promo dialog with a banner sized from the screen width, an image inside it that pulses
 * between 0.8x and 1.0x scale, and an ad below. Tapping the banner reads the "recomActivity"
 * config, jumps to it if it is non-empty, then dismisses. The animation lives in three fields:
 * initViews starts it, onStop cancels and clears them, and onStart restarts it only when they are
 * clear, so only one pulse runs at a time.
 */
package com.normelor.xyg.activity.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseLayoutDialog;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

public class PulseAdDialog extends BaseLayoutDialog {

    public PulseAdDialog(Activity activity, int layoutId, ActionCallback actionCallback) {
        super(activity, layoutId, actionCallback);
    }

    // UI元素
    private ImageView pulseImage;
    private RelativeLayout bannerLayout;
    private FrameLayout adContainer;

    @Override
    public void initViews() {
        // 获取父布局和图片控件
        bannerLayout = findViewById(R.id.rl_floating_banner);
        pulseImage = findViewById(R.id.iv_wx_qrcode);
        // Width is screen minus 60dp, with a 315:440 ratio. For example, a 1080px screen at 3x
        // gives 900 wide and 900*440/315=1257 high.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 60);
        int height = width * 440 / 315;
        ScreenUtil.setViewSize(activity, bannerLayout, width, height);
        // Routes banner taps to onClick.
        bannerLayout.setOnClickListener(this);
        // 启动脉冲动画
        startPulse(pulseImage);
        adContainer = findViewById(R.id.fl_ad_container);
        adLoader = new AdLoader(activity);
        adLoader.loadAd(adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }

    // 动画对象
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    /**
     * Null means no pulse is running; onStart uses this to decide whether to restart.
     */
    private AnimatorSet pulseSet;

    /**
     * Cancels and nulls each animator, so calling it twice does nothing extra, and onStart can
     * then see that the pulse has stopped.
     */
    public void stopAnimations() {
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }

    /**
     * Overwrites the fields without cancelling earlier animators, so call stopAnimations first if
     * a pulse may already be running.
     */
    public void startPulse(View view) {
        // 创建缩放动画（0.8倍 -> 1.0倍）
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f);
        // INFINITE with REVERSE plays 0.8 to 1.0 and back again, endlessly, until it is cancelled.
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // A duration set on the AnimatorSet applies to both child animators, so each leg of the
        // pulse takes 800ms.
        animatorSet.setDuration(800); // 动画时长800ms
        animatorSet.start();
        pulseSet = animatorSet;
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_floating_banner) {
            String url = TaskManager.getInstance().getConfigText("recomActivity");
            if (StringUtils.isNotEmpty(url)) {
                GotoManager.jumpByJson(activity, url, "");
            }
            dismiss();
        } else if (viewId == R.id.iv_dialog_close) {
            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // pulseImage is null before initViews runs. A non-null pulseSet means the pulse from
        // initViews is already running, so the first show does not start a second one.
        if (pulseImage != null && pulseSet == null) {
            startPulse(pulseImage);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the endless animators while the dialog is not visible.
        stopAnimations();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pulse_ad;
    }
}
