/*
 * Exposes a SwipeRefreshLayout as the ViewBinding root through getRoot, which returns the rootView
 * field exactly as it is stored.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHdListBinding implements ViewBinding {
    @NonNull
    private SwipeRefreshLayout rootView;

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
