package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

/**
 * Data holder with a giveUpOn flag and an integer popTime.
 */
public class TodayTaskConfigEntity extends BaseEntity {
    public boolean giveUpOn;
    public int popTime;
}
