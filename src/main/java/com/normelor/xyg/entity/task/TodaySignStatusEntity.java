package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

/**
 * Data holder with a single flag, signToday, on a BaseEntity.
 */
public class TodaySignStatusEntity extends BaseEntity {
    public boolean signToday;
}
