/*
 * A BaseResult whose data holds one TaskTimeEntity as its payload.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskTimeEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskTimeResult extends BaseResult {
    public TaskTimeEntity data;
}
