// Stand-in for Fresco's com.facebook.cache.disk.DiskCacheConfig: where and how much the image loader may cache on
// disk (the low-disk-space sizes and the trimmable registry are taken and not used).
package com.facebook.cache.disk;

import android.content.Context;

import com.facebook.common.disk.DiskTrimmableRegistry;

import java.io.File;

public class DiskCacheConfig {
    private final File baseDirectoryPath;
    private final long maxCacheSize;

    private DiskCacheConfig(Builder builder) {
        baseDirectoryPath = builder.baseDirectoryPath;
        maxCacheSize = builder.maxCacheSize;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public File getBaseDirectoryPath() {
        return baseDirectoryPath;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public static class Builder {
        private File baseDirectoryPath;
        private long maxCacheSize = 40L * 1024 * 1024;

        private Builder(Context context) {
            // Files land directly in this folder, since the stub has no base directory name, while
            // Fresco puts them in a subfolder under it, image_cache unless set.
            baseDirectoryPath = context.getApplicationContext().getCacheDir();
        }

        public Builder setBaseDirectoryPath(File path) {
            baseDirectoryPath = path;
            return this;
        }

        public Builder setMaxCacheSize(long size) {
            maxCacheSize = size;
            return this;
        }

        public Builder setMaxCacheSizeOnLowDiskSpace(long size) {
            return this;
        }

        public Builder setMaxCacheSizeOnVeryLowDiskSpace(long size) {
            return this;
        }

        public Builder setDiskTrimmableRegistry(DiskTrimmableRegistry registry) {
            return this;
        }

        public DiskCacheConfig build() {
            return new DiskCacheConfig(this);
        }
    }
}
