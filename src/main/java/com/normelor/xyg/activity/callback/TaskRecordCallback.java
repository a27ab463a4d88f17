/*
 * Delivers a list of TaskRecordEntity items together with one isStatus boolean flag.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskRecordEntity;

import java.util.List;

public interface TaskRecordCallback {
    void onRecords(boolean isStatus,List<TaskRecordEntity> taskEntityList);
}
