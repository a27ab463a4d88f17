/*
 * A float num together with a list of TicketEntity vouchers.
 */
package com.normelor.xyg.entity.cardticket;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class CardTomorrowEntity extends BaseEntity {
    public List<TicketEntity> adVouchers;
    public float num;
}
