/*
 * Plays a drama in an embedded DP SDK widget and locks episodes above a stored unlocked count
 * until a rewarded ad is watched. A watch timer also pays coins after enough 15-second circles of
 * playback. Startup is one chain: initData parses the drama from the intent, fetchConfig applies
 * server settings, initTodayState picks today's circle target, and fetchTimes loads the daily
 * counters, with loadDrama attaching the widget at its end. dramaListener turns widget events into
 * state messages on a WeakHandler, and onMessage drives the progress ring and reward state from
 * them. Both ad paths end in onUnlockComplete and requestUnlock, and unlockType (1 coins, 2
 * episodes) tells them which path is running.
 */
package com.normelor.xyg.csjdrama.detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.google.gson.Gson;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.csjdrama.entity.DramaConfigEntity;
import com.normelor.xyg.csjdrama.entity.DramaGetTimesEntity;
import com.normelor.xyg.csjdrama.entity.DramaSetDataEntity;
import com.normelor.xyg.csjdrama.entity.DramaSetEntity;
import com.normelor.xyg.csjdrama.request.CSJApiDramaGetCoinRequest;
import com.normelor.xyg.csjdrama.request.CSJApiDramaGetTimesRequest;
import com.normelor.xyg.csjdrama.result.CSJApiDramaGetCoinResult;
import com.normelor.xyg.csjdrama.result.CSJApiDramaGetTimesResult;
import com.normelor.xyg.databinding.ActivityCsjapiDramaDetailBinding;
import com.normelor.xyg.entity.fina.AccountEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements WeakHandler.MessageCallback so that the handler created in onInitData delivers every
 * state and progress message to onMessage.
 */
public class CSJApiDramaDetailActivity extends BaseActivity implements WeakHandler.MessageCallback {

    private ActivityCsjapiDramaDetailBinding binding;
    private DPDrama drama;
    private boolean widgetLoaded;
    private IDPWidget dramaWidget;
    private DramaSetSelectDialog setDialog;
    private DramaTimesLimitDialog limitDialog;
    private DramaUnlockDialog unlockDialog;
    private DramaUnlockSuccessDialog rewardDialog;
    private DramaRewardDialog coinDialog;
    private DramaCircleDialog watchDialog;
    private IDPDramaListener.Callback rewardCallback;
    private Animation rewardAnimation;
    /**
     * playState codes are -101 stopped, -102 counting, -103 reward ready and -104 daily limit
     * reached, with 0 before any event. lockSet is the number of episodes one unlock adds, and
     * unlockedSets is the highest playable episode. fetchConfig replaces these defaults.
     */
    private int playState, lockSet = 2, unlockedSets = 3, unlockType = 1;
    private WeakHandler handler;
    /**
     * Daily counters from the server. The field is null until fetchTimes gets a result, and while
     * it is null showAdIfNeeded opens no dialog.
     */
    private DramaGetTimesEntity timesEntity;
    /**
     * Number of completed 15-second circles since the last coin reward. onUnlockComplete resets
     * it.
     */
    public int watchCount;
    public int firstCircleNum = 1;
    public int circleNum = 3;
    /**
     * Elapsed time in the current circle, from 0 to 15000 in steps of 100. It is also the what of
     * the one pending progress message, which is how removeMessages(progressMs) cancels that
     * message.
     */
    private int progressMs = 0;
    /**
     * Set by onRewarded and consumed when the ad closes. An ad closed without a reward therefore
     * never reaches onUnlockComplete.
     */
    private boolean rewardPending = false;
    /**
     * Number of circles needed for the next coin reward. initTodayState and onUnlockComplete set
     * it to firstCircleNum or circleNum.
     */
    public int circleLimit;

    private final IDPDramaListener dramaListener = new IDPDramaListener() {

        @Override
        public boolean isNeedBlock(DPDrama dpDrama, int i, @Nullable Map<String, Object> map) {
            LogUtils.error("drama===", "isNeedBlock");
            if (dpDrama == null) return false;
            // Any episode above unlockedSets is blocked. For example, with unlockedSets 3, episode
            // 3 plays and episode 4 is blocked. A null drama is never blocked.
            return i > unlockedSets;
        }

        @Override
        public void onDPClose() {
            super.onDPClose();

            LogUtils.error("drama===", "onDPClose");

        }

        @Override
        public void onDPPageChange(int position, Map<String, Object> extraInfo) {
            super.onDPPageChange(position, extraInfo);

            LogUtils.error("drama===", "onDPPageChange");

            if (null != extraInfo) {
                // The widget reports the new episode number under "index", and the title shows
                // that number.
                final int curIndex = (int) extraInfo.get("index");
                binding.titleView.setTitle("第" + curIndex + "集");
            }
        }

        @Override
        public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraInfo) {
            super.onDPRequestFail(errorCode, errorMsg, extraInfo);

            LogUtils.error("drama===", "onDPRequestFail");

        }

