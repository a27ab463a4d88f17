/*
 * Two arrays, adDOLogo strings and reward floats, plus a status.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class OneCashV2Entity extends BaseEntity {
    public String[] adDOLogo;
    public float[] reward;
    public int status;
}
