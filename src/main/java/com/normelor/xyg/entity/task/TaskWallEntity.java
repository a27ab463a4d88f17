/*
 * Data holder for one task wall entry: its id, title and logo.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskWallEntity extends BaseEntity {
    public int id;
    public String title;
    public String logo;
}
