/*
 * An answer whose data is read as one FileUploadEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.FileUploadEntity;

public class FileUploadResult extends BaseResult {
    public FileUploadEntity data;
}
