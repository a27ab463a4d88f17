/*
 * A tag's content with its color, both strings.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskCplTagEntity extends BaseEntity {
    public String color;
    public String content;
}
