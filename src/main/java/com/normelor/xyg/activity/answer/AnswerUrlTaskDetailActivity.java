/*
 * Shows one quiz-style task and walks the user through receiving it, installing its app, answering
 * its questions and seeing the reward. onCreate builds views and helpers, then
 * checkPermissionAndLoad leads to onRefresh, getData, a channel check and applyTaskData.
 * applyTaskData picks today's step and goes on through loadStepReward, or through loadStepAnswer
 * for a step in the answering state. That path ends in loadDailyRewards, which fills in the reward
 * amounts and calls refreshTaskStatus to set the button and status views. Most methods share task,
 * adSteps and currentStepIndex, so adSteps must be set and the index in range before they run.
 * Button taps and answer taps go through reportAdExposure and onSubmitAnswer, which start or
 * continue the task through CpaDownloadManager and the answer requests.
 */
package com.normelor.xyg.activity.answer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.normelor.xyg.activity.callback.CpaFinishCallback;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.OneShotTask;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.callback.TicketListCallback;
import com.normelor.xyg.activity.dialog.TaskStepDialog;
import com.normelor.xyg.activity.popup.ActionPopupWindow;
import com.normelor.xyg.adapter.AnswerTaskStepHongBaoAdapter;
import com.normelor.xyg.adapter.TaskStepStatusAdapter;
import com.normelor.xyg.adapter.task.TaskAnswerAdapter;
import com.normelor.xyg.databinding.ActivityAnswerTaskDetailBinding;
import com.normelor.xyg.entity.TaskStepStatusEntity;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskAnswerEntity;
import com.normelor.xyg.entity.task.TaskAnswerPutEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RReceiveUploadTaskRequest;
import com.normelor.xyg.http.request.answer.RGetTaskAnswerContentRequset;
import com.normelor.xyg.http.request.answer.RGetTaskAnswerRequset;
import com.normelor.xyg.http.request.answer.RGetTaskAnswerStepRequset;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.answer.TaskAnswerRsesult;
import com.normelor.xyg.http.result.answer.TaskAnswerStepRsesult;
import com.normelor.xyg.http.result.task.ReceiveTaskResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.CpaDownloadManager;
import com.normelor.xyg.manager.CpaTimeManager;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.ForegroundTimeUtil;
import com.normelor.xyg.manager.ForgetTaskDialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.RewardDialogManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskCountdownManager;
import com.normelor.xyg.manager.TaskManager;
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
 * Pull-to-refresh and the countdown helper both call onRefresh, which reloads the whole task.
 * Answer taps inside the list come back through onSubmitAnswer.
 */
public class AnswerUrlTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.AnswerListener {
    /**
     * The four entries of the progress bar at the top. initStepStatusList builds them lazily and
     * updateStepSelection sets their highlight flags in place.
     */
    private List<TaskStepStatusEntity> stepStatuses;
    /**
     * Gets the full adSteps list at the end of each loadDailyRewards call, so it shows every day's
     * reward, not just today's.
     */
    private AnswerTaskStepHongBaoAdapter stepRewardAdapter;
    /**
     * Used here only so onDestroy can dismiss every dialog it holds.
     */
    private DialogManager lifecycleHelper;
    /**
     * Whether the title bar has switched to its opaque look. It keeps the status-bar style from
     * being applied again on each scroll event past the threshold.
     */
    public boolean titleVisible;
    /**
     * Set by the first startAnswering call that finds guide text, so the step dialog is tried at
     * most once for each instance of this page.
     */
    private boolean guideShown;
    /**
     * True when some step has thisToday == 1. When false, the task is shown as expired and the
     * main button sends the user to other tasks.
     */
    private boolean hasTodayStep;
    /**
     * Reward of the current step after the today-task prize has been added in loadDailyRewards.
     */
    private float todayReward;
    /**
     * Extra amount from a reward card. It comes from the tomorrow-card list for a finished step,
     * or from the card price otherwise.
     */
    private float rewardCardAmount;
    /**
     * The current step's vipAdd, copied at the start of each loadDailyRewards call.
     */
    private float vipBonus;
    /**
     * Read from the key_data2 extra (default 0). A value of 1 or 2 picks the broadcast sent when
     * the page closes, and any other value sends none.
     */
    private int launchMode;
    /**
     * The most recent guide overlay controller from any of the three guides. onDestroy removes it.
     */
    public Controller guideController;
    private ActivityAnswerTaskDetailBinding binding;
    private TaskEntity task;
    /**
     * Read from the key_data extra, defaulting to 0. It is sent with every task, answer and check
     * request.
     */
    private int taskId;
    /**
     * Index into adSteps of the step shown: the first step marked for today, or the last step when
     * none is.
     */
    private int currentStepIndex;
    /**
     * Step id sent with answer requests. It is set only in applyTaskData when the current step is
     * answering (status 3).
     */
    private int currentStepId;
    /**
     * The same list object as task.adSteps. A new getData result replaces it.
     */
    private List<TaskUploadStepEntity> adSteps;
    /**
     * Remembers which step list already had the today-task prize added, by object identity, so
     * reloading rewards on the same list does not add it twice.
     */
    private List<TaskUploadStepEntity> prizedSteps;
    /**
     * The current question, set by loadStepAnswer. It stays null until a question loads, and then
     * loadStepAnswer does not go on to the rewards.
     */
    private TaskAnswerEntity currentAnswer;
    /**
     * Non-null only while the menu is open. Both dismiss paths clear it so showPopup builds a
     * fresh menu from the current task state.
     */
    private ActionPopupWindow popupWindow;
    private TaskAnswerAdapter answerAdapter;
    private TaskStepDialog stepDialog;
    /**
     * Created on first use by showAnswerDialog and reused afterwards.
     */
    private RewardDialogManager answerPanel;
    /**
     * Writes into labelText and is given onRefresh as its callback, so it can reload the task.
     */
    private TaskCountdownManager countdownTimer;
    private CpaTimeManager stepCheckHelper;
    /**
     * Created on the first tap of the third menu item and reused for later taps.
     */
    private ForgetTaskDialogManager downloadHelper;
    /**
     * Holds the download and install state read through getState(). Here 1 means an installed app
     * that does not qualify, 2 installed and ready to open, 3 downloading or paused, and 4 ready
     * to install.
     */
    private CpaDownloadManager taskStatusManager;
    private DeviceInfoManager receiverManager;
    private TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Becomes true once any loaded step has status 2 and is never set back to false here. It
     * switches the result texts to the "come back tomorrow" wording.
     */
    private boolean hasRetryStep = false;
    /**
     * Number of steps with status 1, counted again by updateRewardSummary. While it is zero, the
     * countdown and the expiry check in onResumeRefresh are active.
     */
    private int doneStepCount = 0;
    /**
     * Lets initOnce do its reports only for the first task that is applied.
     */
    private boolean firstLoadPending = true;
    /**
     * Stops repeated back presses from stacking several forget-task guides while one is still
     * pending.
     */
    private boolean guideRequested = false;


