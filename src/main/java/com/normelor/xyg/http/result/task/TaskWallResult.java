/*
 * A BaseResult whose data holds its payload: a list of TaskWallEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskWallEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskWallResult extends BaseResult {
    public List<TaskWallEntity> data;
}
