// Stand-in for Fresco's com.facebook.imagepipeline.request.ImageRequest: which image to load, and at what size.
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

public class ImageRequest {
    public enum RequestLevel { FULL_FETCH, DISK_CACHE, ENCODED_MEMORY_CACHE, BITMAP_MEMORY_CACHE }

    private final Uri sourceUri;
    private final ResizeOptions resizeOptions;
    private final RequestLevel lowestPermittedRequestLevel;

    ImageRequest(Uri sourceUri, ResizeOptions resizeOptions, RequestLevel lowestPermittedRequestLevel) {
        this.sourceUri = sourceUri;
        this.resizeOptions = resizeOptions;
        this.lowestPermittedRequestLevel = lowestPermittedRequestLevel;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).build();
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }

    public RequestLevel getLowestPermittedRequestLevel() {
        return lowestPermittedRequestLevel;
    }
}
