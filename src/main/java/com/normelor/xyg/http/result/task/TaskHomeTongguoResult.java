/*
 * A BaseResult whose data holds its payload: a list of TaskRecordEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskRecordEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskHomeTongguoResult extends BaseResult {
    public List<TaskRecordEntity> data;
}
