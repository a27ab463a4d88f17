package com.normelor.xyg.widget.recyclerpager;

import android.view.animation.LinearInterpolator;

/**
 * Rows added at the bottom of the list slide up into place.
 */
public class RvBottomAddItemAnimator extends SlideAddItemAnimator {

    public RvBottomAddItemAnimator() {
        super(false, new LinearInterpolator());
    }
}
