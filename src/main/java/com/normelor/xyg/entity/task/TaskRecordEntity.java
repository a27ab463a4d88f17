/*
 * One task record: ad logo, title, step name, times, status codes and rewards; newReward, reward,
 * vipReward and sendVoucherCardReward are boxed Floats that may be null, while totalEarn is a
 * primitive float.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskRecordEntity extends BaseEntity {
    public int adDataType;
    public String adLogo;
    public String adStepName;
    public long createTime;
    public int dataSource;
    public int examineHour;
    public Float newReward;
    public Float reward;
    public int sendVoucherCardNum;
    public Float sendVoucherCardReward;
    public int status;
    public int stepType;
    public String timeStr;
    public String tips;
    public String title;
    public float totalEarn;
    public Float vipReward;
}
