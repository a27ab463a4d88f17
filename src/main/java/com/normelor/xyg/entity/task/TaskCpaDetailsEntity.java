/*
 * Two strings, demo and tips, and nothing more of its own.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskCpaDetailsEntity extends BaseEntity {
    public String demo;
    public String tips;
}
