/*
 * Plain holder of one session's settings, filled from server data; NewYearAllSessionEntity holds
 * three of them.
 */
package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class NewYearConfigEntity extends BaseEntity {
    public int defaultVideoNum;
    public int num;
    public double probability;
    public int sessionNum;
    public String startTime;
}
