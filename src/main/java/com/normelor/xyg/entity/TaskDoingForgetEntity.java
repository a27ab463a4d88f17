/*
 * A selectable reason: id, message and an isSelect flag.
 */
package com.normelor.xyg.entity;

public class TaskDoingForgetEntity extends BaseEntity {
    public boolean isSelect;
    public int reasonId;
    public String reasonMsg;
}
