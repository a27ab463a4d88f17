package com.normelor.xyg.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Coloured and clickable parts of a text. Kept in the shape of a Kotlin class with a companion
 * object: Java reaches highlight through SpanUtils.Companion, Kotlin calls the clickable-span
 * functions on SpanUtils.
 */
public class SpanUtils {

    public static final Companion Companion = new Companion();

    /**
     * The text with the first occurrence of target made clickable in the given colour; the
     * TextView needs LinkMovementMethod for the click to arrive.
     */
    public static SpannableStringBuilder createClickableSpan(String text, String target, Runnable onClick,
                                                             int color, boolean underline) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        addClickableSpan(builder, target, onClick, color, underline);
        return builder;
    }

    /**
     * Makes the first occurrence of target in the builder clickable; nothing when it is absent.
     */
    public static void addClickableSpan(SpannableStringBuilder builder, String target, Runnable onClick,
                                        int color, boolean underline) {
        int start = builder.toString().indexOf(target);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The text with the first occurrence of target in the given colour.
         */
        public SpannableString highlight(String text, String target, int color) {
            SpannableString result = new SpannableString(text);
            int start = text.indexOf(target);
            if (start >= 0) {
                result.setSpan(new ForegroundColorSpan(color), start, start + target.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return result;
        }
    }
}
