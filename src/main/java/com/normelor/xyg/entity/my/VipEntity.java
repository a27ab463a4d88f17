/*
 * One VIP card: id, name, float price, days, int rewards and float experienceAdd, three color
 * strings, a long expireTimeStamp, ownStatus and showTips, plus a list of VipInEntity permissions.
 */
package com.normelor.xyg.entity.my;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class VipEntity extends BaseEntity {
    public String colorButton;
    public String colorEnd;
    public String colorStart;
    public int dailyReward;
    public int days;
    public float experienceAdd;
    public long expireTimeStamp;
    public int firstReward;
    public String name;
    public int ownStatus;
    public List<VipInEntity> permissions;
    public float price;
    public int sendReward;
    public String showTips;
    public int vipCardId;
}
