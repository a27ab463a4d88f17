// Stand-in for Fresco's com.facebook.imagepipeline.core.ImagePipelineExperiments: the loader here decodes WebP
// through the platform, so the switch the app sets changes nothing.
package com.facebook.imagepipeline.core;

public class ImagePipelineExperiments {
    public static class Builder {
        private final ImagePipelineConfig.Builder configBuilder;

        Builder(ImagePipelineConfig.Builder configBuilder) {
            this.configBuilder = configBuilder;
        }

        public ImagePipelineConfig.Builder setWebpSupportEnabled(boolean enabled) {
            return configBuilder;
        }
    }
}
