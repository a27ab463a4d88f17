/*
 * Hosts the app's bottom-tab screen. onInitData builds five fragments and selectTab swaps them,
 * while clicks on the tab bar go through onTabClick, which adds refreshes, a phone-permission and
 * login gate for tab 1, and the sign page for tab 2. When the screen resumes with no popup up,
 * checkVersion starts a chain of home popups that run one after another: version update, bind
 * dialog, red envelope rain, new-user bag or treasure box, red packet check, task audit, today's
 * task and the daily invite. The shared popupShowing flag holds back new steps while one is
 * active, and each dialog's callbacks, dismiss listener or a broadcast clear it and call the next
 * check. Dates and timestamps kept in app storage limit the version check and invite request to
 * once a day, the red packet request to once per two-minute gap, and the welfare full-screen ad to
 * a configured daily count.
 */
package com.normelor.xyg.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskRecordCallback;
import com.normelor.xyg.activity.callback.TaskTopTodayCallback;
import com.normelor.xyg.activity.dialog.InviteDialog;
import com.normelor.xyg.activity.dialog.InviteHomeDialog;
import com.normelor.xyg.activity.dialog.TaskHomeTongguoDialog;
import com.normelor.xyg.ad.EventHolder;
import com.normelor.xyg.databinding.ActivityTabsBinding;
import com.normelor.xyg.dialog.TaskUploadDialog;
import com.normelor.xyg.entity.invite.InviteEntity;
import com.normelor.xyg.entity.task.TaskRecordEntity;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.everydayhongbao.EveryDayHongBaoFragment;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.home.RGetInviteRequest;
import com.normelor.xyg.http.request.my.RCheckHongbaoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.HongbaoListResult;
import com.normelor.xyg.http.result.home.InviteResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxIsShowEntity;
import com.normelor.xyg.newyearactivity.dialog.HomeNewYearDialog;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.treasurebox.dialog.NewTreasureHomeDialog;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.welfare.fragment.WelfareFragment;

import java.util.ArrayList;
import java.util.List;

