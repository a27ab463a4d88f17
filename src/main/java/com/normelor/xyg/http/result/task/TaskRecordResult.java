/*
 * A BaseResult whose data is one TaskRecordListEntity object, not a list.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskRecordListEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskRecordResult extends BaseResult {
    public TaskRecordListEntity data;
}
