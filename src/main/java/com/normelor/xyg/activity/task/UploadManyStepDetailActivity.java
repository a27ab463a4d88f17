/*
 * Shows one multi-day screenshot-upload task and drives it from claim to reward. onRefresh asks
 * TaskManager.checkUserTask and, on its empty callback, getData fetches the task by taskId,
 * replaces taskEntity, totals the step rewards and picks the current day with pickCurrentStep.
 * When the request finishes, an optional install-channel check runs, then checkStepAndStart
 * prepares the download manager, loads card or tomorrow rewards, and showReward computes
 * rewardText and calls refreshAll to redraw everything from currentStep.showStatus and
 * installManager.getState(). Button clicks go through tryStartTask to receiveTask, a photo upload,
 * or installManager.startTask. A successful upload reloads through onRefresh, and currentStep is
 * mutated in place between loads.
 */
package com.normelor.xyg.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionAdapter;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.callback.TicketListCallback;
import com.normelor.xyg.activity.dialog.TaskStepDialog;
import com.normelor.xyg.activity.popup.ActionPopupWindow;
import com.normelor.xyg.adapter.OneStepTaskStepHongBaoAdapter;
import com.normelor.xyg.adapter.TaskStepStatusAdapter;
import com.normelor.xyg.databinding.ActivityUploadManyStepsDetailBinding;
import com.normelor.xyg.entity.TaskStepStatusEntity;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.request.ad.RGetTaskUploadDetailRequest;
import com.normelor.xyg.http.request.ad.RReceiveUploadTaskRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.ReceiveTaskResult;
import com.normelor.xyg.http.result.task.TaskUploadDetailResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.listener.FlowListener;
import com.normelor.xyg.manager.CpaDownloadManager;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.ForgetTaskDialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.ForegroundTimeUtil;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.manager.TaskStepCountDownManager;
import com.normelor.xyg.manager.TaskTopRewardManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.util.AnalyticsUtil;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.util.RichTextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 多步截图广告
 */
