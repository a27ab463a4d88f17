/*
 * One list entry: index, isWatchFinish and price are also written by the activity when an entry is
 * selected or claimed.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.entity.BaseEntity;

public class PayRedEnvelopeEntity extends BaseEntity {
    /**
     * 抢红包的用户名字
     */
    public String nickName;
    /**
     * 用户头像
     */
    public String faceUrl;
    /**
     * 红包页面位置索引信息
     */
    public int index;
    /**
     * 是否观看完毕
     */
    public boolean isWatchFinish;
    /**
     * 红包价格
     */
    public float price;
}
