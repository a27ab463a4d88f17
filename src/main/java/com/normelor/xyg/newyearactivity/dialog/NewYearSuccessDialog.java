/*
 * Shows a full-screen reward dialog with the granted amount, a watch-video progress line and an
 * ad, and plays a two-step fly-in animation when asked. initView creates the WeakHandler and fills
 * the watch prompt, and initData sizes the images and shows the amount. scheduleAnimation needs
 * the handler from initView. It starts the sequence: after 200 ms an image copy slides, and 200 ms
 * later a handler message slides the amount copy. Button taps go to the listener as onStart and
 * onStop. dismiss clears pending messages and cancels both animators, so nothing queued fires
 * after close.
 */
package com.normelor.xyg.newyearactivity.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.gyf.immersionbar.ImmersionBar;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogNewYearSuccessBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.guide.GuideHelper;
import com.normelor.xyg.newyearactivity.entity.NewYearIsSuccessEntity;
import com.jaltetix.comm_dealer.util.ScreenUtil;

public class NewYearSuccessDialog extends BaseDialog<DialogNewYearSuccessBinding> implements WeakHandler.MessageCallback {

    /**
     * Denominator of the watch progress shown in confirmText.
     */
    private final int requiredVideoCount;
    /**
     * Count shown on closeText; zero or a negative value keeps the layout's own text.
     */
    private final int watchedVideoCount;
    private final NewYearIsSuccessEntity rewardEntity;
    /**
     * Created in initView; any method that posts to it must run after that.
     */
    private WeakHandler handler;
    private ObjectAnimator countdownAnimator;
    private ObjectAnimator bottomAnimator;
    /**
     * Set once and never cleared, so only the first scheduleAnimation call per dialog has any
     * effect.
     */
    private boolean animationScheduled;

    public NewYearSuccessDialog(Activity activity, NewYearIsSuccessEntity entity,
                                int requiredVideoCount, int watchedVideoCount, ActionCallback callback) {
        super(activity, false, false, callback);
        this.requiredVideoCount = requiredVideoCount;
        this.watchedVideoCount = watchedVideoCount;
        this.rewardEntity = entity;
    }

    @Override
    public void initView() {
        binding = DialogNewYearSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new WeakHandler(this);

        immersionBar = ImmersionBar.with(activity, this);
        immersionBar.reset();
        immersionBar.init();

        int count = watchedVideoCount;
        if (count > 0) {
            binding.closeText.setText("看" + count + "次视频领取至余额");
        }

    }

    @Override
    public void onMessage(Message msg) {
        // The only sender of 100032 here is startTopAnimation, which chains the bottom animation
        // to the top one.
        if (msg.what == 100032) {
            startBottomAnimation();
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layout) {
        layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        layout.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void bindListeners() {
        // confirmText, which shows the watch progress, is bound to the stop action and closeText
        // to the start action; neither handler dismisses.
        binding.confirmText.setOnClickListener(this::onCloseClick);
        binding.closeText.setOnClickListener(this::onWatchClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        int firstHeight = screenWidth * 80 / 375;
        int secondHeight = screenWidth * 80 / 375;
        ScreenUtil.setViewSize(activity, binding.firstImage, screenWidth, firstHeight);
        ScreenUtil.setViewSize(activity, binding.secondImage, screenWidth, secondHeight);

        // Scales 290 dp by 280/290, which is about 280 dp in pixels; at density 3 that is
        // 870*280/290 = 840.
        int contentHeight = (ScreenUtil.dp2px(activity, 290) * 280 / 290);
        ScreenUtil.setViewSize(activity, binding.contentLayout, screenWidth, contentHeight);

        updateWatchText();

        // Without an entity, both amount views keep their layout text.
        if (rewardEntity != null) {
            binding.tvTitle.setText("+"+rewardEntity.money + "元");
            binding.subtitleText.setText("+"+rewardEntity.money + "元");
        }

        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.fl, "YOUR_AD_SLOT_ID", 280, 0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        // Removes the delayed top start and message 100032 so that neither runs after dismissal.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Cancelling also fires each animator's onAnimationEnd, which hides the moving copy and
        // shows its target.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        super.dismiss();
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onStop();
        }
    }

    private void onWatchClick(View view) {
        if (listener != null) {
            listener.onStart();
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateWatchText() {
        // A missing key reads as 0; with 2 stored and 5 required, the text ends in （2/5）.
        int watchCount = YdApplication.getInstance().getInt("sp_new_year_watch_video_num",0);
        binding.confirmText.setText("观看视频秒到微信（"+ watchCount + "/" + requiredVideoCount + "）");
    }

    public void scheduleAnimation() {
        if (animationScheduled) {
            return;
        }
        animationScheduled = true;
        // handler is null until initView runs, so calling this earlier throws.
        handler.postDelayed(this::startTopAnimation, 200);
    }

    private void startTopAnimation() {
        // The end translationY is the second element of the location GuideHelper reports for
        // firstImage.
        int[] location = GuideHelper.getInstance().getLocation(binding.firstImage);
        binding.secondImage.setVisibility(View.VISIBLE);
        countdownAnimator = ObjectAnimator.ofFloat(binding.secondImage, "translationY", 0f, location[1]);
        countdownAnimator.setDuration(300L);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.setRepeatCount(0);
        countdownAnimator.start();

        // Clears any earlier pending 100032 so that only one bottom animation is queued; it starts
        // 200 ms into the 300 ms top slide.
        handler.removeMessages(100032);
        handler.sendEmptyMessageDelayed(100032, 200);

        // On end the copy is hidden and firstImage is shown, so the copy appears to land in its
        // place.
        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.secondImage.setVisibility(View.GONE);
                binding.firstImage.setVisibility(View.VISIBLE);
                countdownAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void startBottomAnimation() {
        // Same pattern as the top step: subtitleText travels to tvTitle's reported y over 400 ms,
        // then swaps with it.
        int[] location = GuideHelper.getInstance().getLocation(binding.tvTitle);
        binding.subtitleText.setVisibility(View.VISIBLE);
        bottomAnimator = ObjectAnimator.ofFloat(binding.subtitleText, "translationY", 0f, location[1]);
        bottomAnimator.setDuration(400L);
        bottomAnimator.setInterpolator(new LinearInterpolator());
        bottomAnimator.setRepeatCount(0);
        bottomAnimator.start();

        bottomAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.subtitleText.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                bottomAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
