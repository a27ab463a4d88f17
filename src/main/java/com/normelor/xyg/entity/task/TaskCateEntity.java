/*
 * A category's typeId, name and icon with a selected flag.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskCateEntity extends BaseEntity {
    public String icon;
    public boolean selected;
    public int typeId;
    public String typeName;
}
