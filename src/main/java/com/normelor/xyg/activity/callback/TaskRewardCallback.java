/*
 * Single-method callback that delivers one TaskCplRewardEntity to its implementer.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskCplRewardEntity;

public interface TaskRewardCallback {
    void onReward(TaskCplRewardEntity taskCplRewardEntity);
}
