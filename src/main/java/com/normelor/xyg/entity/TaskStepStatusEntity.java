/*
 * A step title with three selection flags: itself, left and right.
 */
package com.normelor.xyg.entity;

public class TaskStepStatusEntity extends BaseEntity {
    public boolean isSelect;
    public boolean leftSelect;
    public boolean rightSelect;
    public String stepTitle;
}
