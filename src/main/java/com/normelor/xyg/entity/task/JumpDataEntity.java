/*
 * Shares aim, title, dataType, dialogType, stepNum, adId and aimType with JumpEntity, and adds an
 * image with its size, an aimIcon and sourceType.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class JumpDataEntity extends BaseEntity {
    public String aim;
    public String aimIcon;
    public int dataType;
    public int dialogType;
    public int height;
    public String imgSrc;
    public int sourceType;
    public int stepNum;
    public String title;
    public int width;
    public int adId;
    public int aimType;
}
