/*
 * A user's id, nickname, phone, face url and keys; createTime is a long here, while several
 * sibling entities keep times as strings.
 */
package com.normelor.xyg.entity.my;

import com.normelor.xyg.entity.BaseEntity;

public class UserEntity extends BaseEntity {
    public String appKey;
    public long createTime;
    public String faceUrl;
    public int inviteExpert;
    public boolean isNew;
    public String nickName;
    public String phone;
    public int recomUserId;
    public String sign;
    public int userId;
}
