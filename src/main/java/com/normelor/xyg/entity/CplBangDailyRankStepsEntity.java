/*
 * One step of an ad: ids, description, float reward, status.
 */
package com.normelor.xyg.entity;

public class CplBangDailyRankStepsEntity extends BaseEntity {
    public int adId;
    public String describle;
    public float reward;
    public int status;
    public int stepId;
}
