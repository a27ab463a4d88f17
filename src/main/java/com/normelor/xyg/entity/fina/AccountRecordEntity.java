/*
 * One record line: creation time string, float num and tips.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class AccountRecordEntity extends BaseEntity {
    public String createTime;
    public float num;
    public String tips;
}
