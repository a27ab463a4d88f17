package com.normelor.xyg.entity.invite;

import com.normelor.xyg.entity.BaseEntity;

/**
 * One invite income row: the friend it came from, the amount, and when.
 */
public class InviteIncomeEntity extends BaseEntity {
    public String nickName;
    public String faceUrl;
    public float money;
    public String createTime;
}
