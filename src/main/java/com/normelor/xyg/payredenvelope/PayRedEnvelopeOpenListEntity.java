/*
 * Holds a claim list: the claimed count num, the total count totalNum and the claim records.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class PayRedEnvelopeOpenListEntity extends BaseEntity {

    public int num;

    public int totalNum;

    public List<PayRedEnvelopeOpenEntity> receiveDetailList;
}
