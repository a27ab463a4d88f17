/*
 * Single-method callback that delivers one TaskTopTodayEntity to its implementer.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskTopTodayEntity;

public interface TaskTopTodayCallback {
    void onTopToday(TaskTopTodayEntity taskTopTodayEntity);
}
