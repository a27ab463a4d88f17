/*
 * A stepDetailId and requrieType with content, demo and fileId, plus a local image's path, real
 * path, url and three date-time strings like those of PicInfoEntity.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class ReqShenheItemEntity extends BaseEntity {
    public String content;
    public String dateTime;
    public String dateTimeDigitized;
    public String dateTimeOriginal;
    public String demo;
    public String fileId;
    public String local_img_path;
    public String local_img_real_path;
    public String local_img_url;
    public int requrieType;
    public int stepDetailId;
}
