/*
 * Shows a rewarded-video dialog in one of two modes chosen by type. Type 0 shows the reward range
 * and daily watch limit, taken from the passed entity or fetched from the server when it is null.
 * Type 1 shows the earned reward, today's progress and a countdown to the next claim, and loads an
 * ad into the container. The countdown runs on a WeakHandler that posts one message per second,
 * and the close, action and onStop paths each remove the pending message so no tick fires after
 * the dialog is gone.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialog;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.entity.AdVideoEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetAdVideoRequest;
import com.normelor.xyg.http.result.AdVideoResult;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;

/**
 * 看视频弹窗
 * 未看
 * 已看
 */
public class AdVideoDialog extends BaseDialog implements WeakHandler.MessageCallback {
    // region 声明变量
    private final int wathch = 30;
    private FrameLayout adContainer; // 加载广告
    private LinearLayout mainLayout;
    private LinearLayout videoLayout, progressLayout;
    private LinearLayout unwatchedLayout, watchedLayout;
    private TextView rewardRangeText, rewardText;
    private TextView hourText, minuteText, secondText; // 距离下次领取还有多久
    private TextView watchCountText, watchProgressText; // 今日观看次数
    private LinearLayout actionLayout,hintLayout;
    private TextView actionText,finishedText;
    private ImageView closeButton, closeIcon;
    /**
     * Drives the countdown; its messages come back to this dialog through onMessage.
     */
    private WeakHandler countdownHandler;
    /**
     * Seconds left until the next claim, seeded from entity.time in type 1 and decremented once
     * per tick.
     */
    private long remainingSeconds;
    //endregion

    public AdVideoDialog(Activity context, int type, ActionCallback listener, int showPosition, AdVideoEntity data) {
        super(context, type, listener, showPosition, data);
    }

