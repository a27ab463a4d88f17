/*
 * Compresses a single image with Luban into the app's picture directory and reports the result
 * through CompressListener. The singleton holds no state, so each compressImage call stands alone.
 */
package com.normelor.xyg.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jaltetix.comm_dealer.util.StoragePaths;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩工具类
 */
public class ImageCompressor {

    public interface CompressListener {
        void onFailure();
        void onSuccess(File file);
    }

    private static ImageCompressor instance;

    private ImageCompressor() {}

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    /**
     * 压缩图片
     * @param context 上下文
     * @param imagePath 图片路径
     * @param listener 压缩监听器
     */
    public void compressImage(Context context, String imagePath, final CompressListener listener) {
        String dir = StoragePaths.getPictureDir(context);//压缩后图片保存路径
        Luban.Builder builder = Luban.with(context);
        builder.load(imagePath);
        // With Luban's ignoreBy, files under 100 KB are left uncompressed.
        builder.ignoreBy(100);
        builder.setTargetDir(dir);
        // Empty paths and .gif files, in any letter case, are excluded from compression.
        builder.filter(path1 -> !TextUtils.isEmpty(path1) && !path1.toLowerCase().endsWith(".gif"));
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功，返回压缩后的图片文件
                listener.onSuccess(file);
            }

            @Override
            public void onError(Throwable e) {
                // listener is dereferenced on both success and error, so it must not be null.
                e.printStackTrace();
                // 压缩失败
                listener.onFailure();
            }
        });
        builder.launch();
    }
}
