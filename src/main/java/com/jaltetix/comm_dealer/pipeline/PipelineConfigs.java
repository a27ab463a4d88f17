/*
 * Builds the Fresco image pipeline configuration that ImageLoader.init hands to Fresco.initialize.
 * It sets a bitmap memory cache capped by heap size, two disk caches under the StoragePaths root,
 * RGB_565 decoding, network resize and rotate, and WebP support. The heap limits are read once
 * when the class loads and are shared by every call.
 */
package com.jaltetix.comm_dealer.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.jaltetix.comm_dealer.util.StoragePaths;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.File;

public class PipelineConfigs {
    //获得最大可用内存
    private static final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    //设置缓存卡大小
    private static final int cacheSize = maxMemory / 8;

    public static ImagePipelineConfig createConfig(Context context) {
        // Arguments in Fresco order: max cache bytes, max entries, eviction-queue bytes,
        // eviction-queue entries, largest single entry. Only the two byte limits bind, so a 256 MB
        // heap limit gives 32 MB for each.
        final MemoryCacheParams bitmapCacheParams =
                new MemoryCacheParams(
                        cacheSize,
                        Integer.MAX_VALUE,
                        cacheSize,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
        // Hands back the same params object on every get, so the limits stay fixed while the app
        // runs.
        Supplier<MemoryCacheParams> mBitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };

        // 主磁盘缓存配置，目录为 cachesmall/
        DiskCacheConfig.Builder diskCacheConfig = DiskCacheConfig.newBuilder(context);
        diskCacheConfig.setBaseDirectoryPath(context.getApplicationContext().getCacheDir());
        File file = new File(StoragePaths.getSmallCacheDir(context));
        // Replaces the directory set just above, so this cache lives in cachesmall/, which
        // getSmallCacheDir creates if it is missing.
        diskCacheConfig.setBaseDirectoryPath(file);
        // Limits step down from 100 MB to 60 MB and then 20 MB as free disk space runs low and
        // very low.
        diskCacheConfig.setMaxCacheSize(100L * 1024 * 1024);
        diskCacheConfig.setMaxCacheSizeOnLowDiskSpace(60L * 1024 * 1024);
        diskCacheConfig.setMaxCacheSizeOnVeryLowDiskSpace(20L * 1024 * 1024);
        diskCacheConfig.setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance());
        DiskCacheConfig mainDiskCacheConfig = diskCacheConfig.build();


        //再创建一个磁盘缓存配置，目录为 cache/
        DiskCacheConfig.Builder smallDiskConfig = DiskCacheConfig.newBuilder(context);
        File file2 = new File(StoragePaths.getCacheDir(context));
        smallDiskConfig.setBaseDirectoryPath(file2);
        smallDiskConfig.setMaxCacheSize(100L * 1024 * 1024);
        smallDiskConfig.setMaxCacheSizeOnLowDiskSpace(60L * 1024 * 1024);
        smallDiskConfig.setMaxCacheSizeOnVeryLowDiskSpace(20L * 1024 * 1024);
        smallDiskConfig.setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance());
        DiskCacheConfig smallDiskCacheConfig = smallDiskConfig.build();


        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(context);
        // Uses 2 bytes per pixel instead of 4 and has no alpha channel, so transparent areas are
        // not kept.
        config.setBitmapsConfig(Bitmap.Config.RGB_565);
        //内存缓存参数
        config.setBitmapMemoryCacheParamsSupplier(mBitmapCacheParamsSupplier);
        // The cachesmall/ config serves small images, and the cache/ config below becomes the main
        // disk cache.
        config.setSmallImageDiskCacheConfig(mainDiskCacheConfig);
        config.setMainDiskCacheConfig(smallDiskCacheConfig);
        config.setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance());
        // Lets ResizeOptions set by ImageLoader downscale network images while they are decoded.
        config.setResizeAndRotateEnabledForNetwork(true);
        config.experiment().setWebpSupportEnabled(true);
        NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
            }
        });
        return config.build();
    }
}
