// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.PipelineDraweeController: shows the low-resolution
// image first when there is one, then the image asked for, and tells its listener when that one is shown.
package com.facebook.drawee.backends.pipeline;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public class PipelineDraweeController implements DraweeController {
    private final ImagePipeline pipeline;
    private final ImageRequest imageRequest;
    private final ImageRequest lowResImageRequest;
    private final ControllerListener<Object> listener;
    private ImageView view;
    private boolean finalImageSet;

    PipelineDraweeController(ImagePipeline pipeline, ImageRequest imageRequest, ImageRequest lowResImageRequest,
                             ControllerListener<Object> listener) {
        this.pipeline = pipeline;
        this.imageRequest = imageRequest;
        this.lowResImageRequest = lowResImageRequest;
        this.listener = listener;
    }

    @Override
    public void onAttach(ImageView view) {
        this.view = view;
        if (lowResImageRequest != null) {
            pipeline.fetch(lowResImageRequest, bitmap -> show(bitmap, false));
        }
        if (imageRequest != null) {
            pipeline.fetch(imageRequest, bitmap -> show(bitmap, true));
        }
    }

    @Override
    public void onDetach() {
        view = null;
    }

    private void show(Bitmap bitmap, boolean isFinal) {
        // A failed load is dropped without a word, while Fresco would call the listener's
        // onFailure.
        if (view == null || bitmap == null || finalImageSet) {
            return;
        }
        finalImageSet = isFinal;
        view.setImageBitmap(bitmap);
        if (isFinal && listener != null) {
            // The Bitmap itself goes in as the image info, while Fresco passes an ImageInfo
            // object.
            listener.onFinalImageSet(String.valueOf(imageRequest.getSourceUri()), bitmap, null);
        }
    }
}
