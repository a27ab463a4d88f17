/*
 * Shows one multi-day download-and-try task: it fetches the task, works out the day's reward,
 * checks which channel installed the app, then redraws buttons, texts and a four-step progress bar
 * from the task's showStatus and the download state. onRefresh asks TaskManager whether the user
 * may see the task, and only an empty answer leads to getData. The loaded task then goes through
 * loadStepReward, loadRewardDetail and showTaskDialog, and finally through refreshState and
 * refreshView. The fields task, stepIndex (the 1-based current day), stepList and the three reward
 * floats are shared by every step. The managers must exist before the first load, and callbacks
 * from the download and timing managers change task.showStatus and open reward dialogs.
 */
package com.normelor.xyg.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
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
import com.normelor.xyg.adapter.CpaTaskStepHongBaoAdapter;
import com.normelor.xyg.adapter.TaskStepStatusAdapter;
import com.normelor.xyg.databinding.ActivityCpaTaskDetailBinding;
import com.normelor.xyg.entity.TaskStepStatusEntity;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.request.ad.RGetTaskCpaDetailRequest;
import com.normelor.xyg.http.request.ad.RReceiveUploadTaskRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.ReceiveTaskResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailResult;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.CpaDownloadManager;
import com.normelor.xyg.manager.CpaTimeManager;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.ForegroundTimeUtil;
import com.normelor.xyg.manager.ForgetTaskDialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskCountdownManager;
import com.normelor.xyg.manager.TaskFinishRewardCpaManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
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

public class CpaUrlTaskDetailActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set the first time refreshState sees a non-blank guidedStep, so the saved-step guide is
     * considered at most once per activity instance, even though refreshState runs after every
     * load.
     */
    private boolean guideShown;// 引导弹框showSaveStepDialog

    /**
     * The loaded task's adSteps, one entry per day, indexed with stepIndex - 1.
     */
    private List<TaskUploadStepEntity> stepList;

    /**
     * Read from the second intent extra; 1 and 2 pick the broadcast sent by finishWithBroadcast,
     * and any other value sends none.
     */
    private int actionType;

    private ActivityCpaTaskDetailBinding binding;

    private ActionPopupWindow popupWindow;

    private TaskEntity task;

    /**
     * Reused while it exists and cleared by onGuideDismiss, so the next showSaveStepDialog call
     * builds a fresh dialog.
     */
    private TaskStepDialog dialog;//引导弹框

    private TaskFinishRewardCpaManager rewardDialogManager;

    /**
     * Read from the first intent extra, defaulting to 0; used for every request and as the suffix
     * of the daily guide preference key.
     */
    private int taskId;

    private TaskCountdownManager countdownManager;//任务倒计时管理器

    /**
     * Records whether the opaque title style is applied, so onScrollChanged re-applies it only
     * when the scroll crosses the status-bar height.
     */
    public boolean titleVisible;

    /**
     * Copied from task.orderIndex: -1 closes the page, and only values from 1 to stepList.size()
     * are used for step display and rewards.
     */
    private int stepIndex;

    /**
     * Timing manager created with onStepVerified as its result callback; startTiming,
     * setSkipTiming and submitTiming are driven from here.
     */
    private CpaTimeManager floatManager;

    private ForgetTaskDialogManager actionHelper;

    /**
     * Download/install state holder; getState 1 is handled as already installed, 2 gets an open
     * button, 3 start or continue downloading, 4 install.
     */
    private CpaDownloadManager statusManager;

    /**
     * Guards onStepVerified so the reward flow runs only once per activity instance, even if
     * verification is reported again.
     */
    private boolean stepRewarded;

    private DeviceInfoManager receiverManager;

    private TaskStepStatusAdapter stepStatusAdapter;

    private List<TaskStepStatusEntity> stepStatusList;

    private CpaTaskStepHongBaoAdapter hongBaoAdapter;

    private DialogManager taskRewardManager;

    /**
     * The current step's reward; with vipAddReward and cardReward it forms the "today" sum shown
     * in the header, bottom tip, status banner and back dialog.
     */
    private float todayReward;

    private float vipAddReward;

    private float cardReward;

    /**
     * Stays null until loadRewardDetail finishes, and onBackPressed skips its dialog while it is
     * null.
     */
    private BigDecimal totalReward;

    /**
     * Cleared by initOnce, so the status reports run only after the first refreshState.
     */
    private boolean first_load = true;

    /**
     * Recounted by refreshRewardSummary; while it is 0, onResumeRefresh checks whether the claim
     * window has expired.
     */
    private int completedDays = 0;

    /**
     * Keeps showAccountGuide from opening the guide twice when back is pressed repeatedly.
     */
    private boolean accountGuideShown = false;


    /**
     * Passed to the upload view for flows that block the screen: a loading dialog while running,
     * and on a message a toast that also closes the dialog.
     */
    private final ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onMessage(String msg) {
            ToastUtils.showFiltered(context, msg);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(String msg, String data) {
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    /**
     * Same callbacks for background flows: no loading dialog, only toast messages.
     */
    private final ProgressListener silentProgressListener = new ProgressListener() {
        @Override
        public void onBegin() {
        }

        @Override
        public void onMessage(String msg) {
            ToastUtils.showFiltered(context, msg);
        }

        @Override
        public void onResult(String msg, String data) {
        }

        @Override
        public void onEnd() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras default to 0 when the starter did not supply them.
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        actionType = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);

        LogUtils.error("CpaUrlTaskDetailActivity", "CPA_URL广告ID=" + taskId);
        binding = ActivityCpaTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Initial bar style for the transparent header: light status-bar icons and a layout that
        // is not full screen; onScrollChanged switches it while scrolling.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false, 0.5F);
        immersionBar.fullScreen(false);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
        // Order matters: views are bound and listeners set first, and the managers and adapters
        // are built before checkPhonePermission, because it can call onRefresh and the load path
        // uses statusManager, floatManager, taskRewardManager and both adapters.
        onInitData();
        initClickListeners();
        initAdView();
        initManagers();
        initAdapters();
        checkPhonePermission();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The title starts fully transparent (alpha 0) with the white drop-down icon, to match the
        // unscrolled page.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setImgRightClickListener(this::onRightClick);
        // Both tip bars are padded below the status bar plus the title bar (45 dp and 34 dp), so
        // they do not sit under the overlaid title.
        binding.vipTipLayout.setPadding(0, super.statusBarHeight + ScreenUtil.dpToPx(activity, 45), 0, 0);
        binding.llVipTips.setPadding(0, super.statusBarHeight + ScreenUtil.dpToPx(activity, 34), 0, 0);

        // refreshLayout is inherited from BaseActivity; a pull gesture calls onRefresh below.
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        int screenWidth = ScreenUtil.screenWidth(activity);
        // The banner keeps a 375:135 ratio with integer division; for example, a width of 1080 px
        // gives 1080 * 135 / 375 = 388 px.
        ScreenUtil.setViewSize(activity, binding.imageBg, screenWidth, screenWidth * 135 / 375);
        ScreenUtil.setViewSize(activity, binding.viewTopMask, screenWidth, screenWidth * 135 / 375);
        binding.uploadItemsView.setFlowListener(progressListener, silentProgressListener);
        // The cast selects the NestedScrollView listener overload for the method reference.
        binding.twoPointPayCpaDetailLayout.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private void initAdView() {
        // eventHelper is an inherited field; the ad is sized to the screen width in dp minus 20,
        // with height 0 passed as given.
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.frameContainer, "YOUR_AD_POSITION_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    private void initManagers() {
        receiverManager = new DeviceInfoManager();
        // The receiver is registered here and released in onDestroy, before super.onDestroy.
        receiverManager.registerReceiver(activity);
        receiverManager.readDeviceInfo(activity);
        taskRewardManager = new DialogManager(activity);

        // Writes the countdown into labelText and reloads the task through onRefresh when it
        // fires.
        countdownManager = new TaskCountdownManager(binding.includeTopLayout.labelText, this::onRefresh);
        // Download callbacks: ready starts timing, begin and resume redraw the page, progress
        // writes a percentage into the action button, and finish does nothing.
        statusManager = new CpaDownloadManager(this, new ActionAdapter() {
            @Override
            public void onReady() {
                if (floatManager != null) {
                    floatManager.startTiming();
                }
            }

            @Override
            public void onBegin() {
                refreshView();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                binding.includeBottomLayout.actionButton.setText("下载中" + progress + "%");
            }

            @Override
            public void onResume() {
                refreshView();
                // For downloadStyle 2 on day one, coming back from the download flow opens the
                // detail dialog again, whose action restarts the task.
                if (task.downloadStyle == 2 && stepIndex == 1) {
                    taskRewardManager.showTaskDetailDialog(task, new ActionListener() {
                        @Override
                        public void onAction() {
                            startTask();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
            }
        });
        // Created last because its callback, onStepVerified, uses taskRewardManager and the other
        // managers built above.
        floatManager = new CpaTimeManager(activity, this::onStepVerified);
    }

    private void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.includeTopLayout.rvStepStatus.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.includeBikan.recyclerView.setAdapter(hongBaoAdapter);
    }

    /**
     * 初始化任务本身的点击监听器
     */
    private void initClickListeners() {
        binding.includeBottomLayout.actionButton.setOnClickListener(this::onDownloadClick);
    }

    /**
     * Runs its body only once: it sends the ad and task status reports and, for a task already in
     * progress, submits timing for the current step. It is reached only through refreshState,
     * after showTaskDialog has checked that task is not null.
     */
    private void initOnce() {
        if (first_load) {
            first_load = false;
            reportAdStatus();
            reportTaskStatus();
            if (task != null && task.showStatus == 1) {
                syncStepProgress();
            }
        }
    }

    /**
     * 获取任务流程
     */
    public void initStepStatusList() {
        // Builds the four fixed step entries only on the first call, with just the first selected;
        // later calls keep the same list, so setStepStatusSelection can change the flags in place.
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity stepStatusEntity = new TaskStepStatusEntity();
                if (i == 0) {
                    stepStatusEntity.isSelect = true;
                    stepStatusEntity.stepTitle = "开始任务";
                }else if(i == 1) {
                    stepStatusEntity.stepTitle = "下载安装";
                }else if(i == 2) {
                    stepStatusEntity.stepTitle = "按要求试玩";
                }else{
                    stepStatusEntity.stepTitle = "获得奖励";
                }

                stepStatusList.add(stepStatusEntity);
            }
        }
    }

    /**
     * @param isSelect    第2步是否选中
     * @param DownSelect  第3步是否选中
     * @param rightSelect 第4步是否选中
     */
    public void setStepStatusSelection(boolean isSelect, boolean DownSelect, boolean rightSelect) {
        if (rightSelect) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (DownSelect) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (isSelect) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    /**
     * onFinish runs showTaskDialog and onLoadFinished whatever the outcome; showTaskDialog returns
     * early when no task was loaded or stepIndex is not positive.
     */
    private void getData() {
        HttpUtil.request(new RGetTaskCpaDetailRequest(taskId),
                new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
                    @Override
                    public void onStart() {
                        ToastUtils.showFiltered(context, "操作失败.");
                    }

                    @Override
                    public void onFinish() {
                        showTaskDialog();
                        onLoadFinished();
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onResult(BaseResult baseResult) {
                        TaskCpaDetailResult result = (TaskCpaDetailResult) baseResult;
                        if (result != null && result.isSuccess()) {
                            TaskEntity data = result.data;
                            if (data != null) {
                                task = data;
                                stepIndex = task.orderIndex;
                                // An order index of -1 closes the page at once; the return also
                                // skips showTaskInfo and the step display.
                                if (stepIndex == -1) {
                                    ToastUtils.showFiltered(activity, "任务已过期，刷新重试");
                                    finish();
                                    return;
                                }
                                // Turns the relative remaining seconds into an absolute epoch
                                // second for the countdown and the expiry check. For example, 3600
                                // with a current time of 1000 s becomes 4600; a negative value is
                                // left as is and turns both features off.
                                if (task.remainTime >= 0) {
                                    task.remainTime += System.currentTimeMillis() / 1000;
                                }
                                showTaskInfo();
                                showTips();
                                // With no steps, stepList keeps its previous value and neither the
                                // step display nor the rewards load.
                                if (task.adSteps == null || task.adSteps.isEmpty()) {
                                    ToastUtils.showFiltered(context, "暂无任务");
                                    return;
                                }
                                stepList = task.adSteps;
                                // The current day is shown only when stepIndex points inside the
                                // step list.
                                if (stepIndex > 0 && stepIndex <= stepList.size()) {
                                    showStepType();
                                    showCurrentStep();
                                }

                                loadStepReward();
                            } else
                                ToastUtils.showFiltered(context, "操作失败");
                        } else
                            ToastUtils.showFiltered(context, "操作失败");
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void loadStepReward() {
        if (stepList == null || stepList.isEmpty() || stepIndex <= 0 || stepIndex > stepList.size()) {
            return;
        }
        TaskUploadStepEntity stepEntity = stepList.get(stepIndex - 1);
        if (stepEntity.status == 1) {
            TaskManager.getInstance().loadTomorrowCards(activity, stepEntity.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean valid, List<TicketEntity> all, boolean isNew, CardTomorrowEntity card) {
                    if (card != null) {
                        cardReward = card.num;
                    }
                    loadRewardDetail();
                }
            });
        } else {
            TaskManager.getInstance().loadCardPrice(activity, stepEntity.stepType, this::onCardResult);
        }
    }

    /**
     * Card-price callback: stores the amount even when valid is false, then continues to the
     * reward detail.
     */
    private void onCardResult(boolean valid, float cardReward) {
        this.cardReward = cardReward;
        loadRewardDetail();
    }

    private void loadRewardDetail() {
        // Indexes stepIndex - 1 without a check; the only callers are reached after
        // loadStepReward's range guard.
        vipAddReward = stepList.get(stepIndex - 1).vipAdd;
        TaskEntity taskEntity = task;
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinishList(boolean valid, List<TaskCpaFinishEntity> all) {
                // The total is rebuilt from zero on each call. A step that appears as done today
                // in the finish list also gets today's task prize added to its stored reward: for
                // example, 1.5 plus a prize of 0.3 stores and counts 1.8.
                totalReward = new BigDecimal(0);
                if (all != null) {
                    for (int i = 0; i < stepList.size(); i++) {
                        int todayTaskDone = getTodayTaskDone(stepList.get(i).stepId, all);
                        if (todayTaskDone == 1) {
                            stepList.get(i).todayTaskDone = 1;
                            stepList.get(i).reward = DecimalUtil.sumFloats(stepList.get(i).reward, TaskManager.getInstance().getTodayTaskPrize());
                        }
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(stepList.get(i).reward));
                    }
                } else {
                    for (int i = 0; i < stepList.size(); i++) {
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(stepList.get(i).reward));
                    }
                }
                // The total is shown rounded to two decimals; the header shows the sum of the step
                // reward, the VIP bonus and the card bonus.
                binding.includeBikan.tvTotalReward.setText(DecimalUtil.setScale(totalReward, 2) + "元");
                TaskUploadStepEntity stepEntity = stepList.get(stepIndex - 1);
                todayReward = stepEntity.reward;
                binding.includeTopLayout.tvReward.setText("+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddReward, cardReward));
                refreshRewardSummary();
                // Runs the channel check again now that the rewards are known, so refreshState
                // redraws with the final amounts.
                showTaskDialog();
            }

            @Override
            public void onFailure() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    @SuppressLint("SetTextI18n")
    private void refreshRewardText() {
        if (task.showStatus == 1) {//进行中
            binding.includeBottomLayout.tipText.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddReward, cardReward) + "元");
            if (stepIndex == 1 && TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                binding.includeBottomLayout.descText.setText(getResources().getString(R.string.task_save_android_start_now));
            } else {
                binding.includeBottomLayout.descText.setText(task.adSteps.get(stepIndex - 1).describle);
            }
        } else if (task.showStatus == 2) {//次日继续
            binding.includeBottomLayout.tipText.setText("奖励已发放,明日可再领");
            binding.includeBottomLayout.descText.setText("记得明日再来，领取后续奖励哦~");
        } else if (task.showStatus == 3) {//全部完成
            binding.includeBottomLayout.tipText.setText("奖励已发放");
            binding.includeBottomLayout.descText.setText("去<赚钱>页看看别的任务吧~");
        } else {//立即开始
            binding.includeBottomLayout.tipText.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddReward, cardReward) + "元");
            binding.includeBottomLayout.descText.setText(task.adSteps.get(stepIndex - 1).describle);
        }
    }

    /**
     * While in progress, the label follows the download state. States outside 2 to 4 leave the
     * current text, such as a download percentage, unchanged, and showStatus values not handled
     * here also leave it unchanged.
     */
    private void refreshButtonText() {

        if (task.showStatus == 1) {//进行中
            if (statusManager.getState() == 2) {
                if (stepIndex == 1) {
                    binding.includeBottomLayout.actionButton.setText("打开去注册");
                } else {
                    binding.includeBottomLayout.actionButton.setText("打开");
                }
            } else if (statusManager.getState() == 3) {
                if (statusManager.getSavedProgress() > 0) {
                    binding.includeBottomLayout.actionButton.setText("继续下载");
                } else {
                    binding.includeBottomLayout.actionButton.setText("开始任务");
                }
            } else if (statusManager.getState() == 4) {
                binding.includeBottomLayout.actionButton.setText("立即安装");
            }
        } else if (task.showStatus == 2 || task.showStatus == 3) {
            binding.includeBottomLayout.actionButton.setText("打开");
        } else if (task.showStatus == -1 || task.showStatus == -2) {//立即开始
            binding.includeBottomLayout.actionButton.setText("开始任务");
        }
    }

    /**
     * stepType 0, 1 and 2 map to gold, silver and bronze medal labels; any other type hides the
     * medal.
     */
    private void showStepType() {
        binding.includeTopLayout.tvMedal.setVisibility(View.VISIBLE);
        if (task.adSteps.get(stepIndex - 1).stepType == 0) {
            binding.includeTopLayout.tvMedal.setText("金牌");
        } else if (task.adSteps.get(stepIndex - 1).stepType == 1) {
            binding.includeTopLayout.tvMedal.setText("银牌");
        } else if (task.adSteps.get(stepIndex - 1).stepType == 2) {
            binding.includeTopLayout.tvMedal.setText("铜牌");
        } else {
            binding.includeTopLayout.tvMedal.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first label is shown. The logo is drawn twice: blurred with radius 25 as the
     * banner, and with 10-pixel rounded corners as the icon.
     */
    private void showTaskInfo() {
        binding.includeTopLayout.tvSubTitle.setText(task.subTitle);
        if (!task.labels.isEmpty()) {
            binding.includeTopLayout.tvLabel.setVisibility(View.VISIBLE);
            binding.includeTopLayout.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.includeTopLayout.tvLabel.setVisibility(View.GONE);
        }
        ImageLoader2.loadBlur(activity, task.logo, binding.imageBg, 25);
        ImageLoader2.loadRound(activity, task.logo, binding.includeTopLayout.ivLogo, 10.0F);
        binding.includeTopLayout.tvTitle.setText(task.title);
    }

    @SuppressLint("SetTextI18n")
    private void refreshView() {
        if (task != null) {
            refreshStepStatus();
            if (statusManager.getState() == 1) {// 已安装
                floatManager.setSkipTiming(true);
                binding.llDownloadHelp.setVisibility(View.GONE);
                binding.includeBottomLayout.actionLayout.setVisibility(View.GONE);
                binding.includeBottomLayout.tvInstallTip.setVisibility(View.VISIBLE);
                binding.includeTopLayout.labelText.setVisibility(View.GONE);
                showInstallHint();
                binding.rowFour.setVisibility(View.VISIBLE);
                binding.statusNotify.getRoot().setVisibility(View.GONE);
            } else {
                floatManager.setSkipTiming(false);
                refreshRewardDialog();
                LogUtils.error("CpaUrlTaskDetailActivity", "任务showStatus==" + task.showStatus);
                if (task.showStatus == -2 || task.showStatus == -1) {
                    binding.llDownloadHelp.setVisibility(View.GONE);
                    binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                    binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
                    binding.includeTopLayout.labelText.setVisibility(View.GONE);
                    binding.rowFour.setVisibility(View.VISIBLE);
                    binding.statusNotify.getRoot().setVisibility(View.GONE);
                } else if (task.showStatus == 1) {// 进行中
                    binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                    binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
                    // Only day one shows the claim countdown, and only when an absolute remainTime
                    // is set; later days hide the label.
                    if (stepIndex == 1) {
                        binding.includeTopLayout.labelText.setVisibility(View.VISIBLE);
                        if (countdownManager != null && task.remainTime >= 0) {
                            countdownManager.bindTask(task);
                            countdownManager.startCountdown();
                        }
                    } else {
                        binding.includeTopLayout.labelText.setVisibility(View.GONE);
                    }
                    // The download-help row shows only while the app still has to be downloaded or
                    // installed (states 3 and 4).
                    if (statusManager.getState() == 3 || statusManager.getState() == 4) {
                        binding.llDownloadHelp.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDownloadHelp.setVisibility(View.GONE);
                    }
                    binding.rowFour.setVisibility(View.VISIBLE);
                    binding.statusNotify.getRoot().setVisibility(View.GONE);
                } else if (task.showStatus == 2 || task.showStatus == 3) {// 次日继续、全部完成
                    binding.llDownloadHelp.setVisibility(View.GONE);
                    binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                    binding.includeBottomLayout.tvInstallTip.setVisibility(View.GONE);
                    binding.includeTopLayout.labelText.setVisibility(View.GONE);
                    binding.rowFour.setVisibility(View.GONE);
                    binding.statusNotify.getRoot().setVisibility(View.VISIBLE);
                    binding.statusNotify.ivStatus.setImageResource(R.mipmap.icon_result_ok);
                    binding.statusNotify.tvStatus.setText("恭喜获得" + DecimalUtil.sumFloatsPlain(todayReward, vipAddReward, cardReward) + "元");
                }
                refreshRewardText();
                refreshButtonText();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentStep() {
        // The day number equals stepIndex, so orderIndex 2 shows day 2 with the second step's
        // describle.
        binding.includeStepDes.tvDay.setText("第" + stepIndex + "天");
        binding.includeStepDes.dayText.setText(task.adSteps.get(stepIndex - 1).describle);
        binding.uploadItemsView.setStepEntity(task, task.adSteps.get(stepIndex - 1), users -> {
        });
    }

    /**
     * Maps the state onto the progress bar: showStatus 2 or 3 lights all four steps. Download
     * state 2 lights only the first step if the task is not yet received, and three steps
     * otherwise. Any other state lights two steps when in progress and one otherwise.
     */
    private void refreshStepStatus() {
        initStepStatusList();
        if (task.showStatus == 2 || task.showStatus == 3) {
            setStepStatusSelection(true, true, true);
        } else if (statusManager.getState() == 2) {
            if (task.showStatus == -1 || task.showStatus == -2) {
                setStepStatusSelection(false, false, false);
            } else {
                setStepStatusSelection(true, true, false);
            }
        } else {
            setStepStatusSelection(task.showStatus == 1, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);

    }

    /**
     * The tips block shows only for non-blank tips, rendered as rich text with jump links.
     */
    private void showTips() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.includeBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity, binding.includeBikan.tvTips, task.tips);
        } else {
            binding.includeBikan.llTips.setVisibility(View.GONE);
        }
    }

    /**
     * Below the status-bar height, the title alpha scales with the offset: with a height of 72 and
     * y = 36, alpha = 36 * 255 / 72 = 127. This branch re-applies the bar style on every scroll
     * event. Past the threshold, the opaque style is applied once until the page scrolls back up.
     */
    private void onScrollChanged(NestedScrollView v, int x, int y, int ox, int oy) {
        if (y < statusBarHeight) {
            int alpha = y * 255 / statusBarHeight;
            titleVisible = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        } else if (!titleVisible) {
            titleVisible = true;
            if (task != null)
                binding.titleView.setTitle(task.title);
            binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.statusBarDarkFont(true, 0.5F);
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        }
    }

    /**
     * Picks the channel check: with notJudgeAppSource 1, only an installed app is checked against
     * its install channel, and an uninstalled one goes straight to refreshState; otherwise the
     * task channel is checked. Every path ends in refreshState.
     */
    private void showTaskDialog() {
        if (task == null || stepIndex <= 0) {
            return;
        }
        if (task.notJudgeAppSource == 1) {
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                ActivityApi.checkStallChannel(activity, task, this::refreshAfterOtherCheck);
            } else {
                refreshState();
            }
        } else {
            ActivityApi.checkTaskChannel(activity, task, this::refreshAfterChannelCheck);
        }

    }

    /**
     * Hands the task to statusManager before any getState call, so every later branch reads the
     * state for this task.
     */
    private void refreshState() {
        statusManager.setTask(task);
        initOnce();
        // The guide needs a non-blank guidedStep, an app that is not installed, and a task that
        // has not been received yet (showStatus -1 or -2).
        if (task != null && !guideShown && StringUtils.isNotBlank(task.guidedStep)) {
            guideShown = true;
            if (statusManager.getState() != 1
                    && (task.showStatus == -1 || task.showStatus == -2)) {
                String step = StringUtils.urlDecode(task.guidedStep);
                // The length check rejects a decoded step made only of separators: "||".split
                // gives an empty array, because trailing empty strings are dropped.
                if (StringUtils.isNotBlank(step) && step.split("\\|").length > 0) {
                    long currentTime = System.currentTimeMillis();
                    // 引导弹框每天只显示一次
                    if (!TimeUtil.isSameDay(currentTime, YdApplication.getInstance()
                            .getLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, 0L))) {
                        showSaveStepDialog(step);
                        YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + taskId, currentTime);
                    }
                }
            }
        }
        refreshView();
    }

    /**
     * An existing dialog is reused with its first step text. Closing it redraws the page and
     * starts the task, and dismissing it clears the field.
     */
    private void showSaveStepDialog(String step) {
        if (dialog == null) {
            dialog = new TaskStepDialog(activity, step, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (task != null) {
                        refreshView();
                        startTask();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        dialog.setOnDismissListener(this::onGuideDismiss);
    }

    /**
     * The hint wording depends on whether channel checking applies to this task (notJudgeAppSource
     * 1).
     */
    private void showInstallHint() {
        if (task.notJudgeAppSource == 1) {
            binding.includeBottomLayout.tvInstallTip.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.includeBottomLayout.tvInstallTip.setText("已安装过，不符合试玩条件");
        }
    }

    /**
     * Both channel callbacks store the result on the task and continue with the same refreshState.
     */
    private void refreshAfterOtherCheck(boolean otherchannel) {
        task.isOtherchannel = otherchannel;
        refreshState();
    }

    private void refreshAfterChannelCheck(boolean otherchannel) {
        task.isOtherchannel = otherchannel;
        refreshState();
    }

    /**
     * The detail dialog belongs only to an in-progress downloadStyle 2 task on day one whose app
     * is installed; in any other case an open one is dismissed.
     */
    private void refreshRewardDialog() {
        if (task != null && (task.showStatus == 1) && task.downloadStyle == 2 && stepIndex == 1
                && TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            taskRewardManager.showTaskDetailDialog(task, new ActionListener() {
                @Override
                public void onAction() {
                    startTask();
                }
            });
        } else {
            Dialog detailDialog = taskRewardManager.taskDetailDialog;
            if (detailDialog != null) {
                detailDialog.dismiss();
            }
        }
    }

    /**
     * Submits timing for the current step unless it is already done (status 1); stepIndex - 1 is
     * used without a range check.
     */
    private void syncStepProgress() {
        if (stepList != null && !stepList.isEmpty() && stepList.get(stepIndex - 1).status != 1) {
            if (floatManager != null) {
                floatManager.submitTiming(task, stepList.get(stepIndex - 1).stepId, true);
            }
        }
    }

    /**
     * Opens the menu only if none is showing; the video item is hidden when there is no
     * teaching-video URL, and the recall item unless the task is in progress.
     */
    private void showPopup(View view) {
        if (popupWindow == null) {
            boolean hideVideo = task == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(task.aimType));
            boolean hideRecall = task == null || task.showStatus != 1;
            popupWindow = new ActionPopupWindow(activity, false, hideVideo, hideRecall, this::onPopupItemClick);
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.END,
                    ScreenUtil.dpToPx(activity, 10), ScreenUtil.dpToPx(activity, 68));
            popupWindow.setOnDismissListener(this::onPopupDismiss);
        }
    }

    /**
     * Marks the current step done. If any step still has status 3, the task becomes 2 (continue
     * tomorrow), otherwise 3 (all done): steps with status 1, 1, 3 give 2. For downloadStyle 2 on
     * day one, the finish dialogs are held back and shown only from the action of the task reward
     * dialog.
     */
    private void onStepVerified(boolean verified) {
        if (verified && !stepRewarded && task != null && stepList != null && !stepList.isEmpty()) {
            stepRewarded = true;
            stepList.get(stepIndex - 1).status = 1;
            boolean hasPendingStep = false;
            for (TaskUploadStepEntity step : stepList) {
                if (step.status == 3) {
                    hasPendingStep = true;
                    break;
                }
            }
            task.showStatus = hasPendingStep ? 2 : 3;
            if (task.downloadStyle == 2 && stepIndex == 1 && taskRewardManager != null) {
                Dialog detailDialog = taskRewardManager.taskDetailDialog;
                if (detailDialog != null) {
                    detailDialog.dismiss();
                }
            }
            refreshView();
            refreshRewardSummary();
            LogUtils.error("CpaUrlTaskDetailActivity", "发奖弹框管初始化");
            if (rewardDialogManager == null) {
                rewardDialogManager = new TaskFinishRewardCpaManager(activity);
            }
            // The manager's show/hide flag drives the activity loading dialog while it requests
            // the reward.
            rewardDialogManager.setData(task, stepList, stepIndex - 1, show -> {
                if (show) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            });
            LogUtils.error("CpaUrlTaskDetailActivity", "开始请求网络");
            rewardDialogManager.setShowEnabled(task.downloadStyle != 2 || stepIndex != 1);

            if (task.downloadStyle == 2 && stepIndex == 1) {
                taskRewardManager.showTaskRewardDialog(task, new ActionListener() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        startTask();
                    }

                    @Override
                    public void onAction() {
                        rewardDialogManager.showDialogs(true);
                    }
                });
            }
        }
    }

    /**
     * The popup is dismissed, dimming is reset and the field is cleared before the chosen item
     * runs, so the next tap builds a new popup; the three ids route to customer service, the
     * teaching video and the forget-task dialog.
     */
    private void onPopupItemClick(View view) {
        popupWindow.dimBackground(activity, 1.0F);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
        if (view.getId() == R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (view.getId() == R.id.text_second) {
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(task.aimType));
        } else if (view.getId() == R.id.text_third) {
            if (actionHelper == null) {
                actionHelper = new ForgetTaskDialogManager(activity, taskId);
            }
            actionHelper.showDefaultDialog();
        }
    }

    /**
     * Same reset as an item click, used when the popup is dismissed without a choice.
     */
    private void onPopupDismiss() {
        popupWindow.dimBackground(activity, 1.0F);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightClick(View v) {
        binding.titleView.setRightSelected(true);
        showPopup(binding.titleView.getRightView());
    }

    private void onGuideDismiss(DialogInterface dialog) {
        this.dialog = null;
    }

    /**
     * isOpen needs at least one full second of foreground time: 999 ms gives 999 / 1000 = 0, so
     * false.
     */
    private void reportTaskStatus() {
        //下载
        boolean isDown = statusManager.getState() == 2;
        //开始试玩
        long foregroundTime = ForegroundTimeUtil.getForegroundTime(activity, task.packageId);
        boolean isOpen = foregroundTime / 1000 > 0;
        AdReportUtil.reportTaskStatus(activity, task.adId, isOpen, isDown);
    }

    /**
     * The download flag also needs a non-blank packageId.
     */
    private void reportAdStatus() {
        boolean isDown = StringUtils.isNotBlank(task.packageId) && statusManager.getState() == 2;
        AdReportUtil.reportAdStatus(activity, task.adId, isDown);
    }

    @SuppressLint("SetTextI18n")
    private void refreshRewardSummary() {
        if (stepList == null || stepList.isEmpty()) {
            return;
        }
        BigDecimal rewardDone = new BigDecimal(0);
        completedDays = 0;
        for (int i = 0; i < stepList.size(); i++) {
            if (stepList.get(i).status == 1) {
                completedDays++;
                rewardDone = rewardDone.add(DecimalUtil.toBigDecimal(stepList.get(i).reward));
            }
        }
        if (vipAddReward > 0 && cardReward > 0) {
            binding.llVipTips.setVisibility(View.VISIBLE);
            binding.vipTipText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipAddReward) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(cardReward));
        } else if (vipAddReward > 0) {
            binding.llVipTips.setVisibility(View.VISIBLE);
            binding.vipTipText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipAddReward));
        } else if (cardReward > 0) {
            binding.llVipTips.setVisibility(View.VISIBLE);
            binding.vipTipText.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(cardReward));
        } else {
            binding.llVipTips.setVisibility(View.GONE);
        }
        binding.includeBikan.tvDoneDays.setText("/已完成" + completedDays + "天");
        binding.includeBikan.labelFourth.setText(DecimalUtil.setScale(rewardDone, 2) + "元");
        hongBaoAdapter.setList(stepList);
    }

    /**
     * A task that is not loaded, not installed or not in progress goes straight to the account
     * guide. Otherwise, once totalReward has loaded and the state is not 1, a retention dialog
     * shows today's sum and the total rounded to one decimal.
     */
    @Override
    public void onBackPressed() {
        if (task == null || !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)
                || task.showStatus != 1) {
            showAccountGuide();
            return;
        }
        if (statusManager != null && statusManager.getState() != 1 && taskRewardManager != null
                && totalReward != null) {
            taskRewardManager.showTaskStatusDialog(DecimalUtil.sumFloatsPlain(todayReward, vipAddReward, cardReward)
                    , "" + DecimalUtil.setScale(totalReward, 1), task, new ActionListener() {
                        @Override
                        public void onStart() {
                            showAccountGuide();
                        }

                        @Override
                        public void onAction() {
                            startTask();
                        }
                    });
        } else {
            showAccountGuide();
        }
    }

    /**
     * Once the account_guide_forget flag is set, back finishes at once. Otherwise the guide is
     * shown a single time, and only skipping it stores the flag and finishes; guideHelper is an
     * inherited field that keeps the controller.
     */
    private void showAccountGuide() {
        boolean guide_forget = YdApplication.getInstance().getBoolean("account_guide_forget", false);
        if (guide_forget) {
            finishWithBroadcast();
        } else {
            if (accountGuideShown) {
                return;// 防止重复弹出引导
            }
            accountGuideShown = true;
            GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                @Override
                public void onShow(Controller controller) {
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
    }

    /**
     * The broadcast action follows actionType, and finish runs in every case.
     */
    private void finishWithBroadcast() {
        if (actionType == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (actionType == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    /**
     * Without any SIM, the task is blocked unless the account_SIM_OUT preference is set. A task
     * that has not been received is claimed, unless the app is already installed. A task that is
     * received or done starts statusManager after the permission check. receiveTask calls back
     * here with showStatus 1, so the second pass takes the download branch.
     */
    private void startTask() {
        if (!PhoneInfoUtils.hasSim(activity) && !PhoneInfoUtils.hasDualSim(activity) && !app.getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
            return;
        }
        if (task != null) {
            if (task.showStatus == -1 || task.showStatus == -2) {// 立即开始
                if (statusManager.getState() == 1) {
                    if (task.notJudgeAppSource == 1) {
                        ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                    } else {
                        ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                    }
                } else {//领取任务
                    receiveTask();
                }
            } else if (task.showStatus == 1 || task.showStatus == 2 || task.showStatus == 3) {
                checkPermission(new OneShotTask() {
                    @Override
                    public void onExecute() {
                        statusManager.startTask();
                    }
                });
            }
        }
    }

    /**
     * 申领任务
     */
    private void receiveTask() {
        // The loading dialog opened here is closed in onFinish.
        showLoadingDialog();
        HttpUtil.request(new RReceiveUploadTaskRequest(task.adId),
                new ApiResponseHandler(context, ReceiveTaskResult.class) {
                    @Override
                    public void onStart() {
                        ToastUtils.showFiltered(context, getString(R.string.task_apply));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResult baseResult) {
                        ReceiveTaskResult result = (ReceiveTaskResult) baseResult;
                        if (result != null) {
                            if (result.isSuccess()) {

                                // A successful claim moves the task to in progress; the remaining
                                // seconds are turned into an absolute epoch second and cast to
                                // int, as getData does.
                                task.showStatus = 1;
                                if (result.data != null) {
                                    task.remainTime = (int) (result.data.remainTime + System.currentTimeMillis() / 1000);
                                }
                                refreshView();
                                startTask();
                            } else {
                                ToastUtils.showFiltered(context, baseResult.msg);
                            }
                        } else {
                            ToastUtils.showFiltered(context, getString(R.string.task_apply_fail));
                        }
                    }
                });
    }

    private void onDownloadClick(View view) {
        startTask();
    }

    /**
     * An app from another channel that has since been uninstalled clears the flag and is handed to
     * statusManager again, so the state can leave 1 and the task can be started again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.recordEvent("sp_cpa_page");
        if (task != null) {
            if (task.notJudgeAppSource == 1 && task.isOtherchannel &&
                    !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                statusManager.setTask(task);
            }
            LogUtils.error("CpaUrlTaskDetailActivity", "cpaUrl任务onResume调用setStatus()");
            reportAdStatus();
            reportTaskStatus();

            onResumeRefresh();
        }
    }

    /**
     * The expiry check applies only before any day is completed and while the task is in progress:
     * with remainTime 4600 and a current time of 4601, the task is reloaded instead of redrawn.
     */
    private void onResumeRefresh() {
        if (task == null) {
            return;
        }
        int time = (int) (System.currentTimeMillis() / 1000L);
        if (completedDays == 0 && task.showStatus == 1 && task.remainTime >= 0 && time > task.remainTime) {
            LogUtils.error("CpaUrlTaskDetailActivity", "任务过期了");
            onRefresh();
            return;
        }
        refreshView();
        syncStepProgress();
    }

    /**
     * Stopping the countdown here is undone on return, because onResumeRefresh calls refreshView,
     * which restarts it for day one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countdownManager != null) {
            countdownManager.cancelCountdown();
        }
    }

    /**
     * 检查读取手机状态权限
     */
    private void checkPhonePermission() {
        if (!SdkVersionChecks.isBelowAndroid10()) {
            onRefresh();
            return;
        }
        if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            onRefresh();
            return;
        }
        PermissionsManager.getInstance().requestPermissions(activity,
                getResources().getString(R.string.permission_phone),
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
    }

    @Override
    public void onRefresh() {
        // pendingRequests is inherited and set to one outstanding request. Only onEmpty fetches
        // the task, and onText ignores its text, so in that case nothing loads.
        pendingRequests = 1;
        TaskManager.getInstance().checkUserTask(activity, taskId, true, new TextCallback() {
            @Override
            public void onText(String text) {
            }

            @Override
            public void onEmpty() {
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy; the download is paused, the countdown
        // cancelled and every dialog manager and the guide dialog dismissed afterwards, each only
        // if it was created.
        if (receiverManager != null) {
            receiverManager.release();
        }
        super.onDestroy();
        if (statusManager != null) {
            statusManager.pauseTask();
        }
        if (countdownManager != null) {
            countdownManager.cancelCountdown();
        }
        if (rewardDialogManager != null) {
            rewardDialogManager.dismissDialogs();
        }
        if (taskRewardManager != null) {
            taskRewardManager.dismissAll();
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
