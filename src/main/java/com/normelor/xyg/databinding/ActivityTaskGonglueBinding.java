/*
 * Exposes a CoordinatorLayout as this binding's root view through the ViewBinding getRoot method,
 * without any child view fields.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTaskGonglueBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout root;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
