/*
 * Reports one TaskUploadItemEntity together with its int position in a list.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskUploadItemEntity;

public interface TaskUploadCallback {
    void onUploaded(TaskUploadItemEntity task, int position);
}
