/*
 * The new-year activity's start and end times, with three session settings held as
 * NewYearConfigEntity objects.
 */
package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class NewYearAllSessionEntity extends BaseEntity {
    public long activityEndTime;
    public long activityStartTime;
    public NewYearConfigEntity sessionNum1;
    public NewYearConfigEntity sessionNum2;
    public NewYearConfigEntity sessionNum3;
}
