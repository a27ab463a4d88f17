/*
 * A plain data holder of public fields. WelfareConfigEntity embeds one as its configDataEntity
 * field.
 */
package com.normelor.xyg.welfare.entity;

import com.normelor.xyg.entity.BaseEntity;

public class ConfigDataEntity extends BaseEntity{

    public boolean isCanDo;
    public int todayCount;
    public int count;
    public long time;
    public String tipsMsg;

}
