// Stand-in for Fresco's com.facebook.imagepipeline.core.ImagePipelineConfig: the settings Fresco.initialize takes.
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class ImagePipelineConfig {
    private final Context context;
    private final Bitmap.Config bitmapsConfig;
    private final Supplier<MemoryCacheParams> memoryCacheParamsSupplier;
    private final DiskCacheConfig mainDiskCacheConfig;

    private ImagePipelineConfig(Builder builder) {
        context = builder.context;
        bitmapsConfig = builder.bitmapsConfig;
        // A supplier that was never set stays null in this stub, unlike Fresco, which supplies
        // default cache sizes.
        memoryCacheParamsSupplier = builder.memoryCacheParamsSupplier;
        mainDiskCacheConfig = builder.mainDiskCacheConfig != null ? builder.mainDiskCacheConfig
                : DiskCacheConfig.newBuilder(builder.context).build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return context;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapsConfig;
    }

    public Supplier<MemoryCacheParams> getBitmapMemoryCacheParamsSupplier() {
        return memoryCacheParamsSupplier;
    }

    public DiskCacheConfig getMainDiskCacheConfig() {
        return mainDiskCacheConfig;
    }

    public static class Builder {
        private final Context context;
        private Bitmap.Config bitmapsConfig = Bitmap.Config.ARGB_8888;
        private Supplier<MemoryCacheParams> memoryCacheParamsSupplier;
        private DiskCacheConfig mainDiskCacheConfig;
        private final ImagePipelineExperiments.Builder experiments = new ImagePipelineExperiments.Builder(this);

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setBitmapsConfig(Bitmap.Config config) {
            bitmapsConfig = config;
            return this;
        }

        public Builder setBitmapMemoryCacheParamsSupplier(Supplier<MemoryCacheParams> supplier) {
            memoryCacheParamsSupplier = supplier;
            return this;
        }

        public Builder setMainDiskCacheConfig(DiskCacheConfig config) {
            mainDiskCacheConfig = config;
            return this;
        }

        /** Small images share the main disk cache here. */
        public Builder setSmallImageDiskCacheConfig(DiskCacheConfig config) {
            return this;
        }

        /**
         * The registry is ignored in this stub, unlike Fresco, which keeps it to trim its caches
         * when memory runs low.
         */
        public Builder setMemoryTrimmableRegistry(MemoryTrimmableRegistry registry) {
            return this;
        }

        /** Network images are always scaled to the requested size here. */
        public Builder setResizeAndRotateEnabledForNetwork(boolean enabled) {
            return this;
        }

        public ImagePipelineExperiments.Builder experiment() {
            return experiments;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
