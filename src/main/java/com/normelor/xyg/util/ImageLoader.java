/*
 * A process-wide singleton that loads bitmaps through Glide against the application context, so a
 * load is not tied to the screen that asked for it. Each outcome of the CustomTarget is handed to
 * the ImageLoadListener together with the parsed uri.
 */
package com.normelor.xyg.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.listener.ImageLoadListener;

/**
 * Fetches an image as a Bitmap (to save or share it), telling the listener how it ends: loaded,
 * failed, or cancelled (onStart, as its callers read it).
 */
public class ImageLoader {

    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    private ImageLoader() {
    }

    public void load(String url, ImageLoadListener<Bitmap> listener) {
        // Parsed once so that every callback reports the same uri; Glide itself loads from the url
        // string.
        Uri uri = Uri.parse(url);
        Glide.with(YdApplication.getInstance()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onSuccess(uri, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Glide passes no cause here, so the failure is reported as an exception naming
                // the url.
                listener.onFailure(uri, new IllegalStateException("image load failed: " + url));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                listener.onStart(uri);
            }
        });
    }

    public void loadBitmap(String url, ImageLoadListener<Bitmap> listener) {
        // Another name for load, with the same behaviour.
        load(url, listener);
    }
}
