/*
 * Holds one claim record: the claimer's avatar URL, nickname, claim time text and reward amount.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.entity.BaseEntity;

public class PayRedEnvelopeOpenEntity extends BaseEntity {

    public String faceUrl;
    public String nickName;
    public String createTime;
    public float reward;

}
