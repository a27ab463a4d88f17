/*
 * Plain holder for two tip texts: a first one and a last one.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.entity.BaseEntity;

public class CommenCSJToastEntity extends BaseEntity {
    public String firstTip;

    public String lastTips;
}
