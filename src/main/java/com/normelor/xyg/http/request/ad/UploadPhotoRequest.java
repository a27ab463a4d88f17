package com.normelor.xyg.http.request.ad;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Uploads one screenshot of an upload step: the file at localPath goes as the multipart part "file",
 * the picture's EXIF times and the device description beside it.
 */
public class UploadPhotoRequest extends AnRequestBase {

    public UploadPhotoRequest(int adId, String localPath, String localRealPath, String dateTime, String dateTimeOriginal,
                              String dateTimeDigitized, String deviceDesc, int stepId, int stepDetailId, int fileType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/upload/photo", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("localRealPath", localRealPath);
        mRequestParams.add("dateTime", dateTime);
        mRequestParams.add("dateTimeOriginal", dateTimeOriginal);
        mRequestParams.add("dateTimeDigitized", dateTimeDigitized);
        mRequestParams.add("deviceDesc", deviceDesc);
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepDetailId", stepDetailId + "");
        mRequestParams.add("fileType", fileType + "");
        try {
            mRequestParams.put("file", new File(localPath));
        } catch (FileNotFoundException e) {
            LogUtils.error("上传图片不存在", localPath);
        }
    }

}
