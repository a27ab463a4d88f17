/*
 * Shows the reward earned after an ad view, hosts an ad slot, and runs a one-second countdown
 * until another reward can be claimed. initData fills the texts from the AdVideoEntity and, while
 * a wait is pending, posts the first tick message 6001 to a WeakHandler. onMessage then decrements
 * the entity's time and reposts itself until the time reaches zero. The claim button reports
 * through the callback only once that time has run out, and closing removes any queued tick.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogAdFullSuccessBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.AdVideoEntity;

/**
 * 广告奖励成功弹窗
 * 功能：看视频/浏览广告获得奖励后展示，含广告位 + 奖励金额 + 倒计时领取功能
 */
public class AdRewardSuccessDialog extends BaseDialog<DialogAdFullSuccessBinding> implements WeakHandler.MessageCallback {

    /** 广告视频实体 */
    private final AdVideoEntity adVideo;
    /** 奖励标题 */
    private String rewardTitle;

    // 倒计时相关
    private WeakHandler countdownHandler;

    public AdRewardSuccessDialog(Activity activity, AdVideoEntity adVideo, String rewardTitle, ActionCallback l) {
        super(activity, false, false, l);
        this.adVideo = adVideo;
        this.rewardTitle = rewardTitle;
    }

    @Override
    public void onClick(View v) {
    }

    /** 关闭按钮点击 */
    private void onCloseClick(View v) {
        // Drops any queued tick so onMessage stops updating the views after dismissal;
        // countdownHandler is created in initData, so this relies on initData having run.
        countdownHandler.removeMessages(6001);
        dismiss();
    }

    /** 领取奖励按钮点击 */
    private void onClaimClick(View v) {
        if (listener != null) {
            // 倒计时已结束时通知回调
            if (adVideo != null && adVideo.time <= 0) {
                listener.onStop();
            }
        }
        dismiss();
    }

    @Override
    public void initView() {
        binding = DialogAdFullSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    // 处理倒计时消息
    @Override
    public void onMessage(Message msg) {
        if (msg.what == 6001) {
            // Decrements the time field on the passed-in entity itself, one second per tick. For
            // example, 2 becomes 1, the formatted wait is shown and the tick is reposted; the next
            // tick reaches 0, shows the claim text and posts nothing more.
            adVideo.time -= 1;
            if (adVideo.time > 0) {
                binding.tvDesc.setText(TimeUtil.formatCountdown(adVideo.time) + "后再领1个");
                // Clearing before reposting keeps at most one tick queued at a time.
                countdownHandler.removeMessages(6001);
                countdownHandler.sendEmptyMessageDelayed(6001, 1000);
            } else {
                binding.tvDesc.setText("再领1个");
            }
        }
    }

    @Override
    public void bindListeners() {
        binding.ivAction.setOnClickListener(this::onCloseClick);
        binding.rl1.setOnClickListener(this::onClaimClick);
    }

    @Override
    public void initData() {
        countdownHandler = new WeakHandler(this);

        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "AD_SLOT_ID", 300, 0);
        if (StringUtils.isNotBlank(rewardTitle)) {
            binding.tvTitle.setText(rewardTitle);
        }
        if (adVideo != null) {
            binding.tvCount.setText(adVideo.reward + "");
            // 根据每日剩余次数和倒计时状态显示不同文字
            if (adVideo.todayCount < adVideo.count) {
                if (adVideo.time > 0) {
                    binding.tvDesc.setText(TimeUtil.formatCountdown(adVideo.time) + "后再领1个");
                    countdownHandler.removeMessages(6001);
                    countdownHandler.sendEmptyMessageDelayed(6001, 1000);
                } else {
                    binding.tvDesc.setText("再领一个");
                }
            } else {
                binding.tvDesc.setText("明日再来");
            }
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        // 使用默认窗口参数
    }
}
