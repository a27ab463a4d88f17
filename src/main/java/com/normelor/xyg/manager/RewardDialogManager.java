/*
 * Shows the reward dialog after an answer step of a task is finished, choosing among a plain
 * dialog, a VIP dialog and a calendar-reminder prompt. setData must run first, and
 * loadTaskFinishData then starts a chain of asynchronous TaskManager requests. Finished CPA steps
 * adjust the step rewards, a task list gives today's task, then the sign status, the top-corner
 * reward state and today's cards are fetched in turn. Each callback stores its result in fields
 * before calling the next step, and the last callback reads those fields to build and show a
 * dialog.
 */
package com.normelor.xyg.manager;

import android.Manifest;
import android.app.Activity;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.CpaFinishCallback;
import com.normelor.xyg.activity.callback.FlagCallback;
import com.normelor.xyg.activity.callback.TaskListCallback;
import com.normelor.xyg.activity.dialog.TaskAnswerResultDialog;
import com.normelor.xyg.activity.dialog.TaskMoreAnswerDialog;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.AnswerDialogEntity;
import com.normelor.xyg.entity.task.TaskAnswerEntity;
import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.util.CalendarUtil;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.PermissionsManager;

import java.util.List;

/**
 * @Description 获取奖励弹框的辅助类
 */

public class RewardDialogManager {

    /**
     * Set by setData; the value 2 sends a non-final step through the calendar-reminder prompt
     * before the VIP dialog, and it is also handed to both reward dialogs.
     */
    private int rewardType;
    /**
     * Held only while shown: the dismiss listener nulls it, so the next showRewardDialog builds a
     * new dialog from the current fields.
     */
    public TaskAnswerResultDialog rewardDialog;//答题奖励弹框
    private final Activity activity;
    /**
     * Same lifecycle as rewardDialog, but this dialog also receives the whole step list and
     * stepIndex.
     */
    public TaskMoreAnswerDialog vipRewardDialog;//答题Vip奖励弹框
    private TaskEntity currentTask;//当前任务
    /**
     * -1 means no step is set; loadTaskFinishData refuses to run at -1 or below, and
     * loadCardTicketToday uses it to index answerDialogs.
     */
    private int stepIndex = -1;//任务步骤索引
    private TaskAnswerEntity answerEntity;//当前答题数据
    private List<AnswerDialogEntity> answerDialogs;//答题弹框数据
    /**
     * Card count taken from today's card data, 0 when that data is null; every dialog built here
     * receives it.
     */
    private float cardNum = 0;
    /**
     * Starts true and is recomputed by loadTaskTopToday before any dialog is built.
     */
    private boolean canGetReward = true;
    /**
     * Entry picked from the CPL task list; reset to null while that list is loading.
     */
    private TaskEntity todayTask;
    private boolean todaySigned;
    private FlagCallback refreshCallback;
    private DialogManager calendarDialog;//日历弹框
    private List<TicketEntity> tickets;
    private CardTomorrowEntity tomorrowCard;
    private int rewardMode = 0;//奖励模式，默认为单个

