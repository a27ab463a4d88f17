/*
 * Every listener given to this layout is wrapped by NoDoubleClickGuard, which checks the time
 * since the last accepted click before calling it.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickLinearLayout extends LinearLayout {

    public NoDoubleClickLinearLayout(Context context) {
        super(context);
    }

    public NoDoubleClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Null clears the listener unchanged; each call creates a new guard, so earlier click
        // times are forgotten.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
