/*
 * Shows one quiz task: it loads the task whose id arrives in the intent, picks today's step, loads
 * that step's rewards and current question, then sets the header, step tracker, question list and
 * bottom action bar from the task's show status, the step's status and the state reported by the
 * download manager. The load chain runs onCreate → checkPermissionAndLoad → onRefresh →
 * checkUserTask → getData → channel check → applyTaskData → loadStepReward or loadStepAnswer →
 * loadDailyRewards → refreshTaskStatus → updateStepList. Fields such as task, adSteps,
 * currentStepIndex, hasTodayStep and the three reward amounts are shared by all of these, so they
 * must be set before the later steps run. Answers go out through onSubmitAnswer; the server's
 * verdict loads the next question, marks the choice wrong, or reloads the whole task and opens a
 * result dialog.
 */
package com.normelor.xyg.activity.answer;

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
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.action.ActivityApi;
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
 * 问答任务详情页
 */
public class AnswerTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.AnswerListener {

    /**
     * View binding inflated in onCreate; every method here reaches the layout through it.
     */
    private ActivityAnswerTaskDetailBinding binding;
    /**
     * taskId comes from the "key_data" extra and defaults to 0 when the extra is missing.
     * launchMode only picks which broadcast finishWithBroadcast sends on exit: 1 for the upload
     * page, 2 for the doing page, any other value for none.
     */
    private int taskId, launchMode;
    /**
     * Null until the first successful getData, which is why most methods and callbacks return
     * early when it is null. Each reload replaces it with a fresh server object.
     */
    private TaskEntity task;
    /**
     * Question loaded by loadStepAnswer. The onFinish of that request only continues to
     * loadStepReward when this is non-null, so a task whose step never returned a question is
     * never fully rendered.
     */
    private TaskAnswerEntity currentAnswer;

    private ActionPopupWindow popupWindow;
    private TaskStepStatusAdapter stepStatusAdapter;
    private TaskAnswerAdapter answerAdapter;
    private AnswerTaskStepHongBaoAdapter stepRewardAdapter;
    /**
     * Built lazily by initStepStatusList with exactly four entries and then reused.
     * updateStepSelection only rewrites the flags on these entries.
     */
    private List<TaskStepStatusEntity> stepStatuses;
    /**
     * The same list object as task.adSteps, so reward and answer edits made here are also seen by
     * the task and by the adapters that were handed this list.
     */
    private List<TaskUploadStepEntity> adSteps;
    /**
     * Identity marker for the step list that already had today's prize added in loadDailyRewards.
     * It is compared with == rather than equals, so only a new list from a reload gets the prize
     * again.
     */
    private List<TaskUploadStepEntity> prizedSteps;
    private TaskStepDialog stepDialog;
    /**
     * Created lazily in showAnswerDialog and dismissed in onDestroy.
     */
    private RewardDialogManager answerPanel;
    /**
     * Created on the first tap of the popup's third item and reused for later taps.
     */
    private ForgetTaskDialogManager downloadHelper;
    private DialogManager lifecycleHelper;
    private DeviceInfoManager receiverManager;
    /**
     * Controller of the most recently shown guide overlay. onDestroy removes it so no overlay
     * outlives the screen.
     */
    public Controller guideController;
    private TaskCountdownManager countdownTimer;
    private CpaTimeManager stepCheckHelper;
    private CpaDownloadManager taskStatusManager;

