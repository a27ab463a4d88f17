/*
 * Drives the detail screen of a one-step screenshot task: it loads the task from the server, keeps
 * the first step as currentStep, and redraws the header, income panel, progress bar and bottom
 * buttons from currentStep.showStatus and the download controller's state. Loading runs onCreate →
 * checkPermissionThenRefresh → onRefresh → checkUserTask → loadTaskDetail, whose onFinish calls
 * tryLaunchDownload, then possibly a channel check, then runTaskFlow → fetchIncome →
 * updateRewardText → refreshAll. The start button either claims the task (receiveTask) or starts
 * the CpaDownloadManager, and a finished upload calls onRefresh again. Network callbacks, the
 * countdown and the controller callbacks all share task, currentStep, incomeText and rewardText.
 * incomeText and currentStep must be set by a detail load before updateRewardText can compute
 * rewardText.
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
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
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.ActivityUploadOneStepDetailBinding;
import com.normelor.xyg.entity.TaskStepStatusEntity;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.DetailOneGuanzhuEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskUploadDetailRequest;
import com.normelor.xyg.http.request.ad.RReceiveUploadTaskRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.ReceiveTaskResult;
import com.normelor.xyg.http.result.task.TaskUploadDetailResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.CpaDownloadManager;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.ForegroundTimeUtil;
import com.normelor.xyg.manager.ForgetTaskDialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.manager.TaskStepCountDownManager;
import com.normelor.xyg.manager.TaskTopRewardManager;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.AnalyticsUtil;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.util.RichTextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh listener so the swipe gesture, the countdown callback, expiry checks and
 * upload results all share one reload path, onRefresh.
 */