        @Override
        public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
            super.onDPRequestStart(extraInfo);
            LogUtils.error("drama===", "onDPRequestStart");

        }

        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> dramaInfoList) {
            super.onDPRequestSuccess(dramaInfoList);
            LogUtils.error("drama===", "onDPRequestSuccess");

        }

        @Override
        public void onDPSeekTo(int position, long duration) {
            super.onDPSeekTo(position, duration);
            LogUtils.error("drama===", "onDPSeekTo");

        }

        @Override
        public void onDPVideoCompletion(Map<String, Object> extraInfo) {
            super.onDPVideoCompletion(extraInfo);
            LogUtils.error("drama===", "onDPVideoCompletion");

            // States -103 and -104 freeze the timer. While a reward is waiting or the daily limit
            // is reached, playback events change nothing. Removing a message before sending it
            // keeps at most one pending message per state.
            if (!(playState == -103 || playState == -104)) {
                playState = -101;
                handler.removeMessages(-101);
                handler.sendEmptyMessage(-101);
            }
        }

        @Override
        public void onDPVideoContinue(Map<String, Object> extraInfo) {
            super.onDPVideoContinue(extraInfo);
            LogUtils.error("drama===", "onDPVideoContinue");

            // Play and continue start counting through -102, while pause, over and completion stop
            // it through -101.
            if (!(playState == -103 || playState == -104)) {
                playState = -102;
                handler.removeMessages(-102);
                handler.sendEmptyMessage(-102);
            }
        }

        @Override
        public void onDPVideoOver(Map<String, Object> extraInfo) {
            super.onDPVideoOver(extraInfo);

            LogUtils.error("drama===", "onDPVideoOver");

            if (!(playState == -103 || playState == -104)) {
                playState = -101;
                handler.removeMessages(-101);
                handler.sendEmptyMessage(-101);
            }
        }

        @Override
        public void onDPVideoPause(Map<String, Object> extraInfo) {
            super.onDPVideoPause(extraInfo);
            LogUtils.error("drama===", "onDPVideoPause");

            if (!(playState == -103 || playState == -104)) {
                playState = -101;
                handler.removeMessages(-101);
                handler.sendEmptyMessage(-101);
            }
        }

        @Override
        public void onDPVideoPlay(Map<String, Object> extraInfo) {
            super.onDPVideoPlay(extraInfo);
            LogUtils.error("drama===", "onDPVideoPlay");

            if (!(playState == -103 || playState == -104)) {
                playState = -102;
                handler.removeMessages(-102);
                handler.sendEmptyMessage(-102);
            }
        }

        @Override
        public void onDramaSwitch(@Nullable Map<String, Object> extraInfo) {
            super.onDramaSwitch(extraInfo);
            LogUtils.error("drama===", "onDramaSwitch");

        }

        @Override
        public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraInfo) {
            super.showAdIfNeeded(dpDrama, callback, extraInfo);

            LogUtils.error("drama===", "showAdIfNeeded");

            if (dpDrama == null) {
                return;
            }
            // 保存回调，解锁奖励到账后通知组件
            rewardCallback = callback;
            // The unlock dialog appears only while unlocks remain today. For example, unlockCount
            // 2 of limit 5 opens it, and 5 of 5 opens the limit dialog instead.
            if (timesEntity != null) {
                if (timesEntity.unlockCount < timesEntity.unlockCountLimit) {
                    showUnlockDialog();
                } else {
                    showLimitDialog();
                }
            }
        }
    };

    /**
     * Each dismiss handler nulls its field so that the next show call builds a new dialog with
     * current values.
     */
    private void onSetDialogDismiss(DialogInterface dialog) {
        setDialog = null;
    }

    private void onLimitDialogDismiss(DialogInterface dialog) {
        limitDialog = null;
    }

    private void onUnlockDialogDismiss(DialogInterface dialog) {
        unlockDialog = null;
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog = null;
    }

    /**
     * Reports a finished ad to the server for the current unlockType. On success the returned
     * counters replace the local ones. On failure an episode unlock gives back the lockSet
     * episodes that onUnlockComplete added beforehand.
     */
    private void requestUnlock() {
        HttpUtil.send(new CSJApiDramaGetCoinRequest(unlockType), new ApiResponseHandler(activity, CSJApiDramaGetCoinResult.class) {

            @Override
            public void onStart() {
                super.onStart();

                ToastUtils.showFiltered(activity, "领取失败，请稍后再试～");
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);

                CSJApiDramaGetCoinResult result1 = (CSJApiDramaGetCoinResult) result;
                if (result1 != null) {

                    // For result code 210001, only an episode-unlock attempt also rolls back and
                    // opens the limit dialog; a coin attempt only shows the server message.
                    if (result1.code == 210001) {
                        // For this result code, only an episode-unlock attempt also opens the
                        // limit dialog, and the episodes that onUnlockComplete opened close again.
                        if (unlockType == 2) {
                            unlockedSets -= lockSet;
                            showLimitDialog();
                        }
                        ToastUtils.showFiltered(activity, result1.msg);
                    } else {
                        if (result1.success && result1.data != null) {

                            // The counters are copied so that the next showAdIfNeeded and
                            // updateTimesView judge against what the server now reports.
                            if (timesEntity != null) {
                                timesEntity.timeCount = result1.data.timeCount;
                                timesEntity.timeCountLimit = result1.data.timeCountLimit;
                                timesEntity.unlockCount = result1.data.unlockCount;
                                timesEntity.unlockCountLimit = result1.data.unlockCountLimit;
                            }
                            // The coin path then checks the daily watch limit with the new counts.
                            // The episode path opens the success dialog, and closing it tells the
                            // widget the reward arrived.
                            if (unlockType == 1) {
                                showCoinDialog(result1.data.price);

                                updateTimesView();

                            } else if (unlockType == 2) {
                                showRewardDialog(result1.data.price);

                            }
                            refreshBalance();
                        } else {
                            if (unlockType == 2) {
                                unlockedSets -= lockSet;
                            }
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }

                } else {
                    ToastUtils.showFiltered(activity, "领取失败，请稍后再试～");

                }

            }

        });
    }

    /**
     * Loads the daily counters. The result's data is stored even when it is null, and
     * updateTimesView ignores a null value.
     */
    private void fetchTimes() {

        HttpUtil.send(new CSJApiDramaGetTimesRequest(unlockType), new ApiResponseHandler(activity, CSJApiDramaGetTimesResult.class) {

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);

                CSJApiDramaGetTimesResult result1 = (CSJApiDramaGetTimesResult) result;
                if (result1 != null) {
                    timesEntity = result1.data;

                    updateTimesView();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Loading starts from onFinish rather than onResult, so the widget does not depend
                // on the result being non-null.
                loadDrama();
            }
        });
    }

    /**
     * The dialog's confirm action starts a coin ad with unlockType 1. If adHelper is null, nothing
     * follows.
     */
    private void showWatchDialog() {
        if (watchDialog == null) {
            watchDialog = new DramaCircleDialog(activity, new ActionCallback() {
                @Override
                public void onStop() {

                    if (adHelper != null) {
                        unlockType = 1;
                        adHelper.showAd();
                    }

                }

                @Override
                public void onStart() {

                }
            });
        }

        // Activity 已不存活时不弹窗
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!watchDialog.isShowing()) {
                watchDialog.show();
            }
        }
        // The listener is set even when the dialog was not shown, and dismissal clears the field
        // for the next call.
        watchDialog.setOnDismissListener(dialog -> onWatchDialogDismiss(dialog));
    }

    /**
     * The dialog keeps the coin amount it was created with. A later call made before dismissal
     * shows the earlier amount.
     */
    private void showCoinDialog(float coins) {
        if (coinDialog == null) {
            coinDialog = new DramaRewardDialog(activity, coins, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }
            });
        }

        // Activity 已不存活时不弹窗
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!coinDialog.isShowing()) {
                coinDialog.show();
            }
        }
        coinDialog.setOnDismissListener(dialog -> onCoinDialogDismiss(dialog));
    }

    private void showSetDialog(List<DramaSetEntity> sets) {
        // No dialog opens without a widget, because the dialog needs the current episode index and
        // onSetSelected moves the widget.
        if (dramaWidget == null) return;

        if (setDialog == null) {
            // unlockedSets and the current index are fixed when the dialog is built. Changes made
            // afterwards appear only after dismissal rebuilds it.
            setDialog = new DramaSetSelectDialog(activity, sets, unlockedSets, dramaWidget.getCurrentDramaIndex(), drama, null, data -> {
                onSetSelected(data);
            });
        }

        // Activity 已不存活时不弹窗
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!setDialog.isShowing()) {
                setDialog.show();
            }
        }
        setDialog.setOnDismissListener(dialog -> onSetDialogDismiss(dialog));
    }

    private void showLimitDialog() {
        if (limitDialog == null) {
            limitDialog = new DramaTimesLimitDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }
            });
        }

        // Activity 已不存活时不弹窗
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!limitDialog.isShowing()) {
                limitDialog.show();
            }
        }
        limitDialog.setOnDismissListener(dialog -> onLimitDialogDismiss(dialog));
    }

    /**
     * Only reached from showAdIfNeeded after timesEntity was checked to be non-null. The remaining
     * count is the limit minus the count used, for example 5 - 2 = 3.
     */
    private void showUnlockDialog() {
        if (dramaWidget == null) return;

        String dramaName = "第" + dramaWidget.getCurrentDramaIndex() + "集";
        if (unlockDialog == null) {
            unlockDialog = new DramaUnlockDialog(activity, dramaName, timesEntity.unlockCountLimit - timesEntity.unlockCount, new ActionCallback() {
                @Override
                public void onStop() {

                    if (adHelper != null) {
                        // Marks the coming ad as an episode unlock, so onUnlockComplete adds
                        // lockSet and requestUnlock opens the success dialog.
                        unlockType = 2;
                        adHelper.showAd();
                    }


                }

                @Override
                public void onStart() {

                }
            });
        }

        // Activity 已不存活时不弹窗
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!unlockDialog.isShowing()) {
                unlockDialog.show();
            }
        }
        unlockDialog.setOnDismissListener(dialog -> onUnlockDialogDismiss(dialog));
    }

    private void showRewardDialog(float coins) {
        if (rewardDialog == null) {
            rewardDialog = new DramaUnlockSuccessDialog(activity, coins, new ActionCallback() {
                @Override
                public void onStop() {
                    // rewardCallback is the one saved in showAdIfNeeded. Notifying it lets the
                    // widget continue past the blocked episode.
                    if (rewardCallback != null) {
                        rewardCallback.onDramaRewardArrived();
                    }
                }

                @Override
                public void onStart() {

                }
            });
        }

        // Activity 已不存活时不弹窗
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (!rewardDialog.isShowing()) {
                rewardDialog.show();
            }
        }
        rewardDialog.setOnDismissListener(dialog -> onRewardDialogDismiss(dialog));
    }

    /**
     * Runs once per rewarded ad, after the ad closes. It applies the local effect first and then
     * reports to the server through requestUnlock.
     */
    private void onUnlockComplete() {

        if (unlockType == 2) {
            // An unlock adds lockSet episodes. For example, 3 free plus lockSet 2 gives 5. The
            // value is saved per drama in onDestroy; requestUnlock takes them back if the server
            // refuses.
            unlockedSets += lockSet;
            LogUtils.error("当前解锁----解锁操作后", "" + unlockedSets);

        } else if (unlockType == 1) {


            // The first reward of a day stores today's date, and later rewards that day need
            // circleNum circles. For example, with defaults 1 and 3, the first reward comes after
            // 1 circle and each later one after 3.
            if (circleLimit == firstCircleNum) {

                String date = TimeUtil.formatDate(System.currentTimeMillis());
                YdApplication.getInstance().saveString("com.normelor.xygsp_csj_api_drama_is_first_today", date);
                circleLimit = circleNum;
            }
            binding.textView4.setVisibility(View.INVISIBLE);

            // Setting -102 without posting a message lifts the -103 freeze. Counting restarts at
            // the next play or continue event.
            watchCount = 0;
            playState = -102;
        }
        requestUnlock();
    }

    /**
     * Chooses today's circle target from the stored date. A blank date or a date from another day
     * gives firstCircleNum and shows the textView4 hint. A date equal to today gives circleNum and
     * hides the hint.
     */
    private void initTodayState() {
        String date2 = YdApplication.getInstance().getString("com.normelor.xygsp_csj_api_drama_is_first_today");
        String nowDate = TimeUtil.formatDate(System.currentTimeMillis());


        if (StringUtils.isNotBlank(date2)) {
            if (date2.equals(nowDate)) {
                circleLimit = circleNum;
                binding.textView4.setVisibility(View.INVISIBLE);

            } else {
                circleLimit = firstCircleNum;
                binding.textView4.setVisibility(View.VISIBLE);

            }
        } else {
            circleLimit = firstCircleNum;
            binding.textView4.setVisibility(View.VISIBLE);

        }

        // Continues the startup chain toward loadDrama.
        fetchTimes();
    }

    /**
     * Splits the episodes into ranges of 30 using ceiling division. For example, total 65 gives 3
     * ranges: 1-30, 31-60 and 61-90. A total of 0 gives an empty list, and the dialog is still
     * shown.
     */
    private void buildSetList() {
        if (drama == null) return;

        List<DramaSetEntity> setList = new ArrayList<>();
        int total = drama.total;
        int pageSize = 30;
        int pageNum = total % pageSize != 0 ? total / pageSize + 1 : total / pageSize;
        int currentIndex = 0;

        for (int i = 0; i < pageNum; i++) {
            final DramaSetEntity setEntity = new DramaSetEntity();

            setEntity.startSet = currentIndex + 1;
            setEntity.endSet = currentIndex + pageSize;

            currentIndex += pageSize;

            setList.add(setEntity);
        }

        showSetDialog(setList);
    }

    private void refreshBalance() {
        ActivityApi.loadAccount(activity, new ActivityApi.AccountCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onLoaded(AccountEntity entity) {
                // The account's hulubi value is shown with two decimals; a failed load shows 0.
                binding.textView3.setText(StringUtils.formatDecimal(entity.hulubi, 2) + "元");
            }

            @Override
            public void onFailure() {
                binding.textView3.setText("0元");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests the "playletConfig" entry. Both success and error continue to initTodayState, so
     * startup goes on without a config.
     */
    private void fetchConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"playletConfig"}, new StringListCallback() {

            @Override
            public void onList(List<String> list) {

                // Only the first entry is parsed. An empty or unparsable config keeps the field
                // defaults, as onError does; initTodayState, and through it loadDrama, runs either way.
                if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                    try {
                        final DramaConfigEntity configEntity = new Gson().fromJson(list.get(0), DramaConfigEntity.class);
                        unlockedSets = configEntity.freeSet;
                        LogUtils.error("当前解锁----初始化免费集数--后端", "" + unlockedSets);
                        lockSet = configEntity.lockSet;
                        firstCircleNum = configEntity.firstCircleNum;
                        circleNum = configEntity.circleNum;


                    } catch (Exception ignored) {

                    }

                }
                initTodayState();
            }

            @Override
            public void onError() {
                initTodayState();

            }
        });
    }

    /**
     * Acts only when timeCount equals timeCountLimit. It then sets -104, which freezes the
     * listener's state changes, resets the ring to 0 and removes every pending handler message.
     * All other counts leave the view unchanged.
     */
    private void updateTimesView() {
        if (timesEntity != null) {

            if (timesEntity.timeCount == timesEntity.timeCountLimit) {

                playState = -104;
                binding.textView4.setText("今日已达上限");
                binding.textView4.setVisibility(View.VISIBLE);
                binding.textView.setVisibility(View.INVISIBLE);
                if (rewardAnimation != null) {
                    rewardAnimation.cancel();
                    rewardAnimation = null;
                }
                binding.imageView.setAnimation(null);


                if (!activity.isDestroyed()) {
                    Glide.with(activity).load(R.mipmap.icon_drama_red_idle).into(binding.imageView);
                }
                binding.videoView.setCircleAngle(0);
                binding.videoView.setVisibility(View.VISIBLE);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

            }
        }

    }

    /**
     * A missing or unparsable "dpDramaData" extra ends the activity. An exception thrown by the
     * fetchConfig or refreshBalance call also lands in the catch block and finishes the activity.
     */
    private void initData() {
        final String dpData = getIntent().getStringExtra("dpDramaData");
        if (StringUtils.isNotBlank(dpData)) {
            try {
                drama = new Gson().fromJson(dpData, DPDrama.class);

                fetchConfig();

                refreshBalance();

            } catch (Exception e) {
                finish();
            }
        } else {
            finish();
        }
    }

    private void initListener() {
        binding.titleView.setBackListener(this::onBackClick);
        binding.frameLayout.setOnClickListener(this::onRuleClick);
        binding.clickLinearLayout.setOnClickListener(this::onSetClick);
        binding.moveLayout.setOnClickListener(this::onRewardClick);
        binding.moveLayout.setOnMoveListener(this::onRedPacketMove);
    }

    /**
     * Attaches the widget at most once per activity. If the SDK has not started, it returns
     * without setting widgetLoaded, and it is called only from fetchTimes.
     */
    @SuppressLint("SetTextI18n")
    private void loadDrama() {

        if (drama == null) return;
        if (DPSdk.isStartSuccess()) {
            if (widgetLoaded) return;
            String dramaKey = "短剧" + drama.id;
            // Unlocks stored from earlier visits survive, but the count never drops below the
            // configured free episodes. For example, stored 7 and freeSet 3 give 7, and with
            // nothing stored the current value is kept.
            unlockedSets = Math.max(YdApplication.getInstance().getInt(dramaKey, unlockedSets), unlockedSets);
            LogUtils.error("当前解锁----初始化本地解锁集数", "" + unlockedSets);


            binding.textView2.setText(drama.title + " · " + "共" + drama.total + "集");
            binding.titleView.setTitle("第" + drama.index + "集");

            // 1、创建详情页配置并设置监听
            final DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific");
            config.listener(dramaListener);

            // 隐藏浮层标题
            config.hideLeftTopTips(true, null);

            // 视频底部操作栏 UI 偏移
            config.bottomOffset(70);

            // 隐藏右上角的更多按钮
            config.hideMore(true);

            // 关闭无限滑动
            config.infiniteScrollEnabled(false);


            // 2、创建组件参数类
            final DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain();
            params.detailConfig(config);
            params.id(drama.id);
            params.index(drama.index);

            // 3、创建组件
            dramaWidget = DPSdk.factory().createDramaDetail(params);

            // 4、使用组件
            final FragmentManager fm = getSupportFragmentManager();
            if (dramaWidget != null && !fm.isDestroyed()) {
                fm.beginTransaction().replace(R.id.frameLayout, dramaWidget.getFragment()).commit();
            }
            // Set even when the widget is null or the transaction was skipped, so later calls do
            // nothing.
            widgetLoaded = true;
        }

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRuleClick(View view) {
        GotoManager.openCash(activity, "");

    }

    private void onSetClick(View view) {
        buildSetList();
    }

    private void onRewardClick(View view) {


        // The tap reopens the watch dialog only while a reward is waiting; at other times it does
        // nothing.
        if (playState == -103) {
            showWatchDialog();
        }
    }

    private void onRedPacketMove(int offsetX, int offsetY) {
        // Only the vertical offset is applied, and the left margin stays at 15dp. Each move
        // replaces the layout params with new ones.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int margin15 = ScreenUtil.dp2px(activity, 15);
        params.setMargins(margin15, offsetY, 0, 0);
        binding.moveLayout.setLayoutParams(params);
    }

    private void onWatchDialogDismiss(DialogInterface dialog) {
        watchDialog = null;
    }

    private void onCoinDialogDismiss(DialogInterface dialog) {
        coinDialog = null;
    }

    /**
     * A locked choice moves to the first locked episode instead. For example, with unlockedSets 5,
     * choosing 12 goes to 6, which isNeedBlock then blocks.
     */
    private void onSetSelected(Object data) {

        if (data == null) return;

        int num = ((DramaSetDataEntity) data).num;
        // 未解锁的集数只能跳到第一集未解锁处
        if (num > unlockedSets) {
            dramaWidget.setCurrentDramaIndex(unlockedSets + 1);
        } else {
            dramaWidget.setCurrentDramaIndex(num);

        }
    }

    /**
     * Negative what values are state codes. Progress values are never negative, so the two kinds
     * of message cannot collide.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onMessage(Message msg) {

        // 负值为播放状态消息，0~15000 为计时进度（每 100ms 一步，满 15 秒计一次观看）
        if (msg.what == -101) {
            // Cancels the pending step but keeps progressMs, so the next -102 resumes the ring
            // where it stopped.
            handler.removeMessages(progressMs);
        } else if (msg.what == -102) {

            binding.textView.setText(watchCount + "/" + circleLimit);

            if (!activity.isDestroyed()) {
                Glide.with(activity).load(R.mipmap.icon_drama_red_idle).into(binding.imageView);
            }

            binding.textView.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
            if (rewardAnimation != null) {
                rewardAnimation.cancel();
                rewardAnimation = null;
            }
            binding.imageView.setAnimation(null);

            handler.removeMessages(progressMs);
            // Posts a step whose what is the current progressMs. It is handled at once in the
            // progress branch and advances by 100.
            handler.sendEmptyMessage(progressMs);
        } else if (msg.what == -103) {
            handler.removeMessages(progressMs);

            if (!activity.isDestroyed()) {
                Glide.with(activity).load(R.mipmap.icon_drama_red_open).into(binding.imageView);
            }
            binding.textView4.setText("领取红包");
            binding.textView4.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.INVISIBLE);
            binding.videoView.setVisibility(View.INVISIBLE);

            if (rewardAnimation == null) {
                rewardAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_juxing_reward_idle);
            }
            binding.imageView.setAnimation(rewardAnimation);
            rewardAnimation.start();
            // The watch dialog opens by itself once the reward is ready, and onRewardClick can
            // reopen it.
            showWatchDialog();

        } else if (msg.what == 15000) {

            handler.removeMessages(progressMs);
            progressMs = 0;
            // Counts the finished circle. For example, with circleLimit 3, the third circle moves
            // to -103 and the first two restart counting through -102.
            watchCount++;
            if (watchCount >= circleLimit) {

                if (playState != -103) {
                    playState = -103;
                    handler.removeMessages(-103);
                    handler.sendEmptyMessage(-103);
                }


            } else {
                binding.textView.setText(watchCount + "/" + circleLimit);
                if (playState != -103) {

                    playState = -102;
                    handler.removeMessages(-102);
                    handler.sendEmptyMessage(-102);
                }

            }
        } else {
            if (msg.what < 15000) {
                progressMs += 100;
                int remainingMs = 15000 - progressMs;

                // The ring grows with elapsed time. For example, progressMs 3800 leaves 11200,
                // giving 360 - 268.8 = 91.2, shown as 91 degrees, and 15000 gives 360.
                float angle = 360 - (remainingMs / (float) 15000 * 360);
                int circleAngle = (int) angle;

                binding.videoView.setCircleAngle(circleAngle);
                // A full circle posts 15000 at once so that the completion branch runs with no
                // extra delay.
                if (progressMs == 15000) {
                    handler.removeMessages(progressMs);
                    handler.sendEmptyMessage(progressMs);
                } else {

                    handler.removeMessages(progressMs);
                    handler.sendEmptyMessageDelayed(progressMs, 100);
                }
            }

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInitData, which uses titleView. initData runs last
        // because it starts the network chain, whose callbacks use the handler and adHelper.
        binding = ActivityCsjapiDramaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        onInitData();
        initListener();

        onInitView();

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Saves the unlocked count per drama so that loadDrama can restore it on the next visit.
        if (drama != null) {
            String dramaKey = "短剧" + drama.id;
            YdApplication.getInstance().saveInt(dramaKey, unlockedSets);
            LogUtils.error("当前解锁----存储解锁集数", "" + unlockedSets);
        }

        if (handler != null) {
            // Clears pending timer messages so that none reach onMessage after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Completes an unlock only when a reward was reported before the ad closed. The type
        // handled is the unlockType set by the dialog that started the ad.
        adHelper = new AdController(activity, "穿山甲短剧", "YOUR_APP_ID", "YOUR_AD_SLOT_ID", "YOUR_PLACEMENT_ID", new AdController.AdListener() {
            @Override
            protected void onAdClosed() {
                super.onAdClosed();

                if (rewardPending) {
                    rewardPending = false;
                    onUnlockComplete();
                }
            }

            @Override
            protected void onRewarded(String type, boolean isReward, boolean success, Object code) {
                rewardPending = true;
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        binding.titleView.setColorAlpha(0, true);
        // The handler must exist before any widget callback or the watch timer posts to it.
        handler = new WeakHandler(this);

    }
}
