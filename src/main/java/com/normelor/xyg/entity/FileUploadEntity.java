/*
 * An uploaded file's id and url, both kept as strings.
 */
package com.normelor.xyg.entity;

public class FileUploadEntity extends BaseEntity {
    public String fileId;
    public String fileUrl;
}
