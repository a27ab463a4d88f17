/*
 * Entity holding one box's award id; BoxRainHelper drops one box for each BoxInfo in its list.
 */
package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class BoxInfo extends BaseEntity {
    private double awardId;

    public void setAwardId(double awardId) {
        this.awardId = awardId;
    }
}
