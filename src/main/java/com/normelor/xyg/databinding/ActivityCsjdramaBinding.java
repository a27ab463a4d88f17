/*
 * Exposes a FrameLayout root through getRoot and provides no child views or factory methods.
 */
package com.normelor.xyg.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCsjdramaBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot(){
        return rootView;
    }
}
