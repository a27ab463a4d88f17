/*
 * One voucher: id, amount, date string, stepNum kept as a string, and integer scope, status and
 * type codes.
 */
package com.normelor.xyg.entity.cardticket;

import com.normelor.xyg.entity.BaseEntity;

public class TicketEntity extends BaseEntity {
    public boolean isTomorrow;
    public String stepNum;
    public String strDate;
    public String voucherId;
    public float voucherNum;
    public int voucherScope;
    public int voucherStatus;
    public int voucherType;
}
