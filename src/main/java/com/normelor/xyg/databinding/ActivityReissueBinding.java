/*
 * Gives typed access to four child views of a RelativeLayout-rooted layout: a SimpleDraweeView
 * background, a custom recycler view, a SwipeRefreshLayout and a title view. inflate inflates the
 * layout resource and hands the root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind builds the binding only when all four IDs resolve. Otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class ActivityReissueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final SimpleDraweeView backgroundImage;

    @NonNull
    public final CustomRecyclerView customRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TitleView titleView;

    private ActivityReissueBinding(@NonNull RelativeLayout root,
                                   @NonNull SimpleDraweeView backgroundImage,
                                   @NonNull CustomRecyclerView customRecyclerView,
                                   @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                   @NonNull TitleView titleView) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.customRecyclerView = customRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityReissueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReissueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so the call returns the layout root, not the parent. The flag is
        // honoured by the addView below, which needs a non-null parent.
        View root = inflater.inflate(2131492941, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReissueBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Each null lookup breaks out with id left at the failing ID, skipping the return. For
        // example, a missing SwipeRefreshLayout leaves id at 2131298849 and stops before the title
        // view is looked up.
        missingId: {
            // This ID is read from a constant in the imported R class rather than written as a
            // literal, and it is searched in the same inflated tree as the others.
            id = R.id.img_bg;
            SimpleDraweeView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = 2131298615;
            // The implicit cast throws ClassCastException if the view under this ID is not a
            // CustomRecyclerView.
            CustomRecyclerView customRecyclerView = rootView.findViewById(id);
            if (customRecyclerView == null) {
                break missingId;
            }

            id = 2131298849;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = 2131300197;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a RelativeLayout, or
            // ClassCastException is thrown.
            return new ActivityReissueBinding((RelativeLayout) rootView, backgroundImage,
                    customRecyclerView, swipeRefreshLayout, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
