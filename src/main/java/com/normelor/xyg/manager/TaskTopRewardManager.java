/*
 * Shows the top-corner task reward dialog once the sign status and the top task state are known.
 * setData stores the task key and refresh callback; start requests the sign status, then the top
 * task state, and that last callback marks the data ready, calls the refresh callback with false
 * and shows the dialog when autoShow is true. A later showRewardDialog(true) shows it on demand,
 * or only calls the refresh callback with true if the data is not ready yet.
 */
package com.normelor.xyg.manager;

import android.app.Activity;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.activity.callback.FlagCallback;
import com.normelor.xyg.activity.dialog.TaskPhotoDialog;

/**
 * @Description 获取任务右上角领取奖励的辅助类
 */

public class TaskTopRewardManager {

    /**
     * Stored by start; decides whether the dialog opens by itself once the data loads.
     */
    public boolean autoShow = true;
    private final Activity activity;
    private TaskPhotoDialog rewardDialog;
    /**
     * Set true when the top task state arrives and not reset here.
     */
    public boolean rewardReady;
    private String taskKey;
    private boolean canReward = true;
    private boolean todaySigned;
    private FlagCallback refreshCallback;

    public TaskTopRewardManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 最右上角任务领取是否可领取
     */
    private void loadTaskTopToday() {
        LogUtils.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskManager.getInstance().loadTopTodayTask(activity, taskTopTodayEntity -> {

            if (taskTopTodayEntity != null) {
                // Example: type 0 gives true; any other type gives the value of getReward; a null
                // result counts as claimable.
                canReward = taskTopTodayEntity.type == 0 || taskTopTodayEntity.getReward;
            } else {
                canReward = true;
            }

            rewardReady = true;
            // refreshCallback must be set by setData before start, since it is called without a
            // null check.
            refreshCallback.onFlag(false);

            showRewardDialog(autoShow);
        });
    }

    /**
     * 完成任务，发奖类
     */
    public void start(boolean autoShow) {
        this.autoShow = autoShow;
        LogUtils.error("发奖弹框管理类==", "getTaskFinishData()");
        TaskManager.getInstance().requestSignStatus(activity, flag -> {
            todaySigned = flag;

            loadTaskTopToday();
        });
    }

    /**
     * 初始化数据
     */
    public void setData(String taskKey, FlagCallback refreshCallback) {
        this.taskKey = taskKey;
        this.refreshCallback = refreshCallback;
    }


    /**
     * 展示奖励弹框
     */
    public void showRewardDialog(boolean canShowDialog) {
        if (canShowDialog) {
            if (rewardReady) {
                // Built once per display from the current key and flags; the dismiss listener
                // nulls it so the next call rebuilds it.
                if (rewardDialog == null) {
                    rewardDialog = new TaskPhotoDialog(activity, taskKey, todaySigned, canReward,
                            null);
                }
                if (!activity.isFinishing() && !rewardDialog.isShowing()) {
                    rewardDialog.show();
                }
                rewardDialog.setOnDismissListener(dialog -> rewardDialog = null);
            } else {
                refreshCallback.onFlag(true);
            }
        }
    }

    /**
     * 关闭弹框
     */
    public void dismissDialog() {
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
    }
}
