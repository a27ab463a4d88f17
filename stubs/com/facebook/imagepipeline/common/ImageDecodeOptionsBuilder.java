// Stand-in for Fresco's com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder.
package com.facebook.imagepipeline.common;

public class ImageDecodeOptionsBuilder {
    public ImageDecodeOptions build() {
        return new ImageDecodeOptions();
    }
}