public class UploadManyStepDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created lazily the first time an upload succeeds in flowListener and reused afterwards;
     * onDestroy dismisses its dialog if it exists.
     */
    private TaskTopRewardManager sessionHelper;
    /**
     * Built on first use of the third popup item with this taskId, then reused for later dialogs.
     */
    private ForgetTaskDialogManager photoHelper;
    /**
     * Created in initReceiver, which registers a receiver and a sensor on it; onDestroy releases
     * it. The permission callback uses it to upload device info before loading.
     */
    private DeviceInfoManager deviceInfoManager;
    /**
     * Download/install helper whose getState() drives most of the UI: 2 counts as installed for
     * the ad reports and shows "打开", 3 and 4 label the button for resuming a download or
     * installing, and 1 switches the page to the install-tip layout.
     */
    private CpaDownloadManager installManager;
    /**
     * Zero-based index into taskEntity.adSteps; the page shows it plus one, so index 0 reads as
     * day 1.
     */
    private int currentStepIndex;//  当前做到第几天了
    /**
     * Points into taskEntity.adSteps, so changes to showStatus, remainTime and endSecond made here
     * are changes to that list until getData replaces taskEntity.
     */
    private TaskUploadStepEntity currentStep;
    /**
     * Null until the first successful detail response, which is why onResume and showPopupMenu
     * test it.
     */
    private TaskEntity taskEntity;
    /**
     * Always four progress entries, rebuilt from scratch by initStepStatusList before every
     * redraw.
     */
    private List<TaskStepStatusEntity> stepStatusList;
    private TaskStepStatusAdapter stepStatusAdapter;
    private OneStepTaskStepHongBaoAdapter hongBaoAdapter;
    /**
     * Countdown bound to tvCountDown whose callback is onRefresh; it is only started from
     * showTodayReward and stopped in onStop and onDestroy.
     */
    private TaskStepCountDownManager stepCountdown;
    /**
     * Non-null only while a guide dialog exists; its dismiss listener sets it back to null.
     */
    private TaskStepDialog guideDialog;
    /**
     * Non-null while the menu is open; showPopupMenu does nothing in that case, so repeated taps
     * cannot stack menus.
     */
    private ActionPopupWindow popupMenu;
    /**
     * Read from the Intent with default 0; also appended to the preference key that limits the
     * guide dialog to once a day per task.
     */
    public int taskId;//广告ID
    /**
     * 1 and 2 select which broadcast finishWithBroadcast sends; any other value sends none.
     */
    private int sourceType;//来源页面，返回时据此发送广播
    private DialogManager statusHelper;
    /**
     * One-shot guard for the guide dialog in checkStepAndStart, needed because that method runs
     * after every reload, not just the first.
     */
    public boolean stepDialogShown;
    /**
     * Set on the first back press that shows the forget guide, so later presses in this instance
     * do not show it again.
     */
    private boolean guideShown = false;

    private ActivityUploadManyStepsDetailBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadManyStepsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order matters. initHelpers must create installManager and stepCountdown, and
        // initReceiver must create deviceInfoManager, before checkPermissionThenRefresh can start a
        // load that uses them.
        readIntentExtras();// 读 Intent extras（taskId / sourceType）
        // initData must run before any scrolling, because it sets the pageIndex threshold that
        // onScrollChanged divides by.
        initData();        // 基础状态数据 + 第一次调用 initStepStatusList()
        initView();        // 绑 SwipeRefresh / 标题栏 / 上传组件
        initAdapters();    // new Adapter 并挂到 RecyclerView
        initReceiver();    // 注册广播接收器 + 传感器
        initHelpers();     // 实例化所有 Helper / Manager 小工具类
        showAd();          // 广告
        checkPermissionThenRefresh(); // 权限检查 & 首次拉数据
        initListener();    // 绑定各种 UI 事件监听器
    }

    @Override
    public void onRefresh() {
        // Inherited counter; set before the check so the base class sees one request in flight.
        pendingRequests = 1;
        // Entry point for every reload: swipe-to-refresh, the countdown callback, a successful
        // upload, task expiry and the permission flow. Only onEmpty goes on to getData; when a
        // text comes back nothing is reloaded.
        TaskManager.getInstance().checkUserTask(activity, taskId, true, new TextCallback() {

            @Override
            public void onText(String data) {
            }

            @Override
            public void onEmpty() {
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.recordEvent("sp_cpa_page");
        // Before the first load there is nothing to report or redraw.
        if (taskEntity != null) {
            // A task marked as installed from another channel stops being so once the package is
            // gone; clearing the flag and handing the entity back to installManager lets the next
            // state reads use the new value.
            if (taskEntity.notJudgeAppSource == 1 && taskEntity.isOtherchannel && !TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                taskEntity.isOtherchannel = false;
                installManager.setTask(taskEntity);
            }
            //每次恢复更新广告状态
            setupAdConfig();
            refreshAdStatus();
            // Either triggers a full reload when day one has expired or just redraws from the
            // current state.
            checkTaskExpiry();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown is restarted only when showTodayReward runs again, so a returning user
        // sees it resume after the next redraw.
        if (stepCountdown != null) {
            stepCountdown.stopCountDown();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every helper is null-checked because sessionHelper is created lazily and the others may
        // not exist if onCreate did not complete.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        if (deviceInfoManager != null) {
            deviceInfoManager.release();
        }
        if (installManager != null) {
            installManager.pauseTask();
        }
        if (stepCountdown != null) {
            stepCountdown.stopCountDown();
        }
        if (statusHelper != null) {
            statusHelper.dismissAll();
        }
        if (sessionHelper != null) {
            sessionHelper.dismissDialog();
        }
    }

    /**
     * Makes initialLoadOnce report ad config and state only for the first load; later reports come
     * from onResume.
     */
    private boolean needsInitialLoad = true;

    @SuppressLint("SetTextI18n")
    private void showStepInfo() {
        // Builds the "Day N" label from the zero-based index, e.g. currentStepIndex 2 gives "第3天".
        binding.stepDesBinding.tvDay.setText("第" + (currentStepIndex + 1) + "天");
        binding.stepDesBinding.tvDesc.setText(currentStep.describle);
        if (currentStep != null && taskEntity != null) {
            // The callback redraws the status area whenever the step's photo list changes, so the
            // submit label and buttons follow the picked images.
            binding.uploadItemsView.setStepEntity(taskEntity, currentStep, imgPathList -> onStepPhotosChanged(imgPathList));
        } else {
            ToastUtils.showFiltered(context, "操作失败.");
        }
    }

    /**
     * 首次加载初始化（只执行一次）
     */
    private void initialLoadOnce() {
        // Cleared before reporting so a reload triggered during reporting cannot report twice.
        if (needsInitialLoad) {
            needsInitialLoad = false;
            setupAdConfig();
            refreshAdStatus();
        }
    }

    /**
     * 检查步骤并开始
     */
    private void checkStepAndStart() {
        //下载相关初始化
        installManager.setTask(taskEntity);
        // 首次加载初始化
        initialLoadOnce();
        //下载状态
        installManager.refreshState();
        // 加载卡券和奖励并展示
        loadTicketsAndReward();
        //显示步骤弹窗（只执行一次）
        try {
            // Statuses 1, -1 and -2 all try the same dialog; for 0, 2 and 3 the flag is still
            // consumed, so no dialog appears later in this activity even if the status changes.
            if (!stepDialogShown) {
                stepDialogShown = true;
                if (currentStep.showStatus == 1) {
                    showGuideDialogIfNeeded();
                } else if (currentStep.showStatus == -1) {
                    showGuideDialogIfNeeded();
                } else if (currentStep.showStatus == -2) {
                    showGuideDialogIfNeeded();
                }
            }
        } catch (Exception e) {
            // Any exception thrown while deciding or showing the dialog is logged and swallowed,
            // so the rest of the load is unaffected.
            LogUtils.error("UploadManyStepDetailActivity", e.getMessage());
        }
    }

    /**
     * Primary listener handed to uploadItemsView: it mirrors upload progress with the loading
     * dialog and, on success, reloads the task and shows the reward dialog.
     */
    private final FlowListener flowListener = new FlowListener() {
        // Lets sessionHelper toggle the loading dialog through a single boolean.
        private void showStatus(boolean b) {
            if (b) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }

        @Override
        public void onResult(String messgae, String type) {
            // Clears the local reopen marker before reloading, so pickCurrentStep sees the server
            // status of the submitted step.
            pendingStepOpen = false;
            onRefresh();
            if (sessionHelper == null) {
                sessionHelper = new TaskTopRewardManager(activity);
            }
            // The server message goes to the reward dialog together with the loading toggle.
            sessionHelper.setData(messgae, b -> showStatus(b));
            sessionHelper.start(true);
            sessionHelper.showRewardDialog(true);
        }

        @Override
        public void onMessage(String messgae) {
            ToastUtils.showFiltered(UploadManyStepDetailActivity.this.context, messgae);
            dismissLoadingDialog();
        }
    };

    /**
     * Secondary listener for uploadItemsView; it only surfaces messages as toasts and ignores
     * begin, end and result.
     */
    private final FlowListener flowListener2 = new FlowListener() {
        @Override
        public void onResult(String messgae, String type) {

        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onMessage(String messgae) {
            ToastUtils.showFiltered(context, messgae);
        }
    };

    /**
     * 核对截图广告过期
     */
    private void checkTaskExpiry() {
        if (currentStep != null) {
            // Seconds since the epoch truncated to int, the same unit pickCurrentStep and
            // receiveTask use for endSecond.
            int currentSecond = (int) (System.currentTimeMillis() / 1000);
            // Only an in-progress first day can expire here. E.g. loaded at 1000 s with remainTime
            // 600 gives endSecond 1600; resuming at 1601 triggers a reload, resuming at 1500 only
            // redraws.
            if (currentStepIndex == 0 && currentStep.showStatus == 1 && currentSecond > currentStep.endSecond) {
                LogUtils.error("UploadManyStepDetailActivity", "任务过期了");
                onRefresh();
            } else {
                refreshStatusView();
            }
        }

    }

    private void setupAdConfig() {
        // Stays false for tasks without a package id, so non-app tasks never report the download
        // as shown.
        boolean isShowDown = false;
        if (StringUtils.isNotBlank(taskEntity.packageId)) {
            isShowDown = installManager.getState() == 2;
        }
        AdReportUtil.reportDownloadShow(activity, taskEntity.adId, isShowDown);
    }

    /**
     * Refresh AD state (active, installed...) using ForegroundTimeUtil.
     */
    private void refreshAdStatus() {
        boolean isInstalled = installManager.getState() == 2;
        // Foreground time is in milliseconds; integer division by 1000 means at least one full
        // second counts as active, e.g. 999 ms gives 0 and reports inactive.
        boolean isActive = ForegroundTimeUtil.getForegroundTime(activity, taskEntity.packageId) / 1000L > 0L;
        AdReportUtil.reportAdState(activity, taskEntity.adId, isActive, isInstalled);
    }

    private void refreshStatusView() {
        if (currentStep != null) {
            // Rebuilds the four-stage progress row first so it always matches the current
            // showStatus.
            resetStepStatuses();
            binding.dividerView.setVisibility(View.GONE);
            // Defaults that each state method below may overwrite; showInstallState and unknown
            // statuses keep them, including the raw step reward rather than rewardText.
            setStatusTexts("今日奖励+" + currentStep.reward + "元", currentStep.describle);
            // Install state 1 takes priority over the step status, so the install tip is shown
            // whatever the review state is.
            if (installManager.getState() == 1) {
                showInstallState();
            } else {
                binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
                int status = currentStep.showStatus;
                switch (status) {
                    case -2:// 未开始
                        showStartState();
                        break;
                    case -1:// 驳回状态
                        showAuditFailed();
                        break;
                    case 0:// 审核状态
                        showAuditing();
                        break;
                    case 1:// 已领取，进行中
                        showTodayReward();
                        break;
                    case 2:// 已完成
                    // Statuses 2 and 3 share the completed layout.
                    case 3:
                        showRewardSent();
                        break;
                }
            }
        }
    }

    private void updateButtonText() {
        // aimType 3 tasks use their own button labels: not-started and rejected both read
        // "restart", and in-progress shows the submit label with the image count text.
        if (taskEntity.aimType == 3) {
            int status2 = currentStep.showStatus;
            switch (status2) {
                case -2:
                case -1:// 驳回状态
                    binding.bottomLayoutBinding.actionButton.setText("重新开始");
                    break;
                case 0:// 审核状态
                    binding.bottomLayoutBinding.actionButton.setText("审核中");
                    break;
                case 1:// 已领取，进行中
                    binding.bottomLayoutBinding.actionButton.setText("提交" + binding.uploadItemsView.getImgStr());
                    break;
                case 2:// 已完成
                case 3:
                    binding.bottomLayoutBinding.actionButton.setText("已完成");
                    break;
            }
        } else {
            int status = currentStep.showStatus;
            switch (status) {
                case -2:// 未开始
                    binding.bottomLayoutBinding.actionButton.setText("开始任务");
                    break;
                case -1:// 驳回状态
                    // A rejected first day restarts the task through the server, while a rejected
                    // later day only needs a new upload, matching the branch taken in
                    // tryStartTask.
                    if (currentStepIndex == 0) {
                        binding.bottomLayoutBinding.actionButton.setText("重新开始");
                    } else {
                        binding.bottomLayoutBinding.actionButton.setText("重新上传");
                    }
                    break;
                case 0:// 审核状态
                    binding.bottomLayoutBinding.actionButton.setText("打开");
                    break;
                case 1:// 已领取，进行中
                    // For other install states the button keeps its current text, e.g. the "下载中N%"
                    // progress label written by the download callbacks.
                    if (installManager.getState() == 3) {
                        binding.bottomLayoutBinding.actionButton.setText("继续下载");
                    } else if (installManager.getState() == 4) {
                        binding.bottomLayoutBinding.actionButton.setText("立即安装");
                    } else if (installManager.getState() == 2) {
                        // State 2 relabels btnOpen rather than actionButton, because
                        // showTodayReward shows the submit layout in that case.
                        binding.bottomLayoutBinding.btnOpen.setText("打开");
                    }
                    break;
                case 2:// 已完成
                case 3:
                    binding.bottomLayoutBinding.actionButton.setText("打开");
                    break;
            }
        }

    }

    /**
     * 标题 价格
     */
    @SuppressLint("SetTextI18n")
    private void showTaskHeader() {
        // Logo with a 10 corner radius.
        ImageLoader2.loadRoundImage(activity, taskEntity.logo, binding.topLayoutBinding.ivLogo, 10.0F);
        binding.topLayoutBinding.tvTitle.setText(taskEntity.title);
        if (currentStep != null) {
            binding.topLayoutBinding.tvMedal.setVisibility(View.VISIBLE);
            // Medal label by stepType: 0 gold, 1 silver, 2 bronze; any other value hides the
            // badge.
            switch (currentStep.stepType) {
                case 0://金牌
                    binding.topLayoutBinding.tvMedal.setText("金牌");
                    break;
                case 1://银牌
                    binding.topLayoutBinding.tvMedal.setText("银牌");
                    break;
                case 2://铜牌
                    binding.topLayoutBinding.tvMedal.setText("铜牌");
                    break;
                default:
                    binding.topLayoutBinding.tvMedal.setVisibility(View.GONE);
                    binding.topLayoutBinding.tvMedal.setText("");
                    break;
            }
        }
        binding.topLayoutBinding.tvSubTitle.setText(taskEntity.subTitle);
        // rewardText is always set here, because showReward is the only caller of refreshAll.
        binding.topLayoutBinding.tvReward.setText("+" + rewardText);
    }

    /**
     * 已发放奖励
     */
    @SuppressLint("SetTextI18n")
    private void showRewardSent() {
        binding.bottomLayoutBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.tvInstallTip.setVisibility(View.GONE);
        binding.secondTextView.setVisibility(View.GONE);
        binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.stepDesBinding.getRoot().setVisibility(View.GONE);
        binding.uploadItemsView.setVisibility(View.GONE);
        binding.bottomLayoutBinding.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutBinding.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();
        // Resource ids in this and the other state methods are raw integer references to compiled
        // resources.
        binding.statusNotifyBinding.ivStatus.setImageResource(2131624632);
        binding.statusNotifyBinding.tvStatus.setText("恭喜获得" + rewardText + "元");
        binding.statusNotifyBinding.statusTip.setText("");
        // The last step gets the final message; earlier steps say it can be claimed again
        // tomorrow. E.g. with 3 steps, index 2 is final and index 1 is not.
        if (currentStepIndex >= (taskEntity.adSteps.size() - 1)) {
            setStatusTexts("奖励已发放", getResources().getString(2131820980));
        } else {
            setStatusTexts("奖励已发放,明日可再领", getResources().getString(2131821049));
        }
    }

    /**
     * 审核中
     */
    @SuppressLint("SetTextI18n")
    private void showAuditing() {
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.tvInstallTip.setVisibility(View.GONE);
        binding.secondTextView.setVisibility(View.GONE);
        binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.stepDesBinding.getRoot().setVisibility(View.GONE);
        binding.uploadItemsView.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutBinding.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusNotifyBinding.ivStatus.setImageResource(2131624630);
        binding.statusNotifyBinding.tvStatus.setText("审核中");
        String audittipText = "";
        // Uses the step's own review-time tip when present; otherwise formats a resource string
        // with 48 as its argument.
        if (TextUtils.isEmpty(currentStep.examineHourTip)) {
            int ccHour = 48;
            audittipText = String.format(getResources().getString(2131820613), ccHour);
        } else {
            audittipText = currentStep.examineHourTip;
        }

        binding.statusNotifyBinding.statusTip.setText(audittipText);
        setStatusTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * 审核失败
     */
    @SuppressLint("SetTextI18n")
    private void showAuditFailed() {
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.tvInstallTip.setVisibility(View.GONE);
        binding.secondTextView.setVisibility(View.GONE);
        binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.stepDesBinding.getRoot().setVisibility(View.GONE);
        binding.uploadItemsView.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutBinding.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusNotifyBinding.ivStatus.setImageResource(2131624629);
        binding.statusNotifyBinding.tvStatus.setText("审核失败");
        // The step's tips text explains the rejection.
        binding.statusNotifyBinding.statusTip.setText(currentStep.tips);
        setStatusTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * 未开始
     */
    @SuppressLint("SetTextI18n")
    private void showStartState() {
        binding.bottomLayoutBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.tvInstallTip.setVisibility(View.GONE);
        binding.secondTextView.setVisibility(View.GONE);
        binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
        // Unlike the review states, the not-started view hides the status block and shows the
        // day's description instead.
        binding.linearLayout.setVisibility(View.GONE);
        binding.stepDesBinding.getRoot().setVisibility(View.VISIBLE);
        binding.uploadItemsView.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutBinding.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();
        setStatusTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    private void showInstallState() {
        // Hides the whole action area, so no button is clickable while install state 1 lasts.
        binding.bottomLayoutBinding.actionLayout.setVisibility(View.GONE);
        binding.bottomLayoutBinding.tvInstallTip.setVisibility(View.VISIBLE);
        binding.secondTextView.setVisibility(View.GONE);
        binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.stepDesBinding.getRoot().setVisibility(View.VISIBLE);
        binding.uploadItemsView.setVisibility(View.VISIBLE);
        // The tip wording depends on whether the app source is judged for this task.
        if (taskEntity.notJudgeAppSource == 1) {
            binding.bottomLayoutBinding.tvInstallTip.setText(getResources().getString(2131820871));
        } else {
            binding.bottomLayoutBinding.tvInstallTip.setText(getResources().getString(2131820579));
        }
    }

    /**
     * 进行中
     */
    @SuppressLint("SetTextI18n")
    private void showTodayReward() {
        binding.bottomLayoutBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutBinding.tvInstallTip.setVisibility(View.GONE);
        // Download paused or downloaded-but-not-installed adds an extra hint line.
        if (installManager.getState() == 3 || installManager.getState() == 4) {
            binding.secondTextView.setVisibility(View.VISIBLE);
            binding.secondTextView.setText(getResources().getString(2131821038));
        } else {
            binding.secondTextView.setVisibility(View.GONE);
        }
        if (currentStepIndex == 0) {//第一天显示倒计时
            binding.topLayoutBinding.tvCountDown.setVisibility(View.VISIBLE);
        } else {
            binding.topLayoutBinding.tvCountDown.setVisibility(View.GONE);
        }
        binding.linearLayout.setVisibility(View.GONE);
        binding.stepDesBinding.getRoot().setVisibility(View.VISIBLE);
        binding.uploadItemsView.setVisibility(View.VISIBLE);
        // 设置倒计时
        if (stepCountdown != null) {
            // A negative remainTime leaves the countdown untouched; otherwise it is rebound to
            // this step and restarted on every redraw.
            if (currentStep.remainTime >= 0) {
                stepCountdown.setStep(currentStep);
                stepCountdown.startCountDown();
            }
        }
        // Once the app is installed, or for aimType 2 tasks, the submit layout replaces the action
        // button and shows the image count text from the upload view.
        if (installManager.getState() == 2 || taskEntity.aimType == 2) {
            binding.bottomLayoutBinding.submitLayout.setVisibility(View.VISIBLE);
            binding.bottomLayoutBinding.actionButton.setVisibility(View.GONE);
            binding.bottomLayoutBinding.btnSubmit.setEnabled(true);
            updateButtonText();
            binding.bottomLayoutBinding.btnSubmit.setText("提交" + binding.uploadItemsView.getImgStr());
        } else {
            binding.bottomLayoutBinding.submitLayout.setVisibility(View.GONE);
            binding.bottomLayoutBinding.actionButton.setVisibility(View.VISIBLE);
            updateButtonText();
        }
        setStatusTexts("今日奖励+" + rewardText + "元", getResources().getString(2131821037));
    }

    private void checkPermissionThenRefresh() {
        // The phone-state permission is only requested below Android 10; on newer versions the
        // load starts straight away.
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {//判断是否已有读取手机状态权限
                // onPrepare uploads device info and then loads the task; onFinish closes the page,
                // so the task is never shown without that path.
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(2131821041), new ControlListener() {
                    @Override
                    public void onPrepare() {
                        if (deviceInfoManager != null) {
                            deviceInfoManager.checkAndUploadDeviceInfo(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    private void showAd() {
        eventHelper = new AdLoader(activity);
        // screenHeight is inherited; the ad gets that height minus 20.
        int adHeight = screenHeight - 20;
        eventHelper.loadAd(binding.container, "YOUR_AD_POS_ID", adHeight, 0);
    }

    /**
     * 底部状态标题与说明
     *
     * @param titleText   标题
     * @param classIfText 说明
     */
    private void setStatusTexts(String titleText, String classIfText) {
        binding.bottomLayoutBinding.tipText.setText(titleText);
        binding.bottomLayoutBinding.descText.setText(classIfText);
    }

    /**
     * Combines the base step reward, the VIP bonus and the card bonus. E.g. reward 1.0, vipAdd 0.5
     * and response 0.3 show both bonuses joined by a comma, and rewardText is 1.8 formatted at
     * scale 2.
     */
    private void showReward(float response) {
        BigDecimal bigVipMoney = DecimalUtil.toBigDecimal(currentStep.vipAdd);
        BigDecimal data = DecimalUtil.toBigDecimal(currentStep.reward);
        BigDecimal bigMoney = DecimalUtil.toBigDecimal(response);
        String text = "";

        // Each bonus line is added only when it is strictly positive, so zero amounts produce no
        // text and hide firstTextView.
        if (bigVipMoney.compareTo(new BigDecimal(0)) > 0) {
            text = "VIP已+" + DecimalUtil.formatMoney(bigVipMoney);
        }
        if (bigMoney.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(text)) {
                text += "奖励卡已+" + DecimalUtil.formatMoney(bigMoney);
            } else {
                text += ",奖励卡已+" + DecimalUtil.formatMoney(bigMoney);
            }
        }
        if (!TextUtils.isEmpty(text)) {
            binding.firstTextView.setVisibility(View.VISIBLE);
            binding.firstTextView.setText(text);
        } else {
            binding.firstTextView.setVisibility(View.GONE);
        }
        BigDecimal float2Data = bigVipMoney.add(bigMoney);
        BigDecimal floatData = data.add(float2Data);
        rewardText = DecimalUtil.formatScale(floatData, 2);
        // The only place refreshAll is called, so the page is first drawn only after the reward
        // lookup answers.
        refreshAll();
    }

    private void loadTicketsAndReward() {
        //加载用户卡
        if (currentStep.showStatus != 0 && currentStep.showStatus != 2 && currentStep.showStatus != 3) {
            TaskManager.getInstance().loadCardPrice(activity, currentStep.stepType, (ok, price) -> this.onTicketResult(ok, price));
        } else {
            TaskManager.getInstance().loadTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean verify, List<TicketEntity> list, boolean almostZero, CardTomorrowEntity entity) {
                    if (entity != null) {
                        showReward(entity.num);
                    } else {
                        showReward(0.0F);
                    }
                }
            });
        }
    }

    private void loadLogo() {
        ImageLoader2.loadImage(activity, taskEntity.logo, binding.imageView, 60);
    }

    private String rewardText;
    private String totalRewardText;

    /**
     * Order matters: the header needs rewardText and refreshStatusView runs last, so its state
     * texts override anything set earlier.
     */
    private void refreshAll() {
        loadLogo();
        showTaskHeader();
        bindTaskSteps();
        showStepInfo();
        refreshStatusView();
    }

    private void initView() {
        // refreshLayout and titleView are inherited fields that other methods use directly.
        refreshLayout = binding.swipeRefresh;
        titleView = binding.titleView;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setImgRightClickListener(v -> onMoreClick(v));
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        // flowListener handles results and flowListener2 only messages; the order of the two
        // arguments decides which is which.
        binding.uploadItemsView.setFlowListener(flowListener, flowListener2);
        binding.uploadItemsView.setPhotoSelectFinishListener(list -> onPhotosSelected(list));
    }

    private void onPhotosSelected(List<?> list) {
        refreshStatusView();
    }

    private void onStepPhotosChanged(List<?> list) {
        refreshStatusView();
    }

    /**
     * Set when a rejected later day is reopened locally, so pickCurrentStep keeps that step in
     * progress after a reload; cleared when an upload succeeds.
     */
    private boolean pendingStepOpen = false;

    private void tryStartTask() {
        // aimType 3: an in-progress step uploads all picked images; a rejected or not-started step
        // is claimed again only if a SIM is present or the account_SIM_OUT flag is set; other
        // statuses do nothing.
        if (taskEntity.aimType == 3) {
            int status = currentStep.showStatus;
            if (status == 1) {
                binding.uploadItemsView.uploadAll();
            } else {
                if (status == -1 || status == -2) {
                    if (PhoneInfoUtils.hasSim(activity) || PhoneInfoUtils.hasDualSim(activity) || app.getBoolean("account_SIM_OUT", false)) {
                        receiveTask();
                    } else {
                        ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
                    }
                }
            }
        } else {
            if (currentStep != null) {
                int status = currentStep.showStatus;
                // For other task types, a not-started task or a rejected first day is claimed
                // through the server with the same SIM rule.
                if (status == -2 || status == -1) {
                    if (status == -2 || currentStepIndex == 0) {
                        if (PhoneInfoUtils.hasSim(activity) || PhoneInfoUtils.hasDualSim(activity) || YdApplication.getInstance().getBoolean("account_SIM_OUT", false)) {
                            receiveTask();
                        } else {
                            ToastUtils.showFiltered(activity, "请插入SIM卡后再开始任务");
                        }
                    } else {
                        // A rejected later day is reopened without a request: the step is switched
                        // to in-progress locally and the page redrawn so photos can be uploaded
                        // again.
                        pendingStepOpen = true;
                        currentStep.showStatus = 1;
                        binding.uploadItemsView.setStepEntity(currentStep);
                        refreshStatusView();
                    }
                    return;
                }
            }
            // Reached for every other status, and also when currentStep is null.
            installManager.startTask();
        }
    }

    /**
     * 显示步骤
     */
    private void showGuideDialogIfNeeded() {
        if (taskEntity == null) {
            return;
        }
        // Skipped when there is no guide text or install state 1 is active; the task-level
        // showStatus, not the step's, must be -2 or -3.
        if (!StringUtils.isNotBlank(taskEntity.guidedStep) || installManager.getState() == 1) {
            // 不显示
        } else if (taskEntity.showStatus != -2 && taskEntity.showStatus != -3) {
            // 不显示
        } else {
            String showStep = StringUtils.urlDecode(taskEntity.guidedStep);
            // split drops trailing empty strings, so a guide made only of separators such as "|"
            // yields length 0 and is not shown.
            if (StringUtils.isNotBlank(showStep) && showStep.split("\\|").length > 0) {
                long showTime = System.currentTimeMillis();
                long lastShowTime = YdApplication.getInstance().getLong(
                        "com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L);
                // At most once per calendar day per task: the last shown time is stored under a
                // key that ends with taskId and is written only after the dialog is shown.
                if (!TimeUtil.isSameDay(showTime, lastShowTime)) {
                    showGuideDialog(showStep);
                    YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, showTime);
                }
            }
        }
    }

    /**
     * 选取当前步骤
     */
    private void pickCurrentStep() {
        // 选择需要进行的任务
        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
            // Scans the steps in order: any fully finished step selects the last step; steps with
            // status 2 are passed over.
            if (taskEntity.adSteps.get(i).showStatus == 3) {//已全部完成，取最后一步
                currentStepIndex = taskEntity.adSteps.size() - 1;
                currentStep = taskEntity.adSteps.get(currentStepIndex);
                break;
            }
            // A not-started first step selects day one; a not-started later step selects the step
            // before it. E.g. statuses [2, 2, -2, -2] give index 1, and [2, 1, -2] stop at the
            // in-progress index 1.
            if (i == 0 && taskEntity.adSteps.get(i).showStatus == -2) {//第一天未开始
                currentStepIndex = i;
                currentStep = taskEntity.adSteps.get(i);
                break;
            } else {
                if (taskEntity.adSteps.get(i).showStatus == 1) {//进行中
                    currentStepIndex = i;
                    currentStep = taskEntity.adSteps.get(i);
                    break;
                } else if (taskEntity.adSteps.get(i).showStatus == 0) {//审核中
                    currentStepIndex = i;
                    currentStep = taskEntity.adSteps.get(i);
                    break;
                } else if (taskEntity.adSteps.get(i).showStatus == -1) {//该步骤审核后被驳回状态
                    currentStepIndex = i;
                    currentStep = taskEntity.adSteps.get(i);
                    break;
                } else if (taskEntity.adSteps.get(i).showStatus == -2) {//该步骤未开始，取前一步
                    // If no step matches, currentStepIndex and currentStep keep their previous
                    // values.
                    currentStepIndex = i - 1;
                    currentStep = taskEntity.adSteps.get(currentStepIndex);
                    break;
                }
            }

        }
        // Converts the server's remaining seconds to an absolute deadline in epoch seconds, e.g.
        // now 5000 with remainTime 300 gives endSecond 5300.
        currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
        // Keeps a locally reopened rejected step in progress until an upload succeeds and clears
        // pendingStepOpen.
        if (currentStep.showStatus == -1 && pendingStepOpen) {
            currentStep.showStatus = 1;
        }
    }

    private void showGuideDialog(final String showStep) {
        // 创建或显示提示弹窗
        if (guideDialog == null) {
            // Closing the guide continues the task: in-progress or rejected steps start the
            // install manager, and not-started steps go through tryStartTask.
            guideDialog = new TaskStepDialog(activity, showStep, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    if (currentStep != null) {
                        if (currentStep.showStatus == 1) {
                            installManager.startTask();
                        } else if (currentStep.showStatus == -1) {
                            installManager.startTask();
                        } else if (currentStep.showStatus == -2) {
                            tryStartTask();
                        }
                    }
                }
            });
        }
        // Showing a dialog on a finishing activity is skipped; a dialog already on screen is not
        // shown twice.
        if (!activity.isFinishing()) {
            if (!guideDialog.isShowing()) {
                guideDialog.show();
            }
        }
        // Dismissal drops the dialog, so the next call builds a new one with the current guide
        // text instead of reusing the text from its first creation.
        guideDialog.setOnDismissListener(dialog -> onGuideDismiss(dialog));
    }

    private void bindTaskSteps() {
        // 处理提示语
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.bikanBinding.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity, binding.bikanBinding.tvTips, taskEntity.tips);
        } else {
            binding.bikanBinding.llTips.setVisibility(View.GONE);
        }
        hongBaoAdapter.setList(taskEntity.adSteps);
        updateCompletedDays();
    }


    @SuppressLint("SetTextI18n")
    private void updateCompletedDays() {
        BigDecimal bigDecimal = new BigDecimal(0);
        int successDay = 0;
        // Counts days with status 2 or 3 and sums their rewards for the earned-so-far label.
        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
            TaskUploadStepEntity stepStatusBean = taskEntity.adSteps.get(i);
            if (stepStatusBean.showStatus == 2 || stepStatusBean.showStatus == 3) {
                successDay = successDay + 1;
                BigDecimal stepMoney = DecimalUtil.toBigDecimal(stepStatusBean.reward);
                bigDecimal = DecimalUtil.sum(bigDecimal, stepMoney);
            }
        }
        String dataString = DecimalUtil.setScale(bigDecimal, 2).toPlainString();
        // Long amounts lose their decimals: "1234.50" has 7 characters and becomes "1234", while
        // "123.50" has 6 and stays.
        if (dataString.length() > 6 && dataString.contains(".")) {
            dataString = dataString.substring(0, dataString.lastIndexOf("."));
        }
        // totalRewardText comes from getData, which sums the rewards of every step.
        binding.bikanBinding.tvTotalReward.setText(totalRewardText + "元");
        binding.bikanBinding.tvDoneDays.setText("/已完成" + successDay + "天");
        binding.bikanBinding.labelFourth.setText(dataString + "元");
    }

    private void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.topLayoutBinding.rvStepStatus.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.bikanBinding.recyclerView.setAdapter(hongBaoAdapter);
    }

    private void readIntentExtras() {
        // 从Intent中获取广告ID
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        LogUtils.error("UploadManyStepDetailActivity", "多步截图广告ID=" + taskId);
        sourceType = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
    }

    private void initData() {
        // 初始化数据
        pageIndex = statusBarHeight;
        initStepStatusList();
    }

    /**
     * 初始化 / 重置步骤状态列表
     */
    private void initStepStatusList() {
        // A new list on every call, so the adapter never gets stale selection flags.
        stepStatusList = new ArrayList<>();
        // Four fixed stages: start, submit screenshots, await review and get reward; the first one
        // is always selected.
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity stepStatusBean = new TaskStepStatusEntity();
            if (i == 0) {
                stepStatusBean.isSelect = true;
                stepStatusBean.stepTitle = "开始任务";
            } else if (i == 1) {
                stepStatusBean.stepTitle = "提交截图";
            } else if (i == 2) {
                stepStatusBean.stepTitle = "等待审核";
            } else {
                stepStatusBean.stepTitle = "获得奖励";
            }
            stepStatusList.add(stepStatusBean);
        }
    }

    /**
     * 重置任务状态列表
     */
    private void resetStepStatuses() {
        initStepStatusList();
        int status = currentStep.showStatus;
        // Stage mapping: finished selects all four, under review the first three, in progress the
        // first two, and any other status only the first.
        if (status == 2 || status == 3) {//全部完成
            setStepSelection(true, true, true);
        } else {
            if (status == 0) {//审核中
                setStepSelection(true, true, false);
            } else {
                setStepSelection(status == 1, false, false);
            }
        }
        // The adapter receives the newly built list each time rather than an update of the old
        // one.
        stepStatusAdapter.setList(stepStatusList);
    }

    private void initReceiver() {
        deviceInfoManager = new DeviceInfoManager();
        deviceInfoManager.registerReceiver(activity);
        deviceInfoManager.registerSensor(activity);
    }

    private void initHelpers() {
        statusHelper = new DialogManager(activity);
        // The countdown's callback is onRefresh, so reaching the end of the countdown reloads the
        // task.
        stepCountdown = new TaskStepCountDownManager(
                binding.topLayoutBinding.tvCountDown,
                this::onRefresh);
        installManager = new CpaDownloadManager(this,
                new ActionAdapter() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onBegin() {
                        // Starting and finishing a download both redraw the status area, because
                        // the install state changes the layout.
                        refreshStatusView();
                    }

                    @Override
                    public void onResume() {
                        binding.bottomLayoutBinding.descText.setText(getResources().getString(2131821037));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onProgress(int progress) {
                        // Progress is written to both buttons, since which of them is visible
                        // depends on the install state.
                        binding.bottomLayoutBinding.actionButton.setText("下载中" + progress + "%");
                        binding.bottomLayoutBinding.btnOpen.setText("下载中" + progress + "%");
                    }

                    @Override
                    public void onFinish() {
                        refreshStatusView();
                    }
                });
    }

    /**
     * 选择任务步骤
     *
     * @param selectSecond 是否选择第二步
     * @param selectThird  是否选择第三步
     * @param selectAll    是否选择所有步骤
     */
    public void setStepSelection(boolean selectSecond, boolean selectThird, boolean selectAll) {
        // Precedence is selectAll, then selectThird, then selectSecond. With selectThird, indices
        // 0–2 are selected, left connectors 0–2 and right connectors 0–1; selectSecond shifts each
        // range down by one.
        if (selectAll) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (selectThird) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                if (i < 3) {
                    stepStatusList.get(i).isSelect = true;
                } else {
                    stepStatusList.get(i).isSelect = false;
                }
                if (i < 2) {
                    stepStatusList.get(i).rightSelect = true;
                } else {
                    stepStatusList.get(i).rightSelect = false;
                }
                if (i < 3) {
                    stepStatusList.get(i).leftSelect = true;
                } else {
                    stepStatusList.get(i).leftSelect = false;
                }
            }
        } else if (selectSecond) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                if (i < 2) {
                    stepStatusList.get(i).isSelect = true;
                } else {
                    stepStatusList.get(i).isSelect = false;
                }
                if (i < 1) {
                    stepStatusList.get(i).rightSelect = true;
                } else {
                    stepStatusList.get(i).rightSelect = false;
                }
                if (i < 2) {
                    stepStatusList.get(i).leftSelect = true;
                } else {
                    stepStatusList.get(i).leftSelect = false;
                }
            }
        } else {
            // With no flag, only the first stage is selected and all connectors are off.
            for (int i = 0; i < stepStatusList.size(); i++) {
                if (i < 1) {
                    stepStatusList.get(i).isSelect = true;
                } else {
                    stepStatusList.get(i).isSelect = false;
                }
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    private void initListener() {
        // actionButton goes through tryStartTask, btnOpen starts the install manager directly, and
        // btnSubmit uploads all images.
        binding.bottomLayoutBinding.actionButton.setOnClickListener(v -> onStepButtonClick(v));
        binding.bottomLayoutBinding.btnOpen.setOnClickListener(v -> onSecondButtonClick(v));
        binding.bottomLayoutBinding.btnSubmit.setOnClickListener(v -> onStartClick(v));
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        );
    }

    private void onStepButtonClick(View v) {
        tryStartTask();
    }

    private void onSecondButtonClick(View v) {
        installManager.startTask();
    }

    private void onStartClick(View v) {
        binding.uploadItemsView.uploadAll();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Above the threshold the title bar fades: alpha = scrollY * 255 / pageIndex with integer
        // division, e.g. pageIndex 60 and scrollY 30 give 127. With pageIndex 0 this branch is
        // never entered for non-negative scrolls.
        if (scrollY < pageIndex) {
            int alpha = scrollY * 255 / pageIndex;
            // Clearing the flag lets the opaque style be applied again the next time the threshold
            // is crossed.
            isPageLoaded = false;
            binding.titleView.setTitle("");
            titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar immesionBar = ImmersionBar.with(activity);
            immesionBar.reset();
            immesionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immesionBar.fullScreen(true);
            immesionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immesionBar.init();
        } else {
            // Past the threshold the opaque title and dark status bar icons are applied once, not
            // on every scroll event.
            if (!isPageLoaded) {
                isPageLoaded = true;
                if (taskEntity != null) {
                    binding.titleView.setTitle(taskEntity.title);
                }
                titleView.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                ImmersionBar immesionBar = ImmersionBar.with(activity);
                immesionBar.reset();
                // 使用黑色的图标
                immesionBar.statusBarDarkFont(true, 0.5F);
                immesionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                immesionBar.fullScreen(true);
                immesionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                immesionBar.init();
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void handleBackPressed() {
        // Once the forget guide has been skipped, the saved preference makes back leave
        // immediately.
        if (YdApplication.getInstance().getBoolean("account_guide_forget", false)) {
            finishWithBroadcast();
        } else {
            if (!guideShown) {
                guideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {

                    @Override
                    public void onSkip() {
                        YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                        finishWithBroadcast();
                    }

                    @Override
                    public void onShow(Controller controller) {
                        // guideHelper is inherited and keeps the guide controller that is on
                        // screen.
                        guideHelper = controller;
                    }

                    @Override
                    public void onStep(int step) {

                    }
                });
            }
        }
    }

    private void finishWithBroadcast() {
        // Tells the page the user came from to refresh before this one closes.
        if (sourceType == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (sourceType == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    private void onMoreClick(View v) {
        binding.titleView.setRightSelected(true);
        showPopupMenu(titleView.getRightView());
    }

    private void showPopupMenu(View anchorView) {
        if (popupMenu == null) {
            // The help item is hidden when there is no task yet or no teaching video URL for its
            // aimType.
            boolean hideHelp = taskEntity == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(taskEntity.aimType));
            popupMenu = new ActionPopupWindow(activity, false, hideHelp, false, v -> onPopupItemClick(v));
            // Anchored to the top end, offset by 10dp and 68dp.
            popupMenu.showAtLocation(anchorView, Gravity.TOP | Gravity.END,
                    ScreenUtil.dp2px(activity, 10), ScreenUtil.dp2px(activity, 68));
            popupMenu.setOnDismissListener(() -> onPopupDismiss());
        }
    }

    private void onPopupItemClick(View v) {
        // Restores the background dim and clears the field before acting, matching onPopupDismiss,
        // so the next tap builds a new menu.
        popupMenu.dimBackground(activity, 1.0f);
        popupMenu.dismiss();
        popupMenu = null;

        binding.titleView.setRightSelected(false);
        // First item opens customer service, second the teaching URL, third the forget-task
        // dialog.
        if (v.getId() == R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (v.getId() == R.id.text_second) {
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == R.id.text_third) {
            if (photoHelper == null) {
                photoHelper = new ForgetTaskDialogManager(activity, taskId);
            }
            photoHelper.showDefaultDialog();
        }
    }

    private void onPopupDismiss() {
        popupMenu.dimBackground(activity, 1.0f);
        popupMenu.dismiss();
        popupMenu = null;
        binding.titleView.setRightSelected(false);
    }

    private void onTicketResult(boolean ok, float price) {
        showReward(price);
    }

    private void onGuideDismiss(DialogInterface dialog) {
        guideDialog = null;
    }

    private void receiveTask() {
        showLoadingDialog();
        // Claims the step on the server by ad id; the loading dialog stays up until onFinish.
        HttpUtil.send(new RReceiveUploadTaskRequest(taskEntity.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {

            @Override
            public void onError() {
                ToastUtils.showFiltered(activity, UploadManyStepDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult responseEntity) {
                ReceiveTaskResult result = (ReceiveTaskResult) responseEntity;
                if (result != null) {
                    if (result.isSuccess()) {
                        ToastUtils.showFiltered(activity, "领取成功啦，赶紧去赚钱吧～");
                        // On success the step becomes in-progress locally and its deadline is
                        // recomputed from the returned remainTime, e.g. now 2000 with remainTime
                        // 3600 gives endSecond 5600; without data the old deadline remains.
                        currentStep.showStatus = 1;
                        if (result.data != null) {
                            currentStep.remainTime = result.data.remainTime;
                            currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                        }
                        binding.uploadItemsView.setStepEntity(currentStep);
                        // The claimed step goes to the upload view, the download or open flow
                        // starts, and the page redraws without a reload.
                        installManager.startTask();
                        refreshStatusView();
                    } else {
                        // A failed claim shows the server's message; a null result shows a generic
                        // error string.
                        ToastUtils.showFiltered(context, responseEntity.msg);
                    }
                } else {
                    ToastUtils.showFiltered(activity, UploadManyStepDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    private void getData() {
        HttpUtil.send(new RGetTaskUploadDetailRequest(taskId), new ApiResponseHandler(context, TaskUploadDetailResult.class) {

            @Override
            public void onError() {
                ToastUtils.showFiltered(context, "操作失败.");
            }

            @Override
            public void onFinish() {
                // Whatever the outcome, inherited loading-end handling runs, then the page is
                // driven from the taskEntity and currentStep fields.
                onLoadFinished();
                if (taskEntity != null && currentStep != null) {//获取状态前先判断当前是否已经安装过
                    // aimType 1 tasks check the install channel first: when the source is not
                    // judged, only an installed package needs the channel check; otherwise the
                    // task channel is always checked. Both callbacks store the result and continue
                    // with checkStepAndStart.
                    if (taskEntity.aimType == 1) {
                        if (taskEntity.notJudgeAppSource == 1) {
                            if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                                ActivityApi.checkStallChannel(activity, taskEntity, isOtherChannel -> onStallChannelChecked(isOtherChannel));
                            } else {
                                checkStepAndStart();
                            }
                        } else {
                            ActivityApi.checkTaskChannel(activity, taskEntity, isOtherChannel -> onTaskChannelChecked(isOtherChannel));
                        }
                    } else {
                        checkStepAndStart();
                    }
                }
            }

            @Override
            public void onResult(BaseResult responseEntity) {
                TaskUploadDetailResult result = (TaskUploadDetailResult) responseEntity;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (result.data != null) {
                            // Replaces the whole entity, so earlier local changes to currentStep
                            // are dropped until pickCurrentStep chooses again.
                            taskEntity = result.data;
                            BigDecimal bigDecimal2 = new BigDecimal(0);
                            if (taskEntity.adSteps != null && !taskEntity.adSteps.isEmpty()) {
                                for (int i = 0; i < taskEntity.adSteps.size(); i++) {
                                    // Sums every step's reward for the total label, e.g. 0.5, 1
                                    // and 1.5 give "3.00".
                                    BigDecimal stepMoney = DecimalUtil.toBigDecimal(taskEntity.adSteps.get(i).reward);
                                    bigDecimal2 = DecimalUtil.sum(stepMoney, bigDecimal2);
                                }
                                totalRewardText = DecimalUtil.setScale(bigDecimal2, 2).toPlainString();
                                // Same length rule as updateCompletedDays: amounts longer than six
                                // characters lose their decimal part.
                                if (totalRewardText.length() > 6 && totalRewardText.contains(".")) {
                                    totalRewardText = totalRewardText.substring(0, totalRewardText.lastIndexOf("."));
                                }
                                pickCurrentStep();
                            }
                            // A successful response with an empty step list returns here too,
                            // without picking a step and without the error toast.
                            return;
                        }
                    }
                }
                // Reached for a null result, a failed status or missing data.
                ToastUtils.showFiltered(context, "操作失败");
            }
        });
    }

    private void onTaskChannelChecked(boolean isOtherChannel) {
        taskEntity.isOtherchannel = isOtherChannel;
        checkStepAndStart();
    }

    private void onStallChannelChecked(boolean isOtherChannel) {
        taskEntity.isOtherchannel = isOtherChannel;
        checkStepAndStart();
    }
}
