/*
 * Binds a layout rooted in a LinearLayoutCompat, exposing a FrameLayout and a title view as final
 * fields. inflate inflates the layout resource and passes the root to bind, and bind can also wrap
 * a tree inflated elsewhere. Both child IDs must resolve, or bind throws with the missing one's
 * resource name.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;

public final class ActivityTaskEarnListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
 public final FrameLayout frameLayout;

    @NonNull
    public final TitleView titleView;

    private ActivityTaskEarnListBinding(@NonNull LinearLayoutCompat root, @NonNull FrameLayout frameLayout,
                                        @NonNull TitleView titleView) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTaskEarnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskEarnListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the LinearLayoutCompat root. A requested attach goes
        // through addView and needs a non-null parent.
        View root = inflater.inflate(2131492948, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskEarnListBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // If the FrameLayout is absent, id stays 2131296358 and the title view is not searched.
        missingId: {
            id = 2131296358;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131300197;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new ActivityTaskEarnListBinding((LinearLayoutCompat) rootView, frameLayout,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
