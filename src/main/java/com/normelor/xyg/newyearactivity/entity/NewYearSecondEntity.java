/*
 * Countdown pair from the server: seconds until the current session ends and until the next one
 * starts.
 */
package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class NewYearSecondEntity extends BaseEntity {
    public long untilEndSecond;
    public long untilNextSessionSecond;
}
