/*
 * Shows one multi-step task picked by an integer type id from the intent, and drives the user
 * through receiving it, downloading or opening an app, uploading screenshots or answering
 * questions, and collecting rewards. onRefresh calls checkUserTask, then getData fetches the task,
 * binds the header and checks the install channel, and loadSteps picks today's step.
 * loadStepStatus and loadReward then work out the reward amounts, dispatchStep loads that step's
 * content, and refreshView draws the matching bottom-bar state. The methods share task, taskSteps,
 * currentStepIndex, stepType and the three reward amounts, and button texts follow the integer
 * codes from taskStateManager.getState(). Clicks go through startTask, receiveTask or
 * runTaskAction, and answer or timer results end in reward dialogs and a fresh getData.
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
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionAdapter;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.CpaFinishCallback;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.OneShotTask;
import com.normelor.xyg.activity.callback.PicInfoCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.callback.TicketListCallback;
import com.normelor.xyg.activity.dialog.TaskStepDialog;
import com.normelor.xyg.activity.popup.ActionPopupWindow;
import com.normelor.xyg.adapter.MoreTaskStepHongBaoAdapter;
import com.normelor.xyg.adapter.TaskStepStatusAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.ActivityMoreTypeDetailBinding;
import com.normelor.xyg.entity.PicInfoEntity;
import com.normelor.xyg.entity.TaskStepStatusEntity;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskAnswerEntity;
import com.normelor.xyg.entity.task.TaskAnswerPutEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetTaskTypeMoreRequset;
import com.normelor.xyg.http.request.ad.RGetTaskUploadItemRequest;
import com.normelor.xyg.http.request.ad.RReceiveUploadTaskRequest;
import com.normelor.xyg.http.request.answer.RGetTaskAnswerContentRequset;
import com.normelor.xyg.http.request.answer.RGetTaskAnswerStepRequset;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.answer.TaskAnswerStepRsesult;
import com.normelor.xyg.http.result.task.ReceiveTaskResult;
import com.normelor.xyg.http.result.task.TaskTypeMoreRsesult;
import com.normelor.xyg.http.result.task.TaskUploadItemResult;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.manager.CpaDownloadManager;
import com.normelor.xyg.manager.CpaTimeManager;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.ForgetTaskDialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.ForegroundTimeUtil;
import com.normelor.xyg.manager.TaskCountdownManager;
import com.normelor.xyg.manager.RewardDialogManager;
import com.normelor.xyg.manager.TaskFinishRewardCpaManager;
import com.normelor.xyg.manager.TaskTopRewardManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.RichTextUtil;
import com.normelor.xyg.util.AnalyticsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the pull-to-refresh listener and as the answer listener that TaskTypeMoreAdapter calls
 * back when the user submits an answer in the step list.
 */
public class MoreTypeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskTypeMoreAdapter.AnswerActionListener {
    private ActivityMoreTypeDetailBinding binding;
    /**
     * Drives the countdown view in the header from task.remainTime, which holds an absolute epoch
     * second here. Its finish callback runs onRefresh, so the task is refetched when time runs
     * out.
     */
    private TaskCountdownManager timerManager;
    /**
     * Set as soon as showGuideDialog passes its status checks, so the guide dialog is attempted at
     * most once for each activity instance.
     */
    public boolean stepDialogShown;
    private TaskEntity task;
    /**
     * Its getState() codes pick most button texts: 1 shows the not-eligible tip, 2 counts as
     * installed in reporting and shows "Open", 3 shows "Continue download" when progress is saved,
     * and 4 shows "Install now".
     */
    private CpaDownloadManager taskStateManager;
    private MoreTaskStepHongBaoAdapter hongBaoAdapter;
    /**
     * True when some step has thisToday == 1. When false, refreshView shows the expired layout and
     * the main button sends the user to the task list.
     */
    private boolean hasTodayStep;
    private TaskAnswerEntity answerEntity;
    /**
     * Assigned the same list object as task.adSteps in loadSteps, so changes made through
     * taskSteps also change task.adSteps until getData replaces the task.
     */
    private List<TaskUploadStepEntity> taskSteps;
    /**
     * The stepAdType of the current step. The code treats 1 as a screenshot-upload step, 5 as a
     * timed trial and 6 as a question-answering step.
     */
    public int stepType;
    /**
     * todayReward, vipAddAmount and rewardCardAmount are summed by DecimalUtil.sumFloatsPlain for
     * every "today's reward" text on the page.
     */
    private float todayReward;
    private float rewardCardAmount;
    private float vipAddAmount;
    private TaskTopRewardManager dialogManager;
    private TaskStepDialog stepGuideDialog;
    private TaskFinishRewardCpaManager rewardManager;
    private RewardDialogManager answerManager;
    private DeviceInfoManager uploadReceiver;
    private int typeId;
    /**
     * Index into taskSteps of the step being shown. It is set by loadSteps and can be moved by
     * showAnswerDialog.
     */
    public int currentStepIndex;
    private TaskStepStatusAdapter statusAdapter;
    private CpaTimeManager countdownManager;
    private TaskTypeMoreAdapter taskAdapter;
    private ForgetTaskDialogManager shareManager;
    private ActionPopupWindow popupWindow;
    /**
     * Holds exactly four progress entries, rebuilt by buildStepTitles and then marked by
     * setStepSelection before statusAdapter receives it.
     */
    private final List<TaskStepStatusEntity> statusList = new ArrayList<>();
    /**
     * Set by loadSteps when any step has status 2 and never cleared in this class. When set, the
     * failed and rewarded states tell the user to come back tomorrow.
     */
    private boolean hasRejectedStep = false;
    /**
     * Recomputed by updateRewardSummary as the number of steps with status 1. The header countdown
     * and the expiry check apply only while this is 0.
     */
    private int finishedStepCount = 0;
    // 是否首次加载步骤
    private boolean firstResume = true;
    /**
     * Guards onTimerFinished so a finished trial timer marks the step done and requests the reward
     * once per activity instance.
     */
    private boolean rewardIssued;
    /**
     * Read from the second intent extra. exitPage broadcasts a return to the upload list for 1 or
     * to the in-progress list for 2, and just finishes for any other value.
     */
    private int fromType;
    /**
     * Passed to taskAdapter as the step action listener; it ties the adapter's upload flow to this
     * page's loading dialog and reward dialog.
     */
    private final ProgressListener stepActionListener = new ProgressListener() {
        private void toggleLoading(boolean isLoading) {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        }

        @Override
        public void onMessage(String message) {
            ToastUtils.showFiltered(context, message);
            dismissLoadingDialog();
        }

        // On a successful step action, refetches the task and shows the top reward dialog for the
        // returned step ids. The dialog manager is created on first use and reused after that.
        @Override
        public void onResult(String stepIds, String extraData) {
            getData();
            if (dialogManager == null) {
                dialogManager = new TaskTopRewardManager(activity);
            }
            // Passes toggleLoading so the dialog manager can show and hide this activity's loading
            // dialog while it works.
            dialogManager.setData(stepIds, this::toggleLoading);
            dialogManager.start(true);
            dialogManager.showRewardDialog(true);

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
     * Makes the forget-task guide show at most once per activity instance, even if the saved flag
     * was never written.
     */
    private boolean guideShown = false;
    private Controller guideController;

    /**
     * Wires the three bottom-bar buttons: the main action button, the open button and the submit
     * button.
     */
    private void bindClickListeners() {
        binding.bottomLayoutInclude.actionButton.setOnClickListener(this::onStartClick);
        binding.bottomLayoutInclude.btnOpen.setOnClickListener(this::onOpenClick);
        binding.bottomLayoutInclude.btnSubmit.setOnClickListener(this::onInstallClick);
    }

    /**
     * Builds and shows the top-right menu only when none is open. onPopupItemClick and
     * onPopupDismiss reset popupWindow to null, so the next tap builds a new one. The teach-video
     * item is hidden when there is no video URL for the task's aimType, and the next flag is true
     * when there is no task or it is not in showStatus 0.
     */
    private void showPopupMenu(View anchor) {
        if (popupWindow == null) {
            boolean hideTeach = task == null || StringUtils.isBlank(YdApplication.getInstance().getTeachVideoUrl(task.aimType));
            popupWindow = new ActionPopupWindow(activity, false, hideTeach, task == null || task.showStatus != 0, this::onPopupItemClick);
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, ScreenUtil.dp2px(activity, 10), ScreenUtil.dp2px(activity, 68));
            popupWindow.setOnDismissListener(this::onPopupDismiss);
        }
    }

    /**
     * Must run before requestPhonePermission in onCreate, because the refresh it starts ends in
     * refreshView, which calls countdownManager and taskStateManager without null checks.
     */
    private void initControllers() {
        uploadReceiver = new DeviceInfoManager();
        uploadReceiver.registerReceiver(activity);
        uploadReceiver.registerSensor(activity);

        // When the header countdown ends, onRefresh refetches the task so the expired state comes
        // from the server.
        timerManager = new TaskCountdownManager(binding.topLayoutInclude.countdownView, this::onRefresh);

        // Download callbacks: onBegin redraws the bottom bar and onProgress writes the percentage
        // into the action button.
        taskStateManager = new CpaDownloadManager(this, new ActionAdapter() {
            @Override
            public void onBegin() {
                refreshView();
            }

            @Override
            public void onReady() {
                // Only the timed trial (5) and answering (6) step types start the in-app timing
                // once the app is ready.
                if (stepType == 5 || stepType == 6) {
                    if (countdownManager != null) {
                        countdownManager.startTiming();
                    }
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int percent) {
                // Writes "Downloading N%", e.g. "下载中42%" for a callback value of 42.
                binding.bottomLayoutInclude.actionButton.setText("下载中" + percent + "%");
            }

            @Override
            public void onFinish() {
            }
        });

        // Its finish callback is onTimerFinished, which acts only for stepType 5.
        countdownManager = new CpaTimeManager(activity, this::onTimerFinished);
    }

    /**
     * Drawn by refreshView when the current step has status -2 and the task is not in showStatus
     * 0. It shows the "review not passed" notice with the step's tips and a "restart" button.
     */
    @SuppressLint("SetTextI18n")
    private void showRejectedState() {
        binding.dividerTwo.setVisibility(View.VISIBLE);
        binding.sectionThree.setVisibility(View.GONE);
        binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setText("重新开始");
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount) + "元");
        // Reads from task.adSteps, which is the same list as taskSteps, at the current index.
        binding.bottomLayoutInclude.descText.setText(task.adSteps.get(currentStepIndex).describle);
        binding.statusNotifyInclude.getRoot().setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.ivStatus.setImageResource(2131624629);
        binding.statusNotifyInclude.tvStatus.setText("审核不通过");
        binding.statusNotifyInclude.statusTip.setText(task.adSteps.get(currentStepIndex).tips);
    }


