/*
 * One step: id, type, comment, float reward, and int showThis, statusTime and todayTaskDone.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskDialogStep extends BaseEntity {
    public String comment;
    public float reward;
    public int showThis;
    public int statusTime;
    public int stepId;
    public int stepType;
    public int todayTaskDone;
}
