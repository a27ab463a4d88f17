/*
 * A BaseResult whose data holds one TaskDialogEntity as its payload.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskDialogEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskDialogResult extends BaseResult {
    public TaskDialogEntity data;
}
