/*
 * Every listener set on this frame is wrapped in NoDoubleClickGuard, so the guard's timing check
 * runs before the caller's code.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickFrameLayout extends FrameLayout {

    public NoDoubleClickFrameLayout(Context context) {
        super(context);
    }

    public NoDoubleClickFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A null listener stays null; each new listener gets its own guard and starts with no
        // recorded click.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
