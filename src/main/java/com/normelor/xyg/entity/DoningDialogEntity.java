/*
 * Ad and step data; firstStepReward and incomeAll are boxed Floats, so either may be null, unlike
 * vipAdd.
 */
package com.normelor.xyg.entity;

public class DoningDialogEntity extends BaseEntity {
    public int adId;
    public int easyAd;
    public Float firstStepReward;
    public int firstStepType;
    public boolean havaGetUndo;
    public Float incomeAll;
    public String logo;
    public String title;
    public float vipAdd;
}
