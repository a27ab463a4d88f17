/*
 * One reward step: ad and step ids, type, status, description, float reward and cardMoney, and
 * pos.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskCplRewardEntity extends BaseEntity {
    public int adId;
    public float cardMoney;
    public String describle;
    public int pos;
    public float reward;
    public int status;
    public int stepId;
    public int stepType;
}
