/*
 * Title, subtitle and logo with four float money figures: total, new, vip and ex.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskNew3DayEntity extends BaseEntity {
    public float exMoney;
    public String logo;
    public float newMoney;
    public String subTitle;
    public String title;
    public float totalMoney;
    public float vipMoney;
}
