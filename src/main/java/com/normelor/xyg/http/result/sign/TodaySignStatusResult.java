/*
 * A BaseResult whose data holds one TodaySignStatusEntity as its payload.
 */
package com.normelor.xyg.http.result.sign;

import com.normelor.xyg.entity.task.TodaySignStatusEntity;
import com.normelor.xyg.http.result.BaseResult;

public class TodaySignStatusResult extends BaseResult {
    public TodaySignStatusEntity data;
}
