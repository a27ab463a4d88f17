package com.normelor.xyg.util;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable part of a text that hands the click to a listener, drawn in the link colour
 * without an underline.
 */
public class ListenerClickSpan extends ClickableSpan {

    private final View.OnClickListener listener;

    public ListenerClickSpan(Activity activity, View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
