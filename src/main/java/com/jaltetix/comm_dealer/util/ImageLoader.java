/*
 * Sets up Fresco and loads images into SimpleDraweeView widgets. init must run before any load
 * call, because it installs the pipeline built by PipelineConfigs and
 * Fresco.newDraweeControllerBuilder needs an initialized Fresco. Both load overloads funnel into
 * loadWithThumbnail, which builds one ImageRequest, wraps it in a controller and swaps that
 * controller into the view.
 */
package com.jaltetix.comm_dealer.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jaltetix.comm_dealer.pipeline.PipelineConfigs;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class ImageLoader {

    public static void init(Context context) {
        ImagePipelineConfig config = PipelineConfigs.createConfig(context);
        Fresco.initialize(context, config);
    }

    public static void load(SimpleDraweeView draweeView, Uri uri) {
        // Width and height of 0 skip resizing, and no listener is attached.
        load(draweeView, uri, 0, 0, null);
    }

    public static void load(SimpleDraweeView draweeView, Uri uri, int viewWidth, int viewHeight, ControllerListener listener) {
        loadWithThumbnail(draweeView, uri, null, viewWidth, viewHeight, listener);
    }

    public static void loadWithThumbnail(SimpleDraweeView draweeView, Uri uri, Uri thumb, int viewWidth, int viewHeight, ControllerListener listener) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Only the width decides whether to resize, and the height is passed to ResizeOptions
        // without a check.
        if (viewWidth > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(viewWidth, viewHeight));
        }

        ImageDecodeOptions imageConfig = ImageDecodeOptions.newBuilder()
                .build();
        // With FULL_FETCH as the lowest level, the request may go all the way to the network
        // instead of stopping at the caches.
        requestBuilder
                .setProgressiveRenderingEnabled(true)
                .setImageDecodeOptions(imageConfig)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);
        ImageRequest request = requestBuilder.build();

        PipelineDraweeControllerBuilder draweeController = Fresco.newDraweeControllerBuilder();
        draweeController.setCallerContext(draweeView.getContext().getApplicationContext());
        // Passing the view's current controller lets Fresco reuse it rather than build a new one
        // on every load.
        draweeController
                .setOldController(draweeView.getController())
                .setImageRequest(request);

        //缩略图地址
        if (thumb != null) {
            // The low-res request is shown first and is replaced once the main image arrives.
            draweeController.setLowResImageRequest(ImageRequest.fromUri(thumb));
        }

        //绑定Controller监听
        if (listener != null) {
            draweeController.setControllerListener(listener);
        }

        //控制器设置完成。
        draweeView.setController(draweeController.build());
    }
}
