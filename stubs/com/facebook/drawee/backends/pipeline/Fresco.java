// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.Fresco: the entry point that sets up image loading.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static ImagePipeline pipeline;

    /**
     * The context is unused here, and the pipeline takes its own from the config instead.
     */
    public static void initialize(Context context, ImagePipelineConfig config) {
        pipeline = new ImagePipeline(config);
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        if (pipeline == null) {
            throw new NullPointerException("Fresco was not initialized!");
        }
        return new PipelineDraweeControllerBuilder(pipeline);
    }
}
