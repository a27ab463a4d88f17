/*
 * Two voucher sets: a map from Integer keys to Float values, and a list of TicketEntity.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;

import java.util.List;
import java.util.Map;

public class TaskCplCardTicketEntity extends BaseEntity {
    public Map<Integer, Float> fixVochersMap;
    public List<TicketEntity> goldVochersList;
}