    /**
     * currentStepIndex points into adSteps at today's step, or at the last step when no step is
     * marked for today. currentStepId is only assigned when today's step has status 3 and is used
     * for the question requests.
     */
    private int currentStepIndex, currentStepId;
    /**
     * The three amounts are always summed for the "today's reward" figures. todayReward is the
     * step reward after the prize, vipBonus is the step's vipAdd, and rewardCardAmount comes from
     * the card lookups.
     */
    private float todayReward, rewardCardAmount, vipBonus;
    public boolean titleVisible;
    /**
     * guideShown limits the step guide to one showing per activity instance. hasTodayStep chooses
     * between the live branches and the expired branch in refreshTaskStatus and startTask.
     * hasFailedStep is set when any step has status 2 and switches the result texts to the "come
     * back tomorrow" wording.
     */
    private boolean guideShown, hasTodayStep, hasFailedStep = false;
    /**
     * Number of steps with status 1, recounted in updateRewardSummary. It is non-zero once any day
     * was completed, and that suppresses both the countdown and the expiry reload.
     */
    private int doneCount = 0;
    /**
     * Makes initOnce report views and start step timing only for the first task that arrives.
     */
    private boolean initPending = true;
    /**
     * Keeps handleBackPress from stacking a second forget guide while the first is still on
     * screen.
     */
    private boolean forgetGuideShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set as content before onInitData and the helpers touch its views.
        binding = ActivityAnswerTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both extras default to 0 when absent, which leaves taskId 0 and no exit broadcast.
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        launchMode = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
        LogUtils.error("AnswerTaskDetailActivity", "答题广告ID=" + taskId);

        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false, 0.5f)
                .fullScreen(false)
                .navigationBarColor(com.kwad.sdk.R.color.white)
                .init();

        // The order matters here. onInitData assigns refreshLayout, initHelpers creates
        // taskStatusManager and stepCheckHelper, and only after that does checkPermissionAndLoad
        // start the load, whose callbacks depend on all of them.
        onInitData();
        setupAdapters();
        bindActionButton();
        initHelpers();
        showBannerAd();
        checkPermissionAndLoad();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The title bar starts fully transparent (alpha 0) with the white arrow icon;
        // onScrollChanged fades it in as the page scrolls.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setImgRightClickListener(this::onShareClick);

        // These two containers are padded by the status bar height plus 45dp and 34dp so their
        // content starts below the overlaid title bar.
        binding.llFifth.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 45), 0, 0);
        binding.llSecond.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 34), 0, 0);

        // Stores the pull-to-refresh view in the base class's refreshLayout field and makes this
        // activity its listener, so a pull runs onRefresh.
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);

        // The blurred header image and the bottom view get a 375:135 aspect ratio from the screen
        // width, using integer math. For example, 1080px wide gives 1080*135/375 = 388px high.
        int width = ScreenUtil.getScreenWidth(activity);
        ScreenUtil.setViewSize(activity, binding.imgBg, width, width * 135 / 375);
        ScreenUtil.setViewSize(activity, binding.viewBottom, width, width * 135 / 375);

        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    private void setupAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.includeTopLayout.rvStepStatus.setAdapter(stepStatusAdapter);

        stepRewardAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.includeBikan.recyclerView.setAdapter(stepRewardAdapter);

        // The answer adapter reports choices back through AnswerListener, which lands in
        // onSubmitAnswer.
        answerAdapter = new TaskAnswerAdapter(activity);
        answerAdapter.setAnswerListener(this);
        binding.recyclerView.setAdapter(answerAdapter);
    }

    private void bindActionButton() {
        binding.includeBottomLayout.actionButton.setOnClickListener(this::onActionClick);
    }

    private void initHelpers() {
        receiverManager = new DeviceInfoManager();
        // The receiver and sensor registered here are released at the start of onDestroy.
        receiverManager.registerReceiver(activity);
        receiverManager.registerSensor(activity);

        lifecycleHelper = new DialogManager(activity);

        // The countdown shown in the top layout calls onRefresh when it fires, so the whole task
        // reloads and gets re-rendered.
        countdownTimer = new TaskCountdownManager(
                binding.includeTopLayout.layoutCountdown,
                this::onRefresh);

        // Callbacks from the download/launch manager. onBegin and onResume redraw the page,
        // onReady starts step timing, and onProgress overwrites the button label with the download
        // percentage.
        taskStatusManager = new CpaDownloadManager(this, new ActionAdapter() {
            @Override
            public void onBegin() {
                refreshTaskStatus();
            }

            @Override
            public void onResume() {
                refreshTaskStatus();
            }

            @Override
            public void onReady() {
                if (stepCheckHelper != null) {
                    stepCheckHelper.startTiming();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                binding.includeBottomLayout.actionButton.setText("下载中" + progress + "%");
            }

            @Override
            public void onFinish() {
            }
        });

        // Step timing helper with a no-op completion callback. Its timing is started in onReady,
        // submitted in startStepCheck, and switched off through setSkipTiming in the installed and
        // expired branches.
        stepCheckHelper = new CpaTimeManager(activity, done -> {
        });
    }

    /**
     * The success flag is not checked: the amount is stored as it comes, and the reward display is
     * rebuilt.
     */
    private void onRewardLoaded(boolean success, float amount) {
        rewardCardAmount = amount;
        loadDailyRewards();
    }

    private void onActionClick(View v) {
        startTask();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        // Marks the right icon selected while the popup is open; both popup close paths clear it
        // again.
        binding.titleView.setRightSelected(true);
        showPopup(binding.titleView.getRightView());
    }

    /**
     * Above one status-bar height of scroll, the title alpha is scrollY*255/statusBarHeight. For
     * example, a 72px status bar scrolled 36px gives alpha 127. Past that height the title becomes
     * opaque, with dark status-bar text.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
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
        } else {
            // titleVisible makes the opaque title and status-bar reset run once per crossing
            // instead of on every scroll event; the transparent branch clears it again.
            if (!titleVisible) {
                titleVisible = true;
                // The task may still be loading, and then the title text stays empty.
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
    }

    /**
     * A failed dialog result leaves the loading dialog as it is.
     */
    private void onAnswerDialogDone(boolean success) {
        if (success) {
            dismissLoadingDialog();
        }
    }

    private void onPopupItemClick(View v) {
        // Restores full brightness and drops the reference so that showPopup builds a new popup
        // next time, because showPopup only creates one when the field is null.
        popupWindow.dimBackground(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);

        // The first item opens customer service, the second opens the teaching web page for the
        // task's aimType, and the third shows the forget-task dialog for this taskId.
        if (v.getId() == R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (v.getId() == R.id.text_second) {
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(task.aimType));
        } else if (v.getId() == R.id.text_third) {
            if (downloadHelper == null) {
                downloadHelper = new ForgetTaskDialogManager(activity, taskId);
            }
            downloadHelper.showDefaultDialog();
        }
    }

    /**
     * Same teardown as an item click: restore brightness, dismiss, clear the reference and
     * deselect the title icon.
     */
    private void onPopupDismiss() {
        popupWindow.dimBackground(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
    }

    private void onStepDialogDismiss(DialogInterface dialog) {
        // Clearing the reference makes showStepGuide build a new dialog the next time it needs
        // one.
        stepDialog = null;
    }

    @SuppressLint("SetTextI18n")
    private void loadStepReward() {
        // Returns without loading rewards unless the step list exists and currentStepIndex lies
        // inside it. In that case loadDailyRewards, and so the whole render, does not run.
        if (adSteps != null && !adSteps.isEmpty() && currentStepIndex >= 0 && currentStepIndex < adSteps.size()) {
            TaskUploadStepEntity step = adSteps.get(currentStepIndex);
            // A step with status 1 takes its card amount from the tomorrow-card lookup for its
            // stepId. When that returns no card, the previous rewardCardAmount is kept. Any other
            // status takes the card price by stepType. Both paths end in loadDailyRewards.
            if (step.status == 1) {
                TaskManager.getInstance().loadTomorrowCards(activity, step.stepId, false, null, new TicketListCallback() {
                    @Override
                    public void onTickets(boolean success, List<TicketEntity> tickets, boolean hasMore, CardTomorrowEntity card) {
                        if (card != null) {
                            rewardCardAmount = card.num;
                        }
                        loadDailyRewards();
                    }
                });
            } else {
                TaskManager.getInstance().loadCardPrice(activity, step.stepType, this::onRewardLoaded);
            }
        }
    }

    private void receiveTask() {
        showLoadingDialog();
        // Claims the task by its adId. The loading dialog opened above is closed in onFinish.
        HttpUtil.send(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(context, ReceiveTaskResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, AnswerTaskDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                ReceiveTaskResult r = (ReceiveTaskResult) result;
                if (r != null) {
                    if (r.isSuccess()) {
                        // A successful claim moves the task to showStatus 0, the state that
                        // refreshTaskStatus treats as claimed and in progress.
                        task.showStatus = 0;
                        if (r.data != null) {
                            // The server sends the remaining time in seconds; it is stored as an
                            // absolute epoch second. For example, 600 remaining at now = 1,000,000
                            // s gives 1,000,600, which onResumeRefresh later compares with the
                            // clock.
                            task.remainTime = (int) (r.data.remainTime + System.currentTimeMillis() / 1000);
                        }
                        refreshTaskStatus();
                        // Retried after the claim. Because showStatus is now 0, startTask no
                        // longer takes the claim branch and goes on to startAnswering.
                        startTask();
                    } else {
                        ToastUtils.showFiltered(context, result.msg);
                    }
                } else {
                    ToastUtils.showFiltered(context, AnswerTaskDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    private void applyTaskData() {
        // The manager gets the task first, including the isOtherchannel flag set by the channel
        // check, so the getState calls below reflect this task.
        taskStatusManager.setTask(task);

        // Runs before the empty-steps return, so views are reported even for a task that has no
        // steps.
        initOnce();

        // With no steps, nothing below runs and the page keeps only what bindTaskInfo drew.
        if (task.adSteps == null || task.adSteps.isEmpty()) {
            return;
        }

        adSteps = task.adSteps;

        // 找到今天的步骤
        hasTodayStep = false;
        // The first step flagged thisToday == 1 becomes current. For example, with flags [0, 1, 1]
        // the index is 1.
        for (int i = 0; i < adSteps.size(); i++) {
            if (adSteps.get(i).thisToday == 1) {
                currentStepIndex = i;
                hasTodayStep = true;
                break;
            }
        }

        for (TaskUploadStepEntity step : adSteps) {
            if (step.status == 2) {
                hasFailedStep = true;
                break;
            }
        }

        // With no step for today, the last step is shown and the page renders as expired.
        if (!hasTodayStep) {
            currentStepIndex = adSteps.size() - 1;
        }

        showStepType();

        // Statuses -1, 0, 1 and 2 go straight to the reward lookup. Status 3 first fetches the
        // current question, whose request finishes by calling loadStepReward. Any other status
        // stops here without rendering.
        int status = adSteps.get(currentStepIndex).status;
        switch (status) {
            case -1:
            case 0:
            case 1:
            case 2:
                loadStepReward();
                break;
            case 3:
                currentStepId = adSteps.get(currentStepIndex).stepId;
                loadStepAnswer();
                break;
        }
    }

    private void showAnswerDialog(int status, TaskAnswerEntity entity) {
        // The dialog needs the task and a non-empty step list in the server's answer response;
        // otherwise nothing is shown.
        if (task == null || entity == null || entity.steps == null || entity.steps.isEmpty()) return;

        if (answerPanel == null) {
            answerPanel = new RewardDialogManager(activity);
        }

        // Index of today's step inside the response's own step list. It stays 0 when no step there
        // is flagged for today.
        int currentIndex = 0;
        for (int i = 0; i < entity.steps.size(); i++) {
            if (entity.steps.get(i).thisToday == 1) {
                currentIndex = i;
                LogUtils.error("AnswerTaskDetailActivity", "打印当前步骤任务===" + i);
                break;
            }
        }

        // Callers pass status 2 when every answer was right and 0 when the step failed.
        // onAnswerDialogDone closes the loading dialog once the panel reports success.
        answerPanel.setData(task, doneCount, entity, entity.steps, currentIndex, status, this::onAnswerDialogDone);
        answerPanel.loadTaskFinishData();
    }

    /**
     * The tips box is shown only for non-blank tips, and the rich text is given link handling.
     */
    private void showTips() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.includeBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity, binding.includeBikan.tvTips, task.tips);
        } else {
            binding.includeBikan.llTips.setVisibility(View.GONE);
        }
    }

    private void showStepType() {
        binding.includeTopLayout.tvStepType.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 label the step as gold, silver and bronze. Any other type hides the
        // label.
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

    private void bindTaskInfo() {
        binding.includeTopLayout.tvSubTitle.setText(task.subTitle);
        // Only the first label is shown; an empty label list hides the label view.
        if (!task.labels.isEmpty()) {
            binding.includeTopLayout.tvLabel.setVisibility(View.VISIBLE);
            binding.includeTopLayout.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.includeTopLayout.tvLabel.setVisibility(View.GONE);
        }
        // The logo appears twice: blurred with radius 25 as the header background, and with
        // 10-unit rounded corners as the icon.
        ImageLoader2.loadBlur(activity, task.logo, binding.imgBg, 25);
        ImageLoader2.loadRound(activity, task.logo, binding.includeTopLayout.ivLogo, 10.0f);
        binding.includeTopLayout.tvTitle.setText(task.title);
    }

    @SuppressLint("SetTextI18n")
    private void refreshTaskStatus() {
        if (task == null) return;

        // Without a step for today, the else branch at the end shows the expired state.
        if (hasTodayStep) {
            // Manager state 1 blocks the task. The bottom shows a text instead of the action
            // button, worded by notJudgeAppSource, and step timing is switched off.
            if (taskStatusManager.getState() == 1) {
                binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);

                binding.includeBottomLayout.actionLayout.setVisibility(View.GONE);
                binding.includeBottomLayout.tipText.setVisibility(View.VISIBLE);
                if (task.notJudgeAppSource == 1) {
                    binding.includeBottomLayout.tipText.setText("非本渠道安装,请卸载重新安装");
                } else {
                    binding.includeBottomLayout.tipText.setText("已安装过，不符合试玩条件");
                }
                stepCheckHelper.setSkipTiming(true);

                binding.llAnswer.setVisibility(View.VISIBLE);
                binding.includeResult.getRoot().setVisibility(View.GONE);

            } else {
                LogUtils.error("AnswerTaskDetailActivity", "打印步骤状态showStatus==" + task.showStatus);
                LogUtils.error("AnswerTaskDetailActivity", "打印步骤状态status==" + adSteps.get(currentStepIndex).status);

                // Renders by today's step status: -1 failed, 3 in progress, 1 rewarded. Statuses 0
                // and 2 leave the views as they were, and only the step tracker below is
                // refreshed.
                switch (adSteps.get(currentStepIndex).status) {
                    case -1:
                        binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);
                        binding.llDownloadTip.setVisibility(View.GONE);
                        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                        binding.includeBottomLayout.tipText.setVisibility(View.GONE);
                        binding.includeBottomLayout.actionButton.setText("打开");

                        binding.llAnswer.setVisibility(View.GONE);
                        binding.includeResult.getRoot().setVisibility(View.VISIBLE);

                        binding.includeResult.tvStatus.setText("答题已失败");
                        binding.includeResult.ivStatus.setImageResource(2131624629);

                        // Failed-state wording: the "claim again tomorrow" text appears only when
                        // the task is not unclaimed (-2) and some step has status 2.
                        if (task.showStatus != -2 && hasFailedStep) {
                            binding.includeBottomLayout.tvInstallTip.setText("答题已失败,明日可再领");
                            binding.includeBottomLayout.descText.setText("记得明日再来，领取后续奖励哦~");
                        } else {
                            binding.includeBottomLayout.tvInstallTip.setText("答题已失败");
                            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
                        }
                        break;
                    case 3:
                        // showStatus 0 means claimed and in progress. That shows the download tip
                        // for manager states 3 and 4, the question list, and a download- or
                        // open-style button.
                        if (task.showStatus == 0) {
                            if (taskStatusManager.getState() == 3 || taskStatusManager.getState() == 4) {
                                binding.llDownloadTip.setVisibility(View.VISIBLE);
                            } else {
                                binding.llDownloadTip.setVisibility(View.GONE);
                            }

                            binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                            binding.includeBottomLayout.tipText.setVisibility(View.GONE);

                            binding.llAnswer.setVisibility(View.VISIBLE);
                            binding.includeResult.getRoot().setVisibility(View.GONE);

                            // The countdown runs only while no day has been completed and the task
                            // has a deadline (remainTime >= 0). After a completed day it is
                            // hidden.
                            if (countdownTimer != null && task.remainTime >= 0 && doneCount == 0) {
                                binding.includeTopLayout.layoutCountdown.setVisibility(View.VISIBLE);
                                countdownTimer.bindTask(task);
                                countdownTimer.startCountdown();
                            } else {
                                binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);
                            }

                            // Button label by manager state: 2 gives "open". 3 gives "continue
                            // download" when progress was saved, "open" when the task has no
                            // package, otherwise "download now". 4 gives "install now". Any other
                            // state keeps the previous label.
                            if (taskStatusManager.getState() == 2) {
                                binding.includeBottomLayout.actionButton.setText("打开");
                            } else if (taskStatusManager.getState() == 3) {
                                if (taskStatusManager.getSavedProgress() > 0) {
                                    binding.includeBottomLayout.actionButton.setText("继续下载");
                                } else {
                                    if (TextUtils.isEmpty(task.packageId)) {
                                        binding.includeBottomLayout.actionButton.setText("打开");
                                    } else {
                                        binding.includeBottomLayout.actionButton.setText("立即下载");
                                    }
                                }
                            } else if (taskStatusManager.getState() == 4) {
                                binding.includeBottomLayout.actionButton.setText("立即安装");
                            }

                            // Today's total is todayReward + vipBonus + rewardCardAmount. For
                            // example, 1.5 + 0.3 + 0.2 makes 2.0.
                            binding.includeBottomLayout.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount) + "元");
                            binding.includeBottomLayout.descText.setText("请仔细查看步骤，按要求试玩~");
                        } else {
                            binding.llDownloadTip.setVisibility(View.GONE);
                            binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);
                            binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                            binding.includeBottomLayout.tipText.setVisibility(View.GONE);
                            if (task.showStatus == 2) {
                                binding.includeBottomLayout.actionButton.setText("打开");
                            } else {
                                binding.includeBottomLayout.actionButton.setText("开始答题");
                            }

                            binding.llAnswer.setVisibility(View.VISIBLE);
                            binding.includeResult.getRoot().setVisibility(View.GONE);

                            binding.includeBottomLayout.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount) + "元");
                            binding.includeBottomLayout.descText.setText(adSteps.get(currentStepIndex).describle);
                        }
                        break;
                    // Completed: the result card shows the summed reward. The bottom text changes
                    // to "come back tomorrow" only when some step has status 2.
                    case 1:
                        binding.llDownloadTip.setVisibility(View.GONE);
                        binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);
                        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);

                        binding.includeBottomLayout.tipText.setVisibility(View.GONE);
                        binding.includeBottomLayout.actionButton.setText("打开");

                        binding.llAnswer.setVisibility(View.GONE);
                        binding.includeResult.getRoot().setVisibility(View.VISIBLE);


                        binding.includeResult.tvStatus.setText("恭喜获得" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount) + "元");
                        binding.includeResult.ivStatus.setImageResource(2131624632);


                        if (hasFailedStep) {
                            binding.includeBottomLayout.tvInstallTip.setText("奖励已发放,明日可再领");
                            binding.includeBottomLayout.descText.setText("记得明日再来，领取后续奖励哦~");
                        } else {
                            binding.includeBottomLayout.tvInstallTip.setText("奖励已发放");
                            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
                        }
                        break;
                }
            }
        } else {
            // Expired state: the button reads "go earn" (startTask then broadcasts to the upload
            // page), and timing is switched off so no timing is submitted for this task.
            binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);
            binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
            binding.includeBottomLayout.tipText.setVisibility(View.GONE);

            binding.includeBottomLayout.tvInstallTip.setText("任务已过期");
            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
            binding.includeBottomLayout.actionButton.setText("去赚钱");

            stepCheckHelper.setSkipTiming(true);

            binding.llAnswer.setVisibility(View.GONE);
            binding.includeResult.getRoot().setVisibility(View.VISIBLE);
            binding.includeResult.tvStatus.setText("任务已过期");
            binding.includeResult.ivStatus.setImageResource(2131624629);
        }

        // Always runs last, so the four-step tracker matches whatever branch was taken above.
        updateStepList();
    }

    private void getData() {
        // Loads the full task. onFinish hands back to the base class's load-finished handling
        // whether or not the result was usable.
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
                TaskAnswerRsesult r = (TaskAnswerRsesult) result;
                // A failed or empty response leaves the previous task and views unchanged.
                if (r == null || !r.isSuccess() || r.data == null) return;

                task = r.data;
                if (task.adSteps == null || task.adSteps.isEmpty()) {
                    ToastUtils.showFiltered(activity, "暂无任务");
                    return;
                }

                // Kept in step with task.adSteps at once, because bindTaskInfo and the checks
                // below run before applyTaskData.
                adSteps = task.adSteps;

                // A negative remainTime marks "no deadline" and is left negative. Otherwise the
                // relative seconds become an absolute epoch second, as in receiveTask.
                if (task.remainTime >= 0) {
                    task.remainTime = (int) (task.remainTime + System.currentTimeMillis() / 1000);
                }

                bindTaskInfo();
                showTips();

                // Channel check before rendering. For notJudgeAppSource 1 the stall-channel check
                // runs only when the package is already installed, and an uninstalled package
                // renders straight away. Other tasks always go through the task-channel check.
                // Each callback stores isOtherchannel before applyTaskData so the manager sees it.
                if (task.notJudgeAppSource == 1) {
                    if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                        ActivityApi.checkStallChannel(activity, task, isOtherchannel -> {
                            task.isOtherchannel = isOtherchannel;
                            applyTaskData();
                        });
                    } else {
                        applyTaskData();
                    }
                } else {
                    ActivityApi.checkTaskChannel(activity, task, isOtherchannel -> {
                        task.isOtherchannel = isOtherchannel;
                        applyTaskData();
                    });
                }
            }
        });
    }

    private void showBannerAd() {
        // Stores the loader in the base class's eventHelper field and asks for a banner 20dp
        // narrower than the screen.
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.flContainer, "YOUR_BANNER_AD_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    @SuppressLint("SetTextI18n")
    private void showQuestionProgress(TaskAnswerEntity data) {
        binding.includeStepDes.tvDay.setText("今天");
        binding.includeStepDes.dayText.setText(task.adSteps.get(currentStepIndex).describle);
        // Shows the question position as "question thisNo of sumNO", for example 2/5.
        binding.includeStepDes.questionText.setText("第" + data.thisNo + "/" + data.sumNO + "题");
    }

    private void updateStepList() {
        initStepStatusList();
        // Tracker fill: a done step lights all four entries. Manager state 2 lights one entry for
        // an unclaimed task (-2/-3) and three otherwise. Any other state lights two entries when
        // claimed (showStatus 0) and one otherwise.
        if (task.stepDone) {
            updateStepSelection(true, true, true);
        } else if (taskStatusManager.getState() == 2) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                updateStepSelection(false, false, false);
            } else {
                updateStepSelection(true, true, false);
            }
        } else {
            if (task.showStatus == 0) {
                updateStepSelection(true, false, false);
            } else {
                updateStepSelection(false, false, false);
            }
        }

        stepStatusAdapter.setList(stepStatuses);
    }

    private void showPopup(View parent) {
        // A popup is built only when none is open; clicks and dismissal clear the field again.
        if (popupWindow == null) {
            popupWindow = new ActionPopupWindow(activity, false,
                    task == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(task.aimType)),
                    task == null || task.showStatus != 0,
                    this::onPopupItemClick);

            // Anchored to the top end of the window, offset 10dp by 68dp.
            popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.END, ScreenUtil.dp2px(activity, 10), ScreenUtil.dp2px(activity, 68));
            popupWindow.setOnDismissListener(this::onPopupDismiss);
        }
    }

    private void showStepGuide() {
        // Needs a task with a non-blank guidedStep and runs at most once per activity instance.
        // guideShown is set before any later check, so a skipped case does not retry.
        if (task == null || guideShown || !StringUtils.isNotBlank(task.guidedStep))
            return;

        guideShown = true;
        if (taskStatusManager.getState() != 1) {
            // Only unclaimed tasks (-2/-3) that manager state 1 does not block get the step
            // dialog.
            if (task.showStatus == -2 || task.showStatus == -3) {
                String guidedText = StringUtils.urlDecode(task.guidedStep);
                if (StringUtils.isNotBlank(guidedText)) {
                    // The decoded guide is split on "|". The result is only checked for being
                    // non-empty, and the whole decoded text goes to the dialog.
                    String[] lines = guidedText.split("\\|");
                    if (lines.length > 0) {
                        long currentTime = System.currentTimeMillis();
                        // The last show time is saved per taskId, so the dialog appears at most
                        // once per calendar day for each task. The time is saved before showing,
                        // so a dialog that fails to appear still counts for that day.
                        long saved = YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L);
                        boolean skipShow = TimeUtil.isSameDay(currentTime, saved);
                        if (!skipShow) {
                            YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, currentTime);

                            if (stepDialog == null) {
                                stepDialog = new TaskStepDialog(activity, guidedText, new ActionCallback() {
                                    @Override
                                    public void onStop() {
                                        // Closing the dialog redraws the page and starts the task,
                                        // which for an unclaimed task begins with the claim.
                                        if (task != null) {
                                            refreshTaskStatus();
                                            startTask();
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                    }
                                });
                            }
                            // Avoids showing on a finishing activity and showing twice.
                            if (!activity.isFinishing() && !stepDialog.isShowing()) {
                                stepDialog.show();
                            }

                            stepDialog.setOnDismissListener(this::onStepDialogDismiss);
                        }
                    }
                }
            }
        }
    }

    private void startTask() {
        // Blocks the start when no SIM is detected, unless the saved "account_SIM_OUT" setting is
        // true.
        if (!PhoneInfoUtils.hasSim(activity) && !PhoneInfoUtils.hasDualSim(activity) && !app.getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
            return;
        }

        if (task == null) return;

        // Without a step for today, the button sends the user to the upload page through a
        // broadcast.
        if (hasTodayStep) {

            // Failed (-1) and completed (1) steps go straight to the manager, which matches the
            // "open" label these states show.
            if (adSteps.get(currentStepIndex).status == -1 || adSteps.get(currentStepIndex).status == 1) {
                startAnswering();
            } else if (task.showStatus == -2 || task.showStatus == -3) {

                // Unclaimed tasks are claimed first unless manager state 1 blocks them;
                // receiveTask calls this method again after a successful claim.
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
                startAnswering();
            }
        } else {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        }
    }

    private void startAnswering() {
        // Runs the manager's start only after the base class's permission check passes.
        checkPermission(new OneShotTask() {
            @Override
            public void onExecute() {
                taskStatusManager.startTask();
            }
        });
    }

    private void reportAdExposure() {
        // The app counts as opened once it has at least 1000 ms of foreground time, because the
        // millisecond total is divided by 1000 in integer math before the > 0 test.
        boolean hasDownloaded = taskStatusManager.getState() == 2;
        boolean hasBeenOpened = ForegroundTimeUtil.getForegroundTime(activity, task.packageId) / 1000 > 0;

        AdReportUtil.reportOpen(activity, task.adId, hasBeenOpened, hasDownloaded);
    }

    private void reportTaskView() {
        // Reported as downloaded only for a task with a package and manager state 2.
        boolean targetAppDownloaded = StringUtils.isNotBlank(task.packageId) && taskStatusManager.getState() == 2;
        AdReportUtil.reportView(activity, task.adId, targetAppDownloaded);
    }

    private void loadDailyRewards() {
        // Read before the request, so the callback uses the current step's VIP amount.
        vipBonus = adSteps.get(currentStepIndex).vipAdd;

        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinishList(boolean hasCercode, List<TaskCpaFinishEntity> log_today) {
                // Steps found in today's finish log get the extra today prize added to their
                // reward. A null log marks every step as done and adds the prize to all of them.
                // The reward fields are changed in place on the step list the adapters also hold,
                // once per step list (a correct answer mid-task reloads rewards on the same list).
                boolean addPrize = prizedSteps != adSteps;
                prizedSteps = adSteps;
                if (log_today != null) {
                    for (int i = 0; i < adSteps.size(); i++) {
                        if (addPrize && getTodayTaskDone(adSteps.get(i).stepId, log_today) == 1) {
                            adSteps.get(i).todayTaskDone = 1;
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

                // Read after the prize was added above, so the header and every today total
                // include it.
                todayReward = task.adSteps.get(currentStepIndex).reward;

                // Header figure, for example "+2.0" for 1.5 reward, 0.3 VIP and 0.2 card.
                binding.includeTopLayout.tvReward.setText("+" + DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount));

                // Also recounts doneCount, which the refreshTaskStatus call below uses to decide
                // about the countdown.
                updateRewardSummary();

                // The answer list only ever shows today's step. The one-element view of adSteps
                // carries the question stored in that step's taskAnswerEntity.
                answerAdapter.replaceItems(adSteps.subList(currentStepIndex, currentStepIndex + 1));

                refreshTaskStatus();

                // The first time, the full answer guide is shown, and skipping it saves
                // "account_guide_answer". After that, only the step guide is offered.
                if (hasTodayStep) {
                    if (!app.getBoolean("account_guide_answer", false)) {
                        showAnswerGuide(task, currentAnswer);
                    } else {
                        showStepGuide();
                    }
                }

                // The reward list shows every step with the prize-adjusted rewards.
                stepRewardAdapter.setList(adSteps);
            }

            @Override
            public void onFailure() {
            }
        }, task.adId, task.aimType);
    }

    private void startStepCheck() {
        if (stepCheckHelper != null) {
            // Timing is submitted only while today's step is in status 3. The extra argument is
            // always false here.
            if (adSteps != null && !adSteps.isEmpty() && adSteps.get(currentStepIndex).status == 3) {
                stepCheckHelper.submitTiming(task, adSteps.get(currentStepIndex).stepId, false);
            }
        }
    }

    private void checkPermissionAndLoad() {
        // Below Android 10 the phone-state permission is requested first. Granting it uploads the
        // device info and then loads. The other callback closes the screen. On newer versions the
        // load starts directly.
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity,
                        getResources().getString(2131821041),
                        new ControlListener() {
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
        if (task != null) {
            // Expiry check in epoch seconds. For example, remainTime 1,000,600 and now 1,000,601,
            // with no completed day and a claimed task, trigger a full reload. Otherwise the page
            // is redrawn and timing is resubmitted.
            int currentTime = (int) (System.currentTimeMillis() / 1000);
            if (doneCount == 0 && task.showStatus == 0 && task.remainTime >= 0 && currentTime > task.remainTime) {
                LogUtils.error("AnswerTaskDetailActivity", "任务过期了");
                onRefresh();
            } else {
                refreshTaskStatus();
                startStepCheck();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateRewardSummary() {
        // BigDecimal sums avoid float rounding drift. For example, rewards 1.0, 0.5 and 0.5 with
        // only the first at status 1 give a total of 2.00, "completed 1 day", and 1.00 earned.
        BigDecimal totalReward = new BigDecimal(0);
        BigDecimal doneReward = new BigDecimal(0);
        doneCount = 0;
        for (int i = 0; i < adSteps.size(); i++) {
            totalReward = totalReward.add(DecimalUtil.toBigDecimal(adSteps.get(i).reward));
            if (adSteps.get(i).status == 1) {
                doneCount++;
                doneReward = doneReward.add(DecimalUtil.toBigDecimal(adSteps.get(i).reward));
            }
        }

        // The extras line lists VIP and reward card when both are positive, either one alone, or
        // is hidden when neither is.
        if (vipBonus > 0 && rewardCardAmount > 0) {
            binding.llSecond.setVisibility(View.VISIBLE);
            binding.tvVipAdd.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipBonus) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(rewardCardAmount));
        } else if (vipBonus > 0) {
            binding.llSecond.setVisibility(View.VISIBLE);
            binding.tvVipAdd.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipBonus));
        } else if (rewardCardAmount > 0) {
            binding.llSecond.setVisibility(View.VISIBLE);
            binding.tvVipAdd.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(rewardCardAmount));
        } else {
            binding.llSecond.setVisibility(View.GONE);
        }

        binding.includeBikan.tvTotalReward.setText(DecimalUtil.formatScale(totalReward, 2) + "元");
        binding.includeBikan.tvDoneDays.setText("/已完成" + doneCount + "天");
        binding.includeBikan.labelFourth.setText(DecimalUtil.formatScale(doneReward, 2) + "元");
    }

    private void finishWithBroadcast() {
        // Tells the page that opened this screen (launchMode 1 or 2) to switch its list before
        // closing.
        if (launchMode == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (launchMode == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    private void initOnce() {
        // The first reports and the first timing submission happen once, on the first task that
        // arrives. onResume repeats the reports on each later resume. Timing starts here only for
        // a claimed task (showStatus 0).
        if (initPending) {
            initPending = false;
            reportTaskView();
            reportAdExposure();
            if (task != null && task.showStatus == 0) {
                startStepCheck();
            }
        }
    }

    @Override
    public void onFocusChangeEdit(View v) {

    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onRefresh() {
        // Sets the base class's pendingRequests counter. The task detail loads only when the
        // user-task check calls onEmpty; a text result is ignored here.
        pendingRequests = 1;
        TaskManager.getInstance().checkUserTask(activity, taskId, true, new TextCallback() {
            @Override
            public void onEmpty() {
                getData();
            }

            @Override
            public void onText(String s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsUtil.recordEvent("sp_cpa_page");

        // Does nothing before the first load or for an expired task. On the first resume after
        // onCreate the task is still null.
        if (task == null) return;

        if (!hasTodayStep) return;

        // A task flagged as installed from another channel is cleared once its package is gone.
        // The manager is given the task again so its state no longer reports the block.
        if (task.notJudgeAppSource == 1 && task.isOtherchannel) {
            if (!TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                taskStatusManager.setTask(task);
            }
        }

        reportTaskView();
        reportAdExposure();
        onResumeRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown stops while the screen is hidden; refreshTaskStatus starts it again
        // through onResume.
        if (countdownTimer != null) {
            countdownTimer.cancelCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the other helpers are torn down after it.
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

    public void loadStepAnswer() {
        // Fetches the current question for currentStepId; the second argument is always -1 here.
        HttpUtil.send(new RGetTaskAnswerStepRequset(currentStepId, -1), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();

                if (task == null || task.adSteps == null || task.adSteps.isEmpty())
                    return;

                // Rewards load, and with them the page render, only once a question has been
                // stored.
                if (currentAnswer != null)
                    loadStepReward();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerStepRsesult r = (TaskAnswerStepRsesult) result;
                if (r != null && r.isSuccess()) {
                    if (r.data != null) {
                        currentAnswer = r.data;
                        // Clears any earlier choice and error mark, so the question is shown
                        // unanswered.
                        currentAnswer.isClickName = "";
                        currentAnswer.isError = false;
                        // Stored on today's step, so the answer adapter, which is given that step,
                        // shows this question.
                        adSteps.get(currentStepIndex).taskAnswerEntity = currentAnswer;
                        showQuestionProgress(currentAnswer);
                    }
                }
            }
        });
    }

    public void initStepStatusList() {
        // Built only once. Later calls keep the existing four entries and their flags, which
        // updateStepSelection then rewrites.
        if (stepStatuses == null) {
            stepStatuses = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                // The entries, in order, are start answering, download and install, find the
                // answer, and get the reward. Only the first starts selected.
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

    @Override
    public void onSubmitAnswer(String answer, int questionId, int status) {
        if (task == null) return;
        // Gate before sending an answer. An unclaimed task gets the guide dialog. A packaged task
        // needs manager state 2 and the package installed; state 1 is blocked, other states get
        // the guide dialog. A task without a package submits directly in the else branch below.
        if (task.showStatus == -2 || task.showStatus == -3) {
            showRewardDialog();
        } else if (StringUtils.isNotBlank(task.packageId)) {
            if (taskStatusManager.getState() == 1) {
                if (task.notJudgeAppSource == 1) {
                    ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                } else {
                    ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                }
            } else if (taskStatusManager.getState() == 2) {
                if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    showLoadingDialog();
                    // Sends the chosen answer with the task, step and question ids and the
                    // adapter's status for that question.
                    HttpUtil.send(new RGetTaskAnswerContentRequset(taskId, currentStepId, questionId, status, answer),
                            new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResult(BaseResult result) {
                                    super.onResult(result);
                                    TaskAnswerStepRsesult r = (TaskAnswerStepRsesult) result;
                                    if (r != null && r.isSuccess()) {

                                        if (r.data != null) {

                                            // When the server marks the step done, right == 1
                                            // means every answer was right: the task is marked
                                            // done, redrawn, reloaded and shown dialog status 2. A
                                            // right of 0 or -1 reloads and shows dialog status 0.
                                            if (r.data.stepDone) {

                                                LogUtils.error("AnswerTaskDetailActivity", "所有题目答完");

                                                switch (r.data.right) {
                                                    case 1:
                                                        task.stepDone = true;
                                                        refreshTaskStatus();
                                                        getData();
                                                        showAnswerDialog(2, r.data);
                                                        break;
                                                    case -1:
                                                    case 0:
                                                        getData();
                                                        showAnswerDialog(0, r.data);
                                                        break;
                                                }

                                            } else {

                                                // Step not done yet: right 1 loads the next
                                                // question, which then reloads the rewards; right 0
                                                // marks the picked answer wrong and redraws the
                                                // list; right -1 reloads and shows the failure
                                                // dialog.
                                                switch (r.data.right) {
                                                    case 1:
                                                        loadStepAnswer();
                                                        break;
                                                    case 0:
                                                        // taskAnswerEntity was attached to today's step by
                                                        // loadStepAnswer, and the adapter reads isClickName
                                                        // and isError from it.
                                                        adSteps.get(currentStepIndex).taskAnswerEntity.isClickName = answer;
                                                        adSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                                        answerAdapter.replaceItems(adSteps.subList(currentStepIndex, currentStepIndex + 1));
                                                        break;
                                                    case -1:
                                                        getData();
                                                        showAnswerDialog(0, r.data);
                                                        break;
                                                }
                                            }
                                            // A handled response returns here. Only a failed or
                                            // empty response falls through to the server-message
                                            // toast.
                                            return;
                                        }

                                    }
                                    if (r != null) {
                                        ToastUtils.showFiltered(activity, r.msg);
                                    }
                                }
                            });
                } else {
                    ToastUtils.showFiltered(activity, "请先下载安装哦~");
                }
            } else {
                // Manager states other than 1 and 2 mean the app is not ready yet, so the guide
                // dialog is shown instead of submitting.
                showRewardDialog();
            }
        } else {
            showLoadingDialog();
            // Same request and response handling as the packaged branch, without the install
            // checks.
            HttpUtil.send(new RGetTaskAnswerContentRequset(taskId, currentStepId, questionId, status, answer),
                    new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResult result) {
                            super.onResult(result);
                            TaskAnswerStepRsesult r = (TaskAnswerStepRsesult) result;
                            if (r != null && r.isSuccess()) {

                                if (r.data != null) {

                                    if (r.data.stepDone) {

                                        LogUtils.error("AnswerTaskDetailActivity", "所有题目答完");

                                        switch (r.data.right) {
                                            case 1:
                                                task.stepDone = true;
                                                refreshTaskStatus();

                                                getData();
                                                showAnswerDialog(2, r.data);
                                                break;
                                            case -1:
                                            case 0:
                                                getData();
                                                showAnswerDialog(0, r.data);
                                                break;
                                        }

                                    } else {

                                        switch (r.data.right) {
                                            case 1:
                                                loadStepAnswer();
                                                break;
                                            case 0:
                                                adSteps.get(currentStepIndex).taskAnswerEntity.isClickName = answer;
                                                adSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                                answerAdapter.replaceItems(adSteps.subList(currentStepIndex, currentStepIndex + 1));
                                                break;
                                            case -1:
                                                getData();
                                                showAnswerDialog(0, r.data);
                                                break;
                                        }
                                    }
                                    // Returns after a handled response. A failed or empty one
                                    // shows the server message below.
                                    return;
                                }

                            }
                            if (r != null) {
                                ToastUtils.showFiltered(activity, r.msg);
                            }
                        }
                    });
        }
    }

    /**
     * Callers must have run initStepStatusList first. The flags take precedence allSteps, then
     * threeSteps, then twoSteps. rightSelect trails isSelect by one index. For example, three lit
     * steps set isSelect and leftSelect on 0–2 and rightSelect on 0–1; with none set, only entry 0
     * is selected.
     */
    public void updateStepSelection(boolean twoSteps, boolean threeSteps, boolean allSteps) {
        if (allSteps) {
            for (int i = 0; i < stepStatuses.size(); i++) {
                stepStatuses.get(i).isSelect = true;
                stepStatuses.get(i).leftSelect = true;
                stepStatuses.get(i).rightSelect = true;
            }
        } else {
            if (threeSteps) {
                for (int i = 0; i < stepStatuses.size(); i++) {
                    stepStatuses.get(i).isSelect = i < 3;
                    stepStatuses.get(i).rightSelect = i < 2;
                    stepStatuses.get(i).leftSelect = i < 3;
                }
            } else {
                if (twoSteps) {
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
    }

    public void showRewardDialog() {
        // The guide repeats the current button label, today's total and the description text, so
        // it must be called after refreshTaskStatus has set them.
        GuideManager.getInstance().showAnswerApplicationGuide(activity, binding.includeBottomLayout.actionButton.getText().toString(),
                DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount),
                binding.includeBottomLayout.descText.getText().toString(), new GuideCallback() {
                    @Override
                    public void onSkip() {
                        if (task != null) {
                            // Skipping the guide continues the task only for manager states 3 and
                            // 4, and not for showStatus 2.
                            if ((taskStatusManager.getState() == 3 || taskStatusManager.getState() == 4) && task.showStatus != 2) {
                                startTask();
                            }
                        }
                    }

                    @Override
                    public void onStep(int step) {
                    }

                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity task, TaskAnswerEntity answer) {
        GuideManager.getInstance().showAnswerFirstGuide(activity, binding.llAnswer, answer, task,
                binding.includeBottomLayout.actionButton.getText().toString(),
                DecimalUtil.sumFloatsPlain(todayReward, vipBonus, rewardCardAmount), binding.includeStepDes.dayText.getText().toString(),
                new GuideCallback() {
                    @Override
                    public void onSkip() {
                        // Saving this flag makes later reward loads show the step guide instead of
                        // this one.
                        YdApplication.getInstance().saveBoolean("account_guide_answer", true);

                        // Reads the activity's current task at skip time rather than the task
                        // passed in, which a reload may have replaced.
                        TaskEntity current = AnswerTaskDetailActivity.this.task;
                        if (current != null) {
                            if ((taskStatusManager.getState() == 3 || taskStatusManager.getState() == 4) && current.showStatus != 2) {
                                startTask();
                            }
                        }
                    }

                    @Override
                    public void onStep(int step) {
                    }

                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }
                });
    }

    private void handleBackPress() {
        // Until the forget guide has been skipped once (saved as "account_guide_forget"), back
        // shows that guide and closes the screen only on skip. While it is shown, further back
        // presses do nothing. After it has been skipped, back closes the screen at once.
        boolean isForgetGuideShown = YdApplication.getInstance().getBoolean("account_guide_forget", false);
        if (!isForgetGuideShown) {
            if (!forgetGuideShown) {
                forgetGuideShown = true;
                GuideManager.getInstance().showForgetGuide(this.activity, new GuideCallback() {
                    @Override
                    public void onStep(int step) {
                    }

                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onSkip() {
                        YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                        finishWithBroadcast();
                    }
                });
            }
        } else {
            finishWithBroadcast();
        }
    }
}
