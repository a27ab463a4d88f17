package com.normelor.xyg.entity.task;

public class TaskAnswerPutEntity extends TaskAnswerEntity {
    public int right;
    public boolean stepDone;
}
