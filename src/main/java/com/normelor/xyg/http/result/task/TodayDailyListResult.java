/*
 * A BaseResult whose data holds its payload: a list of TodayDailyEntity items.
 */
package com.normelor.xyg.http.result.task;

import com.normelor.xyg.entity.task.TodayDailyEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TodayDailyListResult extends BaseResult {
    public List<TodayDailyEntity> data;
}
