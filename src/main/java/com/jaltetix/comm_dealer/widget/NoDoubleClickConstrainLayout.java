/*
 * Every listener set on this layout is wrapped by NoDoubleClickGuard, so rapid repeat taps on the
 * whole layout reach the caller's code at most once per guard window.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickConstrainLayout extends ConstraintLayout {

    public NoDoubleClickConstrainLayout(Context context) {
        super(context);
    }

    public NoDoubleClickConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Null passes through and clears the listener; each call builds a fresh guard, so its
        // first click always goes through.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
