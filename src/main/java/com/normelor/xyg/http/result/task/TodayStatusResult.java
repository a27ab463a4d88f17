/*
 * A BaseResult whose data is one TaskTopTodayEntity, the same payload type TaskTopTodayResult
 * carries.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TodayStatusResult extends BaseResult {
    public TaskTopTodayEntity data;
}
