/*
 * A BaseResult whose data holds its payload: a list of TaskEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskDoingListResult extends BaseResult {
    public List<TaskEntity> data;
}
