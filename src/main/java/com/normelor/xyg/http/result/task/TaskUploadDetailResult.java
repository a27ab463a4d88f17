/*
 * A BaseResult whose data holds one TaskEntity as its payload.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskUploadDetailResult extends BaseResult {
    public TaskEntity data;
}
