/*
 * Binds a RelativeLayout-rooted layout and exposes its root and one FrameLayout. inflate inflates
 * the layout resource, optionally attaches the root to parent, and passes it to bind. bind
 * succeeds only when both a LinearLayout and a FrameLayout are found under their IDs. Otherwise it
 * throws with the resource name of the missing ID.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
 public final FrameLayout frameLayout;

    private ActivitySplashBinding(@NonNull RelativeLayout root, @NonNull LinearLayout linearLayout7, @NonNull FrameLayout frameLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root that bind needs. Attaching, when
        // requested, goes through addView and so needs a non-null parent.
        View root = inflater.inflate(2131492946, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // A missing LinearLayout breaks out with id at 2131297849 before the FrameLayout is
        // searched, while a missing FrameLayout leaves id at 2131298811.
        missingId: {
            id = 2131297849;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131298811;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast, or it throws ClassCastException.
            return new ActivitySplashBinding((RelativeLayout) rootView, linearLayout, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
