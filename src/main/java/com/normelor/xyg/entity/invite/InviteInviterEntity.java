package com.normelor.xyg.entity.invite;

import com.normelor.xyg.entity.BaseEntity;

/**
 * A user in the invite lists: a friend this user invited (with when and what it brought), or a
 * row of the invite ranking (with its place, invite count and reward).
 */
public class InviteInviterEntity extends BaseEntity {
    public String nickName;
    public String faceUrl;
    public String createTime;
    public float money;
    public int sort;
    public int inviteNum;
    public float reward;
}
