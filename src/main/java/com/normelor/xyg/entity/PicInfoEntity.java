/*
 * A picture's three date-time strings plus its local and real paths.
 */
package com.normelor.xyg.entity;

public class PicInfoEntity extends BaseEntity {
    public String dateTime;
    public String dateTimeDigitized;
    public String dateTimeOriginal;
    public String localPath;
    public String localRealPath;
}
