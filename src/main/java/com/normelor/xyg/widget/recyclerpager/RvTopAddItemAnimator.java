package com.normelor.xyg.widget.recyclerpager;

import android.animation.TimeInterpolator;

/**
 * Rows added at the top of the list slide down into place.
 */
public class RvTopAddItemAnimator extends SlideAddItemAnimator {

    public RvTopAddItemAnimator(TimeInterpolator interpolator) {
        super(true, interpolator);
    }
}
