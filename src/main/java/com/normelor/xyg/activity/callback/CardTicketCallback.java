/*
 * Delivers a TaskCplCardTicketEntity together with an isDate flag in one call.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.task.TaskCplCardTicketEntity;

public interface CardTicketCallback {
    void onCardTicket(boolean isDate, TaskCplCardTicketEntity taskCplCardTicketEntity);
}
