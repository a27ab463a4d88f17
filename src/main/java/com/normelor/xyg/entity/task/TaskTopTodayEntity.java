/*
 * Data holder with three boolean flags, an integer type code and getTimes kept as a string.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskTopTodayEntity extends BaseEntity {
    public boolean done;
    public boolean getReward;
    public String getTimes;
    public boolean includeSecondStay;
    public int type;
}
