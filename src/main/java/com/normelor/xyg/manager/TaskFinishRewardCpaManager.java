/*
 * Shows the reward dialog when a step of an app task with upload steps ends: a plain dialog for
 * the last step, and for earlier steps a calendar-reminder prompt followed by a VIP dialog.
 * setData must run first to store the steps, step index and refresh callback; setShowEnabled then
 * starts a chain of TaskManager requests for the task list, sign status, top-corner reward state
 * and today's cards, each callback filling fields before calling the next. When the cards arrive
 * cardLoaded becomes true and showDialogs runs, and a later showDialogs(true) can show the dialog
 * on demand.
 */
package com.normelor.xyg.manager;

import android.Manifest;
import android.app.Activity;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.FlagCallback;
import com.normelor.xyg.activity.callback.TaskListCallback;
import com.normelor.xyg.activity.dialog.TaskCpaDialog;
import com.normelor.xyg.activity.dialog.TaskMoreCpaDialog;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.util.CalendarUtil;
import com.normelor.xyg.util.PermissionsManager;

import java.util.List;

/**
 * @Description 获取APP步骤任务结束的辅助类
 */

public class TaskFinishRewardCpaManager {

    private final Activity activity;
    private TaskMoreCpaDialog vipDialog;//Vip弹框
    private TaskCpaDialog rewardDialog;//普通弹框
    private int stepIndex;//步骤索引
    private List<TaskUploadStepEntity> uploadSteps;//APP任务步骤数据
    /**
     * Set by setShowEnabled; when false the chain still loads data but showDialogs shows nothing.
     */
    public boolean canShowDialog = true;//是否允许展示弹框
    private float cardNum = 0;
    /**
     * Recomputed by loadTaskTopToday: true when the top task type is 0, its getReward flag is set,
     * or no top task came back.
     */
    private boolean rewardable = true;
    private TaskEntity todayTask;
    private boolean todaySigned;
    private FlagCallback refreshCallback;
    private DialogManager calendarDialog;//日历弹框
    private List<TicketEntity> tickets;
    private CardTomorrowEntity tomorrowCard;
    /**
     * showDialogs uses this manager for the reminder prompt; dismissDialogs closes it together
     * with calendarDialog.
     */
    private DialogManager tomorrowCalendarDialog;
    /**
     * Set once today's cards are stored and not reset here, so later showDialogs calls reuse that
     * data.
     */
    public boolean cardLoaded = false;

    public TaskFinishRewardCpaManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化弹框数据
     */
    private void loadDialogData() {
        LogUtils.error("发奖弹框管理类==", "getDialogDataShow()");
        // Same chain start as in RewardDialogManager: onTaskError fetches the sign status and goes
        // on, the other two branches only set todayTask.
        TaskManager.getInstance().requestCplTasks(activity, new TaskListCallback() {

            @Override
            public void onTaskList(List<TaskEntity> taskList) {
                int randomIndex = StringUtils.randomInt(taskList.size());
                todayTask = taskList.get(randomIndex);
            }

            @Override
            public void onLoading() {
                todayTask = null;
            }

            @Override
            public void onTaskError() {
                LogUtils.error("发奖弹框管理类==", "getTodayIsSign()");
                TaskManager.getInstance().requestSignStatus(activity, flag -> {
                    todaySigned = flag;

                    loadTaskTopToday();
                });
            }

        });
    }

    /**
     * 关闭所有弹框
     */
    public void dismissDialogs() {
        // Dismissing fires each dialog's listener, which clears its field; the two calendar
        // managers close through dismissAll.
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
        if (calendarDialog != null) {
            calendarDialog.dismissAll();
        }
        if (tomorrowCalendarDialog != null) {
            tomorrowCalendarDialog.dismissAll();
        }
    }

    /**
     * 查询当日卡券信息
     */
    public void loadCardTicketToday() {
        LogUtils.error("TaskFinishRewardCpaManager", "getCardTicketTodayData()");

        // stepIndex must index uploadSteps, and refreshCallback must be set, since it is called
        // without a null check.
        TaskManager.getInstance().loadTodayCards(activity, uploadSteps.get(stepIndex).stepId,
                (isToadySign, cardData, haveGetToday, taskNum) -> {

            tomorrowCard = taskNum;
            tickets = cardData;
            cardNum = taskNum != null ? taskNum.num : 0;

            cardLoaded = true;
            // The callback gets false after the data is stored and before showDialogs; showDialogs
            // sends true instead when called before this point.
            refreshCallback.onFlag(false);

            // Uses the flag stored at start; if it was false, nothing shows until
            // showDialogs(true) is called.
            showDialogs(canShowDialog);
        });
    }

    /**
     * 初始化弹框数据
     */
    public void setData(TaskEntity currentTask, List<TaskUploadStepEntity> uploadSteps, int stepIndex,
                        FlagCallback refreshCallback) {
        // Stores but requests nothing; call before setShowEnabled, which starts loading.
        this.stepIndex = stepIndex;
        this.uploadSteps = uploadSteps;
        this.refreshCallback = refreshCallback;
    }

