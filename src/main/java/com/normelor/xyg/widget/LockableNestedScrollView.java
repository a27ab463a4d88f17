/*
 * Makes a NestedScrollView ignore touches while disabled: both touch methods return false when
 * isEnabled is false, so the view neither intercepts nor drags and the touches go to other views.
 */
package com.normelor.xyg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView the user cannot scroll while it is disabled; the code can still scroll it.
 */
public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checking isEnabled first skips the superclass call entirely, so a disabled view never
        // starts tracking a drag.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }
}
