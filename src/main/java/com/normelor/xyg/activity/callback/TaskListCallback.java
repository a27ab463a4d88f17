/*
 * Delivers a TaskEntity list, or signals an error or a loading state.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskEntity;

import java.util.List;

public interface TaskListCallback {
    void onTaskList(List<TaskEntity> list);
    void onTaskError();
    void onLoading();
}
