/*
 * Order fields, every one a string: appid, partnerid, prepayid, noncestr, timestamp, sign and
 * orderInfoStr.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class OrderEntity extends BaseEntity {
    public String appid;
    public String noncestr;
    public String orderInfoStr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
