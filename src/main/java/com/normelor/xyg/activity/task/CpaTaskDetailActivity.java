/*
 * Shows one multi-day download-and-try ad task and drives the user through it, from claiming the
 * task to being paid for each day. The ad id and launch action come from the intent. onRefresh
 * runs TaskManager.checkUserTask, then getData loads the task, and the step, card and
 * finished-task lookups feed calcRewardSummary, which ends in checkAppSource and
 * updateStatusAndGuide. Every redraw goes through refreshView, which combines
 * taskEntity.showStatus with the download manager's state to choose layouts, the progress bar,
 * reward texts and the button label. startTask either claims the task by request or hands it to
 * CpaDownloadManager, and CpaTimeManager's isReach callback marks the current day done and opens
 * the reward dialogs. orderIndex is the 1-based day and indexes stepList as orderIndex - 1, and
 * todayReward, vipAdd and cardReward are summed wherever an amount is shown.
 */
package com.normelor.xyg.activity.task;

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
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.ActivityCpaTaskDetailBinding;
import com.normelor.xyg.entity.TaskStepStatusEntity;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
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
import com.normelor.xyg.manager.ForgetTaskDialogManager;
import com.normelor.xyg.manager.ForegroundTimeUtil;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskCountdownManager;
import com.normelor.xyg.manager.TaskFinishRewardCpaManager;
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
 * Implements the pull-to-refresh listener, so onRefresh is the single reload entry that the swipe
 * gesture, the countdown, the permission flow and the expiry check in onResumeRefresh all share.
 */