public class UploadOneStepDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding inflated first in onCreate; every other method reaches views through it, so
     * nothing may run before it is set.
     */
    private ActivityUploadOneStepDetailBinding binding;
    /**
     * Ad id read from the launch intent; it is sent in the user-task check, the detail request and
     * the per-task guide preference key.
     */
    private int taskId;
    /**
     * Selects which list broadcast finishWithBroadcast sends on exit: 1 or 2 each send one
     * broadcast, and any other value sends none.
     */
    private int taskType;
    // 步骤列表
    public List<TaskUploadStepEntity> stepList;
    /**
     * Replaced on each successful detail load; most redraw and report methods dereference it, so
     * they are only reached once a load has succeeded.
     */
    private TaskEntity task;
    /**
     * Created in initControllers and only used here to dismiss all dialogs in onDestroy.
     */
    private DialogManager dialogManager;
    // 步骤状态列表数据
    private List<TaskStepStatusEntity> stepStatusList;
    // 任务总收益
    String incomeText;
    // 已完成天数
    private int completedDays = 0;
    // 当前步骤
    private TaskUploadStepEntity currentStep;
    /**
     * Registered in initReceiver, used by the permission callback to upload device info, and
     * released in onDestroy.
     */
    private DeviceInfoManager deviceInfo;
    // 任务步骤数据适配器
    private TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Shows stepList in the income panel; fed in updateTipsView on each full redraw.
     */
    private OneStepTaskStepHongBaoAdapter hongBaoAdapter;

    /**
     * Guide dialog built lazily by showGuideDialog; set back to null by its dismiss listener so
     * the next call builds a fresh one.
     */
    private TaskStepDialog stepDialog;

    /**
     * True once a scroll has slid the follow image out; it stops each later scroll event from
     * restarting the slide-out, and is cleared by the arrow click and by checkGuanzhuAnim.
     */
    private boolean imgHidden;
    /**
     * Limits the slide-in started by checkGuanzhuAnim to one play per activity instance.
     */
    private boolean guanzhuAnimPlayed;

    // 含加成的奖励金额
    String rewardText;

    /**
     * Cleared by the first initOnce call so entry and view reports from runTaskFlow are sent only
     * once; onResume sends its own reports separately.
     */
    private boolean needsInit = true;
    /**
     * Created lazily on the first upload result and reused; dismissed in onDestroy.
     */
    private TaskTopRewardManager topRewardManager;

    /**
     * Download/launch controller; refreshStatusView and updateButtonText branch on getState(),
     * where 1 selects the not-judged layout, 2 the open/submit path, 3 the continue-download label
     * and 4 the install label.
     */
    private CpaDownloadManager stepController;
    /**
     * Countdown bound to the header countdown text and handed onRefresh as its callback; stopped
     * in onStop and onDestroy and restarted by showUploadingState.
     */
    private TaskStepCountDownManager countdownHelper;

    /**
     * Back goes through the exit guide, which may leave the screen open instead of finishing.
     */
    @Override
    public void onBackPressed() {
        showExitGuide();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityUploadOneStepDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        readIntentExtras();
        initData();
        initReceiver();
        initControllers();
        initBanner();
        initAdapters();
        checkPermissionThenRefresh();
        onInitData();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Every helper is null-checked because topRewardManager is created lazily and the others
        // only exist once onCreate has reached their init call.
        super.onDestroy();
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
        if (deviceInfo != null) {
            deviceInfo.release();
        }
        if (stepController != null) {
            stepController.pauseTask();
        }
        if (countdownHelper != null) {
            countdownHelper.stopCountDown();
        }
        if (dialogManager != null) {
            dialogManager.dismissAll();
        }
        if (topRewardManager != null) {
            topRewardManager.dismissDialog();
        }
    }

    @Override
    public void onRefresh() {
        pendingRequests = 1;
        // Only the onEmpty branch continues to loadTaskDetail; when checkUserTask delivers text
        // instead, onText does nothing and the page is not reloaded.
        TaskManager.getInstance().checkUserTask(activity, taskId, true, new TextCallback() {
            @Override
            public void onEmpty() {
                loadTaskDetail();
            }

            @Override
            public void onText(String str) {
            }
        });
    }

    @Override
    protected void onResume() {
        // Before the first successful load task is null and nothing here runs; afterwards each
        // resume re-reports and re-checks expiry.
        super.onResume();
        AnalyticsUtil.recordEvent("sp_cpa_page");
        if (task != null) {
            // When the app source is not judged and the task is flagged as coming from another
            // channel, but the package is no longer installed, the flag is cleared and the
            // controller is given the updated task.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel
                    && !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                stepController.setTask(task);
            }
            reportTaskEntry();
            reportTaskView();
            checkExpired();
        }
    }

    @Override
    protected void onStop() {
        // The countdown stops while the page is hidden; onResume → checkExpired →
        // refreshStatusView → showUploadingState restarts it.
        super.onStop();
        if (countdownHelper != null) {
            countdownHelper.stopCountDown();
        }
    }

    private void onStartClick(View view) {
        startTaskFlow();
    }

    private void onRetryClick(View view) {
        stepController.startTask();
    }

    private void onStepClick(View view) {
        binding.stepView.uploadAll();
    }

    private void onHelpClick(View view) {
        GotoManager.openFaq(activity);
    }

    private void onArrowClick(View view) {
        imgHidden = false;
        leftTorightAnimImg(binding.ivGuanzhu);
    }

    /**
     * The first scroll while the follow image is visible slides it off to the right. The title bar
     * then fades in over the first pageIndex pixels of scroll (the status bar height, set in
     * initData) and switches to the opaque style once past it.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!imgHidden && binding.ivGuanzhu.getVisibility() == View.VISIBLE) {
            imgHidden = true;
            RightToLeftAnim(binding.ivGuanzhu);
        }
        if (scrollY < pageIndex) {
            // Alpha grows linearly with scroll; with pageIndex 80 and scrollY 40, alpha is 40 *
            // 255 / 80 = 127 using integer division.
            final int alpha = scrollY * 0xFF / pageIndex;
            // Clearing isPageLoaded lets the opaque branch below run again the next time the
            // scroll crosses the threshold.
            isPageLoaded = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        } else if (!isPageLoaded) {
            isPageLoaded = true;
            if (task != null) {
                binding.titleBar.setTitle(task.title);
            }
            binding.titleBar.setColorAlpha(0xFF, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.statusBarDarkFont(true, 0.5f);
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        }
    }

    /**
     * A finished photo selection can change the submit label and visible panels, so the whole
     * status view is redrawn.
     */
    private void onPhotoSelected(List list) {
        refreshStatusView();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        binding.titleBar.setRightSelected(true);
        showMenuPopup(binding.titleBar.getRightView());
    }

    /**
     * Called by the step view when its data changes; redraws the status area for the same reason
     * as a photo selection.
     */
    private void onStepDataChanged(List list) {
        refreshStatusView();
    }

    /**
     * The popup is dimmed back, dismissed and dropped before the item is handled, so the next
     * right-button tap builds a new popup.
     */
    private void onPopupItemClick(View view) {
        menuPopup.dimBackground(activity, 1f);
        menuPopup.dismiss();
        menuPopup = null;
        binding.titleBar.setRightSelected(false);
        if (view.getId() == R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (view.getId() == R.id.text_second) {
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(task.aimType));
        } else if (view.getId() == R.id.text_third) {
            if (shareHelper == null) {
                // The forget-task dialog helper is created on first use and reused for later taps.
                shareHelper = new ForgetTaskDialogManager(activity, taskId);
            }
            shareHelper.showDefaultDialog();
        }
    }

    /**
     * Same reset as after an item click, so a dismissal by touching outside also lets the menu
     * reopen.
     */
    private void onPopupDismiss() {
        menuPopup.dimBackground(activity, 1f);
        menuPopup.dismiss();
        menuPopup = null;
        binding.titleBar.setRightSelected(false);
    }

    /**
     * Dropping the reference makes showGuideDialog build a new dialog next time instead of reusing
     * a dismissed one.
     */
    private void onStepDialogDismiss(DialogInterface dialogInterface) {
        stepDialog = null;
    }

    /**
     * Claims the task for the current step with a loading dialog that onFinish always closes. A
     * success marks the step as uploading and resets its deadline; result code 80001 skips the
     * local step update but still starts the controller and redraws.
     */
    private void receiveTask() {
        showLoadingDialog();
        HttpUtil.send(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(context, ReceiveTaskResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                ReceiveTaskResult r = (ReceiveTaskResult) baseResult;
                if (r == null) {
                    ToastUtils.showFiltered(context, getString(R.string.err0));
                } else {
                    if (r.isSuccess() || baseResult.code == 80001) {
                        if (r.isSuccess()) {
                            ToastUtils.showFiltered(activity, "领取成功啦，赶紧去赚钱吧～");
                            currentStep.showStatus = 1;
                            // The deadline is an absolute epoch second: at now = 1000 s with
                            // remainTime 3600 it becomes 4600, which checkExpired later compares
                            // against the clock.
                            if (r.data != null) {
                                // 任务剩余时间
                                currentStep.remainTime = r.data.remainTime;
                                // 任务截止时间（辅助计算）
                                currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                            }
                            binding.stepView.setStepEntity(currentStep);
                        }
                        // Runs for both success and code 80001; any other failure only shows the
                        // server message.
                        stepController.startTask();
                        refreshStatusView();
                    } else {
                        ToastUtils.showFiltered(context, baseResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Adds the VIP bonus (currentStep.vipAdd) and the reward-card amount to the base income. Only
     * positive parts appear in the bonus label, joined by a comma when both are present, and the
     * label is hidden when neither is positive. Requires incomeText and currentStep from a detail
     * load, and ends with refreshAll, the one point where the whole page is redrawn after loading.
     */
    private void updateRewardText(float reward) {
        BigDecimal vipIncome = DecimalUtil.toBigDecimal(currentStep.vipAdd);
        BigDecimal experienceIncome = DecimalUtil.toBigDecimal(reward);
        boolean hasVip = vipIncome.compareTo(new BigDecimal(0)) > 0;
        boolean hasExp = experienceIncome.compareTo(new BigDecimal(0)) > 0;
        String rewardAmt = hasVip ? "VIP已+" + DecimalUtil.formatMoney(vipIncome) : "";
        if (hasExp) {
            // Without a VIP part the card text opens the label with no leading comma.
            if (TextUtils.isEmpty(rewardAmt)) {
                rewardAmt += "奖励卡已+" + DecimalUtil.formatMoney(experienceIncome);
            } else {
                rewardAmt += ",奖励卡已+" + DecimalUtil.formatMoney(experienceIncome);
            }
        }
        if (!TextUtils.isEmpty(rewardAmt)) {
            binding.tvVipAdd.setVisibility(View.VISIBLE);
            binding.tvVipAdd.setText(rewardAmt);
        } else {
            binding.tvVipAdd.setVisibility(View.GONE);
        }

        BigDecimal incomeValue = vipIncome.add(experienceIncome);
        // With incomeText "3.00", vipAdd 0.5 and reward 0.2, rewardText becomes 3.00 + 0.7
        // formatted to two decimals, "3.70".
        rewardText = DecimalUtil.formatScale(DecimalUtil.parseDecimal(incomeText).add(incomeValue), 2);
        refreshAll();
    }

    /**
     * Below Android 10 the refresh waits for READ_PHONE_STATE. When it is already granted the page
     * refreshes at once. Otherwise the request's onPrepare callback uploads device info and
     * refreshes, and its onFinish callback closes the screen. On newer versions the page refreshes
     * directly.
     */
    private void checkPermissionThenRefresh() {
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                onRefresh();
            } else {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(2131821041), new ControlListener() {
                    @Override
                    public void onPrepare() {
                        if (deviceInfo != null) {
                            deviceInfo.checkAndUploadDeviceInfo(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            }
        } else {
            onRefresh();
        }
    }

    private void loadLogo() {
        ImageLoader2.loadImage(activity, task.logo, binding.ivTopLogo, 60);
    }

    /**
     * Reloads only when no day is completed, the step is uploading and the current epoch second is
     * past endSecond; for example with endSecond 4600 a check at 4601 triggers onRefresh. In every
     * other case only the views are redrawn.
     */
    private void checkExpired() {
        if (currentStep != null) {
            int now = (int) (System.currentTimeMillis() / 1000);
            if (completedDays == 0 && currentStep.showStatus == 1 && now > currentStep.endSecond) {
                LogUtils.error("UploadOneStepDetailActivity", "任务过期了");
                onRefresh();
            } else {
                refreshStatusView();
            }
        }
    }

    /**
     * Besides the tips row, this fills the income list with stepList and recomputes completedDays,
     * which checkExpired reads afterwards.
     */
    private void updateTipsView() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.incomeLayout.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity, binding.incomeLayout.tvTips, task.tips);
        } else {
            binding.incomeLayout.llTips.setVisibility(View.GONE);
        }
        hongBaoAdapter.setList(stepList);
        updateCompletedDays(incomeText);
    }

    /**
     * Chooses how to continue after a load. For aimType 1 with an unjudged source, an installed
     * package goes through checkStallChannel and a missing one goes straight to runTaskFlow; for
     * aimType 1 with a judged source, checkTaskChannel runs first. Any other aimType runs
     * runTaskFlow directly. Both channel callbacks store the result in isOtherchannel and then
     * call runTaskFlow. Does nothing while no task has been loaded.
     */
    private void tryLaunchDownload() {
        if (task != null) {
            if (task.aimType == 1) {
                if (task.notJudgeAppSource == 1) {
                    if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                        ActivityApi.checkStallChannel(activity, task, this::onDownloadChannelChecked);
                    } else {
                        runTaskFlow();
                    }
                } else {
                    ActivityApi.checkTaskChannel(activity, task, this::onStartChannelChecked);
                }
            } else {
                runTaskFlow();
            }
        }
    }

    /**
     * Fills the two text lines of the bottom bar: the reward line and the description line.
     */
    private void setRewardLabels(String first, String second) {
        binding.bottomLayout.tipText.setText(first);
        binding.bottomLayout.descText.setText(second);
    }

    @SuppressLint("SetTextI18n")
    private void updateCompletedDays(String total) {
        String dailyIncome = "0";
        completedDays = 0;
        if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            dailyIncome = total;
            completedDays = 1;
        }
        binding.incomeLayout.tvTotalReward.setText(total + "元");
        binding.incomeLayout.tvDoneDays.setText("/已完成" + completedDays + "天");
        binding.incomeLayout.labelFourth.setText(dailyIncome + "元");
    }

    @SuppressLint("SetTextI18n")
    private void updateButtonText() {
        if (task.aimType == 3) {
            if (currentStep.showStatus == 0) {
                binding.bottomLayout.tvInstallTip.setText("审核中");
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.bottomLayout.tvInstallTip.setText("已完成");
            } else if (currentStep.showStatus == 1) {
                binding.bottomLayout.tvInstallTip.setText("提交" + binding.stepView.getImgStr());
            } else if (currentStep.showStatus == -1) {
                binding.bottomLayout.tvInstallTip.setText("重新开始");
            } else if (currentStep.showStatus == -2) {
                binding.bottomLayout.tvInstallTip.setText("开始任务");
            }
        } else {
            if (currentStep.showStatus == -2) {
                binding.bottomLayout.tvInstallTip.setText("开始任务");
            } else if (currentStep.showStatus == -1) {
                binding.bottomLayout.tvInstallTip.setText("重新开始");
            } else if (currentStep.showStatus == 0) {
                binding.bottomLayout.tvInstallTip.setText("打开");
            } else if (currentStep.showStatus == 1) {
                if (stepController.getState() == 3) {
                    binding.bottomLayout.tvInstallTip.setText("继续下载");
                } else if (stepController.getState() == 4) {
                    binding.bottomLayout.tvInstallTip.setText("立即安装");
                } else if (stepController.getState() == 2) {
                    binding.bottomLayout.actionButton.setText("打开");
                }
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.bottomLayout.tvInstallTip.setText("打开");
            }
        }
    }

    /**
     * Notifies a task list chosen by taskType before closing; taskType values other than 1 and 2
     * close without a broadcast.
     */
    private void finishWithBroadcast() {
        if (taskType == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (taskType == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    /**
     * Rebuilds the progress bar first. Controller state 1 overrides showStatus and shows the
     * not-judged layout; otherwise the countdown is hidden and one state view is chosen, with only
     * the uploading view showing the countdown again. Statuses 2 and 3 share the rewarded view,
     * and any unlisted status leaves the previous views unchanged. Does nothing before currentStep
     * exists.
     */
    private void refreshStatusView() {
        if (currentStep != null) {
            updateStepStatusList();
            binding.statusTip.setVisibility(View.GONE);
            if (stepController.getState() == 1) {
                showNotJudgedState();
            } else {
                binding.headerLayout.tvCountDown.setVisibility(View.GONE);
                switch (currentStep.showStatus) {
                    case -2:
                        showNotStartedState();
                        break;
                    case -1:
                        showRejectedState();
                        break;
                    case 0:
                        showAuditingState();
                        break;
                    case 1:
                        showUploadingState();
                        break;
                    case 2:
                        showRewardedState();
                        break;
                    case 3:
                        showRewardedState();
                        break;
                }
            }
        }
    }

    /**
     * For aimType 3, an uploading step submits the photos and a rejected (-1) or not-started (-2)
     * step is claimed; other statuses do nothing. For other types, -1 and -2 are claimed and
     * returned from, and every other status starts the controller. A claim needs a SIM, a dual
     * SIM, or the stored account_SIM_OUT flag; otherwise only a toast is shown.
     */
    private void startTaskFlow() {
        if (task.aimType == 3) {
            if (currentStep.showStatus == 1) {
                binding.stepView.uploadAll();
            } else if (currentStep.showStatus == -1 || currentStep.showStatus == -2) {
                if (PhoneInfoUtils.hasSim(activity) || PhoneInfoUtils.hasDualSim(activity) || app.getBoolean("account_SIM_OUT", false)) {
                    receiveTask();
                } else {
                    ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
                }
            }
        } else {
            if (currentStep != null) {
                if (currentStep.showStatus == -2 || currentStep.showStatus == -1) {
                    if (PhoneInfoUtils.hasSim(activity) || PhoneInfoUtils.hasDualSim(activity) || app.getBoolean("account_SIM_OUT", false)) {
                        receiveTask();
                        return;
                    } else {
                        ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
                        return;
                    }
                }
            }
            stepController.startTask();
        }
    }

    /**
     * Needs both task and currentStep; the step view reports data changes back through
     * onStepDataChanged, which redraws the status area.
     */
    private void updateStepDisplay() {
        if (currentStep != null && task != null) {
            binding.stepView.setStepEntity(task, currentStep, list -> onStepDataChanged(list));
        }
    }

    /**
     * Sends entry and view reports the first time runTaskFlow runs; later runs of the flow skip
     * them.
     */
    private void initOnce() {
        if (needsInit) {
            needsInit = false;
            reportTaskEntry();
            reportTaskView();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateTaskHeader() {
        ImageLoader2.loadRoundImage(activity, task.logo, binding.headerLayout.ivLogo, 10.0F);
        binding.headerLayout.tvTitle.setText(task.title);
        if (currentStep != null) {
            binding.headerLayout.tvMedal.setVisibility(View.VISIBLE);
            String typeText;
            switch (currentStep.stepType) {
                case 0:
                    typeText = "金牌";
                    break;
                case 1:
                    typeText = "银牌";
                    break;
                case 2:
                    typeText = "铜牌";
                    break;
                default:
                    typeText = "";
                    binding.headerLayout.tvMedal.setVisibility(View.GONE);
                    break;
            }
            binding.headerLayout.tvMedal.setText(typeText);
        }
        binding.headerLayout.tvSubTitle.setText(task.subTitle);
        binding.headerLayout.tvReward.setText("+" + rewardText);
    }

    /**
     * The title fade distance equals the status bar height; the four-stage progress list is built
     * before the first load so the adapter has data.
     */
    private void initData() {
        pageIndex = statusBarHeight;
        initStepStatusData();
    }

    /**
     * The refresh layout is stored in the base-class field with this activity as its listener. The
     * title bar starts fully transparent with the white icon, which matches the alpha 0 start of
     * the fade in onScrollChanged.
     */
    private void initView() {
        (refreshLayout = binding.taskDetailUploadSr)
                .setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        // 标题
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();
        binding.titleBar.setBackListener(view -> onBackClick(view));
        binding.titleBar.setImgRightClickListener(view -> onRightClick(view));
    }

    /**
     * Auditing (0) and rewarded (2, 3) steps take the bonus from tomorrow's card for stepId, using
     * card.num or 0 when there is no card; other statuses load the card price for stepType. Both
     * paths end in updateRewardText, so while currentStep is null the page is never fully drawn.
     */
    private void fetchIncome() {
        if (currentStep == null) {
            return;
        }
        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            TaskManager.getInstance().loadTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean ok, List<TicketEntity> tickets, boolean isRed, CardTomorrowEntity card) {
                    if (card != null) {
                        updateRewardText(card.num);
                    } else {
                        updateRewardText(0);
                    }
                }
            });
        } else {
            TaskManager.getInstance().loadCardPrice(activity, currentStep.stepType, (success, income) -> onIncomeLoaded(success, income));
        }
    }

    /**
     * The controller must have the task before refreshState. After that the guide dialog is checked
     * only once per instance (guideChecked) and shown at most once per calendar day per taskId.
     * Any exception in the guide logic is logged and ignored.
     */
    private void runTaskFlow() {
        stepController.setTask(task);
        // Sends the one-time reports before refreshState and fetchIncome run.
        initOnce();
        stepController.refreshState();
        // The income load is asynchronous; the page redraw happens in its callback, not here.
        fetchIncome();
        try {
            if (!guideChecked) {
                guideChecked = true;
                if (task != null && currentStep != null) {
                    if (task.aimType == 1) {
                        // For aimType 1 the guide is considered only when the controller state is
                        // not 1, task.showStatus is -2 or -3, and guidedStep is non-blank.
                        if (stepController.getState() != 1 && ((task.showStatus == -2 || task.showStatus == -3) && StringUtils.isNotBlank(task.guidedStep))) {
                            String decoded = StringUtils.urlDecode(task.guidedStep);
                            // The length check drops values made only of separators: "||" splits
                            // into zero parts and shows no guide.
                            if (StringUtils.isNotBlank(decoded) && decoded.split("\\|").length > 0) {
                                long now = System.currentTimeMillis();
                                // The stored value is the epoch millisecond of the last guide
                                // shown for this taskId, default 0; with no stored value the day
                                // never matches, so the guide shows and the time is saved.
                                long saved = YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L);
                                if (!TimeUtil.isSameDay(now, saved)) {
                                    showGuideDialog(decoded);
                                    YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, now);
                                }
                            }
                        }
                    } else {
                        // For other aim types, auditing and rewarded steps never get the guide,
                        // only the follow-image slide-in.
                        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                            checkGuanzhuAnim();
                            return;
                        }
                        if (StringUtils.isNotBlank(task.guidedStep)) {
                            String decoded = StringUtils.urlDecode(task.guidedStep);
                            if (StringUtils.isNotBlank(decoded) && decoded.split("\\|").length > 0) {
                                long now = System.currentTimeMillis();
                                // The guide shows only when the controller state is not 1,
                                // task.showStatus is -2 or -3, and no guide has been shown today
                                // for this taskId; in every other case the slide-in is tried
                                // instead.
                                if (stepController.getState() == 1 || ((task.showStatus != -2 && task.showStatus != -3) || TimeUtil.isSameDay(now, YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L)))) {
                                    checkGuanzhuAnim();
                                } else {
                                    showGuideDialog(decoded);
                                    YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, now);
                                }
                            } else {
                                checkGuanzhuAnim();
                            }
                        } else {
                            checkGuanzhuAnim();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error("UploadOneStepDetailActivity", e.getMessage());
        }
    }

    /**
     * A fresh list is built on each call so flags from an earlier status do not carry over. Status
     * 2 or 3 marks all stages, 0 marks three, 1 marks two, and any other value, including -1 and
     * -2, marks only the first stage.
     */
    private void updateStepStatusList() {
        initStepStatusData();
        if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            setStepSelection(true, true, true);
        } else if (currentStep.showStatus == 0) {
            setStepSelection(true, true, false);
        } else if (currentStep.showStatus == 1) {
            setStepSelection(true, false, false);
        } else {
            setStepSelection(false, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * A missing extra leaves taskId and taskType at 0. statisParam is taskId as text.
     */
    private void readIntentExtras() {
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        LogUtils.error("UploadOneStepDetailActivity", "一步截图广告ID=" + taskId);
        taskType = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
        statisParam = taskId + "";
    }

    /**
     * Order matters: the header needs rewardText, and updateTipsView recomputes completedDays
     * before refreshStatusView redraws. Every step needs task and currentStep.
     */
    private void refreshAll() {
        loadLogo();
        updateTaskHeader();
        updateTipsView();
        updateStepDisplay();
        refreshStatusView();
    }

    /**
     * Reloads the task detail. tryLaunchDownload is called from onFinish rather than onResult, so
     * it also runs after a failed load, using whatever task is currently held.
     */
    private void loadTaskDetail() {
        HttpUtil.send(new RGetTaskUploadDetailRequest(taskId), new ApiResponseHandler(context, TaskUploadDetailResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, "操作失败.");
            }

            @Override
            public void onFinish() {
                onLoadFinished();
                tryLaunchDownload();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                TaskUploadDetailResult r = (TaskUploadDetailResult) baseResult;
                if (r == null || !r.isSuccess() || r.data == null) {
                    ToastUtils.showFiltered(context, "操作失败");
                } else {
                    task = r.data;
                    stepController.setTask(task);
                    // incomeAll is kept to two decimals, and a text longer than six characters
                    // loses its fraction: 1234.5 becomes "1234.50" (7 characters) and then "1234",
                    // while 12.5 stays "12.50".
                    incomeText = DecimalUtil.setScale(DecimalUtil.toBigDecimal(task.incomeAll), 2).toPlainString();
                    if (incomeText.length() > 6 && incomeText.contains(".")) {
                        incomeText = incomeText.substring(0, incomeText.lastIndexOf("."));
                    }
                    if (task.adSteps != null && !task.adSteps.isEmpty()) {
                        // Only the first step is used. Its deadline is set from the load time plus
                        // remainTime, in the same way as after a claim.
                        currentStep = task.adSteps.get(0);
                        currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                    }
                    // An empty or absent step list only shows the no-task toast and does not
                    // assign stepList.
                    if (task.adSteps != null && !task.adSteps.isEmpty()) {
                        stepList = task.adSteps;
                    } else {
                        ToastUtils.showFiltered(context, "暂无任务");
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showRewardedState() {
        binding.bottomLayout.btnOpen.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnSubmit.setVisibility(View.GONE);
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.headerLayout.tvCountDown.setVisibility(View.GONE);
        binding.llStatus.setVisibility(View.VISIBLE);
        binding.stepView.setVisibility(View.GONE);
        binding.bottomLayout.submitLayout.setVisibility(View.GONE);
        binding.bottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusLayout.ivStatus.setImageResource(2131624632);
        binding.statusLayout.tvStatus.setText("恭喜获得" + rewardText + "元");
        binding.statusLayout.statusTip.setText("");
        setRewardLabels("奖励已发放", getResources().getString(2131820980));
    }

    /**
     * Loads the banner ad into frameLayout with a height of the screen height minus 20.
     */
    private void initBanner() {
        eventHelper = new AdLoader(activity);
        int height = screenHeight - 20;
        eventHelper.loadAd(binding.frameLayout, "YOUR_BANNER_AD_ID", height, 0);
    }

    @SuppressLint("SetTextI18n")
    private void showUploadingState() {
        binding.bottomLayout.btnOpen.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnSubmit.setVisibility(View.GONE);
        if (stepController.getState() == 3 || stepController.getState() == 4) {
            binding.tvDownloadTip.setVisibility(View.VISIBLE);
            binding.tvDownloadTip.setText(getResources().getString(2131821038));
        } else {
            binding.tvDownloadTip.setVisibility(View.GONE);
        }
        binding.headerLayout.tvCountDown.setVisibility(View.VISIBLE);
        binding.llStatus.setVisibility(View.GONE);
        binding.stepView.setVisibility(View.VISIBLE);

        if (countdownHelper != null) {
            if (currentStep.remainTime >= 0) {
                countdownHelper.setStep(currentStep);
                countdownHelper.startCountDown();
            }
        }
        if (stepController.getState() == 2) {
            binding.bottomLayout.submitLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.tvInstallTip.setVisibility(View.GONE);
            binding.bottomLayout.tvSubmit.setEnabled(true);
            updateButtonText();
            binding.bottomLayout.tvSubmit.setText("提交" + binding.stepView.getImgStr());
        } else if (task.aimType == 2) {
            binding.bottomLayout.submitLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.tvInstallTip.setVisibility(View.GONE);
            binding.bottomLayout.tvSubmit.setEnabled(true);
            updateButtonText();
            binding.bottomLayout.tvSubmit.setText("提交" + binding.stepView.getImgStr());
        } else {
            binding.bottomLayout.submitLayout.setVisibility(View.GONE);
            binding.bottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
            updateButtonText();
        }
        setRewardLabels("今日奖励+" + rewardText + "元", getResources().getString(2131821037));
    }

    /**
     * Both adapters must exist before refreshAll or updateStepStatusList run; those are only
     * reached from asynchronous callbacks after onCreate has finished.
     */
    private void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.headerLayout.rvStepStatus.setAdapter(stepStatusAdapter);

        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.incomeLayout.recyclerView.setAdapter(hongBaoAdapter);
    }

    /**
     * Until account_guide_forget is stored, the first back press shows the forget guide once per
     * instance and later presses do nothing; only the guide's skip stores the flag and closes the
     * screen. Once the flag is stored, back closes the screen at once.
     */
    private void showExitGuide() {
        if (!YdApplication.getInstance().getBoolean("account_guide_forget", false)) {
            if (!guideShown) {
                guideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onShow(com.app.hubert.guide.core.Controller controller) {
                        guideHelper = controller;
                    }

                    @Override
                    public void onSkip() {
                        YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                        finishWithBroadcast();
                    }

                    @Override
                    public void onStep(int step) {

                    }
                });
            }
        } else {
            finishWithBroadcast();
        }
    }

    /**
     * The start label runs startTaskFlow, actionButton restarts the controller, the submit text
     * uploads the photos, the follow image opens the FAQ, the arrow slides the image back in, and
     * scrolling drives the title fade.
     */
    private void bindClickListeners() {
        binding.bottomLayout.tvInstallTip.setOnClickListener(view -> onStartClick(view));
        binding.bottomLayout.actionButton.setOnClickListener(view -> onRetryClick(view));
        binding.bottomLayout.tvSubmit.setOnClickListener(view -> onStepClick(view));
        binding.ivGuanzhu.setOnClickListener(view -> onHelpClick(view));
        binding.ivGuanzhuArrow.setOnClickListener(view -> onArrowClick(view));
        binding.taskDetailUploadScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onInitData() {
        binding.stepView.setFlowListener(stepListener, silentListener);
        binding.stepView.setPhotoSelectFinishListener(list -> onPhotoSelected(list));
    }

    /**
     * Used while the controller state is 1: the step view and the submit button are shown, and the
     * button label is a string resource chosen by notJudgeAppSource.
     */
    private void showNotJudgedState() {
        binding.bottomLayout.btnOpen.setVisibility(View.GONE);
        binding.bottomLayout.btnSubmit.setVisibility(View.VISIBLE);
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.headerLayout.tvCountDown.setVisibility(View.GONE);
        binding.llStatus.setVisibility(View.GONE);
        binding.stepView.setVisibility(View.VISIBLE);
        if (task.notJudgeAppSource == 1) {
            binding.bottomLayout.btnSubmit.setText(getResources().getString(2131820871));
        } else {
            binding.bottomLayout.btnSubmit.setText(getResources().getString(2131820579));
        }
    }

    /**
     * Must run before checkPermissionThenRefresh because the permission callback uses deviceInfo.
     */
    private void initReceiver() {
        deviceInfo = new DeviceInfoManager();
        deviceInfo.registerReceiver(activity);
        deviceInfo.readDeviceInfo(activity);
    }

    /**
     * Not-started view: the start button and the step view are shown, and the description line
     * comes from currentStep.describle.
     */
    private void showNotStartedState() {
        binding.bottomLayout.btnOpen.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnSubmit.setVisibility(View.GONE);
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.headerLayout.tvCountDown.setVisibility(View.GONE);
        binding.llStatus.setVisibility(View.GONE);
        binding.stepView.setVisibility(View.VISIBLE);
        binding.bottomLayout.submitLayout.setVisibility(View.GONE);
        binding.bottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
        updateButtonText();
        setRewardLabels("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * The countdown is handed onRefresh as its callback. The controller callbacks redraw on begin
     * and finish. Progress writes the percentage into both buttons, for example 45 gives "下载中45%",
     * and resume restores the description line.
     */
    private void initControllers() {
        dialogManager = new DialogManager(activity);
        countdownHelper = new TaskStepCountDownManager(binding.headerLayout.tvCountDown, this::onRefresh);
        stepController = new CpaDownloadManager(this, new ActionAdapter() {
            @Override
            public void onBegin() {
                refreshStatusView();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                binding.bottomLayout.tvInstallTip.setText("下载中" + progress + "%");
                binding.bottomLayout.actionButton.setText("下载中" + progress + "%");
            }

            @Override
            public void onFinish() {
                refreshStatusView();
            }

            @Override
            public void onReady() {

            }

            @Override
            public void onResume() {
                binding.bottomLayout.descText.setText(getResources().getString(2131821037));
            }
        });
    }

    /**
     * The null check prevents a second popup while one is open. The popup is placed at the top
     * end, offset by 10 dp and 68 dp. When there is no task or no teach-video URL for its aimType,
     * hideTeach is passed as true.
     */
    private void showMenuPopup(View view) {
        if (menuPopup == null) {
            boolean hideTeach = task == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(task.aimType));
            menuPopup = new ActionPopupWindow(activity, false, hideTeach, false, view1 -> onPopupItemClick(view1));
            menuPopup.showAtLocation(view, Gravity.END | Gravity.TOP, ScreenUtil.dpToPx(activity, 10), ScreenUtil.dpToPx(activity, 68));
            menuPopup.setOnDismissListener(() -> onPopupDismiss());
        }
    }

    /**
     * Four fixed stages: start, submit screenshot, wait for review and get reward. Only the first
     * starts selected, and setStepSelection adjusts the flags afterwards.
     */
    private void initStepStatusData() {
        stepStatusList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity statusBean = new TaskStepStatusEntity();
            if (i == 0) {
                statusBean.isSelect = true;
                statusBean.stepTitle = "开始任务";
            } else if (i == 1) {
                statusBean.stepTitle = "提交截图";
            } else if (i == 2) {
                statusBean.stepTitle = "等待审核";
            } else {
                statusBean.stepTitle = "获得奖励";
            }
            stepStatusList.add(statusBean);
        }
    }

    /**
     * Builds the guide dialog once while it is alive. When the dialog stops, the slide-in is
     * tried, then an uploading or rejected step restarts the controller and a not-started step is
     * sent through the start button's click, which claims the task. Showing is skipped while the
     * activity is finishing or the dialog is already shown.
     */
    private void showGuideDialog(String content) {
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, content, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (currentStep != null) {
                        checkGuanzhuAnim();
                        if (currentStep.showStatus == 1) {
                            stepController.startTask();
                        } else if (currentStep.showStatus == -1) {
                            stepController.startTask();
                        } else if (currentStep.showStatus == -2) {
                            binding.bottomLayout.tvInstallTip.performClick();
                        }
                    } else {
                        checkGuanzhuAnim();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        // The dismiss listener is attached on every call and clears stepDialog so the next call
        // builds a new dialog.
        stepDialog.setOnDismissListener(dialogInterface -> onStepDialogDismiss(dialogInterface));
    }

    /**
     * Plays the slide-in at most once, only when the task title contains "关注" and guanzhuDetail
     * reports haveGuanzhu.
     */
    private void checkGuanzhuAnim() {
        if (task != null && StringUtils.isNotBlank(task.title) && task.title.contains("关注")) {
            if (guanzhuDetail != null && guanzhuDetail.haveGuanzhu && !guanzhuAnimPlayed) {
                imgHidden = false;
                guanzhuAnimPlayed = true;
                leftTorightAnim(binding.ivGuanzhu);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRejectedState() {
        binding.statusTip.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnOpen.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnSubmit.setVisibility(View.GONE);
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.headerLayout.tvCountDown.setVisibility(View.GONE);
        binding.llStatus.setVisibility(View.VISIBLE);
        binding.stepView.setVisibility(View.VISIBLE);
        binding.bottomLayout.submitLayout.setVisibility(View.GONE);
        binding.bottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusLayout.ivStatus.setImageResource(2131624629);
        binding.statusLayout.tvStatus.setText("审核不通过");
        binding.statusLayout.statusTip.setText(currentStep.tips);
        setRewardLabels("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * Stores the channel result from checkStallChannel before continuing the flow, so the
     * controller receives it through setTask in runTaskFlow.
     */
    private void onDownloadChannelChecked(boolean isOtherchannel) {
        task.isOtherchannel = isOtherchannel;
        runTaskFlow();
    }

    @SuppressLint("SetTextI18n")
    private void showAuditingState() {
        binding.statusTip.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnOpen.setVisibility(View.VISIBLE);
        binding.bottomLayout.btnSubmit.setVisibility(View.GONE);
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.headerLayout.tvCountDown.setVisibility(View.GONE);
        binding.llStatus.setVisibility(View.VISIBLE);
        binding.stepView.setVisibility(View.VISIBLE);
        binding.bottomLayout.submitLayout.setVisibility(View.GONE);
        binding.bottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusLayout.ivStatus.setImageResource(2131624630);
        binding.statusLayout.tvStatus.setText("审核中");
        String hint = String.format(getResources().getString(2131820613), 48);
        if (!TextUtils.isEmpty(currentStep.examineHourTip)) {
            hint = currentStep.examineHourTip;
        }
        binding.statusLayout.statusTip.setText(hint);
        setRewardLabels("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * The package's foreground time is divided by 1000 to get seconds, and the report only
     * receives whether that value is positive. Controller state 2 is sent as the two-step flag.
     * Needs a loaded task.
     */
    private void reportTaskView() {
        boolean isTwoStep = stepController.getState() == 2;
        long duration = ForegroundTimeUtil.getForegroundTime(activity, task.packageId) / 1000;
        AdReportUtil.reportView(activity, task.adId, duration > 0, isTwoStep);
    }

    /**
     * Same as onDownloadChannelChecked, but for the result of checkTaskChannel.
     */
    private void onStartChannelChecked(boolean isOtherchannel) {
        task.isOtherchannel = isOtherchannel;
        runTaskFlow();
    }

    /**
     * The two-step flag also requires a non-blank packageId, unlike reportTaskView.
     */
    private void reportTaskEntry() {
        boolean isTwoStep = StringUtils.isNotBlank(task.packageId) && stepController.getState() == 2;
        AdReportUtil.reportEntry(activity, task.adId, isTwoStep);
    }

    /**
     * The success flag is not read; the returned reward is used in either case.
     */
    private void onIncomeLoaded(boolean success, float reward) {
        updateRewardText(reward);
    }

    /**
     * Created on the first tap on the third menu item and reused afterwards.
     */
    private ForgetTaskDialogManager shareHelper;

    /**
     * Set when the exit guide is first shown so further back presses do not show it again in this
     * instance.
     */
    private boolean guideShown = false;
    /**
     * Non-null only while the menu is open; the item-click and dismiss handlers reset it to null.
     */
    private ActionPopupWindow menuPopup;
    public boolean guideChecked;

    /**
     * Handles the upload flow with the loading dialog: shown on begin, dismissed on a message or
     * on end. A result reloads the page and shows the top reward dialog, whose loading callback
     * toggles the same dialog.
     */
    private final ProgressListener stepListener = new ProgressListener() {
        @Override
        public void onBegin() {
            UploadOneStepDetailActivity.this.showLoadingDialog();
        }

        @Override
        public void onMessage(String msg) {
            ToastUtils.showFiltered(context, msg);
            UploadOneStepDetailActivity.this.dismissLoadingDialog();
        }

        @Override
        public void onEnd() {
            UploadOneStepDetailActivity.this.dismissLoadingDialog();
        }

        @Override
        public void onResult(String msg, String data) {
            UploadOneStepDetailActivity.this.onRefresh();
            if (topRewardManager == null) {
                topRewardManager = new TaskTopRewardManager(activity);
            }
            topRewardManager.setData(msg, ok -> onLoadingChanged(ok));
            topRewardManager.start(true);
            topRewardManager.showRewardDialog(true);
        }

        private void onLoadingChanged(boolean ok) {
            if (ok) {
                UploadOneStepDetailActivity.this.showLoadingDialog();
            } else {
                UploadOneStepDetailActivity.this.dismissLoadingDialog();
            }
        }
    };

    /**
     * Passed as the second step-view listener; it only shows messages and ignores begin, end and
     * results.
     */
    private final ProgressListener silentListener = new ProgressListener() {
        @Override
        public void onBegin() {

        }

        @Override
        public void onMessage(String msg) {
            ToastUtils.showFiltered(context, msg);
        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onResult(String msg, String data) {

        }
    };
    /**
     * Gates both slide animations: without haveGuanzhu, checkGuanzhuAnim and RightToLeftAnim do
     * nothing.
     */
    private DetailOneGuanzhuEntity guanzhuDetail;

    /**
     * Slides the follow image right by the screen width minus 78 dp over 500 ms and keeps it
     * there. On a 1080 px screen at density 3 the shift is 1080 - 234 = 846 px. At the end the
     * image is hidden and the arrow is shown.
     */
    public void RightToLeftAnim(View view) {
        if (guanzhuDetail == null || !guanzhuDetail.haveGuanzhu) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 78), 0.0f, 0.0f);
        translateAnimation.setDuration(500L);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivGuanzhu.setAnimation(null);
                binding.ivGuanzhu.setVisibility(View.GONE);
                binding.ivGuanzhuArrow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.ivGuanzhu.startAnimation(translateAnimation);
    }

    /**
     * 设置步骤选中状态
     *
     * @param isUploading 是否提交审核或者等待审核
     * @param isAuditing  是否等待审核或者获得奖励
     * @param isFinished  是否全部完成
     */
    public void setStepSelection(boolean isUploading, boolean isAuditing, boolean isFinished) {
        // isFinished takes priority over isAuditing, which takes priority over isUploading. For
        // auditing, stages 0 and 1 get all three flags, stage 2 gets isSelect and leftSelect but
        // not rightSelect, and stage 3 gets none.
        if (isFinished) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (isAuditing) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = (i < 3);
                stepStatusList.get(i).rightSelect = (i < 2);
                stepStatusList.get(i).leftSelect = (i < 3);
            }
        } else if (isUploading) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = (i < 2);
                stepStatusList.get(i).rightSelect = (i < 1);
                stepStatusList.get(i).leftSelect = (i < 2);
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = (i < 1);
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    /**
     * 左移
     */
    public void leftTorightAnim(View view) {
        // Slides the view in from a full screen width off to its place over 700 ms without
        // fillAfter, hiding the arrow first.
        binding.ivGuanzhuArrow.setVisibility(View.GONE);
        binding.ivGuanzhu.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation((float) ScreenUtil.getScreenWidth(activity), 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(700L);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }

    /**
     * 左移显示图片
     */
    public void leftTorightAnimImg(View view) {
        // Starts from the screen width minus 81 dp, close to where RightToLeftAnim leaves the
        // image, so the arrow tap brings it back from its parked position.
        binding.ivGuanzhu.setVisibility(View.VISIBLE);
        binding.ivGuanzhuArrow.setVisibility(View.GONE);
        TranslateAnimation translateAnimation = new TranslateAnimation(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 81), 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(700L);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }
}
