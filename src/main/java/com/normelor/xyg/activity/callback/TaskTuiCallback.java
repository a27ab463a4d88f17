/*
 * Single-method callback that delivers a list of TaskTuiListEntity items.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.sign.TaskTuiListEntity;

import java.util.List;

public interface TaskTuiCallback {
    void callBack(List<TaskTuiListEntity> taskTuiListBeans);
}
