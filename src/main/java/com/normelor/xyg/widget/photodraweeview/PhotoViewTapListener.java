package com.normelor.xyg.widget.photodraweeview;

import android.view.View;

/**
 * A single tap on the photo, at view coordinates x and y.
 */
public interface PhotoViewTapListener {
    void onViewTap(View view, float x, float y);
}
