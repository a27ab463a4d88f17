// Stand-in for Fresco's image pipeline: loads an image by its Uri (http and https through the disk cache, the other
// schemes through the ContentResolver), decodes it down to the requested size and keeps it in a memory cache.
package com.facebook.drawee.backends.pipeline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ImagePipeline {
    interface Callback {
        void onResult(Bitmap bitmap);
    }

    private final ImagePipelineConfig config;
    private final LruCache<String, Bitmap> memoryCache;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ImagePipeline(ImagePipelineConfig config) {
        this.config = config;
        MemoryCacheParams params = config.getBitmapMemoryCacheParamsSupplier() != null
                ? config.getBitmapMemoryCacheParamsSupplier().get() : null;
        int maxBytes = params != null ? params.maxCacheSize : (int) (Runtime.getRuntime().maxMemory() / 8);
        memoryCache = new LruCache<String, Bitmap>(Math.max(1, maxBytes)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    void fetch(ImageRequest request, Callback callback) {
        Uri uri = request.getSourceUri();
        ResizeOptions size = request.getResizeOptions();
        String key = uri + (size != null ? "#" + size.width + "x" + size.height : "");
        Bitmap cached = memoryCache.get(key);
        if (cached != null) {
            callback.onResult(cached);
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(open(request), size);
            } catch (IOException | RuntimeException e) {
                android.util.Log.w("ImagePipeline", "cannot load " + uri + ": " + e);
            }
            if (bitmap != null) {
                memoryCache.put(key, bitmap);
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> callback.onResult(result));
        });
    }

    private File open(ImageRequest request) throws IOException {
        Uri uri = request.getSourceUri();
        String scheme = uri.getScheme();
        if ("file".equals(scheme) || scheme == null) {
            return new File(uri.getPath());
        }
        // Content and other non-file Uris are copied into the disk cache too, while Fresco reads
        // local sources directly and keeps only network images on its disk cache.
        DiskCacheConfig disk = config.getMainDiskCacheConfig();
        File dir = disk.getBaseDirectoryPath();
        dir.mkdirs();
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + ".img");
        if (file.exists()) {
            return file;
        }
        boolean network = "http".equals(scheme) || "https".equals(scheme);
        // Every level short of FULL_FETCH acts like the disk cache level here, so a request
        // limited to the bitmap memory cache still reads a cached file from disk, where Fresco
        // would stop at the memory cache.
        if (network && request.getLowestPermittedRequestLevel() != ImageRequest.RequestLevel.FULL_FETCH) {
            throw new IOException("not in the disk cache");
        }
        InputStream in;
        if (network) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else {
            in = config.getContext().getContentResolver().openInputStream(uri);
        }
        File part = new File(dir, file.getName() + ".part");
        try (InputStream input = in; OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        trim(dir, disk.getMaxCacheSize());
        return file;
    }

    /** Removes the oldest files while the cache folder holds more than maxSize bytes. */
    private static void trim(File dir, long maxSize) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".img"));
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private Bitmap decode(File file, ResizeOptions size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config.getBitmapConfig();
        if (size != null && size.width > 0) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= size.width
                    && (size.height <= 0 || bounds.outHeight / (sample * 2) >= size.height)) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
