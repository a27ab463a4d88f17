/*
 * Plain data holder with start and end strings, a title, a times count and a position.
 */
package com.normelor.xyg.cpl.bean;

import com.normelor.xyg.entity.BaseEntity;

public class CplGameListEntity extends BaseEntity {
    public String end;
    public String start;
    public int times;
    public String title;
    public int position;
}
