/*
 * Every listener set on this image view goes through NoDoubleClickGuard.wrap, so repeat taps
 * inside the guard window never reach the caller.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A AppCompatImageView whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickImageView extends AppCompatImageView {

    public NoDoubleClickImageView(Context context) {
        super(context);
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Null is passed on unchanged and clears the listener; each call makes a separate guard
        // with its own last-click time.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
