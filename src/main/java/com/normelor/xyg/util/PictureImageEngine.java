/*
 * Supplies PictureSelector with an ImageEngine that loads images through Glide, using one shared,
 * lazily created instance. Each load method first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns without loading when that check fails. It
 * then builds a Glide request sized for its use: full size, bounded, album cover or grid cell.
 * Pausing and resuming forward to Glide's request manager for the given context.
 */
package com.normelor.xyg.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector's image loading, done by Glide.
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the private
     * constructor keeps it the only instance.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    private PictureImageEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override bounds the decoded size to maxWidth by maxHeight pixels, so large pictures are
        // not decoded at full size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * An album's cover: a small square with rounded corners.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Sets a 180x180 target, which sizeMultiplier 0.5 halves to about 90x90, then centre-crops
        // to a square and rounds the corners by 8dp converted to px.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dp2px(context, 8)))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and centre-cropped to fill the square.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
