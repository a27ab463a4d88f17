/*
 * Every listener set on this layout is routed through NoDoubleClickGuard.wrap, so a tap repeated
 * inside the guard window is dropped before the caller's code runs.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickRelativeLayout extends RelativeLayout {

    public NoDoubleClickRelativeLayout(Context context) {
        super(context);
    }

    public NoDoubleClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A null listener stays null; each call gives the new listener its own guard and timing.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
