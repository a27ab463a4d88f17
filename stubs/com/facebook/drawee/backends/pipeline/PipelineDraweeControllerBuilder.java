// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder.
package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public class PipelineDraweeControllerBuilder {
    private final ImagePipeline pipeline;
    private ImageRequest imageRequest;
    private ImageRequest lowResImageRequest;
    private ControllerListener<Object> listener;

    PipelineDraweeControllerBuilder(ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    /**
     * The caller context is dropped here, while Fresco hands it on to the image pipeline with each
     * fetch.
     */
    public PipelineDraweeControllerBuilder setCallerContext(Object callerContext) {
        return this;
    }

    /** A new controller is built each time here, so the old one is not reused. */
    public PipelineDraweeControllerBuilder setOldController(DraweeController oldController) {
        return this;
    }

    public PipelineDraweeControllerBuilder setImageRequest(ImageRequest request) {
        imageRequest = request;
        return this;
    }

    public PipelineDraweeControllerBuilder setLowResImageRequest(ImageRequest request) {
        lowResImageRequest = request;
        return this;
    }

    @SuppressWarnings("unchecked")
    public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<?> listener) {
        this.listener = (ControllerListener<Object>) listener;
        return this;
    }

    public DraweeController build() {
        return new PipelineDraweeController(pipeline, imageRequest, lowResImageRequest, listener);
    }
}