public class CpaTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityCpaTaskDetailBinding binding;
    /** 布置任务的那个广告id */
    private int cpaAdId;
    /**
     * Null until the first detail response carries data, and replaced on every later successful
     * load. Its adSteps list is also kept as stepList, so step status changes made here show up in
     * both.
     */
    private TaskEntity taskEntity;
    /** 关于广告的状态相关 */
    private CpaDownloadManager statusManager;
    /** 节点奖励 */
    private List<TaskUploadStepEntity> stepList;
    /** 用户处于第几天的任务 */
    private int orderIndex;
    /** 从别处跳来的 1跳转到投稿页面 2 跳转到做任务页面 */
    private int launchAction;
    /** 标题栏是否已不透明 */
    public boolean isTitleDark;
    /**
     * Non-null only while the menu is open. showPopupMenu builds a new one only when this is null,
     * and both close paths reset it.
     */
    private ActionPopupWindow popupMenu;

    /** 首次使用 */
    private boolean firstLoad = true;
    /**
     * Created lazily on the first pick of the third popup item and reused after that.
     */
    private ForgetTaskDialogManager shareManager;
    /**
     * Keeps the forget-account guide from being started twice by repeated back presses within one
     * activity instance.
     */
    private boolean accountGuideShown = false;
    /**
     * Its refresh callback is onRefresh, so the page reloads through the same path as
     * pull-to-refresh.
     */
    private TaskCountdownManager countdownHelper;
    /**
     * Given to uploadItemsView as the visible listener: it shows the loading dialog on begin and
     * closes it on end, and a message both toasts and closes the dialog, so an error does not
     * leave the dialog up.
     */
    private final ProgressListener uploadListener = new ProgressListener() {
        @Override
        public void onMessage(String message) {
            ToastUtils.showFiltered(context,message);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(String type, String filePath) {

        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    /**
     * The quiet counterpart of uploadListener: messages are still toasted, but begin and end show
     * no loading dialog.
     */
    private final ProgressListener uploadListenerSilent = new ProgressListener() {
        @Override
        public void onMessage(String message) {
            ToastUtils.showFiltered(context,message);
        }

        @Override
        public void onResult(String type, String filePath) {

        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }
    };
    /** 本地计算的带卡奖励 */
    private float cardReward;
    /**
     * Taken from the current day's step in calcRewardSummary, and added to todayReward and
     * cardReward wherever today's amount is shown.
     */
    private float vipAdd;
    /**
     * Stays null until calcRewardSummary's callback first runs, and onBackPressed uses the null
     * check to skip the status dialog before totals exist.
     */
    private BigDecimal totalReward; // 累计奖励
    private float todayReward; // 今天的奖励
    /**
     * Holds the detail, reward and status dialogs. Its taskDetailDialog field is read directly to
     * close the detail dialog when the reward flow takes over.
     */
    private DialogManager guideManager;
    private boolean guideShown; // 是否已经展示过步骤说明
    /**
     * Built lazily by showStepDialog and set back to null when dismissed, so the next call builds
     * a new dialog with the new text.
     */
    private TaskStepDialog guideDialog;
    private TaskFinishRewardCpaManager rewardDialog; // 发放奖励的弹框管理类
    /**
     * Set when the reward flow starts and not reset anywhere in this class, so onRewardReady acts
     * at most once per activity instance even if the timer reports reaching the target again.
     */
    private boolean rewardPending;
    /**
     * Draws the four-node progress bar from statusItems, which updateStepStatus rebuilds on each
     * refreshView.
     */
    private TaskStepStatusAdapter statusAdapter;
    private List<TaskStepStatusEntity> statusItems;
    /**
     * Its isReach callback leads to onRewardReady. The download manager's onReady starts its
     * timing, refreshView turns timing off or on by download state, and reportStepProgress submits
     * the current step's time.
     */
    private CpaTimeManager uploadHelper;
    /**
     * Lists every step for the per-day reward strip. refreshRewardCard fills it whenever done
     * counts are recomputed.
     */
    private CpaTaskStepHongBaoAdapter hongBaoAdapter;
    // ================== 初始化相关 ==================
    private DeviceInfoManager phoneStateHelper;

    /**
     * Setup order matters: the binding must exist before onInitData touches views, and managers
     * and adapters must exist before checkPermissionAndLoad starts the load whose callbacks use
     * them. A missing extra leaves both ids at 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        cpaAdId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        launchAction = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
        LogUtils.error("CpaTaskDetailActivity==", "CPA广告ID=" + cpaAdId);
        binding = ActivityCpaTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts with light status-bar text and no full-screen mode; onScrollChanged replaces
        // these settings as the page scrolls.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.fullScreen(false);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();

        // onInitData sets up the title bar, refresh layout and scroll listener, so they are ready
        // before any data arrives.
        onInitData();
        initClickListeners();
        loadBannerAd();
        initManagers();
        initAdapters();
        checkPermissionAndLoad();
    }

    /**
     * The banner spans the screen width in dp less 20, so a 360dp-wide screen gets a 340dp banner.
     * eventHelper is an inherited field.
     */
    private void loadBannerAd() {
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.frameContainer, "YOUR_BANNER_AD_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    /**
     * Both adapters start empty: updateStepStatus fills the progress bar and refreshRewardCard
     * fills the per-day strip once data is loaded.
     */
    private void initAdapters() {
        statusAdapter = new TaskStepStatusAdapter();
        binding.includeTopLayout.rvStepStatus.setAdapter(statusAdapter);
        hongBaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.includeBikan.recyclerView.setAdapter(hongBaoAdapter);
    }

    private void initClickListeners() {
        // The bottom button always goes through startTask, which decides between claiming, warning
        // and downloading from the current status.
        binding.includeBottomLayout.actionButton.setOnClickListener(v -> onStartTaskClick(v));
    }

    /**
     * Sets up device info, dialogs, countdown, download and timing helpers. The phone helper's
     * receiver and sensor registrations are released in onDestroy.
     */
    private void initManagers() {
        phoneStateHelper = new DeviceInfoManager();
        phoneStateHelper.registerReceiver(activity);
        phoneStateHelper.registerSensor(activity);

        guideManager = new DialogManager(activity);
        countdownHelper = new TaskCountdownManager(binding.includeTopLayout.layoutCountdown, this::onRefresh);
        // The download manager reports back through these callbacks: begin and resume redraw the
        // page, ready starts the timer, and progress writes the percentage into the button.
        statusManager = new CpaDownloadManager(this, new ActionAdapter() {
            @Override
            public void onBegin() {
                refreshView();
            }

            @Override
            public void onResume() {
                refreshView();
                // For downloadStyle 2 on the first day, coming back from the app reopens the
                // detail dialog, and its action runs startTask again.
                if (taskEntity.downloadStyle == 2 && orderIndex == 1) {
                    guideManager.showTaskDetailDialog(taskEntity, new ActionListener() {
                        @Override
                        public void onAction() {
                            startTask();
                        }
                    });
                }
            }

            @Override
            public void onReady() {
                if (uploadHelper != null) {
                    uploadHelper.startTiming();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // A progress of 45 shows "下载中45%". refreshView later sets the normal label once no
                // download is running.
                binding.includeBottomLayout.actionButton.setText("下载中" + progress + "%");
            }

            @Override
            public void onFinish() {
            }
        });
        // uploadHelper is created after statusManager, and the onReady callback above checks it
        // for null, since it may fire before this line has run.
        uploadHelper = new CpaTimeManager(activity, isReach -> onRewardReady(isReach));
    }

    /**
     * Gets the channel check for a package that is already installed and stores whether it came
     * from another channel, then reruns status setup so the download manager sees the flag.
     */
    private void onOtherChannelChecked(boolean isOtherchannel) {
        taskEntity.isOtherchannel = isOtherchannel;
        updateStatusAndGuide();
    }

    /**
     * Same handling as onOtherChannelChecked, but for the checkTaskChannel result used when
     * notJudgeAppSource is not 1.
     */
    private void onNotJudgeChecked(boolean isOtherchannel) {
        taskEntity.isOtherchannel = isOtherchannel;
        updateStatusAndGuide();
    }

    private void onStartTaskClick(View v) {
        startTask();
    }

    /**
     * Passed to the reward dialog manager so its network call can show and hide this activity's
     * loading dialog.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) // 开始
        {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Only a true isReach does anything, and only once, with a loaded task and steps. It marks the
     * current day's step as status 1 and then sets showStatus to 3 if no step still has status 3,
     * otherwise to 2. With statuses [1,1,3] on day 3, the list becomes [1,1,1] and showStatus
     * becomes 3; on day 2 of [1,3,3], it becomes [1,1,3] and showStatus becomes 2.
     */
    private void onRewardReady(boolean isReach) {
        if(isReach) {
            if (rewardPending) return;
            if (taskEntity == null) return;
            if (stepList == null || stepList.isEmpty()) return;

            // Set before any other work, so a second callback that arrives during the dialog flow
            // returns at the check above.
            rewardPending = true;
            // orderIndex is 1-based, so day 1 is element 0. An orderIndex outside 1..size would
            // throw here.
            stepList.get(orderIndex - 1).status = 1;

            boolean allCompleted = true;
            for (TaskUploadStepEntity s : stepList) {
                if (s.status == 3) {
                    allCompleted = false;
                    break;
                }
            }
            taskEntity.showStatus = allCompleted ? 3 : 2;

            // For downloadStyle 2 on the first day, the detail dialog is closed because the reward
            // dialog opened below replaces it.
            if (taskEntity.downloadStyle == 2 && orderIndex == 1) {
                if (guideManager != null && guideManager.taskDetailDialog != null) {
                    guideManager.taskDetailDialog.dismiss();
                }
            }

            // The page and the reward card are redrawn with the new statuses before the dialogs
            // appear, so the done-day count already includes today.
            refreshView();
            refreshRewardCard();
            LogUtils.error("CpaTaskDetailActivity==", "发奖弹框管理类发奖弹框管初始化");
            if (rewardDialog == null) {
                rewardDialog = new TaskFinishRewardCpaManager(activity);
            }
            // Passes the 0-based index of today's step and setLoading, so the manager's request
            // shows this page's loading dialog.
            rewardDialog.setData(taskEntity, stepList, orderIndex - 1, this::setLoading);
            LogUtils.error("CpaTaskDetailActivity==", "发奖弹框管理类开始请求网络");
            // Showing is turned off only for downloadStyle 2 on day 1. In that case the guide
            // reward dialog opens first and its action calls showDialogs(true).
            rewardDialog.setShowEnabled(
                    taskEntity.downloadStyle != 2 || orderIndex != 1);

            if (taskEntity.downloadStyle == 2 && orderIndex == 1) {
                // In this dialog, onStart goes back into the task through startTask, while
                // onAction goes on to the reward dialogs.
                guideManager.showTaskRewardDialog(taskEntity, new ActionListener() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        startTask();
                    }
                    @Override
                    public void onAction() {
                        rewardDialog.showDialogs(true);
                    }
                });
            }
        }
    }

    /**
     * The title-bar back icon takes the same route as the system back key, including the status
     * dialog and the guide.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The selected look is cleared in both popup close paths, onPopupItemClick and dismissPopup.
     */
    private void onRightClick(View v) {
        binding.titleView.setRightSelected(true);
        showPopupMenu(binding.titleView.getRightView());
    }

    /**
     * Within the first statusBarHeight pixels, the title fades in with alpha = scrollY * 255 /
     * statusBarHeight, so a height of 80 and a scroll of 40 give 127. Past that point, the bar
     * switches once to opaque with the task title and dark status text.
     */
    private void onScrollChanged(NestedScrollView v,
                                 int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            // Clearing the flag on every scroll in the fade zone lets the opaque switch below run
            // again after the user scrolls back up.
            isTitleDark = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar helper = ImmersionBar.with(activity);
            helper.reset();
            helper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            helper.fullScreen(true);
            helper.navigationBarColor(com.kwad.sdk.R.color.white);
            helper.init();
        } else {
            // The guard keeps ImmersionBar from being rebuilt on every scroll event once the bar
            // is already opaque.
            if (!isTitleDark) {
                isTitleDark = true;
                // The title is set only once the task is loaded; scrolling before that leaves the
                // bar opaque with no title.
                if (taskEntity != null) {
                    binding.titleView.setTitle(taskEntity.title);
                }
                binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                ImmersionBar helper = ImmersionBar.with(activity);
                helper.reset();
                helper.statusBarDarkFont(true, 0.5f);
                helper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                helper.fullScreen(true);
                helper.navigationBarColor(com.kwad.sdk.R.color.white);
                helper.init();
            }
        }
    }

    /**
     * The reach flag from the card price lookup is not used. Only the amount is stored before the
     * totals are recalculated.
     */
    private void onCardRewardChanged(boolean isReach, float num) {
        cardReward = num;
        calcRewardSummary();
    }

    /**
     * Closes the menu first, restoring full background brightness and clearing the field, and then
     * acts on the picked row by its view id.
     */
    private void onPopupItemClick(View v) {
        popupMenu.dimBackground(activity, 1.0f);
        popupMenu.dismiss();
        popupMenu = null;
        binding.titleView.setRightSelected(false);
        if (v.getId() == R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (v.getId() == R.id.text_second) {
            // The second row opens the teaching video for the task's aimType. showPopupMenu marks
            // this row as having no video when that URL is blank.
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == R.id.text_third) {
            // The third row builds its dialog manager once per activity, tied to this ad id.
            if (shareManager == null) {
                shareManager = new ForgetTaskDialogManager(activity, cpaAdId);
            }
            shareManager.showDefaultDialog();
        }
    }

    /**
     * Runs as the popup's dismiss listener, so a tap outside the menu also restores brightness,
     * clears the field and unselects the title icon.
     */
    private void dismissPopup() {
        popupMenu.dimBackground(activity, 1.0f);
        popupMenu.dismiss();
        popupMenu = null;
        binding.titleView.setRightSelected(false);
    }

    /**
     * Clearing the field makes the next showStepDialog build a new dialog with the text it is
     * given.
     */
    private void onGuideDismiss(DialogInterface dialog) {
        guideDialog = null;
    }

    /**
     * Claims the task. On success, showStatus becomes 1 and the server's remaining seconds become
     * an absolute deadline in epoch seconds, so a clock at 5000 s with remainTime 600 stores 5600.
     * startTask then runs again and now takes the download path.
     */
    private void receiveTask() {
        showLoadingDialog();
        // The loading dialog shown just before is closed in onFinish, and onStart only adds a
        // short "doing" toast.
        HttpUtil.send(new RReceiveUploadTaskRequest(taskEntity.adId), new ApiResponseHandler(context, ReceiveTaskResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getString(R.string.doing));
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
                        // Status 1 is what startTask needs for its download branch, so it must be
                        // set before the startTask call below.
                        taskEntity.showStatus = 1;
                        if(r.data != null){
                            // If data is missing, remainTime keeps its old value, which may be a
                            // deadline from an earlier load or a negative "no deadline" value.
                            taskEntity.remainTime = (int) ((System.currentTimeMillis() / 1000) + r.data.remainTime);
                        }
                        refreshView();
                        startTask();
                    } else {
                        ToastUtils.showFiltered(context, result.msg);
                    }
                } else {
                    ToastUtils.showFiltered(context, getString(R.string.net_error));
                }
            }
        });
    }

    private void refreshTips() {
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.includeBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity,
                    binding.includeBikan.tvTips, taskEntity.tips);
        } else {
            binding.includeBikan.llTips.setVisibility(View.GONE);
        }
    }

    // ================== 数据加载 ==================
    private void getData() {
        // onFinish calls the inherited onLoadFinished whatever the result. The detail is applied
        // only when the response succeeds and carries data, and every other outcome ends in the
        // failure toast.
        HttpUtil.send(new RGetTaskCpaDetailRequest(cpaAdId), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, "操作失败.");
            }

            @Override
            public void onFinish() {
                onLoadFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                TaskCpaDetailResult r = (TaskCpaDetailResult) result;
                // Any other outcome falls through to the failure toast at the end of this method.
                if (r != null && r.isSuccess()) {
                    TaskEntity temp = r.data;
                    if (temp != null) {
                        taskEntity = temp;
                        orderIndex = taskEntity.orderIndex;
                        // The server gives -1 as the day for an expired task: the page toasts and
                        // closes without touching any views.
                        if(orderIndex == -1){
                            ToastUtils.showFiltered(activity, "任务已过期，刷新重试");
                            finish();
                            return;
                        }
                        // A negative remainTime is left as it is, meaning no deadline, and
                        // onResumeRefresh and the countdown both skip negative values. A value of
                        // 0 or more is replaced by now plus the remaining seconds.
                        if(taskEntity.remainTime >= 0){
                            taskEntity.remainTime =  (int) ((System.currentTimeMillis()/1000)+r.data.remainTime);
                        }

                        // The header and tips need only the task itself, so they are drawn even
                        // when the step list is missing.
                        refreshHeader();
                        refreshTips();
                        // 节点奖励界面
                        if (taskEntity.adSteps != null && !taskEntity.adSteps.isEmpty()) {
                            // Everything after the header depends on steps: without them,
                            // calcRewardSummary and so checkAppSource and updateStatusAndGuide
                            // never run for this load.
                            stepList = taskEntity.adSteps;
                            refreshStepTypeLabel();
                            refreshStepDesc();
                            loadStepReward();
                        } else {
                            ToastUtils.showFiltered(context, "暂无任务");
                        }
                        // Returning here skips the failure toast, which is meant only for an
                        // unsuccessful or empty response.
                        return;
                    }
                }
                ToastUtils.showFiltered(context, "操作失败");
            }
        });
    }

    /**
     * Sets the two bottom texts by showStatus. Statuses 1 and any value other than 2 or 3 show
     * today's amount, for example 1.5 + 0.2 VIP + 0.3 card, which adds up to 2. Status 2 promises
     * tomorrow's reward and status 3 says everything is paid. Indexing adSteps needs orderIndex
     * within 1..size.
     */
    @SuppressLint("SetTextI18n")
    private void refreshRewardText() {
        int status = taskEntity.showStatus;
        if (status == 1) // 可做
        {
            binding.includeBottomLayout.tipText.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAdd,cardReward) + "元");

            // 第一天且已安装
            if (orderIndex == 1 && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                // On day 1 with the package already present, the step's own description is
                // replaced by the finished-install text.
                binding.includeBottomLayout.tvInstallTip.setText(getResources().getString(R.string.task_install_finish));
            } else {
                binding.includeBottomLayout.tvInstallTip.setText(taskEntity.adSteps.get(orderIndex - 1).describle);
            }

        } else if (status == 2) // 今日已完成，明日可继续
        {
            binding.includeBottomLayout.tipText.setText("奖励已发放,明日可再领");
            binding.includeBottomLayout.tvInstallTip.setText("记得明日再来，领取后续奖励哦~");
        } else if (status == 3) // 全部完成
        {
            binding.includeBottomLayout.tipText.setText("奖励已发放");
            binding.includeBottomLayout.tvInstallTip.setText("去<赚钱>页看看别的任务吧~");
        } else {
            // Statuses other than 1, 2 and 3, such as the unclaimed -1 and -2, always show the
            // step description, even when the app is already installed.
            binding.includeBottomLayout.tipText.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAdd,cardReward) + "元");
            binding.includeBottomLayout.tvInstallTip.setText(taskEntity.adSteps.get(orderIndex - 1).describle);
        }
    }

    /**
     * For an active task (status 1), the label follows the download state: 2 shows 打开, or 打开去注册 on
     * day 1; 3 shows 继续下载 if progress was saved, otherwise 开始任务; 4 shows 立即安装. Any other state,
     * and any other status, leaves the current text unchanged.
     */
    private void refreshActionButton() {
        int status = taskEntity.showStatus;
        if (status == 1) // 可做
        {
            if (statusManager.getState() == 2) {
                if (orderIndex == 1) {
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
        } else if (status == -1 || status == -2)
        {
            // Unclaimed tasks, status -1 or -2, always show 开始任务, and startTask claims them before
            // anything is downloaded.
            binding.includeBottomLayout.actionButton.setText("开始任务");
        } else if (status == 2 || status == 3)
        {
            // 用户只能点击打开按钮
            binding.includeBottomLayout.actionButton.setText("打开");
        }
    }

    /**
     * Shows the current day's stepType as 金牌, 银牌 or 铜牌 for 0, 1 and 2, and hides the label for any
     * other value.
     */
    private void refreshStepTypeLabel() {
        binding.includeTopLayout.tvStepType.setVisibility(View.VISIBLE);
        if (taskEntity.adSteps.get(orderIndex - 1).stepType == 0) {
            binding.includeTopLayout.tvStepType.setText("金牌");
        } else if (taskEntity.adSteps.get(orderIndex - 1).stepType == 1) {
            binding.includeTopLayout.tvStepType.setText("银牌");
        } else if (taskEntity.adSteps.get(orderIndex - 1).stepType == 2) {
            binding.includeTopLayout.tvStepType.setText("铜牌");
        } else {
            binding.includeTopLayout.tvStepType.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first label is shown. labels must not be null here, since isEmpty is called on it.
     * The logo is loaded twice, once into the large background image and once rounded into the
     * logo view.
     */
    private void refreshHeader() {
        binding.includeTopLayout.tvSubTitle.setText(taskEntity.subTitle);
        if (!taskEntity.labels.isEmpty()) {
            binding.includeTopLayout.tvLabel.setVisibility(View.VISIBLE);
            binding.includeTopLayout.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.includeTopLayout.tvLabel.setVisibility(View.GONE);
        }
        ImageLoader2.loadImage(activity, taskEntity.logo, binding.imageBg, 25);
        ImageLoader2.loadRoundedImage(activity, taskEntity.logo, binding.includeTopLayout.ivLogo, 10.0F);
        binding.includeTopLayout.tvTitle.setText(taskEntity.title);
    }

    /**
     * notJudgeAppSource 1 gives the text for an install from another channel; any other value
     * gives the text for an app that was installed before.
     */
    private void refreshNotInstalledTip() {
        if (taskEntity.notJudgeAppSource == 1) {
            binding.includeBottomLayout.descText.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.includeBottomLayout.descText.setText("已安装过，不符合试玩条件");
        }
    }

    // ================== 页面刷新 ==================
    @SuppressLint("SetTextI18n")
    private void refreshView() {
        // Redraws the page from showStatus and the download state. State 1 shows only the
        // ineligible layout and switches timing off. While a download is running, only the
        // first-day countdown is kept going. Otherwise the layout is picked by status, and then
        // the reward texts and button are set.
        if (taskEntity == null) return;

        // The progress bar is updated first and in every case, including the early branches that
        // leave the other views alone.
        updateStepStatus();

        if (statusManager.getState() == 1) {
            // In state 1 no time is counted toward the step; the else branch below turns timing
            // back on.
            uploadHelper.setSkipTiming(true);
            // 已安装过, 不符合试玩条件
            {
                binding.statusNotify.getRoot().setVisibility(View.GONE);
                binding.includeBottomLayout.actionLayout.setVisibility(View.GONE);
                binding.includeBottomLayout.descText.setVisibility(View.VISIBLE);
                binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);//隐藏计时logo
                refreshNotInstalledTip();
                binding.rowFour.setVisibility(View.VISIBLE);
                binding.includeBikan.getRoot().setVisibility(View.GONE);

            }
        } else {
            // Timing is turned back on in every other state, so the step's time counts again.
            uploadHelper.setSkipTiming(false);
            // 正在下载中, 用户不可点击
            if (statusManager.downloading) {
                // During a download, only the countdown is kept alive, for an active first-day
                // task with a deadline; layout and texts stay as they were.
                TaskEntity entity = taskEntity;
                if (entity.showStatus == 1 && orderIndex == 1) {
                    // A negative remainTime means no deadline, so no countdown is started.
                    if (countdownHelper != null && entity.remainTime >= 0) {
                        countdownHelper.bindTask(taskEntity);
                        countdownHelper.startCountdown();
                    }
                }
            } else {
                // Opens or closes the first-day detail dialog to match the current status and
                // install state.
                updateDownloadDialog();

                int status = taskEntity.showStatus;
                // Unclaimed task: the action bar is shown without a countdown, and the
                // completed-reward card is hidden.
                if (status == -2 || status == -1)
                {
                    {
                        binding.statusNotify.getRoot().setVisibility(View.GONE);
                        binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                        binding.includeBottomLayout.descText.setVisibility(View.GONE);
                        binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);//隐藏计时logo
                        binding.rowFour.setVisibility(View.VISIBLE);
                        binding.includeBikan.getRoot().setVisibility(View.GONE);
                    }
                } else if (status == 1) {
                    // Active task: the countdown is shown only on the first day and runs only when
                    // a deadline exists. The status notice is shown only for download states 3 and
                    // 4.
                    binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                    binding.includeBottomLayout.descText.setVisibility(View.GONE);
                    if (orderIndex == 1) {
                        binding.includeTopLayout.layoutCountdown.setVisibility(View.VISIBLE);
                        if (countdownHelper != null && taskEntity.remainTime >= 0) {
                            countdownHelper.bindTask(taskEntity);
                            countdownHelper.startCountdown();
                        }
                    } else {
                        binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);
                    }
                    // 任务进行中
                    {
                        if (statusManager.getState() == 3 || statusManager.getState() == 4) {
                            binding.statusNotify.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.statusNotify.getRoot().setVisibility(View.GONE);
                        }

                        binding.rowFour.setVisibility(View.VISIBLE);
                        binding.includeBikan.getRoot().setVisibility(View.GONE);
                    }
                } else if (status == 2 || status == 3) // 当日已完成
                {
                    // Today done or all done: the per-step row is swapped for the reward summary
                    // card, which shows the same three-part amount as the bottom text.
                    binding.statusNotify.getRoot().setVisibility(View.GONE);
                    binding.includeBottomLayout.actionLayout.setVisibility(View.VISIBLE);
                    binding.includeBottomLayout.descText.setVisibility(View.GONE);
                    binding.includeTopLayout.layoutCountdown.setVisibility(View.GONE);//隐藏计时logo
                    binding.rowFour.setVisibility(View.GONE);
                    binding.includeBikan.getRoot().setVisibility(View.VISIBLE);
                    binding.includeBikan.ivCard.setImageResource(2131624632);
                    binding.includeBikan.tvTips.setText("恭喜获得" + DecimalUtil.sumFloatsPlain(todayReward, vipAdd,cardReward) + "元");
                }
                // Texts and button are set only on this non-downloading path, so a running
                // download keeps its percentage label.
                refreshRewardText();  // 奖励
                refreshActionButton(); // 按钮
            }
        }
    }

    /**
     * Shows the day number, so orderIndex 2 gives "第2天", along with that day's step text, and
     * hands the current step to uploadItemsView. The list callback given to it does nothing.
     */
    @SuppressLint("SetTextI18n")
    private void refreshStepDesc() {
        binding.includeStepDes.tvDay.setText("第" + orderIndex + "天");
        binding.includeStepDes.tvDesc.setText(taskEntity.adSteps.get(orderIndex - 1).describle);

        binding.uploadItemsView.setStepEntity(
                taskEntity,
                taskEntity.adSteps.get(orderIndex - 1),
                list -> {
                }
        );
    }

    /**
     * Looks up today's card bonus. A day already done (status 1) asks for tomorrow's cards and
     * uses their num when present; otherwise the price for the step's type is used. Both paths end
     * in calcRewardSummary, which then runs the channel check and status setup.
     */
    @SuppressLint("SetTextI18n")
    private void loadStepReward() {
        // A day index outside 1..size stops the load here, so neither the totals nor status setup
        // run.
        if (stepList == null || stepList.isEmpty()) return;
        if (orderIndex <= 0 || orderIndex > stepList.size()) return;

        TaskUploadStepEntity temp = stepList.get(orderIndex - 1);
        if (temp.status == 1) // 当天已完成, 查询奖励卡
        {
            TaskManager.getInstance().loadTomorrowCards(activity, temp.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean isSuccess, List<TicketEntity> cardEntities, boolean isNewTask, CardTomorrowEntity
                        cardTomorrowEntity) {
                    // If there is no card entity, cardReward keeps its previous value, which is 0
                    // on the first load.
                    if (cardTomorrowEntity != null) {
                        cardReward = cardTomorrowEntity.num;
                    }
                    calcRewardSummary();
                }
            });
        } else  // 按步骤类型计算奖励卡
        {
            // The reach flag from this lookup is ignored, and onCardRewardChanged stores only the
            // amount.
            TaskManager.getInstance().loadCardPrice(activity, temp.stepType, (isReach, num) -> onCardRewardChanged(isReach, num));
        }
    }

    /**
     * Maps status to the four nodes: status 2 or 3 fills all; download state 2 fills three, but
     * only the first if the task is still unclaimed; any other case fills two when status is 1,
     * otherwise one. The shared list is then passed to the adapter again.
     */
    private void updateStepStatus() {
        initStepStatusList();
        if (taskEntity.showStatus == 2 || taskEntity.showStatus == 3) {
            setStepStatusSelection(true, true, true);
        } else if (statusManager.getState() == 2) {
            // 在注册状态
            if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2) {
                setStepStatusSelection(false, false, false);
            } else {
                // 第一 二步完成 第三步中
                setStepStatusSelection(true, true, false);
            }
        } else {
            // 第一步完成, 第二步中
            setStepStatusSelection(taskEntity.showStatus == 1, false, false);
        }
        statusAdapter.setList(statusItems);
    }

    /**
     * When the forget guide has not been skipped before, it is shown once per instance and its
     * controller is kept in the inherited guideHelper. Skipping it saves the flag and leaves the
     * page. Once the flag is saved, back leaves the page at once.
     */
    private void showAccountGuide() {
        if (!YdApplication.getInstance().getBoolean("account_guide_forget", false)) {
            // A second back press while the guide is showing does nothing, because the guide was
            // already shown.
            if (accountGuideShown) return;
            accountGuideShown = true;
            GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                @Override
                public void onShow(Controller guideController) {
                    guideHelper = guideController;
                }

                @Override
                public void onSkip() {
                    YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                    finishWithBroadcast();
                }

                @Override
                public void onStep(int currentStep) {

                }
            });
        } else {
            finishWithBroadcast();
        }
    }

    /**
     * Computes all reward totals. For each step that getTodayTaskDone reports as done today, it
     * marks the step and adds today's task prize to its reward; then it sums every step's reward.
     * For example, rewards 1.0, 0.5 and 0.5 with a 0.2 prize on step 2 show 2.20元. A failed
     * request leaves every label, and the status setup, untouched.
     */
    private void calcRewardSummary() {
        vipAdd = stepList.get(orderIndex - 1).vipAdd;
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinishList(boolean isSuccess, List<TaskCpaFinishEntity> taskCpaFinishEntities) {
                // The total covers every step, done or not. The done-only sum is computed
                // separately in refreshRewardCard.
                totalReward = new BigDecimal(0);
                if (taskCpaFinishEntities != null) {
                    for (int i = 0; i < stepList.size(); i++) {
                        if (getTodayTaskDone(stepList.get(i).stepId, taskCpaFinishEntities) == 1) {
                            stepList.get(i).todayTaskDone = 1;
                            // The prize is added into the step's own reward field, so todayReward
                            // and both sums below include it.
                            stepList.get(i).reward = DecimalUtil.sumFloats(stepList.get(i).reward, TaskManager.getInstance().getTodayTaskPrize());
                        }
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(stepList.get(i).reward));
                    }
                } else {
                    // With no finished list, rewards are summed as loaded, with no prize added.
                    for (int i = 0; i < stepList.size(); i++) {
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(stepList.get(i).reward));
                    }
                }
                binding.includeBikan.tvTotalReward.setText(DecimalUtil.setScale(totalReward, 2) + "元");
                // todayReward is read after any prize was added above, so the top label includes
                // it.
                todayReward = stepList.get(orderIndex - 1).reward;
                binding.includeTopLayout.tvReward.setText("+" + DecimalUtil.sumFloatsPlain(todayReward, vipAdd,cardReward));

                refreshRewardCard();
                // The channel check runs only after totals exist, and leads to
                // updateStatusAndGuide and the first redraw with status.
                checkAppSource();
            }

            @Override
            public void onFailure() {
            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    private void updateDownloadDialog() {
        // The detail dialog belongs only to an active first-day task of downloadStyle 2 whose
        // package is installed; in every other case an open one is closed.
        if (taskEntity != null && taskEntity.showStatus == 1 && taskEntity.downloadStyle == 2 && orderIndex == 1 && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            guideManager.showTaskDetailDialog(taskEntity, new ActionListener() {
                @Override
                public void onAction() {
                    startTask();
                }
            });
        } else {
            if (guideManager.taskDetailDialog != null) {
                guideManager.taskDetailDialog.dismiss();
            }
        }
    }

    /**
     * Submits the current day's time unless that day already has status 1. orderIndex must be
     * within 1..size.
     */
    private void reportStepProgress() {
        if(stepList == null || stepList.isEmpty()) return;
        // 关于节点任务的上报
        if (stepList.get(orderIndex - 1).status != 1) {
            if (uploadHelper != null) {
                uploadHelper.submitTiming(taskEntity, stepList.get(orderIndex - 1).stepId, true);
            }
        }
    }

    // ================== 工具与弹窗 ==================
    private void showPopupMenu(View anchor) {
        // Builds the menu only when none is open. The no-video flag hides the teaching row, and
        // the fourth argument is true when the task is missing or not active (status other than
        // 1). The menu opens at the top end, offset 10dp and 68dp.
        if (popupMenu == null) {
            boolean noTeachVideo = taskEntity == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(taskEntity.aimType));
            popupMenu = new ActionPopupWindow(activity, false, noTeachVideo, taskEntity == null || taskEntity.showStatus != 1, v -> onPopupItemClick(v));
            popupMenu.showAtLocation(anchor, Gravity.TOP | Gravity.END, ScreenUtil.dp2px(activity, 10), ScreenUtil.dp2px(activity, 68));
            popupMenu.setOnDismissListener(() -> dismissPopup());
        }
    }

    /**
     * Finds out whether the install counts for this channel, then runs status setup. With
     * notJudgeAppSource 1, an installed package is checked through checkStallChannel, and a
     * package that is not installed goes straight to updateStatusAndGuide. Otherwise
     * checkTaskChannel is used.
     */
    private void checkAppSource() {
        if (taskEntity == null) return;
        if (orderIndex <= 0) return;
        if (taskEntity.notJudgeAppSource == 1)
        {
            if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                ActivityApi.checkStallChannel(activity, taskEntity, isOtherChannel -> onOtherChannelChecked(isOtherChannel));
            } else {  //作卸载处理
                updateStatusAndGuide();
            }
        } else {
            ActivityApi.checkTaskChannel(activity, taskEntity, taskChannel -> onNotJudgeChecked(taskChannel));
        }
    }

    /**
     * 步骤说明弹窗
     *
     * @param desc 说明内容
     */
    private void showStepDialog(String desc) {
        // The dialog is built only when none exists, so desc is used only on the first call after
        // a dismiss. Its onStop redraws the page and starts the task.
        if (guideDialog == null) {
            guideDialog = new TaskStepDialog(activity, desc, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (taskEntity != null) {
                        refreshView();
                        startTask();
                    }
                }
            });
        }
        // It is not shown over a closing activity or a second time while already visible.
        if (!activity.isFinishing() && !guideDialog.isShowing()) {
            guideDialog.show();
        }
        guideDialog.setOnDismissListener(dialog -> onGuideDismiss(dialog));
    }

    private void checkPermissionAndLoad() {
        // The phone-state permission is asked for only below Android 10 and only when not yet
        // granted. The onPrepare path uploads device info and then loads, and onFinish closes the
        // page. In every other case the page loads at once.
        if (SdkVersionChecks.isBelowAndroid10() && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_cpa_detail_phone_info), new ControlListener() {
                @Override
                public void onPrepare() {
                    if (phoneStateHelper != null) {
                        phoneStateHelper.checkAndUploadDeviceInfo(activity, true, null);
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
    }

    /**
     * Needs a SIM unless the "account_SIM_OUT" flag is set. Unclaimed tasks (status -1 or -2) are
     * either refused in download state 1 or claimed through receiveTask, which calls back into
     * this method. Statuses 1, 2 and 3 check permissions and then start the download manager, and
     * any other status does nothing.
     */
    private void startTask() {
        if (!PhoneInfoUtils.hasSim(activity) && !PhoneInfoUtils.hasDualSim(activity) && !app.getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
        } else {
            if (taskEntity == null) return;
            if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2)
            {
                // The refusal texts match refreshNotInstalledTip, so the toast repeats the reason
                // already on the page.
                if (statusManager.getState() == 1) {
                    if (taskEntity.notJudgeAppSource == 1) {
                        ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                    } else {
                        ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                    }
                } else {
                    receiveTask();
                }
            } else if (taskEntity.showStatus == 1 || taskEntity.showStatus == 2 || taskEntity.showStatus == 3)
            {
                // The download manager starts only after the permission check runs its one-shot
                // task.
                checkPermission(new OneShotTask() {
                    @Override
                    public void onExecute() {
                        statusManager.startTask();
                    }
                });
            }
        }
    }

    private void onResumeRefresh() {
        if (taskEntity == null) return;

        int now = (int) (System.currentTimeMillis() / 1000);

        // The page reloads only when no day is done yet (doneCount, set in refreshRewardCard), the
        // task is in progress and a deadline from remainTime (none when negative) has passed. Otherwise the page
        // redraws and reports step timing.
        if (doneCount == 0 && taskEntity.showStatus == 1 && taskEntity.remainTime >= 0 && now > taskEntity.remainTime) {
            // Example: with a deadline of 5600, a resume at 5601 on an active task with no done
            // days reloads the page, while the same resume with one done day only redraws.
            LogUtils.error("CpaTaskDetailActivity==", "任务过期了");
            onRefresh();
        } else {
            refreshView();
            reportStepProgress();
        }
    }

    /**
     * 上报是否已注册及前台时长
     */
    private void reportAppState() {
        // Registered means download state 2. The duration is met once foreground time reaches a
        // full second, so 999 ms counts as 0 s and false, and 1500 ms as 1 s and true.
        boolean isRegister = statusManager.getState() == 2;
        long ms = ForegroundTimeUtil.getForegroundTime(activity, taskEntity.packageId);
        boolean isDurationMet = ((ms / 1000) > 0);
        AdReportUtil.reportInstalled(activity, taskEntity.adId, isDurationMet, isRegister);
    }

    /**
     * Stays 0 until refreshRewardCard first runs, so onResumeRefresh treats a page whose steps
     * have not loaded yet as having no done days.
     */
    private int doneCount;

    /**
     * Counts the steps with status 1 and adds up their rewards. Statuses [1,1,3] with rewards 1.0,
     * 0.5 and 0.5 show "/已完成2天" and 1.50元. The VIP tip lists VIP, card or both by which amount is
     * positive, and hides when neither is.
     */
    private void refreshRewardCard() {

        if (stepList == null || stepList.isEmpty()) return;

        BigDecimal stepReward = new BigDecimal(0);
        // The count is reset on every call, so repeated refreshes never add days twice.
        doneCount = 0;
        for (int i = 0; i < stepList.size(); i++) {
            if (stepList.get(i).status == 1) {
                doneCount = doneCount + 1;
                stepReward = DecimalUtil.sum(stepReward, DecimalUtil.toBigDecimal(stepList.get(i).reward));
            }
        }

        if (vipAdd > 0 && cardReward > 0) {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
            binding.vipTipText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipAdd) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(cardReward));
        } else if (vipAdd > 0) {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
            binding.vipTipText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipAdd));

        } else if (cardReward > 0) {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
            binding.vipTipText.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(cardReward));

        } else {
            binding.vipTipLayout.setVisibility(View.GONE);
        }
        binding.includeBikan.tvDoneDays.setText("/已完成" + doneCount + "天");
        binding.includeBikan.labelFourth.setText(DecimalUtil.setScale(stepReward, 2) + "元");
        // The strip is filled from stepList itself, so status changes made in onRewardReady show
        // after this call.
        hongBaoAdapter.setList(stepList);
    }


    /**
     * Finished here means the task has a package id and the download manager is in state 2, the
     * registered state.
     */
    private void reportAdStatus() {

        boolean isFinished = StringUtils.isNotBlank(taskEntity.packageId) && statusManager.getState() == 2;
        AdReportUtil.reportAdInfo(activity, taskEntity.adId, isFinished);
    }

    /**
     * A launch action of 1 or 2 sends the matching broadcast before closing. The default 0, and
     * any other value, just closes.
     */
    private void finishWithBroadcast() {
        if (launchAction == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (launchAction == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    private void initOnce() {
        // The flag is cleared on the first call, so these reports run only after the first full
        // load; later reloads skip them, while onResume sends the status reports again on each
        // resume.
        if (firstLoad) {
            firstLoad = false;
            reportAdStatus();
            reportAppState();
            // Step time is submitted at load only for an active task, and reportStepProgress also
            // skips a day already done.
            if (taskEntity != null && taskEntity.showStatus == 1) {
                reportStepProgress();
            }
        }
    }

    private void updateStatusAndGuide() {

        // The task goes to the download manager first, so the state checks below and in
        // refreshView use this task's install state.
        statusManager.setTask(taskEntity);
        initOnce();
        if (taskEntity != null) // 新手引导：显示任务描述
        {
            // The step guide is considered once per instance: guideShown is set even when the
            // checks below keep the dialog from showing.
            if (!guideShown && StringUtils.isNotBlank(taskEntity.guidedStep)) {
                guideShown = true;
                // Shown only for an unclaimed task whose install is not refused (download state
                // 1).
                if (statusManager.getState() != 1
                        && (taskEntity.showStatus == -1 || taskEntity.showStatus == -2)) {
                    String desc = StringUtils.urlDecode(taskEntity.guidedStep);
                    if (StringUtils.isNotBlank(desc)) {
                        // Splitting by "|" leaves out strings made only of separators: "|" gives 0
                        // parts, while "a|b" gives 2.
                        int count = desc.split("\\|").length;
                        if (count > 0) {
                            long now = System.currentTimeMillis();
                            // The key holds the last time shown for this ad id, so the dialog
                            // appears at most once per calendar day for each ad.
                            long last = YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + cpaAdId, 0L);
                            // 每天最多展示一次
                            if (!TimeUtil.isSameDay(now, last)) {
                                showStepDialog(desc);
                                YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + cpaAdId, now);
                            }
                        }
                    }
                }
            }
        }
        // 刷新页面数据
        refreshView();
    }

    // ================== 生命周期 ==================
    @Override
    protected void onDestroy() {
        // Stops the phone receiver and sensor, pauses the download task, stops the countdown and
        // closes every dialog, so none stays attached to the destroyed activity.
        if (phoneStateHelper != null) phoneStateHelper.release();

        super.onDestroy();
        if (statusManager != null) statusManager.pauseTask();
        if (countdownHelper != null) {
            countdownHelper.cancelCountdown();
        }

        if (rewardDialog != null) {
            rewardDialog.dismissDialogs();
        }
        if (guideManager != null) {
            guideManager.dismissAll();
        }
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // The expired-task path in onResumeRefresh, the countdown callback and the permission flow
        // all reload through here as well.
        pendingRequests = 1;
        // One request is counted for the refresh. Details load only when checkUserTask
        // reports empty. The message path loads nothing.
        TaskManager.getInstance().checkUserTask(activity, cpaAdId, true, new TextCallback() {
            @Override
            public void onText(String errorMessage) {

            }

            @Override
            public void onEmpty() {
                // The empty case is the only one that starts getData, so the detail, steps and
                // status setup all depend on it.
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page event is recorded on every resume, even before the task loads; all other work
        // waits for a loaded task.
        AnalyticsUtil.recordEvent("sp_cpa_page");
        if (taskEntity != null) {
            // 标记为其他渠道安装但已卸载时, 清除这个标记, 让用户重做
            if (taskEntity.notJudgeAppSource == 1 && taskEntity.isOtherchannel) {
                // The flag is cleared only when the package is gone, and the task is pushed to the
                // download manager again so its state reflects the reinstall option.
                if (!TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    taskEntity.isOtherchannel = false;
                    statusManager.setTask(taskEntity);
                }
            }
            LogUtils.error("CpaTaskDetailActivity==", "cpa任务onResume调用setStatus()");
            // Both reports are sent on every resume, in addition to the single set that initOnce
            // sends after the first load.
            reportAdStatus();
            reportAppState();
            onResumeRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the page is hidden. When the page comes back, onResumeRefresh
        // either reloads or redraws, and refreshView starts it again under its usual conditions.
        if (countdownHelper != null) {
            countdownHelper.cancelCountdown();
        }
    }

    /**
     * The flags are checked in order four, three, two, so the first true one wins. With three:
     * isSelect and leftSelect are set on nodes 0 to 2, and rightSelect on nodes 0 and 1. With two:
     * isSelect and leftSelect on nodes 0 and 1, and rightSelect on node 0. With none: only node 0
     * is selected, and no links are.
     */
    public void setStepStatusSelection(boolean selectTwo, boolean selectThree, boolean selectFour) {
        if (selectFour) {
            for (int i = 0; i < statusItems.size(); i++) {
                statusItems.get(i).isSelect = true;
                statusItems.get(i).leftSelect = true;
                statusItems.get(i).rightSelect = true;
            }
        } else if (selectThree) {
            for (int i = 0; i < statusItems.size(); i++) {
                if (i < 3) {
                    statusItems.get(i).isSelect = true;
                } else {
                    statusItems.get(i).isSelect = false;
                }
                if (i < 2) {
                    statusItems.get(i).rightSelect = true;
                } else {
                    statusItems.get(i).rightSelect = false;
                }

                if (i < 3) {
                    statusItems.get(i).leftSelect = true;
                } else {
                    statusItems.get(i).leftSelect = false;
                }
            }
        } else if (selectTwo) {
            for (int i = 0; i < statusItems.size(); i++) {
                if (i < 2) {
                    statusItems.get(i).isSelect = true;
                } else {
                    statusItems.get(i).isSelect = false;
                }
                if (i < 1) {
                    statusItems.get(i).rightSelect = true;
                } else {
                    statusItems.get(i).rightSelect = false;
                }

                if (i < 2) {
                    statusItems.get(i).leftSelect = true;
                } else {
                    statusItems.get(i).leftSelect = false;
                }
            }
        } else {
            for (int i = 0; i < statusItems.size(); i++) {
                if (i < 1) {
                    statusItems.get(i).isSelect = true;
                } else {
                    statusItems.get(i).isSelect = false;
                }
                statusItems.get(i).rightSelect = false;

                statusItems.get(i).leftSelect = false;


            }
        }
    }

    public void initStepStatusList() {
        // Built only once, with four titled nodes and the first one selected. Later calls keep the
        // same list, and setStepStatusSelection changes it in place.
        if (statusItems == null) {
            statusItems = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity taskStepStatusEntity = new TaskStepStatusEntity();
                if (i == 0) {
                    taskStepStatusEntity.isSelect = true;
                    taskStepStatusEntity.stepTitle = "开始任务";
                } else if (i == 1) {
                    taskStepStatusEntity.stepTitle = "下载安装";
                } else if (i == 2) {
                    taskStepStatusEntity.stepTitle = "注册试玩";
                } else {
                    taskStepStatusEntity.stepTitle = "获得奖励";
                }
                statusItems.add(taskStepStatusEntity);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The status dialog appears only for an active, installed task that is not refused
        // (download state 1) and whose totals exist. It shows today's three-part sum and the total
        // at one decimal place. Otherwise back goes straight to the guide or leaves the page.
        if (taskEntity != null && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId) && taskEntity.showStatus == 1 && statusManager != null && statusManager.getState() != 1 && guideManager != null && totalReward != null) {
            // In the dialog, onStart goes on to the guide or leaves the page, and onAction starts
            // the task again. The default back handling is never called, so leaving always goes
            // through finishWithBroadcast.
            guideManager.showTaskStatusDialog(DecimalUtil.sumFloatsPlain(todayReward, vipAdd,cardReward), DecimalUtil.setScale(totalReward, 1) + "", taskEntity, new ActionListener() {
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

    @Override
    protected void onInitData() {
        super.onInitData();

        // The title starts transparent with the white arrow, the same look the fade branch of
        // onScrollChanged gives at scroll 0.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setImgRightClickListener(v -> onRightClick(v));
        // Both tip areas are pushed below the status bar, by 45dp and 34dp more.
        binding.llVipTips.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 45), 0, 0);
        binding.vipTipLayout.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 34), 0, 0);
        // refreshLayout is an inherited field, and setting it here lets shared loading code such
        // as onLoadFinished reach this page's swipe view.
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.color_3bbd5f, R.color.color_13ba74);

        refreshLayout.setOnRefreshListener(this);
        int width = ScreenUtil.getScreenWidth(activity);
        // The background and the divider get a 375:135 shape, so a 1080-pixel-wide screen gives
        // 1080 * 135 / 375 = 388 pixels in integer math.
        ScreenUtil.setViewSize(activity, binding.imageBg, width, width * 135 / 375);

        ScreenUtil.setViewSize(activity, binding.dividerView, width, width * 135 / 375);
        binding.uploadItemsView.setFlowListener(uploadListener, uploadListenerSilent);
        // Scroll events go to onScrollChanged, which fades the title bar and switches the
        // status-bar style.
        binding.twoPointPayCpaDetailLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }
}