    public RewardDialogManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化弹框数据
     */
    private void loadDialogData() {
        LogUtils.error("发奖弹框管理类==", "getDialogDataShow()");
        // Reached from loadTaskFinishData. The onTaskError branch fetches the sign status and
        // moves on to loadTaskTopToday, while onTaskList and onLoading only set todayTask.
        TaskManager.getInstance().requestCplTasks(activity, new TaskListCallback() {

            @Override
            public void onTaskList(List<TaskEntity> taskList) {
                // The index comes from StringUtils.randomInt called with the list size and selects
                // the task handed to the dialogs as todayTask.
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
                    // Stored before loadTaskTopToday runs, so the dialog built at the end of the
                    // chain sees it.
                    todaySigned = flag;

                    loadTaskTopToday();
                });
            }

        });
    }

    /**
     * 初始化答题奖励弹框
     */
    private void showRewardDialog() {
        // Built only when no dialog exists; an existing instance keeps the values it was created
        // with. answerEntity must have been set by setData, since its reward fields are read here.
        if (rewardDialog == null) {
            rewardDialog = new TaskAnswerResultDialog(activity,
                    todaySigned,
                    todayTask,
                    tickets,
                    tomorrowCard,
                    canGetReward,
                    cardNum,
                    answerEntity.reward,
                    answerEntity.vipReward,
                    rewardType,
                    null);
        }
        // Skips show while the activity is finishing, and when the dialog is already visible so
        // repeated calls do not show it twice.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        // Clearing the field on dismiss is what lets the next call rebuild the dialog with current
        // data.
        rewardDialog.setOnDismissListener(dialog -> rewardDialog = null);
    }

    /**
     * 初始化VIP答题奖励弹框
     */
    private void showVipRewardDialog() {
        // Same build-once rule as showRewardDialog, but answerDialogs and stepIndex are passed as
        // well.
        if (vipRewardDialog == null) {
            vipRewardDialog = new TaskMoreAnswerDialog(activity, todaySigned, todayTask, tickets,
                    tomorrowCard, canGetReward,
                    answerDialogs,
                    stepIndex,
                    cardNum,
                    answerEntity.reward,
                    answerEntity.vipReward,
                    rewardType,
                    null);
        }
        if (!activity.isFinishing() && !vipRewardDialog.isShowing()) {
            vipRewardDialog.show();
        }
        vipRewardDialog.setOnDismissListener(dialog -> vipRewardDialog = null);
    }

    /**
     * 关闭所有弹框
     */
    public void dismissDialogs() {
        // Dismissing a dialog fires its dismiss listener, which nulls the field; the calendar
        // manager closes through its own dismissAll.
        if (vipRewardDialog != null) {
            vipRewardDialog.dismiss();
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        if (calendarDialog != null) {
            calendarDialog.dismissAll();
        }
    }

    /**
     * 查询当日卡券信息
     */
    public void loadCardTicketToday() {
        LogUtils.error("发奖弹框管理类==", "getCardTicketTodayData()");
        // Last link of the chain: stepIndex must point inside answerDialogs, because that step's
        // stepId keys the card request.
        TaskManager.getInstance().loadTodayCards(activity, answerDialogs.get(stepIndex).stepId,
                (isToadySign, cardData, haveGetToday, taskNum) -> {

            // The refresh callback, when one was given, gets true before any dialog is chosen.
            if (refreshCallback != null) {
                refreshCallback.onFlag(true);
            }
            tomorrowCard = taskNum;
            tickets = cardData;
            // Example: a taskNum with num 3 gives cardNum 3; a null taskNum gives 0.
            cardNum = taskNum != null ? taskNum.num : 0;

            // Example: with 3 steps, stepIndex 0 or 1 takes this branch and stepIndex 2 falls to
            // the plain dialog at the end.
            if (stepIndex != answerDialogs.size() - 1) {//判断当前是否未最后一步
                if (rewardType == 2) {
                    // The stored flag marks that the calendar prompt was answered;
                    // TaskFinishRewardCpaManager reads and writes the same key, so an answer in
                    // either place skips the prompt in both.
                    boolean isAddCalendar = YdApplication.getInstance().getBoolean("com.normelor.xygsp_add_calendar", false);
                    if (!isAddCalendar) {//判断是否已经请求过日历权限
                        LogUtils.error("发奖弹框管理类==", "日历提醒弹框展示");
                        if (calendarDialog == null) {
                            calendarDialog = new DialogManager(activity);
                        }
                        calendarDialog.showTaskAnswerDialog(answerEntity.vipReward, cardNum, null,
                                answerDialogs, stepIndex, new ActionListener() {
                                    @Override
                                    public void onStart() {
                                        // This callback shows the VIP dialog without saving the
                                        // flag, so the prompt appears again next time.
                                        super.onStart();
                                        //取消添加日程提醒立即弹出
                                        LogUtils.error("发奖弹框管理类==", "点击关闭，弹出发奖弹框");
                                        showVipRewardDialog();
                                    }

                                    @Override
                                    public void onAction() {
                                        LogUtils.error("发奖弹框管理类==", "点击了添加日历");
                                        // onPrepare and onFinish both save the flag and then show
                                        // the VIP dialog, so the prompt is not shown again after
                                        // either; only onPrepare also calls
                                        // CalendarUtil.setCalendarEnabled.
                                        PermissionsManager.getInstance().requestPermissions(activity,
                                                activity.getResources().getString(R.string.accept_calendar), new ControlListener() {
                                                    @Override
                                                    public void onPrepare() {
                                                        LogUtils.error("发奖弹框管理类==", "授权成功，开始添加日历事件");
                                                        CalendarUtil.setCalendarEnabled(activity, true);
                                                        YdApplication.getInstance().saveBoolean("com.normelor.xygsp_add_calendar", true);

                                                        showVipRewardDialog();
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        LogUtils.error("发奖弹框管理类==", "授权失败，弹出发奖弹框");
                                                        YdApplication.getInstance().saveBoolean("com.normelor.xygsp_add_calendar", true);

                                                        showVipRewardDialog();
                                                    }
                                                }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
                                    }
                                });
                    } else {
                        // Prompt already answered: reminders are re-enabled only if both calendar
                        // permissions are held now, and the VIP dialog shows either way.
                        if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                            CalendarUtil.setCalendarEnabled(activity, true);
                        }
                        LogUtils.error("发奖弹框管理类==", "拒绝过权限，弹出发奖弹框");
                        showVipRewardDialog();
                    }
                } else {
                    // Outside rewardType 2, rewardMode 0 gives the plain dialog and any other
                    // value the VIP dialog.
                    if (rewardMode == 0) {
                        showRewardDialog();
                    } else {
                        showVipRewardDialog();
                    }
                }
            } else {
                LogUtils.error("发奖弹框管理类==", "步骤只有一步，弹出发奖弹框");
                // The final step gets the plain dialog whatever rewardType or rewardMode hold.
                showRewardDialog();
            }
        });
    }

    /**
     * 完成任务，发奖类
     */
    public void loadTaskFinishData() {
        LogUtils.error("发奖弹框管理类==", "getTaskFinishData()");
        // Public entry of the chain: it needs a task, a non-empty step list and a stepIndex of 0
        // or more from setData, otherwise it logs and returns without any request.
        if (currentTask == null || answerDialogs == null || answerDialogs.size() <= 0 || stepIndex <= -1) {
            LogUtils.error("任务完弹框管理类", "==请先配置数据");
            return;
        }

        // The CPA request is keyed by the task's adId and aimType; its result changes rewards only
        // when there are two or more steps.
        TaskManager.getInstance().requestCpaFinishTasks(activity, new CpaFinishCallback() {
            @Override
            public void onFinishList(boolean flag, List<TaskCpaFinishEntity> cpaFinish) {
                //设置答题弹框的每日奖励
                if (answerDialogs != null && answerDialogs.size() > 1) {
                    if (cpaFinish != null) {
                        for (int i = 0; i < answerDialogs.size(); i++) {
                            // Example: with a today prize of 0.5, a step with reward 1.0 whose
                            // stepId is marked done gets 1.0 and 0.5 summed by DecimalUtil.
                            // Entries are changed in place, so each run adds the prize again to
                            // marked steps.
                            if (getTodayTaskDone(answerDialogs.get(i).stepId, cpaFinish) == 1) {
                                answerDialogs.get(i).todayTaskDone = 1;
                                answerDialogs.get(i).reward = DecimalUtil.sumFloats(answerDialogs.get(i).reward,
                                        TaskManager.getInstance().getTodayTaskPrize());
                            }
                        }
                    } else {
                        for (int i = 0; i < answerDialogs.size(); i++) {
                            // With no finish list, each reward is passed through
                            // DecimalUtil.sumFloats on its own.
                            answerDialogs.get(i).reward = DecimalUtil.sumFloats(answerDialogs.get(i).reward);
                        }
                    }
                }

                // The chain goes on whether or not any reward was changed.
                loadDialogData();
            }

            @Override
            public void onFailure() {

            }

        }, currentTask.adId, currentTask.aimType);
    }

    /**
     * 返回某步骤今日是否已完成标识
     */
    public int getTodayTaskDone(int adId, List<TaskCpaFinishEntity> cpaFinish) {
        // Linear search where the first entry with a matching stepId wins, and 0 is returned when
        // none matches; cpaFinish must not be null.
        for (TaskCpaFinishEntity c : cpaFinish) {
            if (c.stepId == adId) {
                return c.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 最右上角任务领取是否可领取
     */
    public void loadTaskTopToday() {
        LogUtils.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskManager.getInstance().loadTopTodayTask(activity, taskTopTodayEntity -> {

            if (taskTopTodayEntity != null) {
                // Example: type 1 with getReward false gives false; type 0 gives true whatever
                // getReward holds; a null result counts as claimable.
                canGetReward = taskTopTodayEntity.type == 0 || taskTopTodayEntity.getReward;
            } else {
                canGetReward = true;
            }

            // Runs only after canGetReward is set, so the dialog built later reads the new value.
            loadCardTicketToday();
        });
    }

    /**
     * 初始化数据
     */
    public void setData(TaskEntity currentTask, int rewardMode, TaskAnswerEntity entity,
                        List<AnswerDialogEntity> answerDialogs, int stepIndex, int rewardType,
                        FlagCallback refreshCallback) {
        // Only stores; nothing is requested until loadTaskFinishData. The list reference is kept,
        // so reward changes made later by loadTaskFinishData are visible to the caller's list too.
        this.currentTask = currentTask;
        this.rewardMode = rewardMode;
        this.answerEntity = entity;
        this.stepIndex = stepIndex;
        this.answerDialogs = answerDialogs;
        this.refreshCallback = refreshCallback;
        this.rewardType = rewardType;
    }
}
