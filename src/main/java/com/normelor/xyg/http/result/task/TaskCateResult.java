/*
 * A BaseResult whose data holds its payload: a list of TaskCateEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskCateEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskCateResult extends BaseResult {
    public List<TaskCateEntity> data;
}
