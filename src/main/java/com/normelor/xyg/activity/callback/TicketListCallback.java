/*
 * Delivers a TicketEntity list with an isDate flag, plus a tomorrow flag and a CardTomorrowEntity,
 * all in one call.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;

import java.util.List;

public interface TicketListCallback {
    void onTickets(boolean isDate,List<TicketEntity> ticketEntities,boolean tomorrow,CardTomorrowEntity cardTomorrowEntity);
}
