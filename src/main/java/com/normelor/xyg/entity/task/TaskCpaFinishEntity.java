/*
 * Three int fields: expCreateTime, stepId and todayTaskDone, with no logic.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskCpaFinishEntity extends BaseEntity {
    public int expCreateTime;
    public int stepId;
    public int todayTaskDone;
}
