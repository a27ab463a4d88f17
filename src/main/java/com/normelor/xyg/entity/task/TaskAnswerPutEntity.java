package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

/**
 * What an answer put reports: whether the step is done, and right (1 right, 0 or -1 not).
 */
public class TaskAnswerPutEntity extends BaseEntity {
    public int right;
    public boolean stepDone;
}
