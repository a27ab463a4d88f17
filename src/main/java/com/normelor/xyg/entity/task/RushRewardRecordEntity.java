/*
 * Account id, rank and reward strings with getTime as a long.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class RushRewardRecordEntity extends BaseEntity {
    public String accountId;
    public long getTime;
    public String rank;
    public String reward;
}