    /**
     * 设置是否展示弹框，并开始加载数据
     */
    public void setShowEnabled(boolean flag) {
        // The flag is stored before the chain starts because the card callback reads it at the
        // end.
        canShowDialog = flag;

        loadDialogData();
    }

    /**
     * 最右上角任务领取是否可领取
     */
    public void loadTaskTopToday() {
        LogUtils.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskManager.getInstance().loadTopTodayTask(activity, taskTopTodayEntity -> {

            if (taskTopTodayEntity != null) {
                // Example: type 0 gives true; any other type gives the value of getReward.
                rewardable = taskTopTodayEntity.type == 0 || taskTopTodayEntity.getReward;
            } else {
                rewardable = true;
            }

            loadCardTicketToday();
        });
    }

    /**
     * 初始化VIP奖励弹框
     */
    private void showVipDialog() {
        if (vipDialog == null) {
            // Built once per display; the current step's reward and vipAdd are read at build time,
            // and newer data reaches only an instance built after the dismiss listener clears the
            // field.
            vipDialog = new TaskMoreCpaDialog(activity, todaySigned, todayTask, tickets,
                    tomorrowCard, rewardable,
                    uploadSteps,
                    stepIndex,
                    cardNum,
                    uploadSteps.get(stepIndex).reward,
                    uploadSteps.get(stepIndex).vipAdd,
                    null);
        }
        if (!activity.isFinishing() && !vipDialog.isShowing()) {
            vipDialog.show();
        }
        vipDialog.setOnDismissListener(dialog -> vipDialog = null);
    }

    /**
     * 初始化普通奖励弹框
     */
    private void showRewardDialog() {
        if (rewardDialog == null) {
            // Same build-once rule as showVipDialog, without the step list.
            rewardDialog = new TaskCpaDialog(activity, todaySigned, todayTask,
                    tickets, tomorrowCard, rewardable,
                    stepIndex,
                    cardNum,
                    uploadSteps.get(stepIndex).reward,
                    uploadSteps.get(stepIndex).vipAdd,
                    null);
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dialog -> rewardDialog = null);
    }

    /**
     * Example: with 3 steps, stepIndex 0 or 1 goes to the calendar prompt or the VIP dialog and
     * stepIndex 2 gets the plain dialog. Called before the cards load with true, it only calls the
     * refresh callback with true.
     */
    public void showDialogs(boolean canShowDialog) {
        if (canShowDialog) {
            if (cardLoaded) {
                if (stepIndex != uploadSteps.size() - 1) {
                    // Same stored key as in RewardDialogManager, so an answer given in either
                    // manager skips the prompt in both.
                    boolean isAddCalendar = YdApplication.getInstance().getBoolean("com.normelor.xygsp_add_calendar", false);
                    if (!isAddCalendar) {
                        LogUtils.error("TaskFinishRewardCpaManager", "日历提醒弹框展示");
                        if (tomorrowCalendarDialog == null) {
                            tomorrowCalendarDialog = new DialogManager(activity);
                        }
                        tomorrowCalendarDialog.showTaskAnswerDialog(0f, cardNum, uploadSteps,
                                null, stepIndex, new ActionListener() {
                                    @Override
                                    public void onStart() {
                                        // Shows the VIP dialog without saving the key, so the
                                        // prompt returns next time.
                                        super.onStart();
                                        //取消添加日程提醒立即弹出
                                        LogUtils.error("TaskFinishRewardCpaManager", "点击关闭，弹出发奖弹框");
                                        showVipDialog();
                                    }

                                    @Override
                                    public void onAction() {
                                        LogUtils.error("TaskFinishRewardCpaManager", "点击了添加日历");
                                        // onPrepare and onFinish both save the key and then show
                                        // the VIP dialog; only onPrepare also calls
                                        // CalendarUtil.setCalendarEnabled.
                                        PermissionsManager.getInstance().requestPermissions(activity,
                                                activity.getResources().getString(R.string.accept_calendar), new ControlListener() {
                                                    @Override
                                                    public void onPrepare() {
                                                        LogUtils.error("TaskFinishRewardCpaManager", "授权成功，开始添加日历事件");
                                                        YdApplication.getInstance().saveBoolean("com.normelor.xygsp_add_calendar", true);
                                                        CalendarUtil.setCalendarEnabled(activity, true);

                                                        showVipDialog();
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        LogUtils.error("TaskFinishRewardCpaManager", "授权失败，弹出发奖弹框");
                                                        YdApplication.getInstance().saveBoolean("com.normelor.xygsp_add_calendar", true);

                                                        showVipDialog();
                                                    }
                                                }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
                                    }
                                });
                    } else {
                        LogUtils.error("TaskFinishRewardCpaManager", "拒绝过权限，弹出发奖弹框");
                        // Reminders are re-enabled only when both calendar permissions are held
                        // now; the VIP dialog shows either way.
                        if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                            CalendarUtil.setCalendarEnabled(activity, true);
                        }
                        showVipDialog();
                    }
                } else {
                    LogUtils.error("TaskFinishRewardCpaManager", "步骤只有一步，弹出发奖弹框");
                    showRewardDialog();
                }
            } else {
                refreshCallback.onFlag(true);
            }
        }
    }
}
