/*
 * One entry of SignHongbaoResult's recentSign list: avatar url, nickname, money as text and an
 * update time.
 */
package com.normelor.xyg.sign15.entity;

import com.normelor.xyg.entity.BaseEntity;

public class SignBannerEntity extends BaseEntity {
    public String faceUrl;
    public String money;
    public String nickName;
    public long updateTime;
}
