package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

/**
 * One line of the rolling "who grabbed what" list: the user's avatar and the line shown.
 */
public class NewYearRollEntity extends BaseEntity {
    public String faceUrl;
    public String comment;
}
