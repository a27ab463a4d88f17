/*
 * Binds the item_total_reward_bottom layout, which exposes no child views: inflate creates the
 * tree detached, adds it to parent when asked, and bind only wraps the root.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * @Description: item_total_reward_bottom view绑定
 */
public final class ItemTotalRewardBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private ItemTotalRewardBottomBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTotalRewardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_total_reward_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTotalRewardBottomBinding bind(@NonNull View rootView) {
        // Turns a null argument into a NullPointerException with the message "rootView" before the
        // cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemTotalRewardBottomBinding((LinearLayout) rootView);
    }
}