    /**
     * 加载广告数据
     */
    private void loadAdInfo() {
        // Runs only in type 0 when no entity was passed; on success it replaces entity and fills
        // the same two labels that initViews fills for a preloaded entity.
        HttpUtil.send(new RGetAdVideoRequest(), new ApiResponseHandler(activity, AdVideoResult.class) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResult(BaseResult BaseResult) {
                AdVideoResult result = (AdVideoResult) BaseResult;
                // A null, failed or data-less result leaves the labels as inflated, with no retry.
                if (result != null && result.isSuccess()) {
                    AdVideoEntity adInfo = result.data;
                    if (adInfo != null) {
                        entity = adInfo;
                        rewardRangeText.setText(String.format("共%s~%s元", entity.minMoney, entity.maxMoney));
                        // The watched count is always written as 0 here; only the limit comes from
                        // the response.
                        watchCountText.setText(String.format("今日观看0/%d次", entity.count));
                    }
                }
            }
        });
    }

    /**
     * Splits the formatted remainingSeconds on colons into the hour, minute and second labels,
     * then queues the next tick one second later; labels change only when there are at least three
     * parts, but the tick is queued either way.
     */
    private void updateCountdown() {
        String s = TimeUtil.formatSeconds(remainingSeconds);
        String[] split = s.split(":");
        if (split.length >= 3) {
            hourText.setText(split[0]);
            minuteText.setText(split[1]);
            secondText.setText(split[2]);
        }
        // wathch is the message code matched in onMessage; it has to stay a compile-time constant
        // because it is used as a case label.
        countdownHandler.sendEmptyMessageDelayed(wathch, 1000);
    }

    @Override
    public void onMessage(Message message) {
        // Each tick decrements first, then redraws: with time = 2 the labels show 2, then 1, then
        // 0, and on the next tick the value drops to -1 and the dialog dismisses itself without
        // queueing another message.
        switch (message.what) {
            case wathch:
                remainingSeconds--;
                if (remainingSeconds < 0L) {
                    dismiss();
                    return;
                }
                updateCountdown();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_video_layout;
    }

    @Override
    public void initViews() {

        countdownHandler = new WeakHandler(this);
        adContainer = findViewById(R.id.dialog_ad_video_layout_ad_load_id);
        finishedText = findViewById(R.id.dialog_ad_video_layout_text_finished_id);
        actionLayout = findViewById(R.id.dialog_ad_video_layout_action_id);
        hintLayout = findViewById(R.id.dialog_ad_video_layout_hint_id);
        closeButton = findViewById(R.id.id_close_btn_bottom);
        closeIcon = findViewById(R.id.id_close_ic_bottom);
        mainLayout = findViewById(R.id.dialog_ad_video_layout_main_id);
        // The main panel is the screen width minus 126dp, with height kept at 318:250 in integer
        // math, multiplying first so precision is not lost; a 600px width gives 318*600/250 =
        // 763px.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 126);
        int height = 318 * width / 250;
        ScreenUtil.setViewSize(activity, mainLayout, width, height);
        videoLayout = findViewById(R.id.dialog_ad_video_layout_video_id);
        // The video area is the screen width minus 66dp at 318:310; a 660px width gives a 677px
        // height. videoWidth also sizes the type 1 ad request in dp.
        int videoWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 66);
        ScreenUtil.setViewSize(activity, videoLayout, videoWidth, 318 * videoWidth / 310);
        progressLayout = findViewById(R.id.dialog_ad_video_layout_progress_id);
        // The progress layout reuses the main panel's size.
        ScreenUtil.setViewSize(activity, progressLayout, width, height);

        // Both close views route to onClick, as does actionText below.
        closeButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        // region 未观看/看视频
        rewardRangeText = findViewById(R.id.dialog_ad_video_layout_point_id);
        rewardText = findViewById(R.id.dialog_ad_video_layout_amount_id);
        TaskManager.getInstance().applyDinTypeface(activity, rewardText);

        unwatchedLayout = findViewById(R.id.dialog_ad_video_layout_0_id);
        watchedLayout = findViewById(R.id.dialog_ad_video_layout_1_id);
        hourText = findViewById(R.id.dialog_ad_video_layout_hour_id);
        minuteText = findViewById(R.id.dialog_ad_video_layout_minute_id);
        secondText = findViewById(R.id.dialog_ad_video_layout_second_id);
        TaskManager.getInstance().applyDinTypeface(activity, hourText);
        TaskManager.getInstance().applyDinTypeface(activity, minuteText);
        TaskManager.getInstance().applyDinTypeface(activity, secondText);
        watchCountText = findViewById(R.id.dialog_ad_video_layout_hint_1_id);
        watchProgressText = findViewById(R.id.dialog_ad_video_layout_hint_2_id);

        actionText = findViewById(R.id.dialog_ad_video_layout_tv_action_id);
        actionText.setOnClickListener(this);
        // endregion

        if (type == 0) {
            /**
             * 未观看模式
             */
            unwatchedLayout.setVisibility(View.VISIBLE);
            watchedLayout.setVisibility(View.GONE);
            // A preloaded entity is shown directly; otherwise loadAdInfo fills the labels when its
            // request returns.
            if (entity != null) {
                // 加载好的数据
                rewardRangeText.setText(String.format("共%s~%s元", entity.minMoney, entity.maxMoney));
                watchCountText.setText(String.format("今日观看0/%d次", entity.count));
            } else {
                loadAdInfo();
            }
        } else if (type == 1) {
            // Any type other than 0 or 1 leaves both panels as inflated and loads no ad.
            watchedLayout.setVisibility(View.VISIBLE);
            unwatchedLayout.setVisibility(View.GONE);
            if (entity != null) {
                // Once today's count reaches the limit, the action button and hint give way to the
                // finished text; the reward, progress and countdown are still filled below.
                if(entity.todayCount>=entity.count){
                    actionLayout.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.GONE);
                    finishedText.setVisibility(View.VISIBLE);
                }else{
                    actionLayout.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.VISIBLE);
                    finishedText.setVisibility(View.GONE);
                }

                rewardText.setText(String.format("%s", entity.reward));
                watchProgressText.setText(String.format("今日观看%d/%d次", entity.todayCount, entity.count));
                remainingSeconds = entity.time;
                // A time of zero or less starts no countdown, so the time labels keep their layout
                // text and the dialog stays open until the user closes it.
                if (remainingSeconds > 0L) {
                    updateCountdown();
                }
            }

            // The ad loads in type 1 even when entity is null.
            adLoader = new AdLoader(activity);
            adLoader.loadAd(adContainer, "YOUR_AD_CODE_ID", ScreenUtil.px2dp(activity, videoWidth), 0);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close controls only stop the countdown and dismiss; the listener is not
            // notified.
            case R.id.id_close_btn_bottom:
            case R.id.id_close_ic_bottom:
                countdownHandler.removeMessages(wathch);
                if (isShowing()) dismiss();
                break;
            case R.id.dialog_ad_video_layout_tv_action_id:
                // The action button stops the countdown, notifies the listener through onStop,
                // then dismisses.
                countdownHandler.removeMessages(wathch);
                if (listener != null) {
                    listener.onStop();
                }
                if (isShowing()) dismiss();
                break;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Removing the pending tick here keeps the handler from calling updateCountdown on a
        // stopped dialog.
        countdownHandler.removeMessages(wathch);
    }
}
