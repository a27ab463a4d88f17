/*
 * A Glide bitmap transformation that centre-crops an image, clips it to a rounded rectangle or,
 * when the radius is negative, to a circle of the smaller output side, and strokes a border just
 * inside the edge. The public constructors take dp and always produce circles; the package-private
 * one takes px and an explicit radius. equals, hashCode and updateDiskCacheKey all derive from
 * radius, border width and colour, so Glide treats transforms with the same three values as the
 * same cached result.
 */
package com.normelor.xyg.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to a circle (or to a rectangle with rounded corners) and draws a border round
 * it, e.g. an avatar ringed in its rank's colour.
 */
public class RoundedBorderTransform extends BitmapTransformation {

    /**
     * Prefixes the cache key and hash string so they differ from those of other transformations.
     */
    private static final String ID = "com.normelor.xyg.util.RoundedBorderTransform";

    private final float radius;
    private final float borderWidth;
    private final int borderColor;

    /**
     * A circle with a white border of 1dp.
     */
    public RoundedBorderTransform(Activity activity) {
        this(activity, 1, Color.WHITE);
    }

    /**
     * A circle with a border of borderWidth dp in borderColor.
     */
    public RoundedBorderTransform(Activity activity, int borderWidth, int borderColor) {
        this(-1, ScreenUtil.dp2px(activity, borderWidth), borderColor);
    }

    /**
     * Corners of radius px (a circle when negative), border of borderWidth px.
     */
    RoundedBorderTransform(float radius, float borderWidth, int borderColor) {
        this.radius = radius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Circle mode works on a square of the smaller side: for a 300x200 output, width and
        // height both become 200 and the corner becomes 100, which draws a circle.
        int size = Math.min(outWidth, outHeight);
        int width = radius < 0 ? size : outWidth;
        int height = radius < 0 ? size : outHeight;
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, width, height);
        // The result needs alpha so the area outside the rounded shape stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the cropped pixels only where the round rect is drawn; CLAMP repeats
        // the edge pixels if the shape reaches past them.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        float corner = radius < 0 ? size / 2f : radius;
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so the rect is inset by half the width to keep the
            // whole border inside the bitmap, and the corner shrinks by the same half so the
            // border follows the image edge: a corner of 100 with a width of 4 gives 98.
            rect.inset(borderWidth / 2, borderWidth / 2);
            float inner = Math.max(0, corner - borderWidth / 2);
            canvas.drawRoundRect(rect, inner, inner, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedBorderTransform)) {
            return false;
        }
        RoundedBorderTransform other = (RoundedBorderTransform) o;
        return radius == other.radius && borderWidth == other.borderWidth && borderColor == other.borderColor;
    }

    @Override
    public int hashCode() {
        return (ID + radius + "/" + borderWidth + "/" + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "/" + borderWidth + "/" + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
