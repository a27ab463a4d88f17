/*
 * A time label with a float sum and counts; the four-argument constructor also sets the inherited
 * viewType, while the empty one leaves it 0.
 */
package com.normelor.xyg.entity.disciple;

import com.normelor.xyg.entity.BaseEntity;

public class TotalRewardEntity extends BaseEntity {
    public String time;
    public float sum;
    public int count;
    public int validNumAll;

    public TotalRewardEntity() {
    }

    public TotalRewardEntity(String time, float sum, int count, int viewType) {
        this.time = time;
        this.sum = sum;
        this.count = count;
        this.viewType = viewType;
    }
}
