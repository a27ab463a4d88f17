/*
 * Data holder for one item of an upload step. It carries ids tying it to its ad, step and step
 * detail, a demo picture with its length and width, tip texts, and local and uploaded image paths.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskUploadItemEntity extends BaseEntity {
    public int adId;
    public String demo;
    public int demoLength;
    public int demoWidth;
    public String friendlyTips;
    public boolean isQRCode;
    public String local_img_path;
    public int requrieType;
    public int stepDetailId;
    public int stepId;
    public String tips;
    public String userPicFileUrl;
}
