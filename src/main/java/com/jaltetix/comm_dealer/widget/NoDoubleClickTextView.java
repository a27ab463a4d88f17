/*
 * Every listener set on this text view is wrapped by NoDoubleClickGuard, so a second tap within
 * the window is dropped before the caller's code runs.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickTextView extends AppCompatTextView {

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Null stays null and clears the listener; each call starts a fresh guard whose first
        // click always passes.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
