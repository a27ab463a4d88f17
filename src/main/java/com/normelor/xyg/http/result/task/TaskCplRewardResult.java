/*
 * A BaseResult whose data holds one TaskCplRewardTypeEntity as its payload.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskCplRewardTypeEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TaskCplRewardResult extends BaseResult {
    public TaskCplRewardTypeEntity data;
}
