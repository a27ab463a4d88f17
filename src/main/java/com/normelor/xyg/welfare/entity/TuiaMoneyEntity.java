/*
 * A public-field data holder with two int counts and a float reward.
 */
package com.normelor.xyg.welfare.entity;

import com.normelor.xyg.entity.BaseEntity;

public class TuiaMoneyEntity extends BaseEntity{

    public int todayCount;
    public int count;
    public float reward;

}
