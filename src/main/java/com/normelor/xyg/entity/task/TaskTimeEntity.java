/*
 * Data holder with two integers, remainderSec and status, on a BaseEntity.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskTimeEntity extends BaseEntity {
    public int remainderSec;
    public int status;
}
