/*
 * Three ints: adId, doing and todayTask, with no logic.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskPushEntity extends BaseEntity {
    public int adId;
    public int doing;
    public int todayTask;
}
