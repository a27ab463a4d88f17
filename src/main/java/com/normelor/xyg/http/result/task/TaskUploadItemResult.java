/*
 * A BaseResult whose data holds its payload: a list of TaskUploadItemEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskUploadItemEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TaskUploadItemResult extends BaseResult {
    public List<TaskUploadItemEntity> data;
}
