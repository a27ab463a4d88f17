/*
 * Every listener passed to setOnClickListener is routed through NoDoubleClickGuard.wrap, so the
 * timing check sits between the button and the caller's code.
 */
package com.jaltetix.comm_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A AppCompatButton whose clicks within NoDoubleClickGuard.GUARD_MILLIS of the last one are dropped.
 */
public class NoDoubleClickButton extends AppCompatButton {

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Null stays null and clears the listener; each call makes a new guard with its own
        // last-click time.
        super.setOnClickListener(NoDoubleClickGuard.wrap(l));
    }
}
