// Stand-in for Fresco's com.facebook.imagepipeline.common.ImageDecodeOptions (the app takes the defaults).
package com.facebook.imagepipeline.common;

public class ImageDecodeOptions {
    ImageDecodeOptions() {
    }

    public static ImageDecodeOptionsBuilder newBuilder() {
        return new ImageDecodeOptionsBuilder();
    }
}
