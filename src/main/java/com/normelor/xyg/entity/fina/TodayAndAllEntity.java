/*
 * Two float income figures: today's and the all-time total.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class TodayAndAllEntity extends BaseEntity {
    public float allIncome;
    public float todayIncome;
}
