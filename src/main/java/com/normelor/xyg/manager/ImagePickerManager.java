/*
 * Lets the user pick gallery images after a storage permission request, then compresses each one
 * and collects its path and EXIF dates. Each selected image ends in exactly one of three outcomes:
 * compressed, failed, or blank path. Each outcome lowers a shared pending count. When the count
 * reaches zero, the collected list goes to the callback once. An empty selection returns an empty
 * list at once, and a cancel only logs.
 */
package com.normelor.xyg.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.callback.PicInfoCallback;
import com.normelor.xyg.entity.PicInfoEntity;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PictureImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerManager {
    private static ImagePickerManager instance;
    /**
     * The number of images from the current pick still waiting for an outcome. This one field
     * serves every call on the singleton.
     */
    private int pendingCount = 0;

    private ImagePickerManager() {
    }

    /**
     * Lazily creates the single shared instance under a class lock.
     */
    public static ImagePickerManager getInstance() {
        if (instance == null) {
            synchronized (ImagePickerManager.class) {
                if (instance == null) {
                    instance = new ImagePickerManager();
                }
            }
        }
        return instance;
    }

    /**
     * maxCount caps how many images can be selected. The callback gets one PicInfoEntity per image
     * that compressed successfully.
     */
    public void pickImages(Activity activity, int maxCount, PicInfoCallback callback) {
        // The string is looked up by a numeric resource id. The picker opens from onPrepare, and
        // the read and write external storage permissions are requested.
        PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(2131820884), new ControlListener() {
            @Override
            public void onPrepare() {
                // Only images are offered, and the camera tile is hidden.
                PictureSelector.create((Context) activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxCount)
                        .isDisplayCamera(false)
                        .setImageEngine(PictureImageEngine.getInstance())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    // The count is set before any compression starts. For example,
                                    // picking 3 images sets it to 3, and the third outcome to
                                    // arrive triggers the callback.
                                    pendingCount = result.size();
                                    // The same list is filled by every per-image listener. Entries
                                    // are appended in the order outcomes arrive.
                                    List<PicInfoEntity> picInfos = new ArrayList<>();
                                    for (LocalMedia localMedia : result) {
                                        String realPath = localMedia.getRealPath();
                                        String dateTime = "";
                                        String dateTimeOriginal = "";
                                        String dateTimeDigitized = "";

                                        // 读取exif信息
                                        try {
                                            // If reading EXIF throws, the empty strings remain. A
                                            // tag missing from the file makes getAttribute return
                                            // null instead.
                                            ExifInterface exif = new ExifInterface(realPath);
                                            dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
                                            dateTimeOriginal = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                                            dateTimeDigitized = exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
                                        } catch (Exception e) {
                                        }

                                        if (StringUtils.isNotBlank(realPath)) {
                                            // Keeps the folder part of the path. For example,
                                            // "/storage/emulated/0/DCIM/a.jpg" becomes
                                            // "/storage/emulated/0/DCIM".
                                            String parentPath = realPath.substring(0, realPath.lastIndexOf("/"));
                                            // Copies into effectively final locals so the
                                            // anonymous listener can capture them.
                                            String finalDateTimeDigitized = dateTimeDigitized;
                                            String finalDateTime = dateTime;
                                            String finalDateTimeOriginal = dateTimeOriginal;
                                            ImageCompressor.getInstance().compressImage(activity, realPath, new ImageCompressor.CompressListener() {
                                                @Override
                                                public void onSuccess(File compressedFile) {
                                                    LogUtils.error("图片压缩成功===", compressedFile.getPath());
                                                    PicInfoEntity entity = new PicInfoEntity();
                                                    entity.localPath = compressedFile.getPath();
                                                    entity.localRealPath = parentPath;
                                                    entity.dateTime = finalDateTime;
                                                    entity.dateTimeOriginal = finalDateTimeOriginal;
                                                    entity.dateTimeDigitized = finalDateTimeDigitized;
                                                    picInfos.add(entity);
                                                    // The last outcome hands over the list. With 3
                                                    // images and one failure, the callback receives 2
                                                    // entries.
                                                    pendingCount--;
                                                    if (pendingCount == 0) {
                                                        callback.onPicInfo(picInfos);
                                                    }
                                                }

                                                @Override
                                                public void onFailure() {
                                                    // A failed image is left out of the list but still
                                                    // counted, so the callback still fires.
                                                    pendingCount--;
                                                    if (pendingCount == 0) {
                                                        callback.onPicInfo(picInfos);
                                                    }
                                                    LogUtils.error("图片压缩失败===", "图片压缩失败");
                                                }
                                            });
                                        } else {
                                            // A blank path is reported by toast and counted as
                                            // done without compressing.
                                            ToastUtils.showFiltered(activity, "获取图片路径为空");
                                            pendingCount--;
                                            if (pendingCount == 0) {
                                                callback.onPicInfo(picInfos);
                                            }
                                        }
                                    }
                                } else {
                                    // A null or empty result calls back at once with an empty
                                    // list.
                                    callback.onPicInfo(new ArrayList<>());
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling only logs. The callback is not invoked.
                                LogUtils.error("图片选择取消===", "图片选择取消");
                            }
                        });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void pickSingleImage(Activity activity, PicInfoCallback callback) {
        // The same flow as pickImages with the selection capped at one image.
        pickImages(activity, 1, callback);
    }
}
