/*
 * Exposes a LinearLayout as the ViewBinding root through getRoot, which returns the rootView field
 * exactly as stored.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDetailUploadOnestepBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
