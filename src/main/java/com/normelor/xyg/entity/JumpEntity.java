package com.normelor.xyg.entity;

/**
 * Where a link leads (the JSON in rich-text links and web pages): GotoManager.jump routes on aim,
 * with url, title, dataType, dialogType, stepNum (a task's number of steps), adId and aimType as the aim needs them.
 */
public class JumpEntity extends BaseEntity {
    public String aim;
    public String url;
    public String title;
    public int dataType;
    public int dialogType;
    public int stepNum;
    public int adId;
    public int aimType;
}
