/*
 * A BaseResult whose data holds its payload: a list of TaskPushEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskPushEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskPushResult extends BaseResult {
    public List<TaskPushEntity> data;
}
