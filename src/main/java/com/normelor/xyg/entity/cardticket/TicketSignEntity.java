/*
 * A ticket id and status code with its date string.
 */
package com.normelor.xyg.entity.cardticket;

import com.normelor.xyg.entity.BaseEntity;

public class TicketSignEntity extends BaseEntity {
    public String strDate;
    public int ticketId;
    public int ticketStatus;
}
