/*
 * An answer whose data is read as one TaskCplCardTicketEntity object, not a list.
 */
package com.normelor.xyg.http.result.cardticket;

import com.normelor.xyg.entity.task.TaskCplCardTicketEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CplCardListResult extends BaseResult {
    public TaskCplCardTicketEntity data;
}
