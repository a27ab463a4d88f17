/*
 * List-response payload: the activity shows ten entries, queues the rest, and seeds the total and
 * watch count.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class PayRedEnvelopeListEntity extends BaseEntity {
    /**
     * 红包集合
     */
    public List<PayRedEnvelopeEntity> alipayHongbaoList;
    /**
     * 已领取金额
     */
    public float totalLingqian;
    /**
     * 已看视频次数
     */
    public int alreadyWatchNum;
}
