/*
 * Every public method checks gone and, only if the activity is alive, starts a Glide request bound
 * to that activity, so the request follows that activity's lifecycle. The public names are aliases
 * for four shapes: plain, rounded, bordered and blurred. Radii and border widths are converted
 * from dp to px with ScreenUtil.dp2px, except the blur radius. BlurTransformation builds equals,
 * hashCode and its disk cache key from its radius.
 */
package com.normelor.xyg.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.jaltetix.comm_dealer.util.ScreenUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading into views by Glide: plain, with rounded corners (radius in dp), with a border,
 * or blurred (for header backgrounds). A request for an Activity that is finishing is dropped.
 */
public class ImageLoader2 {

    /**
     * Glide refuses to start a load for a destroyed activity, so every entry point checks this
     * first; a null activity also counts as gone.
     */
    private static boolean gone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void load(Activity activity, String url, ImageView view) {
        if (!gone(activity)) {
            Glide.with(activity).load(url).into(view);
        }
    }

    public static void loadImage(Activity activity, String url, ImageView view) {
        load(activity, url, view);
    }

    /**
     * Delivers the decoded bitmap to the caller's target instead of a view; nothing is delivered
     * when the activity is gone.
     */
    public static void loadBitmap(Activity activity, String url, CustomTarget<Bitmap> target) {
        if (!gone(activity)) {
            Glide.with(activity).asBitmap().load(url).into(target);
        }
    }

