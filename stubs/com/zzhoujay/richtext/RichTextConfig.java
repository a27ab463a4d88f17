// Stand-in for RichText's com.zzhoujay.richtext.RichTextConfig: what RichText.from(..) sets up before into(..).
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * Only the source and the link listener are kept, unlike the library's config, which also carries
 * image settings.
 */
public final class RichTextConfig {
    final String source;
    OnUrlClickListener onUrlClickListener;

    private RichTextConfig(String source) {
        this.source = source;
    }

    public static final class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            config.onUrlClickListener = listener;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config);
            richText.show(textView);
            return richText;
        }
    }
}
