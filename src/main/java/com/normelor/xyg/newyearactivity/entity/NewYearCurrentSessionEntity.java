/*
 * Server state of the session: status, messages, a money string, a red-envelope count, and the
 * seconds until it ends and until the next session.
 */
package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class NewYearCurrentSessionEntity extends BaseEntity {
    public int accountType;
    public String landingMsg;
    public String money;
    public String msg;
    public int redEnvelopeCount;
    public int showRedEnvelopeMsg;
    public int status;
    public long untilEndSecond;
    public long untilNextSessionSecond;
}