    /**
     * Shows the step guide dialog for a task not yet received (showStatus -2 or -3), at most once
     * per calendar day for each typeId. Because stepDialogShown is set before the guidedStep and
     * same-day checks, a blank guidedStep or an earlier showing on the same day still uses up this
     * instance's one attempt.
     */
    private void showGuideDialog() {
        if (task == null || task.adSteps == null || task.adSteps.isEmpty()) return;

        // State 1 means the app does not qualify, so no guide is offered.
        if (taskStateManager.getState() == 1) return;
        if ((task.showStatus != -2 && task.showStatus != -3) || stepDialogShown) return;

        stepDialogShown = true;
        String decodedSteps = StringUtils.urlDecode(task.guidedStep);
        if (!StringUtils.isNotBlank(decodedSteps) || decodedSteps.split("\\|").length <= 0) return;

        long now = System.currentTimeMillis();
        // The last display time is saved per typeId, so guides for different task types do not
        // block each other on the same day.
        boolean sameDay = TimeUtil.isSameDay(now, YdApplication.getInstance().getLong("com.normelor.xygsp_save_task_step_dialog_show" + typeId, 0L));
        if (sameDay) return;

        YdApplication.getInstance().saveLong("com.normelor.xygsp_save_task_step_dialog_show" + typeId, now);

        if (stepGuideDialog == null) {
            // Closing the guide with onStop redraws the page and goes straight into startTask, so
            // the guide also works as the entry point into the task.
            stepGuideDialog = new TaskStepDialog(activity, decodedSteps, new ActionCallback() {
                @Override
                public void onStart() {}

                @Override
                public void onStop() {
                    if (task != null) {
                        refreshView();
                        startTask();
                    }
                }
            });
        }

        // Skips show() while the activity is finishing or the dialog is already visible.
        if (!activity.isFinishing() && !stepGuideDialog.isShowing()) {
            stepGuideDialog.show();
        }
        // onGuideDismiss sets stepGuideDialog to null, so a later call builds a new dialog with
        // fresh guidedStep text.
        stepGuideDialog.setOnDismissListener(this::onGuideDismiss);
    }
    /**
     * Loads the current step's content by stepType when reload is true: user upload items for 1,
     * upload items for 5 and answer questions for 6. When reload is false it clears the adapter
     * list. Any other stepType does nothing.
     */
    private void dispatchStep(TaskUploadStepEntity step, boolean reload) {

        if (stepType == 1) {
            if (reload) {
                loadUserUploadItems(step);
            } else {
                taskAdapter.clearItems();
            }
        } else if (stepType == 5) {
            if (reload) {
                loadUploadItems(step);
            } else {
                taskAdapter.clearItems();
            }
        } else if (stepType == 6) {
            // Sets the answer view type on the step before the load, so the adapter shows it as a
            // question even before the answer data arrives.
            taskSteps.get(currentStepIndex).viewType = 26;
            if (reload) {
                loadAnswerStep(step, true);
            } else {
                taskAdapter.clearItems();
            }
        }
    }