public class TabsActivity extends BaseActivity implements WeakHandler.MessageCallback {
    public boolean bindNeeded;
    private InviteHomeDialog inviteHomeDialog;
    private NewTreasureHomeDialog treasureDialog;
    /**
     * Set the first time showTreasureBox shows its dialog; after that, for the life of this
     * activity instance, the treasure step passes straight on to checkHongbao.
     */
    private boolean treasureBoxShown;
    private DeviceInfoManager deviceInfoManager;
    private TaskUploadDialog taskUploadDialog;
    private TaskHomeTongguoDialog tabPage;
    private HomeNewYearDialog newYearDialog;
    /**
     * Set when the today's task dialog is shown, after which checkTodayTask returns early, so that
     * dialog appears at most once per activity instance while this public field stays true.
     */
    public boolean todayTaskShown;
    private TabMainFragment mainFragment;
    private TabSelectFragment selectFragment;
    private ActivityTabsBinding binding;
    private EveryDayHongBaoFragment everyDayFragment;
    private WelfareFragment welfareFragment;
    private TabMyFragment myFragment;
    /**
     * Time in milliseconds of the last home refresh started from a tab click, used to skip
     * refreshes when home is tapped again within a second.
     */
    private long lastRefreshTime;
    /**
     * Tells the red packet request's onFinish whether to go on to checkTaskAudit; onStart, a
     * failed or zero-count result and the hongbao-close broadcast clear it.
     */
    private boolean hongbaoChecking;
    /**
     * Lets onResume tell a return from the background apart from the first resume after onCreate,
     * so fragment refreshes happen only on a return.
     */
    private boolean wasPaused;
    /**
     * Raised by the login-changed broadcast and consumed in onResume, which clears it after
     * refreshing.
     */
    private boolean loginChanged;
    private InviteDialog bindDialog;
    /**
     * With hasTtqwCode, read from the launching intent in onCreate; a new login without that code,
     * on channel official or offcialb, gets the bind dialog in checkVersion.
     */
    private boolean newLogin;
    private boolean hasTtqwCode;
    /**
     * Gate of the popup chain. It is set while a home dialog or request step is active, and
     * checkVersion, onResume, showBindDialog, showTreasureBox and checkTodayTask check it first. A
     * step that finds it set returns without calling the next one, so the chain waits until a
     * callback, dismiss listener or broadcast clears it and calls on.
     */
    public boolean popupShowing;
    /**
     * While true, checkTodayTask hands over to showNewUserGuide instead of loading today's task.
     */
    public boolean newUserGuideReady;
    /**
     * Copied from newLogin in onCreate and cleared by showNewUserGuide, so that method gets past
     * its check at most once.
     */
    public boolean pendingNewUserGuide;
    boolean refreshHome = false;
    /**
     * Bar position of the selected tab, 0 to 4, not the fragment index; selectTab maps one to the
     * other.
     */
    private int currentTab = 0;
    /**
     * Handed to the bind dialog and used by onInitData for message 10220; onDestroy drops all its
     * pending messages.
     */
    private WeakHandler weakHandler = new WeakHandler(this);
    /**
     * Receives the app's own actions registered in onCreate. An update-close action clears
     * popupShowing and restarts the popup chain; a hongbao-close action goes on to the task-audit step.
     */
    private final BroadcastReceiver activityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.error("打印服务信息", intent.getAction());
            if (intent.getAction().equals("com.normelor.xyg.action_login_changed")) {
                // Only recorded here; the refresh itself runs in onResume, when this screen is
                // back in front.
                loginChanged = true;
            } else if (intent.getAction().equals("com.normelor.xyg.action_tab_answer")) {
                // Nothing to do for this action.
            } else if (intent.getAction().equals("com.normelor.xyg.action_shuaxin_today_task_data")) {
                // The select fragment is refreshed only while it is visible; otherwise the
                // broadcast has no effect.
                if (selectFragment != null && selectFragment.isVisibleHint()) {
                    selectFragment.refreshVisibleTabs();
                }

            } else if (intent.getAction().equals("com.normelor.xyg.action_to_update_apk_close")) {
                popupShowing = false;
                // checkVersion saved today's date before the update request, so this call takes
                // the same-day branch and goes straight to the bind or red envelope rain step.
                checkVersion();
            } else if (intent.getAction().equals("com.normelor.xyg.action_hongbao_close")) {
                hongbaoChecking = false;
                popupShowing = false;
                checkTaskAudit();
            } else if (intent.getAction().equals("com.normelor.xyg.action_ad_video_dialog_data")) {
                // Reloads the watch-video jump only on a visible home fragment.
                if (mainFragment != null && mainFragment.isVisibleHint()) {
                    mainFragment.reloadWatchVideoJump();
                }

            }
        }
    };

    /**
     * Creates the device info manager used by the bind dialog and by the permission path of tab 1,
     * registering its receiver and sensor; onDestroy releases it.
     */
    private void initDeviceInfo() {
        deviceInfoManager = new DeviceInfoManager();
        deviceInfoManager.registerReceiver(activity);
        deviceInfoManager.registerSensor(activity);
    }

    /**
     * Callback of checkNewUserBag: a box marked isShow gets the treasure dialog, while a null
     * entity or a hidden box moves on to checkHongbao.
     */
    private void handleTreasureBox(NewTreasureBoxIsShowEntity entity) {
        if (entity != null) {
            if (entity.isShow) {
                showTreasureBox();
            } else {
                checkHongbao();
            }
        } else {
            checkHongbao();
        }
    }

    /**
     * Shows the red envelope rain dialog only when envelopes remain and status is not 1. For
     * example, count 3 with status 0 shows it, while count 3 with status 1, count 0 or a null
     * entity go on to checkNewUserBag. code and message are not read.
     */
    private void handleNewYearSession(NewYearCurrentSessionEntity entity, int code, String message) {
        if (entity != null) {
            if (entity.redEnvelopeCount > 0) {
                if (entity.status == 1) {
                    LogUtils.error("首页弹窗=====红包雨=======", "已发放");
                    checkNewUserBag();
                } else {
                    LogUtils.error("首页弹窗====红包雨========", "弹");
                    showNewYearDialog();
                }
            } else {
                LogUtils.error("首页弹窗====红包雨========", "没有分数");
                checkNewUserBag();
            }
        } else {
            LogUtils.error("首页弹窗===红包雨=========", "请求失败");
            checkNewUserBag();
        }
    }
    /**
     * Both this and selectTabWithoutPhone only call selectTab; the login callback of tab 1 picks
     * one by Android version.
     */
    private void selectTabWithPhone(int index) {
        selectTab(index);
    }

    private void selectTabWithoutPhone(int index) {
        selectTab(index);
    }

    /**
     * Handles a click on bar position index. Each click is first reported with the statistic code
     * 10 plus the index, e.g. 13 for welfare, and then the per-tab work runs; index 2 is the only
     * case that does not call selectTab.
     */
    private void onTabClick(int index, View view) {
        ActivityApi.reportStatis(activity, "main.tab", 2, (10 + index) + "");
        if (index == 0) {
            // Account data reloads on every home click, even when home is already selected.
            if ((mainFragment != null) && (mainFragment.isVisibleHint())) {
                mainFragment.reloadAccountData();
            }
            // Example: leaving home and tapping it again 800 ms after the last refresh skips the
            // extra reload; after 1500 ms the top, income and new year status reload and the time
            // is saved.
            if (currentTab != 0) {
                if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
                    lastRefreshTime = System.currentTimeMillis();
                    if ((mainFragment != null) && (mainFragment.isVisibleHint())) {
                        mainFragment.refreshTopAndIncome();
                        mainFragment.loadNewYearStatus();
                    }
                }
            }
            selectTab(index);
        } else if (index == 1) {
            // Below Android 10, tab 1 first needs READ_PHONE_STATE; from Android 10 on, only the
            // login gate remains.
            if (SdkVersionChecks.isBelowAndroid10()) {
                if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                    PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.message), new ControlListener() {
                        @Override
                        public void onPrepare() {
                            // After the permission is granted, device info is uploaded, then the
                            // view is tagged main_qian and that tag is handed to requireLogin,
                            // whose callback selects the tab.
                            if (deviceInfoManager != null) {
                                deviceInfoManager.checkAndUploadDeviceInfo(activity, true, null);
                            }
                            view.setTag("main_qian");
                            ActivityApi.requireLogin(TabsActivity.this, () -> selectTab(index), view.getTag().toString());
                        }
                    }, Manifest.permission.READ_PHONE_STATE);
                } else {
                    view.setTag("main_qian");
                    ActivityApi.requireLogin(this, () -> selectTabWithPhone(index), view.getTag().toString());
                }
            } else {
                view.setTag("main_qian");
                ActivityApi.requireLogin(this, () -> selectTabWithoutPhone(index), view.getTag().toString());
            }
        } else if (index == 2) {
            // A click on tab 2 never switches fragments; it opens the sign page and leaves
            // currentTab and the bar selection unchanged.
            GotoManager.openCommonSign(activity);
        } else if (index == 3) {
            // A visible welfare fragment loads configs and tasks here, and selectTab then loads
            // configs again and runs the full-screen ad check.
            if ((welfareFragment != null) && (welfareFragment.isVisibleHint())) {
                welfareFragment.loadWelfareConfigs();
                welfareFragment.loadWelfareTasks();
            }
            selectTab(index);
        } else if (index == 4) {
            // A visible my fragment reloads its floating icon before the switch.
            if ((myFragment != null) && (myFragment.isVisibleHint())) {
                myFragment.loadFloatingIcon();
            }
            selectTab(index);
        } else {
            selectTab(index);
        }
    }

    private void onBackClick(View view) {
        // Bound in onCreate to the text view shown when is_majiabao is set.
        finish();
    }

    /**
     * Cancelling the new year dialog continues the chain with the new-user bag step; a plain
     * dismiss only drops the reference.
     */
    private void onNewYearCancel(DialogInterface di) {
        popupShowing = false;
        checkNewUserBag();
    }

    private void onNewYearDismiss(DialogInterface di) {
        // Dropping the reference makes the next showNewYearDialog build a new dialog.
        newYearDialog = null;
    }

    private void onTaskPassDismiss(DialogInterface di) {
        // The task-pass dialog is rebuilt next time, and clearing popupShowing lets later checks
        // run.
        tabPage = null;
        popupShowing = false;
    }

    private void onTreasureDismiss(DialogInterface di) {
        // The next showTreasureBox builds a fresh dialog, though treasureBoxShown still stops it
        // within this instance.
        treasureDialog = null;
    }

    private void checkWelfareFullAd() {
        // Loads the full-screen ad at most welfareFullAdNum times per day. The config gives the
        // daily cap, and the saved date and count come from onAdClosed in initFullScreenAd.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"welfareFullAdNum"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && list.size() > 0) {
                    // The first entry must be an integer string; a cap of 0 or less turns the ad
                    // off.
                    int num = Integer.parseInt(list.get(0));
                    if (num > 0) {
                        String newTime = app.getString("sp_gromore_fullad_time");
                        // userId holds today's formatted date here, compared with the date saved
                        // when an ad last closed.
                        userId = TimeUtil.formatDate(System.currentTimeMillis());
                        LogUtils.error("插屏广告福利", "时间对比--现在时间===" + userId + "==保存时间==" + newTime);
                        // No saved date means no ad has closed yet, so one is loaded.
                        if (!StringUtils.isNotBlank(newTime)) {
                            LogUtils.error("插屏广告福利", "展示今天还没有记录,load插屏");
                            dialogHelper.requestAd();
                        } else {
                            // A saved date from another day resets the count to 0 before loading,
                            // starting a new daily quota.
                            if (!userId.equals(newTime)) {
                                app.saveInt("sp_gromore_fullad_welfare_num", 0);
                                LogUtils.error("插屏广告福利", "时间跟记录的时间不一致，空数据，重新load插屏");
                                dialogHelper.requestAd();
                            } else {
                                int totalNum = app.getInt("sp_gromore_fullad_welfare_num", 0);
                                // Example: with a cap of 3, a count of 2 loads one more ad, and a
                                // count of 3 stops for the day.
                                if (totalNum < num) {
                                    LogUtils.error("插屏广告福利", "展示次数=" + totalNum + "---后台配置=" + num + "==load插屏");
                                    dialogHelper.requestAd();
                                } else {
                                    LogUtils.error("插屏广告福利---", "次数已经完成了");
                                }
                            }
                        }
                    } else {
                        LogUtils.error("插屏广告福利---", "配置数据==0，不展示");
                    }
                }

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Tab positions and fragment positions differ: a click on tab 2 opens the sign page, and tab 2
     * shows the everyday red packet, fragment 4, only through switchToEverydayHongbao, so tabs 3 and
     * 4 map to fragments 2 and 3. The order in onInitData must match this mapping.
     */
    private void selectTab(int index) {
        // currentTab is set before the switch, so onBackPressed and onResume see the new tab.
        currentTab = index;
        if (index == 0) {
            AnalyticsHelper.logEvent(activity, "sp_key_home_home");
            switchFragment(index);
        } else if (index == 1) {
            AnalyticsHelper.logEvent(activity, "sp_key_home_money");
            switchFragment(index);
        } else if (index == 2) {
            switchFragment(4);
        } else if (index == 3) {
            checkWelfareFullAd();
            if ((welfareFragment != null) && (welfareFragment.isVisibleHint())) {
                welfareFragment.loadWelfareConfigs();
            }
            switchFragment(index - 1);
        } else if (index == 4) {
            AnalyticsHelper.logEvent(activity, "sp_key_home_my");
            switchFragment(index - 1);
        }

        // Highlights the bar child at the bar position, so selecting tab 2 through
        // switchToEverydayHongbao highlights child 2 while fragment 4 shows.
        for (int i = 0; i < binding.firstLinearLayout.getChildCount(); i++) {
            View child = binding.firstLinearLayout.getChildAt(i);
            child.setSelected(i == index);
        }

    }

    /**
     * Shows the bind dialog only until sp_tab_bind_dialog is saved as true; once it is, the chain
     * passes straight on to checkRedEnvelopeRain.
     */
    private void showBindDialog() {
        LogUtils.error("首页弹窗============", "邀请码");

        // With another popup up, the chain stops here and does not reach the red envelope rain
        // step.
        if (popupShowing) {
            return;
        }
        LogUtils.error("首页绑定师傅弹框", "调用了");
        boolean shown = YdApplication.getInstance().getBoolean("sp_tab_bind_dialog", false);
        if (shown) {
            popupShowing = false;
            checkRedEnvelopeRain();
            return;
        }

        popupShowing = true;
        bindDialog = new InviteDialog(activity, deviceInfoManager, weakHandler, Gravity.CENTER, new ActionCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Finishing the dialog saves the flag, refreshes a visible my page's user info and
                // continues the chain.
                YdApplication.getInstance().saveBoolean("sp_tab_bind_dialog", true);
                if ((myFragment != null) && myFragment.isVisibleHint()) {
                    myFragment.loadUserInfo();
                }
                popupShowing = false;
                bindNeeded = false;
                checkRedEnvelopeRain();
            }
        });
        // The show is skipped while the activity is finishing, but the dismiss listener is still
        // attached.
        if (!activity.isFinishing() && !bindDialog.isShowing()) {
            bindDialog.show();
        }
        bindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bindDialog = null;
            }
        });
    }

    private void showNewYearDialog() {
        // Set before any request or show, so the resume check does not start a new chain while
        // this dialog is up.
        popupShowing = true;
        if (newYearDialog == null) {
            newYearDialog = new HomeNewYearDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    // After the dialog's action, the session is loaded again to choose which new
                    // year page to open.
                    ActivityApi.loadNewYearNumber(activity, (entity, code, message) -> handleSession(entity, code, message));
                }

                // With an entity, popupShowing clears and envelopes left or status 0 open the new
                // year page, otherwise the landing page; e.g. count 0 with status 1 opens the
                // landing. A null entity goes on to checkNewUserBag.
                private void handleSession(NewYearCurrentSessionEntity entity, int code, String message) {
                    if (entity != null) {
                        popupShowing = false;
                        if (entity.redEnvelopeCount > 0) {
                            GotoManager.openNewYear(activity, entity);
                        } else {
                            if (entity.status == 0) {
                                GotoManager.openNewYear(activity, entity);
                            } else {
                                GotoManager.openNewYearLanding(activity);
                            }
                        }
                    } else {
                        checkNewUserBag();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !newYearDialog.isShowing()) {
            newYearDialog.show();
            // Once saved, checkRedEnvelopeRain skips the session request and goes straight to the
            // new-user bag step.
            YdApplication.getInstance().saveBoolean("sp_home_new_year_dialog_isshow", true);
        }
        // Listeners are attached on every call, including when the dialog was already showing.
        newYearDialog.setOnDismissListener(di -> onNewYearDismiss(di));
        newYearDialog.setOnCancelListener(di -> onNewYearCancel(di));
    }

    /**
     * popupShowing was set by checkTaskAudit. onStart clears it and continues with today's task,
     * while onStop clears it and opens the task record page instead.
     */
    private void showTaskPassDialog(List<TaskRecordEntity> entities) {
        LogUtils.error("首页任务通过", "调用了");
        // An existing dialog is reused, so entities passed to a later call are ignored until a
        // dismiss clears tabPage.
        if (tabPage == null) {
            tabPage = new TaskHomeTongguoDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {
                    popupShowing = false;
                    checkTodayTask();
                }

                @Override
                public void onStop() {
                    popupShowing = false;
                    GotoManager.openMyTaskRecord(activity, "");
                }
            }, entities);
        }
        if (!activity.isFinishing() && !tabPage.isShowing()) {
            LogUtils.error("aaaaaaaa----首页任务通过弹框展示展示", "首页任务通过弹框展示展示");
            tabPage.show();
        }
        tabPage.setOnDismissListener(di -> onTaskPassDismiss(di));
    }

    /**
     * Returns unless pendingNewUserGuide is set, and clears it, so later calls return at once.
     */
    private void showNewUserGuide() {
        LogUtils.error("首页弹窗============", "新人引导");
        LogUtils.error("首页引导弹框", "首页引导弹框");
        if (!pendingNewUserGuide) {
            return;
        }
        LogUtils.error("首页引导弹框弹出来了", "首页引导弹框弹出来了");
        pendingNewUserGuide = false;
        if ((mainFragment != null) && mainFragment.isVisibleHint()) {
        }
    }

    /**
     * With another popup up, the chain stops here; a box already shown in this instance skips
     * ahead to checkHongbao.
     */
    private void showTreasureBox() {
        if (popupShowing) {
            return;
        }
        if (!treasureBoxShown) {
            popupShowing = true;
            treasureBoxShown = true;
            if (treasureDialog == null) {
                treasureDialog = new NewTreasureHomeDialog(activity, new ActionCallback() {
                    @Override
                    public void onStart() {
                        // onStart continues to the red packet check; onStop opens the treasure box
                        // page and logs the click, without continuing the chain.
                        popupShowing = false;
                        checkHongbao();
                    }

                    @Override
                    public void onStop() {
                        popupShowing = false;
                        GotoManager.openNewTreasureBox(activity);
                        AnalyticsHelper.logDailyEvent(activity, "um_home_new_treasure_box_dialog_get_click");
                    }
                });
            }
            if (!activity.isFinishing() && !treasureDialog.isShowing()) {
                treasureDialog.show();
                AnalyticsHelper.logDailyEvent(activity, "um_home_new_treasure_box_dialog_show");
            }
            treasureDialog.setOnDismissListener(di -> onTreasureDismiss(di));
        } else {
            checkHongbao();
        }
    }

    private void checkHongbao() {
        LogUtils.error("首页弹窗============", "拆红包");
        final long hongbaoTime = app.getLong("account_hongbao_check", 0L);
        // Whole minutes since the saved check, by integer division: after 90 seconds minutes is 1
        // and no request is made, from 120 seconds it is 2 and the request goes out. The default 0
        // makes the first check ever request.
        long minutes = (System.currentTimeMillis() - hongbaoTime) / 1000L / 60L;
        if (minutes > 1L) {
            hongbaoChecking = true;
            LogUtils.error("首页拆红包时间到了", "调用了");
            // onStart clears hongbaoChecking, and onFinish moves on to checkTaskAudit only while
            // it is false.
            HttpUtil.send(new RCheckHongbaoRequest(), new ApiResponseHandler(context, HongbaoListResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                    hongbaoChecking = false;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (!hongbaoChecking) {
                        popupShowing = false;
                        checkTaskAudit();
                    }
                }

                @Override
                public void onResult(BaseResult baseResult) {
                    HongbaoListResult result = (HongbaoListResult) baseResult;
                    if (result == null || !result.isSuccess()) {
                        hongbaoChecking = false;
                        return;
                    }

                    if ((myFragment != null) && myFragment.isVisibleHint()) {
                        // A visible my page shows the unclaimed count as a badge, including zero.
                        myFragment.updateHongbaoBadge(result.count);
                    }

                    // Only a positive count saves the time and opens the red packet dialog; the
                    // receiver's hongbao-close action continues the chain afterwards.
                    if (result.count > 0) {
                        app.saveLong("account_hongbao_check", System.currentTimeMillis());
                        GotoManager.openHongbaoDialog(activity, result, "");
                    } else {
                        hongbaoChecking = false;
                    }
                }
            });
        } else {
            LogUtils.error("首页拆红包时间没有到", "调用了");
            // The current time is saved even when skipping, so checks spaced under two minutes
            // apart keep skipping: saved at 0 s, a check at 90 s saves 90 s, and one at 150 s sees
            // only 60 s.
            app.saveLong("account_hongbao_check", System.currentTimeMillis());
            popupShowing = false;
            hongbaoChecking = false;
            checkTaskAudit();
        }
    }

    /**
     * Requests invite data at most once per day, comparing the saved day string with today's; a
     * blank saved value also requests.
     */
    private void checkInviteData() {
        LogUtils.error("首页弹窗============", "首页邀请数据");
        LogUtils.error("首页邀请数据走了", "首页邀请数据走了");
        String dateOld = YdApplication.getInstance().getString("sp_key_yaoqing_chai_time");
        String dateNow = TimeUtil.formatDay(System.currentTimeMillis());
        if (StringUtils.isNotBlank(dateOld)) {
            if (!dateOld.equals(dateNow)) {
                requestInvite();
            }
        } else {
            requestInvite();
        }
    }

    private void requestInvite() {
        LogUtils.error("首页活动", "首页活动");
        HttpUtil.send(new RGetInviteRequest(), new ApiResponseHandler(activity, InviteResult.class) {
            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                LogUtils.error("首页活动1111", "首页活动1111");
                InviteResult inviteResult = (InviteResult) baseResult;
                String dateNow = TimeUtil.formatDay(System.currentTimeMillis());
                // The date is saved before the result is checked, so an unsuccessful or empty
                // answer also waits until the next day.
                YdApplication.getInstance().saveString("sp_key_yaoqing_chai_time", dateNow);
                if (inviteResult == null || !inviteResult.success) {
                    LogUtils.error("首页邀请数据没有请求到", "首页邀请数据没有请求到");
                    return;
                }
                List<InviteEntity> inviteEntities = inviteResult.data;
                if (inviteEntities == null || inviteEntities.size() <= 0) {
                    LogUtils.error("首页邀请数据没有请求到", "首页邀请数据没有请求到");
                    return;
                }
                // Only the first invite entry is shown. This is the chain's last step, and
                // popupShowing stays set until the dialog is dismissed.
                popupShowing = true;
                if (inviteHomeDialog == null) {
                    inviteHomeDialog = new InviteHomeDialog(activity, inviteResult.data.get(0), new ActionCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onStop() {
                            AnalyticsHelper.logDailyEvent(activity, "um_home_everyday_hongbao_click");
                        }
                    });
                }
                if (!activity.isFinishing() && !inviteHomeDialog.isShowing()) {
                    inviteHomeDialog.show();
                }
                AnalyticsHelper.logDailyEvent(activity, "um_home_everyday_hongbao_show");
                inviteHomeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        popupShowing = false;
                        inviteHomeDialog = null;
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.error("首页活动3333", "首页活动3333");
            }

            @Override
            public void onStart() {
                super.onStart();
                LogUtils.error("首页活动2222", "首页活动2222");
            }
        });
    }

    private void checkNewUserBag() {
        LogUtils.error("首页弹窗============", "获取首页新人福袋是否弹窗");
        // The value 2 is passed as given to the treasure box query; handleTreasureBox picks the
        // next step.
        ActivityApi.loadTreasureBoxIsShow(activity, 2, (entity) -> handleTreasureBox(entity));
    }


    private void checkRedEnvelopeRain() {
        LogUtils.error("首页弹窗====红包雨========", "红包雨");
        // The rain session is requested only until its dialog has been shown once, as recorded by
        // showNewYearDialog.
        boolean newYearShown = YdApplication.getInstance().getBoolean("sp_home_new_year_dialog_isshow", false);
        if (!newYearShown) {
            LogUtils.error("首页弹窗=====红包雨=======", "红包雨开始请求");
            ActivityApi.loadNewYearNumber(activity, (entity, code, message) -> handleNewYearSession(entity, code, message));
        } else {
            LogUtils.error("首页弹窗====红包雨========", "红包雨结束");
            checkNewUserBag();
        }
    }

    public void goToTabTwo() {
        // Goes through onTabClick, so it opens the sign page rather than the everyday red packet
        // fragment.
        binding.firstLinearLayout.getChildAt(2).performClick();
    }

    public void goToTabOneDialog(int index) {
        // Selects home through its click handler, with its refreshes, before opening the task
        // dialog at the given index.
        binding.firstLinearLayout.getChildAt(0).performClick();
        GotoManager.openTaskDialogAt(activity, index);
        LogUtils.error("弹框1goto", "aaa");
    }

    public void goToTabFour() {
        binding.firstLinearLayout.getChildAt(4).performClick();
    }

    /**
     * Shows the everyday red packet on tab 2 without the click, which would open the sign page.
     */
    public void switchToEverydayHongbao() {
        selectTab(2);
    }

    /**
     * A visible select fragment switches its inner tab now, an invisible one keeps pending tab 0,
     * and then clicking bar child 1 runs the permission and login gates before selectTab.
     */
    public void goToTabSelectFirst() {
        if (selectFragment != null) {
            if (selectFragment.isVisibleHint()) {
                selectFragment.switchToFirstTab();
            } else {
                selectFragment.setPendingTab(0);
            }
        }
        binding.firstLinearLayout.getChildAt(1).performClick();
    }

    public void goToTabSelectSecond() {
        if (selectFragment != null) {
            if (selectFragment.isVisibleHint()) {
                selectFragment.switchToSecondTab();
            } else {
                // Pending inner tab 1 is kept for the select fragment to apply later.
                selectFragment.setPendingTab(1);
            }
        }
        binding.firstLinearLayout.getChildAt(1).performClick();
    }

    public void goToTabSelectRefresh() {
        if (selectFragment != null) {
            if (selectFragment.isVisibleHint()) {
                selectFragment.restoreMainTab();
            } else {
                // Pending inner tab 3 is kept for the select fragment to apply later.
                selectFragment.setPendingTab(3);
            }
        }
        binding.firstLinearLayout.getChildAt(1).performClick();
    }

    public void initFullScreenAd() {
        // The helper is built once and reused; its callback is fixed by the first call.
        if (dialogHelper == null) {
            dialogHelper = new EventHolder(activity, "主页面聚合插半屏", "YOUR_AD_SLOT_ID", new EventHolder.FullScreenCallback() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdClosed(boolean clicked) {
                    // Each close saves today's date and adds one to the daily count that
                    // checkWelfareFullAd compares with the cap.
                    String time = TimeUtil.formatDate(System.currentTimeMillis());
                    LogUtils.error("插屏广告福利", "打印保存时间===" + time);
                    app.saveString("sp_gromore_fullad_time", time);
                    int totalNum = app.getInt("sp_gromore_fullad_welfare_num", 0);
                    totalNum++;
                    app.saveInt("sp_gromore_fullad_welfare_num", totalNum);
                }
            });
        }
        // No loading dialog and no failure toast here: the show is queued on every call, including
        // the one from onCreate, and runs once checkWelfareFullAd loads the ad.
        dialogHelper.setShowLoading(false);
        dialogHelper.setShowToastOnFail(false);
        dialogHelper.show();
    }

    /**
     * Requests version info at most once per day. userId holds today's short date, compared with
     * account_version_check; onCreate clears that value, so the first resume always asks.
     */
    public void checkVersion() {
        String versionTime = app.getString("account_version_check");
        userId = TimeUtil.formatDayShort(System.currentTimeMillis());
        if (!TextUtils.isEmpty(versionTime) && userId.equals(versionTime)) {
            LogUtils.error("首页时间太短", "没有掉用apk更新数据");
            // On a day already checked, an active popup stops the chain here.
            if (popupShowing) {
                return;
            }
            String channel = YdApplication.getInstance().resolveChannel();
            LogUtils.error("首页弹窗============", "邀请码");
            // The bind dialog is only for a new login without a ttqw code on channel official or
            // offcialb; everyone else goes to the red envelope rain.
            if (!hasTtqwCode && newLogin && ("official".equals(channel) || "offcialb".equals(channel))) {
                LogUtils.error("首页是不是绑定过师傅---------", newLogin + "");
                showBindDialog();
            } else {
                checkRedEnvelopeRain();
            }
        } else {
            app.saveString("account_version_check", userId);
            LogUtils.error("首页弹窗============", "请求版本更新");
            ActivityApi.checkVersion(activity, new ActivityApi.VersionCallback() {
                @Override
                public void onFailure() {
                    LogUtils.error("首页没有更新222", "没有apk更新数据22");
                    if (ActivityApi.isLoggedIn()) {
                        // For a logged-in user, account_dialog_check is refreshed once more than
                        // one whole minute has passed since it was saved.
                        final long hongbaoTime = app.getLong("account_dialog_check", 0L);
                        long minutes = (System.currentTimeMillis() - hongbaoTime) / 1000L / 60L;
                        if (minutes > 1L) {
                            app.saveLong("account_dialog_check", System.currentTimeMillis());
                        }
                    }
                    if (popupShowing) {
                        return;
                    }
                    String channel = YdApplication.getInstance().resolveChannel();
                    LogUtils.error("首页弹窗============", "邀请码");
                    if (!hasTtqwCode && newLogin && ("official".equals(channel) || "offcialb".equals(channel))) {
                        showBindDialog();
                    } else {
                        checkRedEnvelopeRain();
                    }
                }

                @Override
                public void onSuccess() {
                    LogUtils.error("首页有更新", "有apk更新数据");
                    // With an update available, popupShowing stays set until the update-close
                    // broadcast clears it and calls checkVersion again.
                    popupShowing = true;
                }
            }, false);
        }
    }

    /**
     * onStart clears popupShowing and goes on to the invite step; onStop only clears it, so the
     * chain stops there.
     */
    public void showTodayTaskDialog() {
        LogUtils.error("首页今日任务弹出来了", "首页今日任务弹出来了");
        if (taskUploadDialog == null) {
            taskUploadDialog = new TaskUploadDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {
                    popupShowing = false;
                    checkInviteData();
                }

                @Override
                public void onStop() {
                    popupShowing = false;
                }
            });
        }
        if (!activity.isFinishing() && !taskUploadDialog.isShowing()) {
            taskUploadDialog.show();
        }
        // Set even if the activity is finishing and nothing was shown, so checkTodayTask will not
        // try again in this instance.
        todayTaskShown = true;
        popupShowing = true;
        taskUploadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                taskUploadDialog = null;
                popupShowing = false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 0x4025 closes this screen; 0x4038 clicks the child of the second layout
            // whose tag matches the returned key_view extra, and no match does nothing.
            if (requestCode == 0x4025) {
                finish();
            } else if (requestCode == 0x4038 && data != null) {
                String viewKey = data.getStringExtra("com.normelor.xyg.key_view");
                View child = binding.secondLinearLayout.findViewWithTag(viewKey);
                if (child != null) {
                    child.performClick();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        LogUtils.error("index", tabIndex + "");
        // Back on any other tab returns to home by clicking it, except that on tab 2 an open guide
        // view is removed first; back on home opens the quit dialog.
        if (currentTab > 0) {
            if (currentTab == 2 && everyDayFragment != null && everyDayFragment.guideView != null) {
                everyDayFragment.guideView.remove();
            } else {
                binding.firstLinearLayout.getChildAt(0).performClick();
            }
        } else {
            GotoManager.openQuitDialog(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the saved date makes the first checkVersion of this instance request version
        // info.
        app.saveString("account_version_check", "");
        IntentFilter mAcIntentFilter = new IntentFilter();
        mAcIntentFilter.addAction("com.normelor.xyg.action_shuaxin_today_task_data");
        mAcIntentFilter.addAction("com.normelor.xyg.action_login_changed");
        mAcIntentFilter.addAction("com.normelor.xyg.action_tab_answer");
        mAcIntentFilter.addAction("com.normelor.xyg.action_to_update_apk_close");
        mAcIntentFilter.addAction("com.normelor.xyg.action_hongbao_close");
        mAcIntentFilter.addAction("com.normelor.xyg.action_ad_video_dialog_data");
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(activityReceiver, mAcIntentFilter);

        // Both extras default to false when the launching intent lacks them.
        hasTtqwCode = getIntent().getBooleanExtra("com.normelor.xyg.key_ttqw_code", false);
        newLogin = getIntent().getBooleanExtra("com.normelor.xyg.key_login_is_new", false);

        LogUtils.error("是不是新人tabsActivity", "---" + newLogin);
        binding = ActivityTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before onInitData and selectTab run, so any guide check during setup sees it.
        pendingNewUserGuide = newLogin;
        initDeviceInfo();
        // onInitData needs binding, as it wires the bar children's click listeners.
        onInitData();
        // Runs before selectTab, so the show is queued before the welfare tab loads the ad.
        initFullScreenAd();
        selectTab(currentTab);
        LogUtils.error("打印是否拿到邀请码", hasTtqwCode + "");
        // When is_majiabao is true, the text view is shown and finishes the activity on click.
        boolean is_majiabao = YdApplication.getInstance().getBoolean("is_majiabao", false);
        if (is_majiabao) {
            binding.textView.setVisibility(View.VISIBLE);
            binding.textView.setOnClickListener(view -> onBackClick(view));
        } else {
            binding.textView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver, releases the device manager and drops all handler messages
        // before the base teardown.
        unregisterReceiver(activityReceiver);
        if (deviceInfoManager != null) {
            deviceInfoManager.release();
        }
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Skips super, so the framework saves no view or fragment state; a recreated activity starts
     * from onCreate with fresh fragments and tab 0.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the index from the new intent, with 0, the home tab, as the default.
        selectTab(intent.getIntExtra("com.normelor.xyg.key_index", 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the pause so onResume refreshes visible pages, and tells home it is no longer on
        // screen.
        wasPaused = true;
        LogUtils.error("首页onPause", "onPause");
        if (mainFragment != null) {
            mainFragment.setPageVisible(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only on a return from pause: home becomes visible and reloads when tab 0 is current, and
        // the my page refreshes when tab 4 is current.
        if (wasPaused) {
            wasPaused = false;
            if (currentTab == 0 && mainFragment != null && mainFragment.isVisibleHint()) {
                mainFragment.setPageVisible(true);
                mainFragment.reloadAccountData();
            }
            if ((myFragment != null) && myFragment.isVisibleHint() && currentTab == 4) {
                myFragment.onRefresh();
            }
        }
        // A login change refreshes home only if refreshHome is true, and refreshes the select
        // fragment's ing tab while it is visible.
        if (loginChanged) {
            loginChanged = false;
            if (refreshHome) {
                if (mainFragment != null && mainFragment.isVisibleHint()) {
                    mainFragment.onRefresh();
                }
            }
            if (selectFragment != null && selectFragment.isVisibleHint()) {
                selectFragment.refreshIngTab();
            }
        }
        // Independent of any login change, a visible select fragment on bar tab 1 with inner tab 2
        // refreshes its ing tab on every resume.
        if (selectFragment != null) {
            if (!selectFragment.isVisibleHint()) {
            } else if (currentTab == 1 && selectFragment.getCurrentTab() == 2) {
                selectFragment.refreshIngTab();
            }
        }
        LogUtils.error("首页onResume调用了", "onResume");
        // The popup chain starts only when no popup is active, so returning from a dialog's page
        // does not start a second chain.
        if (popupShowing) {
            return;
        }
        checkVersion();
    }

    public void checkTaskAudit() {
        LogUtils.error("首页弹窗============", "任务审核通过");
        // Set before the request, so a resume during it does not start another chain; on failure
        // it is cleared and the chain goes on to today's task.
        popupShowing = true;
        TaskManager.getInstance().requestTaskHome(activity, new TaskRecordCallback() {
            @Override
            public void onRecords(boolean success, List<TaskRecordEntity> entities) {
                if (success) {
                    showTaskPassDialog(entities);
                } else {
                    LogUtils.error("首页没有任务通过", "调用了");
                    popupShowing = false;
                    checkTodayTask();
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        mainFragment = new TabMainFragment();
        selectFragment = new TabSelectFragment();
        welfareFragment = new WelfareFragment();
        myFragment = new TabMyFragment();
        everyDayFragment = new EveryDayHongBaoFragment();
        // Fragment order must match the fragment indexes used in selectTab: home, select, welfare,
        // my, everyday red packet.
        fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(selectFragment);
        fragments.add(welfareFragment);
        fragments.add(myFragment);
        fragments.add(everyDayFragment);
        // Each bar child calls onTabClick with its own position, captured in index.
        for (int i = 0; i < binding.firstLinearLayout.getChildCount(); i++) {
            final int index = i;
            binding.firstLinearLayout.getChildAt(i).setOnClickListener(view -> onTabClick(index, view));
        }
        // Removing first keeps a single 10220 message pending, sent 2 s later to onMessage.
        weakHandler.removeMessages(10220);
        weakHandler.sendEmptyMessageDelayed(10220, 2000L);
    }

    public void checkTodayTask() {
        LogUtils.error("首页弹窗============", "今日任务弹框");
        LogUtils.error("首页今日任务走了", "首页今日任务走了");
        if (popupShowing) {
            LogUtils.error("首页今日任务走了55555", "55555");
            return;

        }
        LogUtils.error("首页今日任务走了1111", "1111");
        // New-user guide handling replaces today's task whenever newUserGuideReady is true.
        if (newUserGuideReady) {
            showNewUserGuide();
            return;
        }
        LogUtils.error("首页今日任务走了222", "222");
        // Logged-out users and an instance that already showed the dialog end the chain here.
        if (!ActivityApi.isLoggedIn()) {
            return;
        }
        if (todayTaskShown) {
            return;
        }
        LogUtils.error("首页今日任务走了333", "333");
        TaskManager.getInstance().loadTopTodayTask(activity, new TaskTopTodayCallback() {
            @Override
            public void onTopToday(TaskTopTodayEntity entity) {
                // A null entity still shows the dialog, while type 0 or a reward already taken
                // skips to the invite step; any other entity shows the dialog.
                if (entity == null) {
                    showTodayTaskDialog();
                    return;
                }
                if (entity.type == 0) {
                    checkInviteData();
                    return;
                }
                if (entity.getReward) {
                    checkInviteData();
                    return;
                }
                showTodayTaskDialog();
            }
        });
    }

    @Override
    public void onMessage(Message message) {

    }

}
