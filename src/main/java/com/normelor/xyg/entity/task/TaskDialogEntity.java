package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

/**
 * An ad's logo, title and notice with a list of TaskDialogStep; vipAddNext is a boxed Float and
 * may be null, unlike rewardNext.
 */
public class TaskDialogEntity extends BaseEntity {
    public String adLogo;
    public String adTitle;
    public int aimType;
    public int donePeoNum;
    public String icon;
    public String notice;
    public float rewardNext;
    public List<TaskDialogStep> stepList;
    public Float vipAddNext;
}