    /**
     * Drawn for status 3 when the task is not in showStatus 0. The button reads "Open" once
     * showStatus is 2; otherwise it reads "Start task" for step types 1 and 5, and "Start
     * answering" for the rest.
     */
    @SuppressLint("SetTextI18n")
    private void showOpenState() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.sectionThree.setVisibility(View.GONE);
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.getRoot().setVisibility(View.GONE);
        binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
        binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);

        if (stepType == 5 || stepType == 1) {
            if (task.showStatus == 2) {
                binding.bottomLayoutInclude.actionButton.setText("打开");
            } else {
                binding.bottomLayoutInclude.actionButton.setText("开始任务");
            }
        } else {
            if (task.showStatus == 2) {
                binding.bottomLayoutInclude.actionButton.setText("打开");
            } else {
                binding.bottomLayoutInclude.actionButton.setText("开始答题");
            }
        }

        binding.bottomLayoutInclude.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount) + "元");

        // Trial steps show the step's own description; the others get a fixed "read the steps and
        // try as required" hint.
        if (stepType == 5) {
            binding.bottomLayoutInclude.descText.setText(taskSteps.get(currentStepIndex).describle);
        } else {
            binding.bottomLayoutInclude.descText.setText("请仔细查看步骤，按要求试玩~");
        }
    }


    /**
     * Callback from ActivityApi.checkStallChannel: stores whether the installed app came from
     * another channel, then continues into loadSteps.
     */
    private void updateOtherChannel(boolean isOtherchannel) {
        task.isOtherchannel = isOtherchannel;
        loadSteps();
    }

    /**
     * Bottom bar for a received step in status -2, or status 3 with stepType 1. For a task with a
     * package, state 2 shows the submit row and hides the action button, 3 shows "Continue
     * download" or "Open", 4 shows "Install now", and any other state only sets the text to
     * "Open". Without a package the action button itself becomes the submit button.
     */
    @SuppressLint("SetTextI18n")
    private void showSubmitState() {
        // Section three is shown only while the app is not yet downloaded or installed (states 3
        // and 4).
        if (taskStateManager.getState() == 3 || taskStateManager.getState() == 4) {
            binding.sectionThree.setVisibility(View.VISIBLE);
        } else {
            binding.sectionThree.setVisibility(View.GONE);
        }
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.getRoot().setVisibility(View.GONE);

        if (StringUtils.isNotBlank(task.packageId)) {
            if (taskStateManager.getState() == 2) {
                binding.bottomLayoutInclude.submitLayout.setVisibility(View.VISIBLE);
                binding.bottomLayoutInclude.actionButton.setVisibility(View.GONE);
                // Adds the adapter's image-count text to "Submit" when the upload view exists.
                binding.bottomLayoutInclude.btnSubmit.setText(taskAdapter.moreItemsView != null ? "提交" + taskAdapter.moreItemsView.getImgStr() : "提交");
            } else if (taskStateManager.getState() == 3) {
                binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
                binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
                if (taskStateManager.getSavedProgress() > 0) {
                    binding.bottomLayoutInclude.actionButton.setText("继续下载");
                } else {
                    binding.bottomLayoutInclude.actionButton.setText("打开");
                }
            } else if (taskStateManager.getState() == 4) {
                binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
                binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
                binding.bottomLayoutInclude.actionButton.setText("立即安装");
            } else {
                binding.bottomLayoutInclude.actionButton.setText("打开");
            }
        } else {
            binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
            binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
            binding.bottomLayoutInclude.actionButton.setText(taskAdapter.moreItemsView != null ? "提交" + taskAdapter.moreItemsView.getImgStr() : "提交");
        }

        binding.bottomLayoutInclude.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount) + "元");
        binding.bottomLayoutInclude.descText.setText(task.adSteps.get(currentStepIndex).describle);
    }


    /**
     * Routes the main button by the current step's status: -2 receives the task, while -1, 1 and 4
     * run the task action. Status 3 runs the action once the task is received (0 or 2) and
     * otherwise receives it after the SIM and install checks. When no step is scheduled for today,
     * it broadcasts a return to the upload list instead.
     */
    private void startTask() {
        if (task != null) {
            if (hasTodayStep) {
                if (taskSteps.get(currentStepIndex).status == -2) {
                    receiveTask();
                } else if (taskSteps.get(currentStepIndex).status == -1) {
                    runTaskAction();
                } else if (taskSteps.get(currentStepIndex).status == 1) {
                    runTaskAction();
                } else if (taskSteps.get(currentStepIndex).status == 3) {
                    if (task.showStatus == 0 || task.showStatus == 2) {
                        runTaskAction();
                    } else if (task.showStatus == -2 || task.showStatus == -3) {
                        // Receiving needs a SIM card unless the saved "account_SIM_OUT" flag lets
                        // the user through without one.
                        if (PhoneInfoUtils.hasSim(activity) || PhoneInfoUtils.hasDualSim(activity) || app.getBoolean("account_SIM_OUT", false)) {
                            // State 1 blocks receiving, and the toast depends on whether
                            // notJudgeAppSource is 1.
                            if (taskStateManager.getState() == 1) {
                                if (task.notJudgeAppSource == 1) {
                                    ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                                } else {
                                    ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");

                                }
                            } else {
                                receiveTask();
                            }
                        } else {
                            ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
                        }
                    }
                } else if (taskSteps.get(currentStepIndex).status == 4) {
                    runTaskAction();
                }
            } else {
                sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
            }
        }
    }

    /**
     * Callback from ActivityApi.checkTaskChannel; it does the same as updateOtherChannel, storing
     * the flag and continuing into loadSteps.
     */
    private void updateOtherChannelStatus(boolean isOtherchannel) {
        task.isOtherchannel = isOtherchannel;
        loadSteps();
    }


    /**
     * Runs checkPermission with a OneShotTask and starts the download or open action from its
     * onExecute.
     */
    private void runTaskAction() {
        checkPermission(new OneShotTask() {
            @Override
            public void onExecute() {
                taskStateManager.startTask();
            }
        });
    }


    /**
     * Reports a detail view for the ad. hasDuration is true only when the app's foreground time is
     * at least 1000 ms, because the value is divided by 1000 as a whole number: 999 ms gives 0 and
     * so false.
     */
    private void reportTaskView() {
        boolean isInstalled = taskStateManager.getState() == 2;
        boolean hasDuration = ForegroundTimeUtil.getForegroundTime(activity, task.packageId) / 1000L > 0L;
        AdReportUtil.reportDetail(activity, task.adId, hasDuration, isInstalled);
    }

    private void onStartClick(View v) {
        startTask();
    }

    /**
     * Counts as installed only when the task has a package id and the download state is 2.
     */
    private void reportTaskExposure() {
        boolean isInstalled = StringUtils.isNotBlank(task.packageId) && taskStateManager.getState() == 2;
        AdReportUtil.reportExposure(activity, task.adId, isInstalled);
    }

    /**
     * The open button receives a task not yet received (showStatus -2 or -3) after the same SIM
     * and install checks as startTask. For a received task (0) it runs the task action, but only
     * once the package is installed when there is one. Any other showStatus does nothing.
     */
    private void onOpenClick(View v) {
        if (task != null) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                if (PhoneInfoUtils.hasSim(activity) || PhoneInfoUtils.hasDualSim(activity) || app.getBoolean("account_SIM_OUT", false)) {
                    if (taskStateManager.getState() == 1) {
                        if (task.notJudgeAppSource == 1) {
                            ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                        } else {
                            ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                        }
                    } else {
                        receiveTask();
                    }
                } else {
                    ToastUtils.showFiltered(context, "请插入SIM卡后再开始任务");
                }
            } else if (task.showStatus == 0) {
                if (StringUtils.isNotBlank(task.packageId)) {
                    if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                        runTaskAction();
                    } else {
                        ToastUtils.showFiltered(activity, "请先下载安装哦~");
                    }
                } else {
                    runTaskAction();
                }
            }
        }
    }

    /**
     * Submits only with showStatus 0, and only after the package is installed when the task has
     * one. Nothing is submitted while moreItemsView is null.
     */
    private void onInstallClick(View v) {
        if (task != null && task.showStatus == 0) {
            if (StringUtils.isNotBlank(task.packageId)) {
                if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    if (taskAdapter.moreItemsView != null) {
                        taskAdapter.moreItemsView.submit();
                    }
                } else {
                    ToastUtils.showFiltered(activity, "请先下载安装哦~");
                }
            } else if (taskAdapter.moreItemsView != null) {
                taskAdapter.moreItemsView.submit();
            }
        }
    }

    /**
     * Loading callback handed to the CPA reward manager: true shows the loading dialog and false
     * hides it.
     */
    private void onCountdownResult(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }


    /**
     * Runs when the in-app trial timer ends. For a finished timed trial (stepType 5), it marks the
     * step rewarded and the task done in local state before any server call, updates totals and
     * the UI, then hands the reward request to TaskFinishRewardCpaManager.
     */
    private void onTimerFinished(boolean isFinished) {
        LogUtils.error("MoreTypeDetailActivity", "计时完成");
        if (stepType != 5) return;
        if (!isFinished) return;
        if (rewardIssued) return;
        if (taskSteps == null || taskSteps.isEmpty()) return;

        // Set before any other work so a second timer callback returns early at the check above.
        rewardIssued = true;
        task.showStatus = 2;
        task.stepDone = true;
        taskSteps.get(currentStepIndex).status = 1;
        updateRewardSummary();
        refreshView();

        LogUtils.error("MoreTypeDetailActivity", "发奖弹框管初始化");
        if (rewardManager == null) {
            rewardManager = new TaskFinishRewardCpaManager(activity);
        }

        // 第一个排序号小于当前步骤的位置
        int startIndex = -1;
        // Example: with orderIds [3, 2, 1] and currentStepIndex 0, the loop stops at i = 1, so the
        // list below becomes steps 0, 1 and 2.
        for (int i = 0; i < taskSteps.size(); i++) {
            if (taskSteps.get(currentStepIndex).orderId > taskSteps.get(i).orderId) {
                startIndex = i;
                break;
            }
        }

        // The list handed to the reward manager starts with the current step, followed by every
        // step from startIndex to the end. When no step has a smaller orderId, it holds the
        // current step alone.
        List<TaskUploadStepEntity> currentStepList = new ArrayList<>();
        currentStepList.add(taskSteps.get(currentStepIndex));
        if (startIndex != -1) {
            for (int i = startIndex; i < taskSteps.size(); i++) {
                currentStepList.add(taskSteps.get(i));
            }
        }

        rewardManager.setData(task, currentStepList, 0, this::onCountdownResult);
        LogUtils.error("MoreTypeDetailActivity", "开始请求网络");
        // The request starts only after setShowEnabled(true), so setData must come first.
        rewardManager.setShowEnabled(true);
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Marks the title's right icon as selected while the menu is open; the popup handlers clear
     * it.
     */
    private void onRightClick(View v) {
        binding.titleView.setRightSelected(true);
        showPopupMenu(binding.titleView.getRightView());
    }


    /**
     * Fades the title bar in over the first statusBarHeight pixels of scroll, with a transparent
     * bar and white status icons at the top. Example: with statusBarHeight 72 and scrollY 36,
     * alpha = 36 * 255 / 72 = 127. Past that point the bar becomes opaque with the task title and
     * dark status icons. isPageLoaded ensures this happens once each time the threshold is
     * crossed.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            // Clearing the flag here lets the opaque branch run again on the next scroll past the
            // threshold.
            isPageLoaded = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar helper = ImmersionBar.with(activity);
            helper.reset();
            helper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            helper.fullScreen(true);
            helper.navigationBarColor(com.kwad.sdk.R.color.white);
            helper.init();
        } else if (!isPageLoaded) {
            isPageLoaded = true;
            if (task != null) {
                binding.titleView.setTitle(task.title);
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

    /**
     * Loading callback given to RewardDialogManager: true hides the loading dialog and false
     * leaves it as it is.
     */
    private void onDialogResult(boolean isLoading) {
        if (isLoading) {
            dismissLoadingDialog();
        }
    }


    /**
     * The card price callback reports the card amount, which becomes the reward-card part of
     * today's reward before loadReward. hasCard is not read.
     */
    private void onStepRewardLoaded(TaskUploadStepEntity step, boolean reload, boolean hasCard, float amount) {
        rewardCardAmount = amount;
        loadReward(step, reload);
    }

    /**
     * Closes the menu first, restoring the window dim and dropping the popup, then opens customer
     * service, the teach video for the task's aimType, or the forget-task dialog. The forget-task
     * dialog manager is created for this typeId on first use.
     */
    private void onPopupItemClick(View v) {
        popupWindow.dimBackground(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
        if (v.getId() == com.normelor.xyg.R.id.text_first) {
            GotoManager.openCustomerService(activity);
        } else if (v.getId() == com.normelor.xyg.R.id.text_second) {
            GotoManager.openAnswerWeb(activity, YdApplication.getInstance().getTeachVideoUrl(task.aimType));
        } else if (v.getId() == com.normelor.xyg.R.id.text_third) {
            if (shareManager == null) {
                shareManager = new ForgetTaskDialogManager(activity, this.typeId);
            }
            shareManager.showDefaultDialog();
        }
    }

    private void onPopupDismiss() {
        popupWindow.dimBackground(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.setRightSelected(false);
    }


    private void onGuideDismiss(DialogInterface dialog) {
        stepGuideDialog = null;
    }

    /**
     * Fetches the task for typeId and, on success, replaces the whole task object. It then binds
     * the header and tips and runs checkAppSource, which leads into loadSteps. onLoadFinished runs
     * on finish whether or not the request succeeded.
     */
    private void getData() {
        HttpUtil.send(new RGetTaskTypeMoreRequset(typeId), new ApiResponseHandler(activity, TaskTypeMoreRsesult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskTypeMoreRsesult rsesult = (TaskTypeMoreRsesult) result;
                if (rsesult != null && rsesult.isSuccess()) {
                    if (rsesult.data != null) {
                        task = rsesult.data;
                        if (task.remainTime >= 0) {
                            // Turns remaining seconds into an absolute epoch second. For example,
                            // 600 remaining at epoch 1,000,000 gives 1,000,600. A negative value
                            // is left unchanged, and refreshView and checkExpired then show no
                            // countdown and skip expiry.
                            task.remainTime = (int) (task.remainTime + System.currentTimeMillis() / 1000L);
                        }
                        bindTaskInfo();
                        bindTips();
                        checkAppSource();
                    }
                }
            }
        });
    }

    /**
     * Receives the task on the server. On success it sets showStatus to 0, stores the new deadline
     * as an epoch second, and rebinds the adapter and the page. Failures show the server message,
     * or a generic error string when there is no parsed result.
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
            public void onResult(BaseResult result) {
                ReceiveTaskResult rsesult = (ReceiveTaskResult) result;
                if (rsesult != null) {
                    if (rsesult.isSuccess()) {
                        task.showStatus = 0;
                        if (rsesult.data != null) {
                            task.remainTime = (int) (rsesult.data.remainTime + System.currentTimeMillis() / 1000L);
                        }
                        taskAdapter.setTask(task);
                        taskAdapter.replaceItems(getCurrentSteps());
                        refreshView();
                        // Runs the task right away unless the step is still -2, in which case
                        // startTask would only call receiveTask again.
                        if (taskSteps.get(currentStepIndex).status != -2) {
                            startTask();
                        }
                    } else {
                        ToastUtils.showFiltered(context, result.msg);
                    }
                } else {
                    ToastUtils.showFiltered(context, getString(R.string.err0));
                }
            }
        });
    }


    /**
     * Sets currentStepIndex to the step marked thisToday == 1 in the answer result, leaving it
     * unchanged when none is marked. It then opens the reward dialog of the given result type (0
     * or 2 from submitAnswer) and loads its data.
     */
    private void showAnswerDialog(int resultType, TaskAnswerEntity entity) {
        if (task == null || entity == null || entity.steps == null || entity.steps.isEmpty()) return;

        if (answerManager == null) {
            answerManager = new RewardDialogManager(activity);
        }

        for (int i = 0; i < entity.steps.size(); i++) {
            if (entity.steps.get(i).thisToday == 1) {
                currentStepIndex = i;
                LogUtils.error("MoreTypeDetailActivity", "打印当前步骤任务===" + currentStepIndex);
                break;
            }
        }

        answerManager.setData(task, finishedStepCount, entity, entity.steps, currentStepIndex, resultType, this::onDialogResult);
        answerManager.loadTaskFinishData();
    }


    /**
     * A task not yet received (showStatus -2 or -3) gets the guide from showPaymentDialog instead
     * of a submission. Otherwise it posts the answer with the right and error counts for the
     * current step, and the response picks the next step (see below).
     */
    private void submitAnswer(String userAnswer, int rightCount, int errorCount) {
        if (task.showStatus == -2 || task.showStatus == -3) {
            showPaymentDialog();
            return;
        }
        refreshView();
        showLoadingDialog();
        HttpUtil.send(new RGetTaskAnswerContentRequset(typeId, taskSteps.get(currentStepIndex).stepId,
                rightCount, errorCount, userAnswer), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerStepRsesult rsesult = (TaskAnswerStepRsesult) result;
                if (rsesult != null && rsesult.isSuccess() && rsesult.data != null) {
                    TaskAnswerPutEntity data = rsesult.data;
                    if (data.stepDone) {
                        // When the step is finished, right -1 or 0 refetches and opens reward
                        // dialog type 0, and right 1 marks the task done and opens type 2. Any
                        // other value does nothing.
                        switch (data.right) {
                            case -1:
                            case 0:
                                getData();
                                showAnswerDialog(0, rsesult.data);
                                break;
                            case 1:
                                task.stepDone = true;
                                refreshView();
                                getData();
                                showAnswerDialog(2, rsesult.data);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // When the step is not finished, right -1 refetches and opens dialog type
                        // 0, right 0 marks the chosen answer as wrong in the list, and right 1
                        // loads the next question without the guide.
                        switch (data.right) {
                            case -1:
                                getData();
                                showAnswerDialog(0, rsesult.data);
                                break;
                            case 0:
                                // A step without taskAnswerEntity throws here; the catch only logs
                                // it, so the list is left unchanged.
                                try {
                                    taskSteps.get(currentStepIndex).taskAnswerEntity.isClickName = userAnswer;
                                    taskSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                    taskAdapter.replaceItems(getCurrentSteps());
                                } catch (Exception e) {
                                    LogUtils.error("MoreTypeDetailActivity", e.getMessage());
                                }
                                break;
                            case 1:
                                loadAnswerStep(taskSteps.get(currentStepIndex), false);
                                break;
                            default:
                                break;
                        }
                    }
                } else if (rsesult != null) {
                    ToastUtils.showFiltered(activity, rsesult.msg);
                }
            }
        });
    }


    /**
     * Sets vipAddAmount from the current step, then fetches the finished-CPA list. Steps whose id
     * counts as done today get todayTaskDone = 1 and the extra prize added to their reward. Only
     * then are totals, step content and the bottom bar refreshed.
     */
    private void loadReward(TaskUploadStepEntity step, boolean reload) {
        vipAddAmount = taskSteps.get(currentStepIndex).vipAdd;
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @Override
            public void onFinishList(boolean success, List<TaskCpaFinishEntity> tasks) {
                if (tasks != null) {
                    for (int i = 0; i < taskSteps.size(); i++) {
                        int done = getTodayTaskDone(taskSteps.get(i).stepId, tasks);
                        if (done == 1) {
                            taskSteps.get(i).todayTaskDone = 1;
                            // Adds TaskManager's today prize to the stored reward, so
                            // updateRewardSummary and todayReward include it.
                            taskSteps.get(i).reward =
                                    DecimalUtil.sumFloats(taskSteps.get(i).reward, TaskManager.getInstance().getTodayTaskPrize());
                        }
                    }
                } else {
                    for (int i = 0; i < taskSteps.size(); i++) {
                        taskSteps.get(i).reward =
                                DecimalUtil.sumFloats(taskSteps.get(i).reward);
                    }
                }

                // The summary runs before refreshView because the bottom-bar texts read
                // todayReward, which is set there.
                updateRewardSummary();
                dispatchStep(step, reload);
                refreshView();
            }

            @Override
            public void onFailure() {
            }
        }, task.adId, task.aimType);
    }


    /**
     * Shows the tips block with rich text and jump links when tips are present, and hides it
     * otherwise.
     */
    private void bindTips() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.bikanInclude.llTips.setVisibility(View.VISIBLE);
            RichTextUtil.setRichTextWithJump(activity, binding.bikanInclude.tvTips, task.tips);
        } else {
            binding.bikanInclude.llTips.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the step's timing to the server only for a step in status 3 of type 5 or 6; the last
     * argument tells the manager whether it is the trial type.
     */
    private void syncStepTiming() {
        if (countdownManager != null && taskSteps != null && !taskSteps.isEmpty()) {
            if (taskSteps.get(currentStepIndex).status == 3 && (stepType == 5 || stepType == 6)) {
                countdownManager.submitTiming(task, taskSteps.get(currentStepIndex).stepId, stepType == 5);
            }
        }
    }

    /**
     * Maps the current step's stepType 0, 1 and 2 to the gold, silver and bronze medal labels, and
     * hides the label for any other value.
     */
    private void showStepType() {
        binding.topLayoutInclude.medalText.setVisibility(View.VISIBLE);
        if (task.adSteps.get(currentStepIndex).stepType == 0) {
            binding.topLayoutInclude.medalText.setText("金牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 1) {
            binding.topLayoutInclude.medalText.setText("银牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 2) {
            binding.topLayoutInclude.medalText.setText("铜牌");
        } else {
            binding.topLayoutInclude.medalText.setVisibility(View.GONE);
        }
    }


    /**
     * Chooses the channel check. With notJudgeAppSource 1, an installed package is checked with
     * checkStallChannel and a missing one goes straight to loadSteps. Otherwise checkTaskChannel
     * runs. Both check callbacks end in loadSteps.
     */
    private void checkAppSource() {
        if (task.notJudgeAppSource == 1) {
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                ActivityApi.checkStallChannel(activity, task, this::updateOtherChannel);
            } else {
                loadSteps();
            }
        } else {
            ActivityApi.checkTaskChannel(activity, task, this::updateOtherChannelStatus);
        }
    }


    /**
     * Fills the header: subtitle, only the first label, blurred background and rounded logo from
     * task.logo, and the title. labels must be non-null here.
     */
    private void bindTaskInfo() {
        binding.topLayoutInclude.subTitleText.setText(task.subTitle);
        if (!task.labels.isEmpty()) {
            binding.topLayoutInclude.labelText.setVisibility(View.VISIBLE);
            binding.topLayoutInclude.labelText.setText(task.labels.get(0).content);
        } else {
            binding.topLayoutInclude.labelText.setVisibility(View.GONE);
        }
        ImageLoader2.loadBlurImage(activity, task.logo, binding.backgroundImage, 25);
        ImageLoader2.loadRoundImage(activity, task.logo, binding.topLayoutInclude.logoImage, 10.0F);
        binding.topLayoutInclude.titleText.setText(task.title);
    }

    /**
     * Below Android 10 without READ_PHONE_STATE, it asks for that permission first. Its onPrepare
     * callback uploads device info and refreshes, and its onFinish callback closes the page.
     * Otherwise it refreshes at once.
     */
    private void requestPhonePermission() {
        if (SdkVersionChecks.isBelowAndroid10() && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(2131821041), new ControlListener() {
                @Override
                public void onPrepare() {
                    if (uploadReceiver != null) {
                        uploadReceiver.checkAndUploadDeviceInfo(activity, true, null);
                    }
                    MoreTypeDetailActivity.this.onRefresh();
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
     * Central redraw, a no-op until a task is loaded. With no step for today it shows the expired
     * layout. In state 1 it shows the not-eligible tip and skips timing. Otherwise it picks by the
     * current step's status: -2 submit or rejected, -1 failed, 1 rewarded, 3 start, submit or
     * open, 4 under review. Other statuses leave the bottom bar as it was. The progress row is
     * rebuilt at the end.
     */
    @SuppressLint("SetTextI18n")
    private void refreshView() {
        if (task == null) return;
        binding.dividerTwo.setVisibility(View.GONE);

        if (hasTodayStep) {
            if (taskStateManager.getState() == 1) {
                binding.sectionThree.setVisibility(View.GONE);
                binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
                binding.bottomLayoutInclude.actionLayout.setVisibility(View.GONE);
                binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
                binding.bottomLayoutInclude.tipText.setVisibility(View.VISIBLE);
                binding.statusNotifyInclude.getRoot().setVisibility(View.GONE);
                if (task.notJudgeAppSource == 1) {
                    binding.bottomLayoutInclude.tipText.setText("非本渠道安装,请卸载重新安装");
                } else {
                    binding.bottomLayoutInclude.tipText.setText("已安装过，不符合试玩条件");
                }
                // Tells the timing manager to skip timing while the app is in state 1; the other
                // branch turns timing back on.
                countdownManager.setSkipTiming(true);
            } else {
                countdownManager.setSkipTiming(false);
                LogUtils.error("MoreTypeDetailActivity", "打印步骤状态showStatus==" + task.showStatus);
                LogUtils.error("MoreTypeDetailActivity", "打印步骤状态status==" + taskSteps.get(currentStepIndex).status);
                switch (taskSteps.get(currentStepIndex).status) {
                    case -2:
                        if (task.showStatus == 0) {
                            if (timerManager != null) {
                                // The header countdown appears only while the task has a deadline
                                // (remainTime >= 0) and no step has been finished yet.
                                if (task.remainTime >= 0 && finishedStepCount == 0) {
                                    binding.topLayoutInclude.countdownView.setVisibility(View.VISIBLE);
                                    timerManager.bindTask(task);
                                    timerManager.startCountdown();
                                } else {
                                    binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
                                }
                            }
                            showSubmitState();
                        } else {
                            showRejectedState();
                        }
                        break;
                    case -1:
                        showFailedState();
                        break;
                    case 1:
                        showRewardedState();
                        break;
                    case 3:
                        if (task.showStatus == 0) {
                            if (timerManager != null) {
                                if (task.remainTime >= 0 && finishedStepCount == 0) {
                                    binding.topLayoutInclude.countdownView.setVisibility(View.VISIBLE);
                                    timerManager.bindTask(task);
                                    timerManager.startCountdown();
                                } else {
                                    binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
                                }
                            }
                            // A received status-3 step shows the screenshot submit bar for
                            // stepType 1 and the start or download bar for the others.
                            if (stepType == 1) {
                                showSubmitState();
                            } else {
                                showStartState();
                            }
                        } else {
                            showOpenState();
                        }
                        break;
                    case 4:
                        showReviewState();
                        break;
                    default:
                        break;
                }
            }
        } else {
            binding.sectionThree.setVisibility(View.GONE);
            binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
            binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
            binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);
            binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
            binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
            binding.bottomLayoutInclude.actionButton.setText("去赚钱");
            binding.bottomLayoutInclude.tvInstallTip.setText("任务已过期");
            binding.bottomLayoutInclude.descText.setText("去<赚钱>页看看别的任务吧~");
            binding.sectionOne.setVisibility(View.GONE);
            binding.statusNotifyInclude.getRoot().setVisibility(View.VISIBLE);
            binding.statusNotifyInclude.ivStatus.setImageResource(2131624629);
            binding.statusNotifyInclude.tvStatus.setText("任务已过期");
        }
        refreshStatusList();
    }

    /**
     * For a received task with a deadline and no finished step, a passed deadline triggers
     * onRefresh instead of a redraw. Example: remainTime 1,000,600 and now 1,000,601. Otherwise it
     * redraws and sends step timing.
     */
    private void checkExpired() {
        if (task != null) {
            int now = (int) (System.currentTimeMillis() / 1000L);
            if (finishedStepCount == 0 && task.showStatus == 0 && task.remainTime >= 0 && now > task.remainTime) {
                LogUtils.error("MoreTypeDetailActivity", "任务过期了");
                onRefresh();
                return;
            }
            refreshView();
            syncStepTiming();
        }
    }

    private void showDayLabel() {
        binding.stepDesInclude.dayText.setText("今天");
        binding.stepDesInclude.descText.setText(task.adSteps.get(currentStepIndex).describle);
    }

    /**
     * Recomputes finishedStepCount, the total of all step rewards and the total already earned
     * from status-1 steps, using BigDecimal shown to two decimals. It then sets todayReward from
     * the current step and hands the steps to the red-packet list.
     */
    @SuppressLint("SetTextI18n")
    private void updateRewardSummary() {
        if (taskSteps == null || taskSteps.isEmpty()) return;
        BigDecimal back = new BigDecimal(0);
        BigDecimal total = new BigDecimal(0);
        finishedStepCount = 0;
        for (int i = 0; i < taskSteps.size(); i++) {
            // Rewards are floats, turned into BigDecimal through Float.valueOf before adding.
            total = total.add(DecimalUtil.toBigDecimal(Float.valueOf(taskSteps.get(i).reward)));
            if (taskSteps.get(i).status == 1) {
                finishedStepCount++;
                back = back.add(DecimalUtil.toBigDecimal(Float.valueOf(taskSteps.get(i).reward)));
            }
        }

        // Section two lists whichever bonuses are positive. For example, vip 0.5 with no card
        // amount gives only the VIP text, and with both at 0 the section is hidden.
        if (vipAddAmount > 0 && rewardCardAmount > 0) {
            binding.sectionTwo.setVisibility(View.VISIBLE);
            binding.titleText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipAddAmount) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(rewardCardAmount));
        } else if (vipAddAmount > 0) {
            binding.sectionTwo.setVisibility(View.VISIBLE);
            binding.titleText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipAddAmount));
        } else if (rewardCardAmount > 0) {
            binding.sectionTwo.setVisibility(View.VISIBLE);
            binding.titleText.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(rewardCardAmount));
        } else {
            binding.sectionTwo.setVisibility(View.GONE);
        }
        todayReward = taskSteps.get(currentStepIndex).reward;

        // The header shows the sum of the step reward, the VIP bonus and the reward card amount,
        // the same figure used in the bottom bar.
        binding.topLayoutInclude.rewardText.setText("+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount));

        binding.bikanInclude.tvTotalReward.setText(DecimalUtil.setScale(total, 2) + "元");
        binding.bikanInclude.tvDoneDays.setText("/已完成" + finishedStepCount + "天");
        binding.bikanInclude.labelFourth.setText(DecimalUtil.setScale(back, 2) + "元");
        hongBaoAdapter.setList(taskSteps);
    }


    /**
     * A rewarded or in-review step (status 1 or 4) takes its card amount from tomorrow's cards.
     * Other steps take it from the card price for the step's stepType. Both paths continue into
     * loadReward. An empty list or an index out of range stops here without loading.
     */
    @SuppressLint("SetTextI18n")
    private void loadStepStatus(TaskUploadStepEntity step, boolean reload) {
        if (taskSteps == null || taskSteps.isEmpty()) return;
        if (currentStepIndex < 0 || currentStepIndex >= taskSteps.size()) return;

        TaskUploadStepEntity info = taskSteps.get(currentStepIndex);
        if (info.status == 1 || info.status == 4) {
            TaskManager.getInstance().loadTomorrowCards(activity, info.stepId, false, null, new TicketListCallback() {
                @Override
                public void onTickets(boolean success, List<TicketEntity> list, boolean valid, CardTomorrowEntity data) {
                    if (data != null) {
                        // A null result keeps the earlier rewardCardAmount.
                        rewardCardAmount = data.num;
                    }
                    loadReward(step, reload);
                }
            });
        } else {
            TaskManager.getInstance().loadCardPrice(activity, info.stepType, (hasCard, amount) -> onStepRewardLoaded(step, reload, hasCard, amount));
        }
    }


    /**
     * Broadcasts so the list page the user came from can react, then finishes.
     */
    private void exitPage() {
        if (fromType == 1) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
        } else if (fromType == 2) {
            sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
        }
        finish();
    }

    /**
     * The first call per activity instance sends the exposure and view reports, and syncs timing
     * when the task is already received. Later calls do nothing.
     */
    private void prepareAnswerRound() {
        if (firstResume) {
            firstResume = false;
            reportTaskExposure();
            reportTaskView();
            if (task != null && task.showStatus == 0) {
                syncStepTiming();
            }
        }
    }


    /**
     * Maps the task state onto the four progress entries. A finished task lights all four. Upload
     * steps light two when under review (showStatus 1), and otherwise one or none of the later
     * stages. Other types use the installed state. Example: stepType 5, state 2, showStatus 0
     * gives setStepSelection(true, true, false), which lights the first three.
     */
    private void refreshStatusList() {
        buildStepTitles();
        if (task.stepDone) {
            setStepSelection(true, true, true);
        } else if (stepType == 1) {
            if (task.showStatus == 1) {
                setStepSelection(true, true, false);
            } else {
                setStepSelection(task.showStatus == 0, false, false);
            }
        } else {
            if (taskStateManager.getState() == 2) {
                setStepSelection(!(task.showStatus == -2 || task.showStatus == -3), task.showStatus != -2 && task.showStatus != -3, false);
            } else {
                setStepSelection(task.showStatus == 0 || task.showStatus == 2, false, false);
            }
        }
        statusAdapter.setList(statusList);
    }


    /**
     * Binds the task to the download manager and picks the first step marked for today, or the
     * last step when none is. It sets stepType from that step and notes any rejected step.
     * Statuses -2, 3 and 4 then reload the step's content; other statuses clear it.
     */
    private void loadSteps() {
        taskStateManager.setTask(task);
        // Runs before the step list is read, so the first-resume reports use the task just
        // fetched.
        prepareAnswerRound();
        if (task.adSteps != null && !task.adSteps.isEmpty()) {
            taskSteps = task.adSteps;
            hasTodayStep = false;
            for (int i = 0; i < taskSteps.size(); i++) {
                if (taskSteps.get(i).thisToday == 1) {
                    hasTodayStep = true;
                    currentStepIndex = i;
                    stepType = taskSteps.get(i).stepAdType;
                    break;
                }
            }
            if (!hasTodayStep) {
                currentStepIndex = taskSteps.size() - 1;
                stepType = taskSteps.get(currentStepIndex).stepAdType;
            }
            for (TaskUploadStepEntity item : taskSteps) {
                if (item.status == 2) {
                    hasRejectedStep = true;
                    break;
                }
            }
            showStepType();
            showDayLabel();
            if (taskSteps.get(currentStepIndex).status == -2 || taskSteps.get(currentStepIndex).status == 3 || taskSteps.get(currentStepIndex).status == 4) {
                loadStepStatus(taskSteps.get(currentStepIndex), true);
            } else {
                loadStepStatus(taskSteps.get(currentStepIndex), false);
            }
        }
    }

    // 任务失败
    private void showFailedState() {
        binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
        binding.sectionThree.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setText("打开");
        binding.sectionOne.setVisibility(View.GONE);
        binding.statusNotifyInclude.getRoot().setVisibility(View.VISIBLE);
        // The come-back-tomorrow text appears when a rejected step exists and the task is not in
        // showStatus -2.
        if (task.showStatus != -2 && hasRejectedStep) {
            binding.bottomLayoutInclude.tvInstallTip.setText("答题已失败,明日可再领");
            binding.bottomLayoutInclude.descText.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.bottomLayoutInclude.tvInstallTip.setText("答题已失败");
            binding.bottomLayoutInclude.descText.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.statusNotifyInclude.tvStatus.setText("答题已失败");
        binding.statusNotifyInclude.ivStatus.setImageResource(2131624629);
    }


    /**
     * Loads upload items for a trial step and puts them on the current step only when the list is
     * non-empty. The guide dialog check runs on finish whether or not the request succeeded.
     */
    private void loadUploadItems(TaskUploadStepEntity step) {
        if (task == null) return;
        HttpUtil.send(new RGetTaskUploadItemRequest(task.aimType, step.stepId, step.stepAdType), new ApiResponseHandler(context, TaskUploadItemResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                showGuideDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskUploadItemResult rsesult = (TaskUploadItemResult) result;
                if (result != null && result.isSuccess() && rsesult.data != null && !rsesult.data.isEmpty()) {
                    taskSteps.get(currentStepIndex).taskUploadItemEntities = rsesult.data;
                    taskAdapter.setTask(task);
                    taskAdapter.replaceItems(getCurrentSteps());
                }
            }
        });
    }

    // 审核
    @SuppressLint("SetTextI18n")
    private void showReviewState() {
        binding.dividerTwo.setVisibility(View.VISIBLE);
        binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setText("打开");
        binding.bottomLayoutInclude.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount) + "元");
        binding.bottomLayoutInclude.descText.setText(task.adSteps.get(currentStepIndex).describle);
        binding.sectionThree.setVisibility(View.GONE);
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.getRoot().setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.ivStatus.setImageResource(2131624632);
        if (StringUtils.isNotBlank(task.adSteps.get(currentStepIndex).examineHourTip)) {
            binding.statusNotifyInclude.statusTip.setText(task.adSteps.get(currentStepIndex).examineHourTip);
        } else {
            binding.statusNotifyInclude.statusTip.setText("提交成功，48小时内审核完成");
        }
        binding.statusNotifyInclude.tvStatus.setText("审核中");
    }

    /**
     * Loads upload items for a screenshot step. It also flags the step when the app is in state 1
     * and copies the task's packageId onto the step so the adapter can use it. A null step or task
     * sends nothing.
     */
    private void loadUserUploadItems(TaskUploadStepEntity step) {
        if (step == null || task == null) return;
        HttpUtil.send(new RGetTaskUploadItemRequest(task.aimType, step.stepId, step.stepAdType), new ApiResponseHandler(context, TaskUploadItemResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                showGuideDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                TaskUploadItemResult rsesult = (TaskUploadItemResult) result;
                if (rsesult != null && rsesult.isSuccess() && rsesult.data != null && !rsesult.data.isEmpty()) {
                    taskSteps.get(currentStepIndex).taskUploadItemEntities = rsesult.data;
                    if (taskStateManager.getState() == 1) {
                        taskSteps.get(currentStepIndex).isMmine = true;
                    }
                    taskSteps.get(currentStepIndex).packageId = task.packageId;
                    taskAdapter.setTask(task);
                    taskAdapter.replaceItems(getCurrentSteps());
                }
            }
        });
    }

    // 已奖励
    @SuppressLint("SetTextI18n")
    private void showRewardedState() {
        binding.topLayoutInclude.countdownView.setVisibility(View.GONE);
        binding.sectionThree.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setText("打开");
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusNotifyInclude.tvStatus.setText("恭喜获得" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount) + "元");
        binding.statusNotifyInclude.statusTip.setText("");
        binding.statusNotifyInclude.ivStatus.setImageResource(2131624632);
        if (hasRejectedStep) {
            binding.bottomLayoutInclude.tvInstallTip.setText("奖励已发放,明日可再领");
            binding.bottomLayoutInclude.descText.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.bottomLayoutInclude.tvInstallTip.setText("奖励已发放");
            binding.bottomLayoutInclude.descText.setText("去<赚钱>页看看别的任务吧~");
        }
    }

    /**
     * Loads a banner into the top frame, sized to the screen width in dp minus 20.
     */
    private void initAd() {
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.topFrame, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    /**
     * Bottom bar for a received status-3 step that is not a screenshot step. The button follows
     * the download state: 2 "Open", 3 "Continue download" when progress is saved, else "Start
     * task" for trials and "Open" for others, and 4 "Install now".
     */
    @SuppressLint("SetTextI18n")
    private void showStartState() {
        if (taskStateManager.getState() == 3 || taskStateManager.getState() == 4) {
            binding.sectionThree.setVisibility(View.VISIBLE);
        } else {
            binding.sectionThree.setVisibility(View.GONE);
        }
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.statusNotifyInclude.getRoot().setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomLayoutInclude.tipText.setVisibility(View.GONE);
        binding.bottomLayoutInclude.submitLayout.setVisibility(View.GONE);
        binding.bottomLayoutInclude.actionButton.setVisibility(View.VISIBLE);
        if (taskStateManager.getState() == 2) {
            binding.bottomLayoutInclude.actionButton.setText("打开");
        } else if (taskStateManager.getState() == 3) {
            if (taskStateManager.getSavedProgress() > 0) {
                binding.bottomLayoutInclude.actionButton.setText("继续下载");
            } else {
                if (stepType == 5) {
                    binding.bottomLayoutInclude.actionButton.setText("开始任务");
                } else {
                    binding.bottomLayoutInclude.actionButton.setText("打开");
                }
            }
        } else if (taskStateManager.getState() == 4) {
            binding.bottomLayoutInclude.actionButton.setText("立即安装");
        }
        binding.bottomLayoutInclude.tvInstallTip.setText("今日奖励+" + DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount) + "元");
        if (stepType == 5) {
            binding.bottomLayoutInclude.descText.setText(task.adSteps.get(currentStepIndex).describle);
        } else {
            binding.bottomLayoutInclude.descText.setText("请仔细查看步骤，按要求试玩~");
        }
    }


    /**
     * Creates the three adapters. The task adapter gets this activity as its answer listener and
     * stepActionListener for step actions, and a picture-info callback redraws the bottom bar so
     * the submit text can change.
     */
    private void initAdapters() {
        taskAdapter = new TaskTypeMoreAdapter(activity);
        binding.recyclerView.setAdapter(taskAdapter);
        taskAdapter.setListeners(this, typeId,
                stepActionListener,
                new PicInfoCallback() {
                    @Override
                    public void onPicInfo(List<PicInfoEntity> list) {
                        refreshView();
                    }
                });

        statusAdapter = new TaskStepStatusAdapter();
        binding.topLayoutInclude.statusRecycler.setAdapter(statusAdapter);
        hongBaoAdapter = new MoreTaskStepHongBaoAdapter();
        binding.bikanInclude.recyclerView.setAdapter(hongBaoAdapter);
    }

    /**
     * The first back press shows the forget-task guide unless it was already skipped once.
     * Skipping it saves the flag and leaves the page. While the flag is unset, a second back press
     * in the same instance does nothing.
     */
    private void checkLeave() {
        if (!YdApplication.getInstance().getBoolean("account_guide_forget", false)) {
            if (!guideShown) {
                guideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onStep(int index) {
                    }

                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onSkip() {
                        YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                        exitPage();
                    }
                });
            }
        } else {
            exitPage();
        }
    }

    /**
     * Builds four entries with the first always selected. Titles depend on stepType: the first is
     * "Start answering" for 6, the second "Submit screenshot" for 1 and "Download and install"
     * otherwise, the third "Wait for review", "Play as required" or "Find the answer", and the
     * last "Get reward".
     */
    public void buildStepTitles() {
        statusList.clear();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity entity = new TaskStepStatusEntity();
            if (i == 0) {
                entity.isSelect = true;
                if (stepType == 6) {
                    entity.stepTitle = "开始答题";
                } else {
                    entity.stepTitle = "开始任务";
                }
            } else if (i == 1) {
                if (stepType == 1) {
                    entity.stepTitle = "提交截图";
                } else {
                    entity.stepTitle = "下载安装";
                }
            } else if (i == 2) {
                if (stepType == 1) {
                    entity.stepTitle = "等待审核";
                } else if (stepType == 5) {
                    entity.stepTitle = "按要求试玩";
                } else {
                    entity.stepTitle = "寻找答案";
                }
            } else {
                entity.stepTitle = "获得奖励";
            }
            statusList.add(entity);
        }
    }

    /**
     * An answer is submitted only when the task has no package, or when its package is installed
     * and the state is not 1. The two int arguments are forwarded in order as the right and error
     * counts.
     */
    @Override
    public void onAnswerSubmit(String answer, int count, int index) {
        if (task != null) {
            if (StringUtils.isNotBlank(task.packageId)) {
                if (taskStateManager.getState() == 1) {
                    if (task.notJudgeAppSource == 1) {
                        ToastUtils.showFiltered(activity, "非本渠道安装,请卸载重新安装");
                    } else {
                        ToastUtils.showFiltered(activity, "已安装过，不符合试玩条件");
                    }
                } else {
                    if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                        submitAnswer(answer, count, index);
                    } else {
                        ToastUtils.showFiltered(activity, "请先下载安装哦~");
                    }
                }
            } else {
                submitAnswer(answer, count, index);
            }
        }
    }

    /**
     * Shows "question x of y" from the loaded answer entity for answering steps, and clears the
     * text otherwise.
     */
    @SuppressLint("SetTextI18n")
    public void updateQuestionLabel() {
        if (stepType == 6 && answerEntity != null) {
            binding.stepDesInclude.questionText.setText("第" + answerEntity.thisNo + "/" + answerEntity.sumNO + "题");
        } else {
            binding.stepDesInclude.questionText.setText("");
        }
    }

    /**
     * Back goes through checkLeave so the forget guide can show before exitPage broadcasts and
     * finishes.
     */
    @Override
    public void onBackPressed() {
        checkLeave();
    }

    /**
     * Reads typeId and fromType from the intent, defaulting to 0, and sets a light status bar.
     * Binding comes first because every later step uses it. Controllers and adapters must exist
     * before requestPhonePermission starts the first refresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreTypeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        typeId = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        fromType = getIntent().getIntExtra("com.normelor.xyg.key_data2", 0);
        LogUtils.error("MoreTypeDetailActivity", "多类型广告ID=" + typeId);
        ImmersionBar immersionBarHelper = ImmersionBar.with(this);
        immersionBarHelper.reset();
        immersionBarHelper.statusBarDarkFont(false, 0.5f);
        immersionBarHelper.fullScreen(false);
        immersionBarHelper.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBarHelper.init();

        onInitData();
        bindClickListeners();
        initAd();
        initControllers();
        initAdapters();
        requestPhonePermission();
    }

    @Override
    public void onFocusChangeEdit(View view) {
    }


    /**
     * Releases the device-info receiver before the base teardown, then closes any reward dialogs,
     * pauses the download, stops the countdown and removes any guide overlay or step dialog still
     * open.
     */
    @Override
    protected void onDestroy() {
        if (uploadReceiver != null) {
            uploadReceiver.release();
        }
        super.onDestroy();
        if (rewardManager != null) {
            rewardManager.dismissDialogs();
        }
        if (answerManager != null) {
            answerManager.dismissDialogs();
        }
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
        if (taskStateManager != null) {
            taskStateManager.pauseTask();
        }
        if (timerManager != null) {
            timerManager.cancelCountdown();
        }
        if (guideController != null) {
            guideController.remove();
        }
        if (stepGuideDialog != null) {
            stepGuideDialog.dismiss();
        }
    }

    /**
     * Sets up the transparent title bar and offsets two sections by the status bar height. The
     * background image height is 135/375 of the screen width; for example, 1080 px wide gives 1080
     * * 135 / 375 = 388 px.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setImgRightClickListener(this::onRightClick);
        binding.sectionFour.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 45), 0, 0);
        binding.sectionTwo.setPadding(0, statusBarHeight + ScreenUtil.dp2px(activity, 34), 0, 0);


        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        int screenW = ScreenUtil.getScreenWidth(activity);
        ScreenUtil.setViewSize(activity, binding.backgroundImage, screenW, screenW * 135 / 375);
        ScreenUtil.setViewSize(activity, binding.dividerOne, screenW, screenW * 135 / 375);
        binding.topScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            MoreTypeDetailActivity.this.onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Resets paging, then lets TaskManager check the user's task for this type. getData runs only
     * from onEmpty; the onText callback does nothing, so no reload happens on that path.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        TaskManager.getInstance().checkUserTask(activity, typeId, true, new TextCallback() {

            @Override
            public void onText(String s) {
            }

            @Override
            public void onEmpty() {
                getData();
            }
        });
    }

    /**
     * On return, clears the other-channel flag if the app was uninstalled in the meantime, resends
     * exposure and view reports, rebuilds the progress row, and checks for expiry before
     * redrawing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.recordEvent("sp_cpa_page");
        if (task != null) {
            if (task.notJudgeAppSource == 1 && task.isOtherchannel && !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                taskStateManager.setTask(task);
            }
            reportTaskExposure();
            reportTaskView();
            refreshStatusList();
            checkExpired();
        }
    }

    @Override
    protected void onStop() {
        // The countdown is stopped when the page is hidden; checkExpired in onResume leads into
        // refreshView, which starts it again.
        super.onStop();
        if (timerManager != null)
            timerManager.cancelCountdown();
    }


    /**
     * The highest true flag wins. phase3 lights all four entries. phase2 lights the first three,
     * with the right connector on the first two. phase1 lights the first two, with the right
     * connector on the first. With no flag, only the first is lit.
     */
    public void setStepSelection(boolean phase1, boolean phase2, boolean phase3) {
        if (phase3) {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = true;
                statusList.get(i).leftSelect = true;
                statusList.get(i).rightSelect = true;
            }
        } else if (phase2) {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 3;
                statusList.get(i).rightSelect = i < 2;
                statusList.get(i).leftSelect = i < 3;
            }
        } else if (phase1) {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 2;
                statusList.get(i).rightSelect = i < 1;
                statusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 1;
                statusList.get(i).rightSelect = false;
                statusList.get(i).leftSelect = false;
            }
        }
    }

    /**
     * Returns a single-element subList view of taskSteps at currentStepIndex, or an empty list
     * when there are no steps or the index is out of range.
     */
    public List<TaskUploadStepEntity> getCurrentSteps() {
        List<TaskUploadStepEntity> result = new ArrayList<>();
        if (taskSteps != null && !taskSteps.isEmpty() && currentStepIndex >= 0 && currentStepIndex < taskSteps.size()) {
            result = taskSteps.subList(currentStepIndex, currentStepIndex + 1);
        }
        return result;
    }


    /**
     * Shows the answer-application guide with the current button text, today's reward and the
     * description. Skipping it starts the task when the app still needs downloading or installing
     * (state 3 or 4) and the task is not in showStatus 2.
     */
    public void showPaymentDialog() {
        GuideManager.getInstance().showAnswerApplicationGuide(activity, binding.bottomLayoutInclude.actionButton.getText().toString(), DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount),
                binding.bottomLayoutInclude.descText.getText().toString(), new GuideCallback() {
                    @Override
                    public void onStep(int index) {
                    }

                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onSkip() {
                        if (task != null) {
                            if (taskStateManager.getState() == 3 || taskStateManager.getState() == 4) {
                                if (task.showStatus != 2) {
                                    startTask();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the current question for a step. With guide true, when the app is not in state 1,
     * the task is not received and the step has not failed, it shows the first-answer guide once
     * for stepAdType 6 or 7. Other step types, or a guide already seen, get the step guide dialog
     * instead.
     */
    public void loadAnswerStep(TaskUploadStepEntity step, boolean guide) {
        HttpUtil.send(new RGetTaskAnswerStepRequset(step.stepId, step.stepAdType), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                updateQuestionLabel();
                onLoadFinished();
                if (guide) {
                    if (taskStateManager.getState() != 1) {
                        if (task != null && task.adSteps != null && !task.adSteps.isEmpty() && answerEntity != null) {
                            if (task.showStatus == -2 || task.showStatus == -3) {
                                if (task.adSteps.get(currentStepIndex).status != -1) {
                                    if (!app.getBoolean("account_guide_answer", false)) {
                                        if (taskSteps.get(currentStepIndex).stepAdType == 6 || taskSteps.get(currentStepIndex).stepAdType == 7) {
                                            if (!YdApplication.getInstance().getBoolean("account_guide_answer", false)) {
                                                showAnswerGuide(task, answerEntity);
                                            }
                                        } else {
                                            showGuideDialog();
                                        }
                                    } else {
                                        showGuideDialog();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskAnswerStepRsesult rsesult = (TaskAnswerStepRsesult) result;
                // Clears any chosen answer and error mark so the new question starts without a
                // selection.
                if (rsesult != null && rsesult.isSuccess() && rsesult.data != null) {
                    answerEntity = rsesult.data;
                    answerEntity.isClickName = "";
                    answerEntity.isError = false;
                    taskSteps.get(currentStepIndex).viewType = 26;
                    taskSteps.get(currentStepIndex).taskAnswerEntity = answerEntity;
                    taskAdapter.setTask(task);
                    taskAdapter.replaceItems(getCurrentSteps());
                }
            }
        });
    }

    /**
     * Shows the first-answer guide on the step list. Skipping it saves the seen flag so it is not
     * shown again, then starts the task when the app is in state 3 or 4 and the task is not in
     * showStatus 2.
     */
    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity taskEntity, TaskAnswerEntity entity) {
        GuideManager.getInstance().showAnswerFirstGuide(activity, binding.recyclerView, entity, taskEntity, binding.bottomLayoutInclude.actionButton.getText().toString(),
                DecimalUtil.sumFloatsPlain(todayReward, vipAddAmount, rewardCardAmount), binding.stepDesInclude.descText.getText().toString(), new GuideCallback() {
                    @Override
                    public void onStep(int index) {
                    }

                    @Override
                    public void onShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onSkip() {
                        YdApplication.getInstance().saveBoolean("account_guide_answer", true);
                        if (task != null) {
                            if (taskStateManager.getState() == 3 || taskStateManager.getState() == 4) {
                                if (task.showStatus != 2) {
                                    startTask();
                                }
                            }
                        }
                    }
                });
    }
}
