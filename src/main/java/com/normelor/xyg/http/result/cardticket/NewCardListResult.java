/*
 * An answer whose data is read as a list of TicketEntity items.
 */
package com.normelor.xyg.http.result.cardticket;

import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class NewCardListResult extends BaseResult {
    public List<TicketEntity> data;
}
