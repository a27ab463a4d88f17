/*
 * Applies the application's shared DIN typeface to a text view at construction. The two shorter
 * constructors chain to the three-argument one with the default text view style, so every path
 * sets the font. When the application instance or its typeface is null, the default font stays.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.normelor.xyg.YdApplication;

/**
 * A TextView for amounts and numbers, in the DIN typeface the application loads at start.
 */
public class DinTextView extends AppCompatTextView {

    public DinTextView(Context context) {
        this(context, null);
    }

    public DinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        YdApplication app = YdApplication.getInstance();
        if (app != null && app.dinTypeface != null) {
            setTypeface(app.dinTypeface);
        }
    }
}
