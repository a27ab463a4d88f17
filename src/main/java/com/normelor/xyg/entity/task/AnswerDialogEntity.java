/*
 * A step's reward and status; newAdd and vipAdd are boxed Floats and may be null, unlike reward.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class AnswerDialogEntity extends BaseEntity {
    public Float newAdd;
    public float reward;
    public int status;
    public int stepId;
    public String stepTime;
    public int thisToday;
    public int todayTaskDone;
    public Float vipAdd;
}
