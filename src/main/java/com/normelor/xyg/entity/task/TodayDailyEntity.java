/*
 * Data holder for a daily item: a done count against a required total, reward text, status and
 * type.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TodayDailyEntity extends BaseEntity {
    public int alreadyDoneNum;
    public String description;
    public int requiretTotalNum;
    public String reward;
    public int status;
    public int type;
}
