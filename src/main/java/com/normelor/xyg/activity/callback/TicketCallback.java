/*
 * Delivers a TicketEntity list together with a boolean date flag in one call.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.cardticket.TicketEntity;

import java.util.List;

public interface TicketCallback {
    void onTicketList(boolean date, List<TicketEntity> ticketEntityList);
}
