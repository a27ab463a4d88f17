/*
 * A BaseResult whose data holds its payload: a list of TaskCplGonglueEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskCplGonglueEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskCplDetailGonglueResult extends BaseResult {
    public List<TaskCplGonglueEntity> data;
}
