/*
 * A BaseResult whose data holds its payload: a list of TaskCpaFinishEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskCpaFinishEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskFinishDataResult extends BaseResult {
    public List<TaskCpaFinishEntity> data;
}