    /**
     * Centre-cropped with corners of radius dp; the model is a url or a File.
     */
    private static void rounded(Activity activity, Object model, ImageView view, float radius) {
        if (!gone(activity)) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image.
            // Math.max(1, ...) keeps the radius positive, as RoundedCorners requires; for example,
            // 0 dp gives 1 px.
            Glide.with(activity).load(model)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ScreenUtil.dp2px(activity, radius))))
                    .into(view);
        }
    }

    /**
     * This alias and the ones after it, down to loadWithRadius, pass the url and dp radius to
     * rounded unchanged; int radii widen to float.
     */
    public static void loadImage(Activity activity, String url, ImageView view, int radius) {
        rounded(activity, url, view, radius);
    }

    public static void loadRound(Activity activity, String url, ImageView view, float radius) {
        rounded(activity, url, view, radius);
    }

    public static void loadRoundImage(Activity activity, String url, ImageView view, float radius) {
        rounded(activity, url, view, radius);
    }

    public static void loadRounded(Activity activity, String url, ImageView view, float radius) {
        rounded(activity, url, view, radius);
    }

    public static void loadRoundedImage(Activity activity, String url, ImageView view, float radius) {
        rounded(activity, url, view, radius);
    }

    public static void loadCorner(Activity activity, String url, ImageView view, int radius) {
        rounded(activity, url, view, radius);
    }

    public static void loadWithRadius(Activity activity, String url, ImageView view, int radius) {
        rounded(activity, url, view, radius);
    }

    /**
     * Rounded corners of radius dp and a border of borderWidth dp in borderColor; the model is a
     * url or a File.
     */
    private static void bordered(Activity activity, Object model, ImageView view, float radius, int borderColor,
                                 float borderWidth) {
        if (!gone(activity)) {
            // Unlike rounded, no CenterCrop is added here; the radius and border width reach
            // RoundedBorderTransform already in px, and the colour is passed as given.
            Glide.with(activity).load(model)
                    .transform(new RoundedBorderTransform(ScreenUtil.dp2px(activity, radius),
                            ScreenUtil.dp2px(activity, borderWidth), borderColor))
                    .into(view);
        }
    }

    public static void loadRoundImage(Activity activity, String url, ImageView view, int radius, int borderColor,
                                      float borderWidth) {
        bordered(activity, url, view, radius, borderColor, borderWidth);
    }

    public static void loadRoundedImage(Activity activity, String url, ImageView view, float radius, int borderColor,
                                        float borderWidth) {
        bordered(activity, url, view, radius, borderColor, borderWidth);
    }

    /**
     * File models take the same path, which is why bordered accepts any Object as the model.
     */
    public static void loadRoundImageFile(Activity activity, java.io.File file, ImageView view, int radius,
                                          int borderColor, float borderWidth) {
        bordered(activity, file, view, radius, borderColor, borderWidth);
    }

    public static void loadRoundImageFromFile(Activity activity, java.io.File file, ImageView view, int radius,
                                              int borderColor, float borderWidth) {
        bordered(activity, file, view, radius, borderColor, borderWidth);
    }

    /**
     * Centre-cropped and blurred with the given radius in px.
     */
    public static void loadBlur(Activity activity, String url, ImageView view, int radius) {
        // The radius is passed in px as given, with no dp conversion.
        if (!gone(activity)) {
            Glide.with(activity).load(url).transform(new CenterCrop(), new BlurTransformation(radius)).into(view);
        }
    }

    public static void loadBlurImage(Activity activity, String url, ImageView view, int radius) {
        loadBlur(activity, url, view, radius);
    }

    /**
     * A box blur run on a copy shrunk by SAMPLE (three passes each way come close to a Gaussian
     * blur), scaled back up to the size asked for.
     */
    private static class BlurTransformation extends BitmapTransformation {

        /**
         * Shrink factor: a 400x400 output is blurred at 100x100, which means sixteen times fewer
         * pixels to average.
         */
        private static final int SAMPLE = 4;
        private final int radius;

        BlurTransformation(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max(1, ...) keeps the small bitmap at least 1x1 when an output side is under
            // SAMPLE.
            int width = Math.max(1, outWidth / SAMPLE);
            int height = Math.max(1, outHeight / SAMPLE);
            // centerCrop fits the source to the small size, and the copy makes it a mutable
            // ARGB_8888 bitmap, which setPixels needs.
            Bitmap small = TransformationUtils.centerCrop(pool, toTransform, width, height)
                    .copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // The radius shrinks with the bitmap so the blur keeps its look once scaled back up.
            // For example, radius 25 gives r = 6, and any radius under 8 gives 1.
            int r = Math.max(1, radius / SAMPLE);
            // Each pass blurs the array in place, so every pass works on the previous pass's
            // output.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, width, height, r, true);
                boxBlur(pixels, width, height, r, false);
            }
            small.setPixels(pixels, 0, width, 0, 0, width, height);
            // Scaled back to the requested size with filtering on.
            return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
        }

        /**
         * Each pixel becomes the mean of the 2r+1 pixels round it along rows (or columns).
         */
        private static void boxBlur(int[] pixels, int width, int height, int r, boolean rows) {
            // One routine serves both directions: a line is a row of width pixels or a column of
            // height pixels, and the index maps to match.
            int lines = rows ? height : width;
            int length = rows ? width : height;
            int[] line = new int[length];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    // The line is copied out first because the loop below writes into pixels,
                    // while each mean must read neighbours not yet blurred in this pass.
                    line[i] = pixels[rows ? l * width + i : i * width + l];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, red = 0, green = 0, blue = 0, n = 0;
                    // The window is clipped at the edges, and n counts only the pixels summed. For
                    // example, with r 2 the first pixel averages indices 0 to 2, so n is 3, not 5.
                    for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                        int c = line[k];
                        // The unsigned shift keeps alpha in 0..255 even when the sign bit is set.
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        green += (c >> 8) & 0xff;
                        blue += c & 0xff;
                        n++;
                    }
                    // Integer division truncates each mean; every mean is at most 255, so the four
                    // channels repack without overlapping.
                    pixels[rows ? l * width + i : i * width + l] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            // Equality on radius alone lets Glide reuse a cached blur made with the same radius.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ("BlurTransformation" + radius).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // A class-specific prefix plus the radius keeps blurs of different radii apart from
            // each other, and from unblurred images, in the disk cache.
            messageDigest.update(("com.normelor.xyg.util.ImageLoader2.Blur" + radius).getBytes(StandardCharsets.UTF_8));
        }
    }
}
