/*
 * A data holder with a single public int total, and no methods or checks.
 */
package com.normelor.xyg.welfare.entity;

import com.normelor.xyg.entity.BaseEntity;

public class WelfareDakaEntity extends BaseEntity{

    public int totalAmount;

}
