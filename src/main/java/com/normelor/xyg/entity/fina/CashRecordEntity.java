/*
 * A record's title, creation time, status name and tips, all strings.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class CashRecordEntity extends BaseEntity {
    public String cashTitle;
    public String createTime;
    public String statusName;
    public String tips;
}
