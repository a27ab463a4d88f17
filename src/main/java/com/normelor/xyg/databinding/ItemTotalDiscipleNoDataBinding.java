/*
 * Implements ViewBinding with a single LinearLayout root field that getRoot returns; it declares
 * no constructor, inflate or bind method.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTotalDiscipleNoDataBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;
    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

}
