/*
 * Binds the views of one inflated layout whose root is a FrameLayout, giving typed access to a
 * close button and a content layout. The inflate overloads turn a layout resource into a view tree
 * and pass it to bind, which looks up each required child by id; getRoot then returns that same
 * root.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;

public final class ActivityCsjlittleVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NoDoubleClickImageView ivClose;

    @NonNull
    public final LinearLayout llContentLayout;

    private ActivityCsjlittleVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdsFullRoot,
        @NonNull NoDoubleClickImageView ivClose, @NonNull LinearLayout llContentLayout) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llContentLayout = llContentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCsjlittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsjlittleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so the returned view
        // is the layout's own root rather than the parent; parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(2131492913, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCsjlittleVideoBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing view so it can be reported.
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block, so only the first
        // missing view in lookup order is reported, and bind succeeds only when all three lookups
        // find a view.
        missingId: {
            FrameLayout flAdsFullRoot = rootView.findViewById(R.id.fl_ads_full_root);
            if (flAdsFullRoot == null) {
                id = R.id.fl_ads_full_root;
                break missingId;
            }

            NoDoubleClickImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }

            LinearLayout llContentLayout = rootView.findViewById(R.id.ll_content_layout);
            if (llContentLayout == null) {
                id = R.id.ll_content_layout;
                break missingId;
            }

            return new ActivityCsjlittleVideoBinding((FrameLayout) rootView, flAdsFullRoot, ivClose,
                llContentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
