/*
 * A BaseResult whose data holds one TaskEntity as its payload.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskCpaDetailResult extends BaseResult {
    public TaskEntity data;
}
