/*
 * Wraps a RelativeLayout-rooted layout, exposing a TextView and two LinearLayouts as final fields.
 * inflate inflates the layout resource and delegates to bind, which can also be applied to an
 * existing tree. bind requires four child IDs, checks them in order, and throws for the first one
 * absent, naming it by resource name.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityTabsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
 public final LinearLayout secondLinearLayout;

    private ActivityTabsBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frameLayout,
                                @NonNull TextView textView, @NonNull LinearLayout firstLinearLayout,
                                @NonNull LinearLayout secondLinearLayout) {
        this.root = root;
        this.textView = textView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the root itself. The addView below performs any
        // attach and needs parent to be non-null.
        View root = inflater.inflate(2131492947, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabsBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in order, and each null breaks out with id holding the ID just tried. If the
        // TextView is missing, id is 2131296864 and the two LinearLayouts are never looked up.
        missingId: {
            id = 2131296712;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131296864;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131298043;
            // The implicit cast throws ClassCastException if the view under this ID is not a
            // LinearLayout.
            LinearLayout firstLinearLayout = rootView.findViewById(id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = 2131300191;
            LinearLayout secondLinearLayout = rootView.findViewById(id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
            return new ActivityTabsBinding((RelativeLayout) rootView, frameLayout, textView,
                    firstLinearLayout, secondLinearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
