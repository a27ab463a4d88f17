package com.jaltetix.comm_dealer.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.b_2;
import com.facebook.common.memory.d_2;
import com.jaltetix.comm_dealer.util.StoragePaths;

import d.h.b.a.c_2;
import d.h.e.c.q;
import d.h.e.d.h;

import java.io.File;

/**
 * Builds the image pipeline configuration that ImageLoader.init hands to Fresco.
 */
public class PipelineConfigs {
    //获得最大可用内存
    private static final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    //设置缓存卡大小
    private static final int cacheSize = maxMemory / 8;

    public static h createConfig(Context context) {
        final q bitmapCacheParams =
                new q(
                        cacheSize,
                        Integer.MAX_VALUE,
                        cacheSize,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
        // Returns the same params object on every call, so every read sees identical values.
        Supplier<q> mBitmapCacheParamsSupplier = new Supplier<q>() {
            @Override
            public q get() {
                return bitmapCacheParams;
            }
        };

        // 主磁盘缓存配置，目录为 cachesmall/
        com.facebook.cache.disk.b_2.b_3 diskCacheConfig = com.facebook.cache.disk.b_2.l(context);
        diskCacheConfig.n(context.getApplicationContext().getCacheDir());
        File file = new File(StoragePaths.getSmallCacheDir(context));
        diskCacheConfig.n(file);
        // In bytes, 100 MiB is 104,857,600, 60 MiB is 62,914,560 and 20 MiB is 20,971,520.
        diskCacheConfig.p(100L * 1024 * 1024);
        diskCacheConfig.q(60L * 1024 * 1024);
        diskCacheConfig.r(20L * 1024 * 1024);
        diskCacheConfig.o(c_2.b());
        com.facebook.cache.disk.b_2 mainDiskCacheConfig = diskCacheConfig.m();


        //再创建一个磁盘缓存配置，目录为 cache/
        com.facebook.cache.disk.b_2.b_3 smallDiskConfig = com.facebook.cache.disk.b_2.l(context);
        // This second disk config uses cache/, a different directory from the cachesmall/ one
        // above.
        File file2 = new File(StoragePaths.getCacheDir(context));
        smallDiskConfig.n(file2);
        smallDiskConfig.p(100L * 1024 * 1024);
        smallDiskConfig.q(60L * 1024 * 1024);
        smallDiskConfig.r(20L * 1024 * 1024);
        smallDiskConfig.o(c_2.b());
        com.facebook.cache.disk.b_2 smallDiskCacheConfig = smallDiskConfig.m();


        h.b_2 config = h.D(context);
        // RGB_565 stores 2 bytes per pixel and has no alpha channel, half of ARGB_8888.
        // Transparent images lose their transparency.
        config.F(Bitmap.Config.RGB_565);
        //内存缓存参数
        config.E(mBitmapCacheParamsSupplier);
        config.J(mainDiskCacheConfig);
        config.G(smallDiskCacheConfig);
        config.H(d_2.b());
        config.I(true);
        config.D().n(true);
        d_2.b().a(new b_2() {});
        h config1 = config.C();
        return config1;
    }
}