    /**
     * Loads the reward-card amount for the current step and then calls loadDailyRewards. A
     * finished step (status 1) reads tomorrow's cards by stepId, and any other step reads the card
     * price by stepType. The bounds checks matter because loadDailyRewards indexes adSteps with
     * currentStepIndex.
     */
    @SuppressLint("SetTextI18n")
    private void loadStepReward() {
        // 检查步骤列表是否可用
        if (adSteps == null || adSteps.isEmpty()) {
            return;
        }
        if (currentStepIndex < 0 || currentStepIndex >= adSteps.size()) {
            return;
        }
        TaskUploadStepEntity currentStep = adSteps.get(currentStepIndex);
        if (currentStep.status == 1) {
            TaskManager.getInstance().loadTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean success, List<TicketEntity> list, boolean hasMore, CardTomorrowEntity tomorrowEntity) {
                    // With no tomorrow entry, rewardCardAmount keeps whatever value it had before.
                    // The daily rewards still load either way.
                    if (tomorrowEntity != null) {
                        rewardCardAmount = tomorrowEntity.num;
                    }
                    loadDailyRewards();
                }
            });
        } else {
            // Only the money value is used. onRewardLoaded stores it and moves on to the daily
            // rewards.
            TaskManager.getInstance().loadCardPrice(activity, currentStep.stepType, (canGet, money) -> onRewardLoaded(canGet, money));
        }

    }

    /**
     * The ad goes into flContainer, sized to the screen width in dp minus 20, with 0 passed for
     * the height.
     */
    private void showBannerAd() {
        // 初始化广告加载器并显示横幅广告
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.flContainer, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    /**
     * 初始化各Adapter并绑定到对应的RecyclerView。
     */
    private void setupAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.includeTopLayout.rvStepStatus.setAdapter(stepStatusAdapter);

        stepRewardAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.includeBikan.recyclerView.setAdapter(stepRewardAdapter);

        answerAdapter = new TaskAnswerAdapter(activity);
        // Registering this page as listener is what routes answer taps to onSubmitAnswer.
        answerAdapter.setAnswerListener(this);
        binding.recyclerView.setAdapter(answerAdapter);
    }

    private void bindActionButton() {
        // Every tap goes through reportAdExposure, which checks the SIM card first and then
        // decides between starting, receiving or leaving the task.
        binding.includeBottomLayout.actionButton.setOnClickListener(view -> onActionClick(view));
    }

    /**
     * 初始化各个依赖服务：广播接收、对话框管理、倒计时、下载状态与步骤计时。
     */
    private void initHelpers() {
        receiverManager = new DeviceInfoManager();
        // Both registrations are undone by release() in onDestroy.
        receiverManager.registerReceiver(activity);
        receiverManager.registerSensor(activity);
        lifecycleHelper = new DialogManager(activity);
        // Created before any data loads. refreshTaskStatus binds it to the task and starts it only
        // for a received, answering task.
        countdownTimer = new TaskCountdownManager(binding.includeTopLayout.labelText, this::onRefresh);
        taskStatusManager = new CpaDownloadManager(this, new ActionAdapter() {
            @Override
            public void onBegin() {
                refreshTaskStatus();
            }

            @Override
            public void onResume() {
                refreshTaskStatus();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // Shows the raw percent. For example, a progress of 42 gives "下载中42%".
                binding.includeBottomLayout.actionButton.setText("下载中" + progress + "%");
            }

            @Override
            public void onReady() {
                // The null check covers callbacks that arrive before stepCheckHelper is assigned,
                // which happens only after this manager is built.
                if (stepCheckHelper != null) {
                    stepCheckHelper.startTiming();
                }
            }

            @Override
            public void onFinish() {

            }
        });
        // Built last in initHelpers. refreshTaskStatus calls setSkipTiming on it, and
        // startStepCheck calls submitTiming on it.
        stepCheckHelper = new CpaTimeManager(activity, finished -> {
        });
    }

    /**
     * 奖励卡金额加载完成回调，记录金额后加载每日奖励。
     */
    private void onRewardLoaded(boolean canGet, float money) {
        // Replaces any earlier card amount, then recomputes every reward total through
        // loadDailyRewards.
        this.rewardCardAmount = money;
        loadDailyRewards();
    }

    /**
     * 底部主按钮点击处理。
     */
    private void onActionClick(View view) {
        // The view argument is ignored. Every tap runs the same main-button flow.
        reportAdExposure();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        // The icon stays selected until the menu is dismissed or an item is tapped.
        binding.titleView.setRightSelected(true);
        showPopup(binding.titleView.getRightView());
    }

    /**
     * 滚动变化回调。
     * 根据滚动距离渐变标题栏；超过阈值后切换状态栏样式与标题文字；
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below the status-bar height, the bar fades in step by step. With statusBarHeight 72 and
        // scrollY 36, alpha is 36 * 255 / 72 = 127 in integer math. The title is cleared and the
        // light status-bar style is applied again on each such event.
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            titleVisible = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar.with(activity)
                    .reset()
                    .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white)
                    .fullScreen(true)
                    .navigationBarColor(com.kwad.sdk.R.color.white)
                    .init();
        } else if (!titleVisible) {
            // The opaque style is applied only once per crossing. Scrolling back under the
            // threshold sets the flag false again.
            titleVisible = true;
            if (task != null) {
                binding.titleView.setTitle(task.title);
            }
            binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar.with(activity)
                    .reset()
                    .statusBarDarkFont(true, 0.5f)
                    .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black)
                    .fullScreen(true)
                    .navigationBarColor(com.kwad.sdk.R.color.white)
                    .init();
        }
    }

    /**
     * 答题弹窗结果回调，确认时关闭加载框。
     */
    private void onAnswerDialogDone(boolean confirm) {
        // A declined dialog leaves any loading indicator as it is.
        if (confirm) {
            dismissLoadingDialog();
        }
    }

    /**
     * 弹出菜单项点击回调。
     * 路由到对应的页面跳转或对话框交互。
     */
    private void onPopupItemClick(View anchor) {
        // Both paths restore full brightness, close the menu and clear the field before acting, so
        // the next tap on the menu icon builds a new one.
        popupWindow.dimBackground(activity, 1f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
        if (anchor.getId() == R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (anchor.getId() == R.id.text_second) {
            // Opens the teaching video for the task's aimType. showPopup hides this item when that
            // URL is blank.
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(task.aimType));
        } else if (anchor.getId() == R.id.text_third) {
            // The forget-task dialog is created once for this taskId and reused.
            if (downloadHelper == null) {
                downloadHelper = new ForgetTaskDialogManager(activity, taskId);
            }
            downloadHelper.showDefaultDialog();
        }
    }

    /**
     * Same cleanup as onPopupItemClick, for a dismiss without any item tapped.
     */
    private void onPopupDismiss() {
        popupWindow.dimBackground(activity, 1f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
    }

    /**
     * 步骤提示对话框关闭回调，清理对话框引用以便后续重新创建。
     */
    private void onStepDialogDismiss(DialogInterface dialog) {
        stepDialog = null;
    }

    /**
     * 领取上传任务。
     * 根据广告ID向服务端请求领取任务，成功后刷新任务状态并继续主按钮流程；
     * 失败时向用户提示错误信息。
     */
    private void receiveTask() {
        // Receives the task by its adId. A toast with the err1 text is shown as the request
        // starts, and the loading dialog closes in onFinish whatever the outcome.
        showLoadingDialog();
        HttpUtil.send(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(context, ReceiveTaskResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, AnswerUrlTaskDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                ReceiveTaskResult taskResult = (ReceiveTaskResult) result;
                if (taskResult != null) {
                    if (result.isSuccess()) {
                        // Status 0 marks the task as received. The returned relative remainTime
                        // becomes an absolute time in seconds: 600 at a current time of 1000 s
                        // gives 1600.
                        task.showStatus = 0;
                        if (taskResult.data != null) {
                            task.remainTime = (int) (taskResult.data.remainTime + (System.currentTimeMillis() / 1000));
                        }
                        // 根据最新状态刷新页面
                        refreshTaskStatus();
                        // Runs the main flow again. With showStatus now 0 and today's step not
                        // failed or done, it goes on to reportTaskView and starts the task.
                        reportAdExposure();
                    } else {
                        ToastUtils.showFiltered(context, result.msg);
                    }
                } else {
                    // A null or wrongly typed result shows the generic err0 message.
                    ToastUtils.showFiltered(context, AnswerUrlTaskDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    private void applyTaskData() {
        // The download manager must get the new task before initOnce and refreshTaskStatus read
        // its state.
        taskStatusManager.setTask(task);
        initOnce();
        if (task.adSteps != null && !task.adSteps.isEmpty()) {
            adSteps = task.adSteps;
            hasTodayStep = false;
            // 查找出今天的任务
            for (int i = 0; i < adSteps.size(); i++) {
                if (adSteps.get(i).thisToday == 1) {
                    currentStepIndex = i;
                    hasTodayStep = true;
                    break;
                }
            }
            // Only sets the flag. A list without any status-2 step does not clear an earlier true
            // value.
            for (TaskUploadStepEntity s : adSteps) {
                if (s.status == 2) {
                    hasRetryStep = true;
                    break;
                }
            }
            if (!hasTodayStep) {
                // 没有今日步骤时，最后一步作为当前显示步骤
                currentStepIndex = adSteps.size() - 1;
            }
            // 显示任务类型标签，如"金牌""银牌"等
            showStepType();
            // Statuses -1, 0, 1 and 2 go straight to the reward load. Status 3 loads the question
            // first, and loadStepAnswer goes on to the rewards once a question is present. Any
            // other status loads neither, so the views are not refreshed here.
            int currentStatus = adSteps.get(currentStepIndex).status;
            if (currentStatus == -1 || currentStatus == 0 || currentStatus == 1 || currentStatus == 2) {
                loadStepReward();
            } else if (currentStatus == 3) { // 3：答题中
                currentStepId = adSteps.get(currentStepIndex).stepId;
                loadStepAnswer();
            }
        }
    }

    /**
     * 显示答题结果对话框。
     * 找出今日步骤的位置后，将任务与答题结果交给奖励弹窗展示。
     */
    private void showAnswerDialog(int answerResult, TaskAnswerEntity answerEntity) {
        // A missing task or an empty step list in the answer result shows nothing.
        if (task == null || answerEntity == null || answerEntity.steps == null || answerEntity.steps.isEmpty()) {
            return;
        }
        if (answerPanel == null) {
            answerPanel = new RewardDialogManager(activity);
        }
        // Falls back to the first step when no step in the answer result is marked for today.
        int todayIndex = 0;
        for (int i = 0; i < answerEntity.steps.size(); i++) {
            if (answerEntity.steps.get(i).thisToday == 1) {
                todayIndex = i;
                LogUtils.error("AnswerTaskDetailActivity", "打印当前步骤任务===" + todayIndex);
                break;
            }
        }

        // doneStepCount is the count from the last updateRewardSummary call. Callers pass 2 for an
        // answer that finished the task and 0 for a failure.
        answerPanel.setData(task, doneStepCount, answerEntity, answerEntity.steps, todayIndex, answerResult, result -> onAnswerDialogDone(result));
        answerPanel.loadTaskFinishData();
    }

    private void showTips() {
        // With non-blank tips the tips row is shown as rich text with links. Otherwise the row is
        // hidden.
        if (StringUtils.isNotBlank(task.tips)) {
            binding.includeBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity, binding.includeBikan.tvTips, task.tips);
        } else {
            binding.includeBikan.llTips.setVisibility(View.GONE);
        }
    }

    /**
     * 根据步骤类型设置标签文本和可见性。
     */
    private void showStepType() {
        // Reads task.adSteps, which is the same list as adSteps. Step types 0, 1 and 2 get the
        // gold, silver and bronze label, and any other type hides the label.
        binding.includeTopLayout.tvStepType.setVisibility(View.VISIBLE);
        if (task.adSteps.get(currentStepIndex).stepType == 0) {
            binding.includeTopLayout.tvStepType.setText("金牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 1) {
            binding.includeTopLayout.tvStepType.setText("银牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 2) {
            binding.includeTopLayout.tvStepType.setText("铜牌");
        } else {
            binding.includeTopLayout.tvStepType.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定任务顶部信息区：副标题、标签、背景图、图标与标题。
     */
    private void bindTaskInfo() {
        binding.includeTopLayout.tvSubTitle.setText(task.subTitle);
        // Only the first label's content is shown, and labels must be a non-null list.
        if (!task.labels.isEmpty()) {
            binding.includeTopLayout.tvLabel.setVisibility(View.VISIBLE);
            binding.includeTopLayout.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.includeTopLayout.tvLabel.setVisibility(View.GONE);
        }
        // The same logo image is used twice: blurred with radius 25 as the header background, and
        // with 10-px rounded corners as the icon.
        ImageLoader2.loadBlurImage(activity, task.logo, binding.imgBg, 25);
        ImageLoader2.loadRoundImage(activity, task.logo, binding.includeTopLayout.ivLogo, 10.0F);
        binding.includeTopLayout.tvTitle.setText(task.title);
    }

    /**
     * 刷新任务状态视图。
     * 根据步骤状态与 taskStatusManager 提供的下载/安装状态，切换底部按钮文字、提示与各区域可见性。
     */
    @SuppressLint("SetTextI18n")
    private void refreshTaskStatus() {
        // The order of checks matters. An expired task comes first, then the ineligible install
        // state (1) overrides every step status, and only then the current step's status decides
        // the views.
        if (task == null) {
            return;
        }
        if (!hasTodayStep) {
            binding.includeTopLayout.labelText.setVisibility(View.GONE);
            binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
            binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
            binding.includeBottomLayout.tipText.setText("任务已过期");
            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
            binding.includeBottomLayout.actionButton.setText("去赚钱");
            // Turns off step timing, because there is no step for today to time.
            stepCheckHelper.setSkipTiming(true);
            binding.llSecond.setVisibility(View.GONE);
            binding.statusNotify.getRoot().setVisibility(View.VISIBLE);
            binding.statusNotify.tvStatus.setText("任务已过期");
            binding.statusNotify.ivStatus.setImageResource(2131624629);
            updateStepList();
            return;
        }
        // The install tip replaces the whole bottom action row, so the button cannot be pressed in
        // this state.
        if (taskStatusManager.getState() == 1) {
            binding.includeTopLayout.labelText.setVisibility(View.GONE);
            binding.includeBottomLayout.actionLayout.setVisibility(View.GONE);
            binding.includeBottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
            if (task.notJudgeAppSource == 1) {
                binding.includeBottomLayout.tvInstallTip.setText("非本渠道安装,请卸载重新安装");
            } else {
                binding.includeBottomLayout.tvInstallTip.setText("已安装过，不符合试玩条件");
            }
            stepCheckHelper.setSkipTiming(true);
            binding.llSecond.setVisibility(View.VISIBLE);
            binding.statusNotify.getRoot().setVisibility(View.GONE);
        } else {
            LogUtils.error("AnswerTaskDetailActivity", "打印步骤状态showStatus==" + task.showStatus);
            LogUtils.error("AnswerTaskDetailActivity", "打印步骤状态status==" + adSteps.get(currentStepIndex).status);

            int currentStatus = adSteps.get(currentStepIndex).status;
            // Statuses 0 and 2 hit the default branch and leave the views as the last call set
            // them. Only the step list is refreshed for them.
            switch (currentStatus) {
                case -1:
                    showRetryState();
                    break;
                case 1:
                    showRewardResult();
                    break;
                case 3:
                    binding.llFourth.setVisibility(View.GONE);
                    // showStatus 0 means the task has been received. llFourth is shown only while
                    // the download is in progress or ready to install (states 3 and 4).
                    if (task.showStatus == 0) {
                        if (taskStatusManager.getState() == 3 || taskStatusManager.getState() == 4) {
                            binding.llFourth.setVisibility(View.VISIBLE);
                        } else {
                            binding.llFourth.setVisibility(View.GONE);
                        }
                        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                        binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
                        binding.llSecond.setVisibility(View.VISIBLE);
                        binding.statusNotify.getRoot().setVisibility(View.GONE);
                        // The countdown runs only when a deadline exists (remainTime >= 0, already
                        // made absolute by getData) and no step has been finished yet.
                        if (countdownTimer != null && task.remainTime >= 0 && doneStepCount == 0) {
                            binding.includeTopLayout.labelText.setVisibility(View.VISIBLE);
                            countdownTimer.bindTask(task);
                            countdownTimer.startCountdown();
                        } else {
                            binding.includeTopLayout.labelText.setVisibility(View.GONE);
                        }
                        // States other than 2, 3 and 4 keep whatever text the button already had,
                        // such as a download percentage.
                        if (taskStatusManager.getState() == 2) {
                            binding.includeBottomLayout.actionButton.setText("打开");
                        } else if (taskStatusManager.getState() == 3) {
                            // A paused download with saved progress offers to continue. With no
                            // progress, the button says open.
                            if (taskStatusManager.getSavedProgress() > 0) {
                                binding.includeBottomLayout.actionButton.setText("继续下载");
                            } else {
                                binding.includeBottomLayout.actionButton.setText("打开");
                            }
                        } else if (taskStatusManager.getState() == 4) {
                            binding.includeBottomLayout.actionButton.setText("立即安装");
                        }
                        // Shows the plain-formatted sum of the three amounts. For example, a
                        // reward of 1.5, VIP 0.2 and card 0.3 add up to 2.0.
                        binding.includeBottomLayout.tipText.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount) + "元");
                        binding.includeBottomLayout.descText.setText("请仔细查看步骤，按要求试玩~");
                    } else {
                        binding.llFourth.setVisibility(View.GONE);
                        binding.includeTopLayout.labelText.setVisibility(View.GONE);
                        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                        binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
                        // A not-yet-received task (showStatus -2 or -3) lands here too. It gets
                        // "开始答题", while showStatus 2 gets "打开".
                        if (task.showStatus == 2) {
                            binding.includeBottomLayout.actionButton.setText("打开");
                        } else {
                            binding.includeBottomLayout.actionButton.setText("开始答题");
                        }
                        binding.llSecond.setVisibility(View.VISIBLE);
                        binding.statusNotify.getRoot().setVisibility(View.GONE);
                        binding.includeBottomLayout.tipText.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount) + "元");
                        binding.includeBottomLayout.descText.setText(adSteps.get(currentStepIndex).describle);
                    }
                    break;
                default:
                    break;
            }
        }
        // The non-expired path refreshes the step list here, and the expired branch does it before
        // its early return.
        updateStepList();
    }

    /**
     * 拉取任务详情。
     * 成功后绑定任务信息与提示，再按渠道检查结果应用任务步骤数据。
     */
    private void getData() {
        // onFinish runs onLoadFinished whatever the outcome, so failed requests also end the
        // loading state.
        HttpUtil.send(new RGetTaskAnswerRequset(taskId), new ApiResponseHandler(activity, TaskAnswerRsesult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerRsesult bridgeResult = (TaskAnswerRsesult) result;
                if (bridgeResult != null && bridgeResult.isSuccess()) {
                    TaskEntity taskEntity = bridgeResult.data;
                    if (taskEntity != null) {
                        task = taskEntity;
                        // The early return leaves adSteps and every view as they were, even though
                        // task has already been replaced.
                        if (task.adSteps == null || task.adSteps.isEmpty()) {
                            ToastUtils.showFiltered(activity, "暂无任务");
                            return;
                        }
                        adSteps = task.adSteps;
                        // A negative remainTime means no deadline and is kept as is. A relative
                        // value becomes absolute seconds, so 300 at a current time of 1000 s
                        // becomes 1300.
                        if (task.remainTime >= 0) {
                            task.remainTime = (int) (task.remainTime + (System.currentTimeMillis() / 1000));
                        }
                        bindTaskInfo();
                        showTips();
                        // When the app must be installed from this source and is already
                        // installed, the install channel is checked before applying. If it is not
                        // installed, the task applies at once. Other tasks always go through the
                        // task-channel check.
                        if (task.notJudgeAppSource == 1) {
                            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                                ActivityApi.checkStallChannel(activity, task, isOtherchannel -> onStallChannelChecked(isOtherchannel));
                                return;
                            }
                            applyTaskData();
                        } else {
                            ActivityApi.checkTaskChannel(activity, task, isOtherchannel -> onTaskChannelChecked(isOtherchannel));
                        }
                    }
                }
            }

            // Both channel callbacks store the result on the task before applyTaskData, so the
            // download manager sees it in setTask.
            private void onTaskChannelChecked(boolean isOtherchannel) {
                task.isOtherchannel = isOtherchannel;
                applyTaskData();
            }

            private void onStallChannelChecked(boolean isOtherchannel) {
                task.isOtherchannel = isOtherchannel;
                applyTaskData();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showQuestionProgress(TaskAnswerEntity answerEntity) {
        // Shows the question counter. thisNo 3 and sumNO 5 give "第3/5题".
        binding.includeStepDes.tvDay.setText("今天");
        binding.includeStepDes.descText.setText(task.adSteps.get(currentStepIndex).describle);
        binding.includeStepDes.dayText.setText("第" + answerEntity.thisNo + "/" + answerEntity.sumNO + "题");
    }

    /**
     * 刷新步骤列表UI，根据任务完成情况与下载状态计算高亮区间。
     */
    private void updateStepList() {
        // A finished task lights every step. An installed app lights three steps unless the task
        // is not yet received, which lights only the first. Otherwise a received task lights two
        // steps and an unreceived one lights the first only.
        initStepStatusList();
        // 根据任务状态决定各步骤是否高亮
        if (task.stepDone) {
            // 所有步骤已完成，全部亮起
            updateStepSelection(true, true, true);
        } else if (taskStatusManager.getState() == 2) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                updateStepSelection(false, false, false);
            } else {
                updateStepSelection(true, true, false);
            }
        } else {
            updateStepSelection(task.showStatus == 0,
                    false, false);
        }
        // The same entity list is handed to the adapter each time, with the flags updated in
        // place.
        stepStatusAdapter.setList(stepStatuses);
    }

    /**
     * 显示答题失败态，更新通知栏与底部提示文案。
     */
    private void showRetryState() {
        binding.includeTopLayout.labelText.setVisibility(View.GONE);
        binding.llFourth.setVisibility(View.GONE);
        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
        binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
        binding.includeBottomLayout.actionButton.setText("打开");
        binding.llSecond.setVisibility(View.GONE);
        binding.statusNotify.getRoot().setVisibility(View.VISIBLE);
        // The final "failed" wording is used when the task is not received (showStatus -2) or when
        // no step has status 2. Otherwise the user is told to come back tomorrow.
        if (task.showStatus == -2 || !hasRetryStep) {
            binding.includeBottomLayout.tipText.setText("答题已失败");
            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.includeBottomLayout.tipText.setText("答题已失败,明日可再领");
            binding.includeBottomLayout.descText.setText("记得明日再来，领取后续奖励哦~");
        }
        binding.statusNotify.tvStatus.setText("答题已失败");
        // The resource id is passed as a literal number instead of an R constant.
        binding.statusNotify.ivStatus.setImageResource(2131624629);
    }

    /**
     * 显示领取成功态。
     * 更新通知栏为祝贺文案并展示每日奖励；
     */
    @SuppressLint("SetTextI18n")
    private void showRewardResult() {
        binding.includeTopLayout.labelText.setVisibility(View.GONE);
        binding.llFourth.setVisibility(View.GONE);
        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
        binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
        binding.includeBottomLayout.actionButton.setText("打开");
        binding.llSecond.setVisibility(View.GONE);
        binding.statusNotify.getRoot().setVisibility(View.VISIBLE);
        // The congratulation text uses the same three-part sum as the reward tip, for example 1.5
        // + 0.2 + 0.3.
        binding.statusNotify.tvStatus.setText("恭喜获得" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount) + "元");
        binding.statusNotify.ivStatus.setImageResource(2131624632);
        // The wording depends only on hasRetryStep, not on the current step's own status.
        if (hasRetryStep) {
            binding.includeBottomLayout.tipText.setText("奖励已发放,明日可再领");
            binding.includeBottomLayout.descText.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.includeBottomLayout.tipText.setText("奖励已发放");
            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
        }
    }

    /**
     * 返回时的引导浮层。
     * 未展示过时弹出，结束后写入持久化标志并退出页面；已展示过则直接退出。
     */
    private void showStepGuide() {
        // The saved account_guide_forget flag means the guide was already skipped once, and then
        // back just closes the page. While the guide is pending, the page closes only from onSkip,
        // which also saves the flag.
        boolean guideFinished = YdApplication.getInstance().getBoolean("account_guide_forget", false);
        if (!guideFinished) {
            if (guideRequested) {
                return;
            }
            guideRequested = true;
            GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                @Override
                public void onShow(Controller controller) {
                    guideController = controller;
                }

                @Override
                public void onStep(int index) {
                }

                @Override
                public void onSkip() {
                    YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                    finishWithBroadcast();
                }
            });
            return;
        }
        finishWithBroadcast();
    }

    /**
     * 展示更多操作的浮层菜单。
     * 若弹窗未展示则根据当前任务状态构造新的弹窗实例，并挂载点击与关闭回调。
     */
    private void showPopup(View anchor) {
        if (popupWindow == null) {
            // The teaching item is hidden when there is no task or no video URL for its aimType.
            // The fourth constructor argument is true unless a task is loaded and received
            // (showStatus 0).
            boolean hideTeach = task == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(task.aimType));
            popupWindow = new ActionPopupWindow(activity, false, hideTeach,
                    task == null || task.showStatus != 0,
                    this::onPopupItemClick);
            // Anchored to the top end of the window, 10 dp from the edge and 68 dp down.
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, ScreenUtil.dp2px(activity, 10),
                    ScreenUtil.dp2px(activity, 68));
            popupWindow.setOnDismissListener(this::onPopupDismiss);
        }
    }

    /**
     * 显示步骤指引对话框。
     * 仅在有引导文案、未安装且任务状态为 -2/-3 时，每天最多弹出一次。
     */
    private void startAnswering() {
        // guideShown is set before the other checks, so a later call returns early even if this
        // one shows nothing. The dialog appears only when the install state is not the ineligible
        // one and the task is not yet received.
        if (task == null || guideShown || !StringUtils.isNotBlank(task.guidedStep)) {
            return;
        }
        guideShown = true;
        if (taskStatusManager.getState() != 1) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                String str = StringUtils.urlDecode(task.guidedStep);
                if (StringUtils.isNotBlank(str) && str.split("\\|").length > 0) {
                    long now = System.currentTimeMillis();
                    // Uses a per-task saved time, starting at 0 when never shown. The new time is
                    // saved before showing, so the dialog comes up at most once per calendar day
                    // for each task.
                    boolean sameDay = TimeUtil.isSameDay(now, YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L));
                    if (!sameDay) {
                        YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, now);
                        if (stepDialog == null) {
                            stepDialog = new TaskStepDialog(activity, str, new ActionCallback() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onStop() {
                                    // Closing the guide re-renders the views and then runs the
                                    // main-button flow, which for an unreceived task goes on to
                                    // receiveTask.
                                    if (task != null) {
                                        refreshTaskStatus();
                                        reportAdExposure();
                                    }
                                }

                            });
                        }
                        // Not shown while the page is finishing. The dismiss listener clears
                        // stepDialog so a later call can build a new one.
                        if (!activity.isFinishing() && !stepDialog.isShowing()) {
                            stepDialog.show();
                        }
                        stepDialog.setOnDismissListener(dialog -> onStepDialogDismiss(dialog));
                    }
                }
            }
        }

    }

    /**
     * 主按钮流程。
     * 先检查SIM卡，再根据今日步骤与任务状态决定开始任务、领取任务或提示用户。
     */
    private void reportAdExposure() {
        // Blocks the task only when neither SIM check passes and the account_SIM_OUT flag is not
        // set.
        if (!PhoneInfoUtils.hasSim(activity) && !PhoneInfoUtils.hasDualSim(activity) && !app.getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
            return;
        }
        if (task == null) {
            return;
        }

        if (hasTodayStep) {
            // A failed (-1) or finished (1) step for today just starts the task flow through the
            // download manager. Any other status checks first whether the task has been received.
            if (adSteps.get(currentStepIndex).status == -1 || adSteps.get(currentStepIndex).status == 1) {
                reportTaskView();
            } else {
                if (task.showStatus == -2 || task.showStatus == -3) {
                    // An unreceived task whose app is installed and ineligible only gets a toast.
                    // Otherwise it is received first, and receiveTask calls back into this method
                    // on success.
                    if (taskStatusManager.getState() == 1) {
                        if (task.notJudgeAppSource == 1) {
                            ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                        } else {
                            ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                        }
                    } else {
                        receiveTask();
                    }
                } else {
                    reportTaskView();
                }
            }
        } else {
            // With no step for today, it asks the upload page to show through a broadcast and
            // keeps this page open.
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        }
    }

    private void reportTaskView() {
        // startTask runs only from the permission check's onExecute callback.
        checkPermission(new OneShotTask() {
            @Override
            public void onExecute() {
                taskStatusManager.startTask();
            }
        });
    }

    /**
     * 加载每日奖励。
     * 请求已完成记录后更新各步骤的完成标记与奖励，再刷新奖励展示、答题列表与任务状态，
     * 并在有今日步骤时弹出答题引导或步骤指引。
     */
    private void loadDailyRewards() {
        // Needs adSteps to be non-empty and currentStepIndex in range, which both callers check
        // first.
        vipBonus = adSteps.get(currentStepIndex).vipAdd;
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinishList(boolean success, List<TaskCpaFinishEntity> finishEntities) {
                // A non-null list marks only the steps it reports as done today. A null list marks
                // every step done. Each marked step has the today-task prize added to its reward,
                // once per step list (a correct answer mid-task reloads rewards on the same list).
                boolean addPrize = prizedSteps != adSteps;
                prizedSteps = adSteps;
                if (finishEntities != null) {
                    for (int i = 0; i < adSteps.size(); i++) {
                        if (addPrize && getTodayTaskDone(adSteps.get(i).stepId, finishEntities) == 1) {
                            adSteps.get(i).todayTaskDone = 1;
                            // For example, a step reward of 1.0 and a today-task prize of 0.5
                            // become 1.5. The flag todayTaskDone is set along with it.
                            adSteps.get(i).reward = DecimalUtil.sumFloats(adSteps.get(i).reward, TaskManager.getInstance().getTodayTaskPrize());
                        }
                    }
                } else {
                    for (int i = 0; i < adSteps.size(); i++) {
                        if (addPrize) {
                            adSteps.get(i).todayTaskDone = 1;
                            adSteps.get(i).reward = DecimalUtil.sumFloats(adSteps.get(i).reward, TaskManager.getInstance().getTodayTaskPrize());
                        }
                    }
                }
                // Read after the prize loop, so the shown amount includes the prize for a step
                // that is done today.
                todayReward = task.adSteps.get(currentStepIndex).reward;
                // The header shows the same three-part sum as the bottom tip, with a leading plus
                // sign.
                binding.includeTopLayout.tvReward.setText("+" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount));
                // Must run before refreshTaskStatus, because it recomputes doneStepCount, which
                // gates the countdown there.
                updateRewardSummary();
                // Only today's step is handed to the answer list here. This needs adSteps to be
                // non-empty, which the callers check.
                answerAdapter.replaceItems(adSteps.subList(currentStepIndex, currentStepIndex + 1));
                refreshTaskStatus();
                if (hasTodayStep) {
                    // The first-answer guide takes priority. Once it has been skipped and saved,
                    // later loads go to the step dialog check in startAnswering.
                    boolean guideFinished = app.getBoolean("account_guide_answer", false);
                    if (!guideFinished) {
                        showAnswerGuide(task, currentAnswer);
                    } else {
                        startAnswering();
                    }
                }
                stepRewardAdapter.setList(adSteps);
            }

            @Override
            public void onFailure() {
            }
        }, task.adId, task.aimType);


    }

    /**
     * 上报任务状态：是否已安装，以及应用是否有前台使用时长。
     */
    private void reportAdState() {
        // Foreground time is turned from milliseconds into whole seconds. So 900 ms gives 0 and
        // counts as not used, while 1500 ms gives 1 and counts as used.
        boolean installed = taskStatusManager.getState() == 2;
        long duration = ForegroundTimeUtil.getForegroundTime(activity, task.packageId) / 1000L;
        boolean valid = duration > 0;
        AdReportUtil.reportState(activity, task.adId, valid, installed);
    }

    private void startStepCheck() {
        // Timing is submitted only while the current step is answering (status 3).
        if (stepCheckHelper == null || adSteps == null || adSteps.isEmpty() || adSteps.get(currentStepIndex).status != 3) {
            return;
        }
        stepCheckHelper.submitTiming(task, adSteps.get(currentStepIndex).stepId, false);
    }

    private void reportAdInstall() {
        // A task without a package name is never reported as installed, whatever the manager's
        // state.
        boolean installed = StringUtils.isNotBlank(task.packageId) && taskStatusManager.getState() == 2;
        AdReportUtil.reportInstall(activity, task.adId, installed);
    }

    private void checkPermissionAndLoad() {
        // The phone-state permission is requested only below Android 10. When it is granted,
        // device info is uploaded before the task loads, and onFinish closes the page.
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(2131821041), new ControlListener() {
                    @Override
                    public void onPrepare() {
                        if (receiverManager != null) {
                            receiverManager.checkAndUploadDeviceInfo(activity, true, null);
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

    private void onResumeRefresh() {
        if (task == null) {
            return;
        }
        // Expiry is checked only for a received task with no finished step and a deadline.
        // remainTime 1600 at a current time of 1601 s counts as expired and reloads everything.
        int nowSeconds = (int) (System.currentTimeMillis() / 1000);
        if (doneStepCount == 0 && task.showStatus == 0 && task.remainTime >= 0 && nowSeconds > task.remainTime) {
            LogUtils.error("AnswerTaskDetailActivity", "任务过期了");
            onRefresh();
            return;
        }
        // Without expiry the views are refreshed and step timing is submitted again for an
        // answering step.
        refreshTaskStatus();
        startStepCheck();
    }

    /**
     * 更新奖励汇总视图。
     * 累加全部步骤奖励与已完成步骤奖励并统计完成天数；
     * 根据VIP加成与奖励卡加成显示对应的提示标签。
     */
    @SuppressLint("SetTextI18n")
    private void updateRewardSummary() {
        // Sums with BigDecimal to avoid float drift. Rewards 1.5 (done), 2.0 and 2.5 give a total
        // of 6.00, done 1.50 and "已完成1天".
        BigDecimal invite = new BigDecimal(0);
        BigDecimal totalReward = new BigDecimal(0);
        doneStepCount = 0;
        for (int i = 0; i < adSteps.size(); i++) {
            invite = invite.add(DecimalUtil.toBigDecimal(adSteps.get(i).reward));
            if (adSteps.get(i).status == 1) {
                doneStepCount++;
                totalReward = totalReward.add(DecimalUtil.toBigDecimal(adSteps.get(i).reward));
            }
        }
        // The label lists VIP and card extras when either is positive, both when both are, and is
        // hidden when neither is.
        if (vipBonus > 0 && rewardCardAmount > 0) {
            binding.llThird.setVisibility(View.VISIBLE);
            binding.tvContent.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipBonus) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(rewardCardAmount));
        } else if (vipBonus > 0) {
            binding.llThird.setVisibility(View.VISIBLE);
            binding.tvContent.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipBonus));
        } else if (rewardCardAmount > 0) {
            binding.llThird.setVisibility(View.VISIBLE);
            binding.tvContent.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(rewardCardAmount));
        } else {
            binding.llThird.setVisibility(View.GONE);
        }
        binding.includeBikan.tvTotalReward.setText(DecimalUtil.setScale(invite, 2) + "元");
        binding.includeBikan.tvDoneDays.setText("/已完成" + doneStepCount + "天");
        binding.includeBikan.labelFourth.setText(DecimalUtil.setScale(totalReward, 2) + "元");
    }

    private void finishWithBroadcast() {
        // launchMode 1 sends the upload action and 2 sends the doing action. Any other value just
        // closes.
        if (launchMode == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (launchMode == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    /**
     * 首次展示初始化。
     * 仅第一次执行：上报安装与使用状态；任务处于进行中时提交步骤计时。
     */
    private void initOnce() {
        // Install and usage reports run here only for the first applied task. onResume repeats
        // them on later returns to the page.
        if (firstLoadPending) {
            firstLoadPending = false;
            reportAdInstall();
            reportAdState();
            // Timing is submitted only for a received task, and startStepCheck also requires the
            // answering status.
            if (task != null && task.showStatus == 0) {
                startStepCheck();
            }
        }
    }

    /**
     * 拉取当前步骤的题目信息。
     * 成功后缓存题目并重置选中与错误状态，写回当前步骤并刷新题目进度；
     * 请求结束后若数据齐全则加载步骤奖励。
     */
    public void loadStepAnswer() {
        // Requests the question for currentStepId, passing -1 as the second argument. After a
        // correct mid-task answer this reloads the rewards too, which is why loadDailyRewards
        // guards against adding the prize twice.
        HttpUtil.send(new RGetTaskAnswerStepRequset(currentStepId, -1), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
                if (task == null || task.adSteps == null || task.adSteps.isEmpty() || currentAnswer == null) {
                    return;
                }
                loadStepReward();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerStepRsesult bridgeResult = (TaskAnswerStepRsesult) result;
                if (bridgeResult != null && bridgeResult.isSuccess()) {
                    if (bridgeResult.data != null) {
                        currentAnswer = bridgeResult.data;
                        // A new question starts with no answer marked and no error, so the list
                        // shows it clean.
                        currentAnswer.isClickName = "";
                        currentAnswer.isError = false;
                        // Stored on the step because the answer list renders the step entity, not
                        // currentAnswer.
                        adSteps.get(currentStepIndex).taskAnswerEntity = currentAnswer;
                        showQuestionProgress(currentAnswer);
                    }
                }
            }
        });
    }

    /**
     * Built once with four fixed titles and only the first entry selected. Later calls only change
     * flags.
     */
    public void initStepStatusList() {
        if (stepStatuses == null) {
            stepStatuses = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始答题";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else if (i == 2) {
                    entity.stepTitle = "寻找答案";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatuses.add(entity);
            }
        }
    }

    /**
     * 用户点击答案后提交至服务器。
     * 根据结果：全部答完时刷新任务并显示结果弹窗；答对继续拉取下一题；答错标记当前题目。
     */
    @Override
    public void onSubmitAnswer(String answerText, int x, int y) {
        // Routing: an unreceived task shows the application guide instead of submitting. A task
        // with a package needs an installed app in state 2, gets a toast in state 1 and sees the
        // guide in other states. A task without a package submits at once.
        if (task == null) {
            return;
        }
        if (task.showStatus == -2 || task.showStatus == -3) {
            showRewardDialog();
        } else {
            if (StringUtils.isNotBlank(task.packageId)) {
                if (taskStatusManager.getState() == 1) {
                    if (task.notJudgeAppSource == 1) {
                        ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                    } else {
                        ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                    }
                } else {
                    if (taskStatusManager.getState() == 2) {
                        if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                            showLoadingDialog();
                            // The tap coordinates go with the chosen answer text.
                            HttpUtil.send(new RGetTaskAnswerContentRequset(taskId, currentStepId, x, y, answerText), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResult(BaseResult result) {
                                    super.onResult(result);
                                    TaskAnswerStepRsesult bridgeResult = (TaskAnswerStepRsesult) result;
                                    if (bridgeResult != null && bridgeResult.isSuccess()) {
                                        TaskAnswerPutEntity answer = bridgeResult.data;
                                        if (answer != null) {
                                            if (answer.stepDone) {
                                                LogUtils.error("AnswerTaskDetailActivity", "所有题目答完");
                                                // When every question is answered, right 1 marks the
                                                // task done and lights every step before reloading
                                                // and showing the success dialog (2). Right 0 or -1
                                                // reloads and shows the failure dialog (0).
                                                switch (bridgeResult.data.right) {
                                                    case 1:
                                                        task.stepDone = true;
                                                        refreshTaskStatus();
                                                        getData();
                                                        showAnswerDialog(2, bridgeResult.data);
                                                        break;
                                                    case 0:
                                                    case -1:
                                                        getData();
                                                        showAnswerDialog(0, bridgeResult.data);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            } else { // 继续下一道题目；
                                                // With questions left, right 1 loads the next
                                                // question, 0 marks this one wrong, and -1 ends the
                                                // task as failed.
                                                switch (answer.right) {
                                                    case 1:
                                                        loadStepAnswer();
                                                        break;
                                                    case 0:// 答错了；
                                                        // taskAnswerEntity was set by loadStepAnswer, so the
                                                        // wrong-answer marking depends on a question having
                                                        // loaded.
                                                        adSteps.get(currentStepIndex).taskAnswerEntity.isClickName = answerText;
                                                        adSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                                        // The refill keeps today's step alone, as loadDailyRewards set it.
                                                        answerAdapter.replaceItems(adSteps.subList(currentStepIndex, currentStepIndex + 1));
                                                        break;
                                                    case -1:
                                                        getData();
                                                        showAnswerDialog(0, bridgeResult.data);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    // Reached when the request failed or carried no data, and
                                    // shows the server message.
                                    if (bridgeResult != null) {
                                        ToastUtils.showFiltered(activity, bridgeResult.msg);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showFiltered(activity, "请先下载安装哦~");
                        }

                    } else {
                        showRewardDialog();
                    }
                }
            } else {
                showLoadingDialog();
                // Same result handling as the installed-app path, without the install check, for
                // tasks that name no package.
                HttpUtil.send(new RGetTaskAnswerContentRequset(taskId, currentStepId, x, y, answerText), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        super.onResult(result);
                        TaskAnswerStepRsesult bridgeResult = (TaskAnswerStepRsesult) result;
                        if (bridgeResult != null && bridgeResult.isSuccess()) {
                            TaskAnswerPutEntity answer = bridgeResult.data;
                            if (answer != null) {
                                if (answer.stepDone) {
                                    LogUtils.error("AnswerTaskDetailActivity", "所有题目答完");
                                    switch (bridgeResult.data.right) {
                                        case 1:
                                            task.stepDone = true;
                                            refreshTaskStatus();
                                            getData();
                                            showAnswerDialog(2, bridgeResult.data);
                                            break;
                                        case 0:
                                        case -1:
                                            getData();
                                            showAnswerDialog(0, bridgeResult.data);
                                            break;
                                        default:
                                            break;
                                    }
                                } else { // 继续下一道题目；
                                    switch (answer.right) {
                                        case 1:
                                            loadStepAnswer();
                                            break;
                                        case 0:// 答错了；
                                            adSteps.get(currentStepIndex).taskAnswerEntity.isClickName = answerText;
                                            adSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                            answerAdapter.replaceItems(adSteps.subList(currentStepIndex, currentStepIndex + 1));
                                            break;
                                        case -1:
                                            getData();
                                            showAnswerDialog(0, bridgeResult.data);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                return;
                            }
                        }
                        if (bridgeResult != null) {
                            ToastUtils.showFiltered(activity, bridgeResult.msg);
                        }
                    }
                });
            }

        }
    }

    /**
     * 刷新进度步骤选中状态。
     * thirdSelected 为 true 时全部点亮；否则 secondSelected 点亮前三步，
     * firstSelected 点亮前两步，都为 false 时仅点亮第一步。
     */
    public void updateStepSelection(boolean firstSelected, boolean secondSelected, boolean thirdSelected) {
        // For example, firstSelected alone selects entries 0 and 1, sets rightSelect on entry 0
        // only and sets leftSelect on entries 0 and 1. Entries 2 and 3 are all false.
        if (thirdSelected) {
            for (int i = 0; i < stepStatuses.size(); i++) {
                stepStatuses.get(i).isSelect = true;
                stepStatuses.get(i).leftSelect = true;
                stepStatuses.get(i).rightSelect = true;
            }
        } else {
            if (secondSelected) {
                for (int i = 0; i < stepStatuses.size(); i++) {
                    stepStatuses.get(i).isSelect = i < 3;
                    stepStatuses.get(i).rightSelect = i < 2;
                    stepStatuses.get(i).leftSelect = i < 3;
                }
            } else if (firstSelected) {
                for (int i = 0; i < stepStatuses.size(); i++) {
                    stepStatuses.get(i).isSelect = i < 2;
                    stepStatuses.get(i).rightSelect = i < 1;
                    stepStatuses.get(i).leftSelect = i < 2;
                }
            } else {
                for (int i = 0; i < stepStatuses.size(); i++) {
                    stepStatuses.get(i).isSelect = i < 1;
                    stepStatuses.get(i).rightSelect = false;
                    stepStatuses.get(i).leftSelect = false;
                }
            }
        }
    }

    public void showRewardDialog() {
        // The guide copies the current button text, reward sum and description. Skipping continues
        // the main flow only while the download is in progress or ready to install and showStatus
        // is not 2.
        GuideManager.getInstance().showAnswerApplicationGuide(activity, binding.includeBottomLayout.actionButton.getText().toString(), DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount), binding.includeBottomLayout.descText.getText().toString(), new GuideCallback() {
                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onStep(int index) {

                    }

                    @Override
                    public void onSkip() {
                        if (task != null && (taskStatusManager.getState() == 3 || taskStatusManager.getState() == 4)
                                && task.showStatus != 2) {
                            reportAdExposure();
                        }
                    }
                }
        );
    }

    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity taskEntity, TaskAnswerEntity answerEntity) {
        // Unlike showRewardDialog, skipping this guide also saves account_guide_answer, so
        // loadDailyRewards does not show it again.
        GuideManager.getInstance().showAnswerFirstGuide(activity, binding.llSecond, answerEntity, taskEntity, binding.includeBottomLayout.actionButton.getText().toString(), DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount), binding.includeStepDes.descText.getText().toString(),
                new GuideCallback() {
                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onStep(int index) {

                    }

                    @Override
                    public void onSkip() {
                        YdApplication.getInstance().saveBoolean("account_guide_answer", true);
                        if (task != null) {
                            if (taskStatusManager.getState() == 3 || taskStatusManager.getState() == 4) {
                                if (task.showStatus != 2) {
                                    reportAdExposure();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onFocusChangeEdit(View view) {
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the forget-task guide check instead of closing at once.
        showStepGuide();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The order matters. onInitData needs binding, and refreshTaskStatus uses the adapters and
        // helpers, so they must exist before checkPermissionAndLoad starts loading.
        super.onCreate(bundle);
        binding = ActivityAnswerTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        taskId = this.getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        launchMode = this.getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
        LogUtils.error("AnswerTaskDetailActivity", "答题url广告ID=" + taskId);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false, 0.5f)
                .fullScreen(false)
                .navigationBarColor(com.kwad.sdk.R.color.white)
                .init();
        onInitData();
        setupAdapters();
        bindActionButton();
        initHelpers();
        showBannerAd();
        checkPermissionAndLoad();
    }

    @Override
    protected void onDestroy() {
        // Releases the receivers and sensor first, then closes dialogs, pauses the download, stops
        // the countdown and removes any guide overlay.
        if (receiverManager != null) {
            receiverManager.release();
        }
        super.onDestroy();
        if (answerPanel != null) {
            answerPanel.dismissDialogs();
        }
        if (taskStatusManager != null) {
            taskStatusManager.pauseTask();
        }
        if (countdownTimer != null) {
            countdownTimer.cancelCountdown();
        }
        if (lifecycleHelper != null) {
            lifecycleHelper.dismissAll();
        }
        if (guideController != null) {
            guideController.remove();
        }
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Data loads only when checkUserTask reports empty. A returned channel string leaves the
        // page as it is.
        pendingRequests = 1;
        TaskManager.getInstance().checkUserTask(activity, taskId, true, new TextCallback() {
            @Override
            public void onText(String channel) {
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
        // Runs only after a task with a step for today has loaded. A task flagged as from another
        // channel whose app is no longer installed has the flag cleared and is given back to the
        // manager.
        if (task != null && hasTodayStep) {
            if (task.notJudgeAppSource == 1 && task.isOtherchannel) {
                if (!TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    task.isOtherchannel = false;
                    taskStatusManager.setTask(task);
                }
            }
            reportAdInstall();
            reportAdState();
            onResumeRefresh();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Stops the countdown while hidden. refreshTaskStatus starts it again on resume for a
        // received answering task.
        if (countdownTimer != null) {
            countdownTimer.cancelCountdown();
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The title starts fully transparent with the white icon, matching a scroll position of 0.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setImgRightClickListener(view -> onShareClick(view));
        // Pads these sections below the status bar plus 45 dp and 34 dp.
        binding.llFifth.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 45), 0, 0);
        binding.llThird.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 34), 0, 0);
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(
                R.color.color_0159, R.color.color_015a
        );
        refreshLayout.setOnRefreshListener(this);
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Header height keeps a 375:135 ratio. A 1080-px screen gives 1080 * 135 / 375 = 388 in
        // integer math.
        int height = screenWidth * 135 / 375;
        ScreenUtil.setViewSize(activity, binding.imgBg, screenWidth, height);
        ScreenUtil.setViewSize(activity, binding.viewBottom, screenWidth, height);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

    }
}
