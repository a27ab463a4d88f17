/*
 * Delivers a list of TaskCpaFinishEntity with an isDate flag, or reports failure through
 * onFailure.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskCpaFinishEntity;

import java.util.List;

public interface CpaFinishCallback {
    void onFinishList(boolean isDate,List<TaskCpaFinishEntity> taskCpaFinishEntityList);
    void onFailure();
}
