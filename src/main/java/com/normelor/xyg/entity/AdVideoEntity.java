/*
 * Public fields only: counts, a time, and money and reward strings.
 */
package com.normelor.xyg.entity;

public class AdVideoEntity extends BaseEntity {
    public int count;
    public String maxMoney;
    public String minMoney;
    public String reward;
    public int time;
    public int todayCount;
}
