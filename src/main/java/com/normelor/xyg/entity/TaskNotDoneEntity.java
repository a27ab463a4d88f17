/*
 * Logo, title, old reward sum and remaining days, all kept as strings.
 */
package com.normelor.xyg.entity;

public class TaskNotDoneEntity extends BaseEntity {
    public String logo;
    public String oldRewardSum;
    public String remainDay;
    public String title;
}
