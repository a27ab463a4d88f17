package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

/**
 * One red packet this user grabbed: which session, when, how much and whether it is paid out
 * (status 1).
 */
public class NewYearHistoryEntity extends BaseEntity {
    public String title;
    public String createTime;
    public float money;
    public int status;
}
