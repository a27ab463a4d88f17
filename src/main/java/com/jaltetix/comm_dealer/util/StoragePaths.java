/*
 * Builds folder paths under one app storage root and creates each folder on request. getRootDir
 * picks the app's external files directory when external storage is mounted and its internal cache
 * directory otherwise, then adds ttqw/. Every other getter appends its own subfolder with a
 * trailing slash, so one call may create both levels.
 */
package com.jaltetix.comm_dealer.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 通过该类获取存储目录的路径,不需要用的时候手动创建目录
 */
public class StoragePaths {


    private static void ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // The mkdirs result is not checked, so a folder that could not be created still has
            // its path returned.
            dir.mkdirs();
        }
    }
    /**
     * 存储apk的目录
     */
    public static String getApkDir(Context context) {
        String rootDir = getRootDir(context);
        String apkDir = rootDir+"apk/";
        ensureDir(apkDir);
        return apkDir;
    }
    /**
     * 存储H5的目录
     */
    public static String getH5Dir(Context context) {
        String rootDir = getRootDir(context);
        String apkDir = rootDir+"xwH5/";
        ensureDir(apkDir);
        return apkDir;
    }
    /**
     * 缓存目录
     */
    public static String getCacheDir(Context context) {
        String rootDir = getRootDir(context);
        String cacheDir = rootDir+"cache/";
        ensureDir(cacheDir);
        return cacheDir;
    }

    /**
     * 缓存目录(小)
     */
    public static String getSmallCacheDir(Context context) {
        String rootDir = getRootDir(context);
        String cacheDir = rootDir+"cachesmall/";
        ensureDir(cacheDir);
        return cacheDir;
    }
    /**
     * 根路径
     */
    public static String getRootDir(Context context) {
        String rootDir = "";
        if (isExternalMounted()) {
            // The trailing slash lets callers append a folder name directly.
            rootDir = context.getExternalFilesDir(null)+"/ttqw/";
        } else {
            rootDir = context.getCacheDir()+"/ttqw/";
        }
        ensureDir(rootDir);
        return rootDir;
    }
    /**
     * 图片存储路径
     */
    public static String getPictureDir(Context context) {
        String rootDir = getRootDir(context);
        String picDir = rootDir+"picture/";
        ensureDir(picDir);
        return picDir;
    }

    /**
     * 判断外存是否已挂载
     */
    private static boolean isExternalMounted() {
        String state = Environment.getExternalStorageState ();
        if (state.equals (Environment.MEDIA_MOUNTED)) {
            return true;
        }

        return false;

    }
}
