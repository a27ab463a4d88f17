/*
 * Binds a history-list layout whose root is a LinearLayoutCompat to a RecyclerView, a
 * SwipeRefreshLayout, a ListInitView and a TitleView. bind checks them in that order and throws
 * with the missing resource's name if any is absent. inflate creates the view hierarchy and then
 * passes it to bind.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.widget.ListInitView;

public final class ActivityCsjapiDramaHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ListInitView listInitView;

    @NonNull
    public final TitleView titleView;

    private ActivityCsjapiDramaHistoryListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull ListInitView listInitView, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.listInitView = listInitView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Finds the four children in a fixed chain. id keeps the ID of the first lookup that returns
     * null so the exception can name it.
     */
    @NonNull
    public static ActivityCsjapiDramaHistoryListBinding bind(@NonNull View view) {
        int id;
        id = 2131298615;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = 2131298825;
            SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
            if (swipeRefreshLayout != null) {
                id = 2131300181;
                ListInitView listInitView = view.findViewById(id);
                if (listInitView != null) {
                    id = 2131300197;
                    TitleView titleView = view.findViewById(id);
                    if (titleView != null) {
                        // The root passed in must be a LinearLayoutCompat, or the cast throws
                        // ClassCastException.
                        return new ActivityCsjapiDramaHistoryListBinding((LinearLayoutCompat) view, recyclerView,
                            swipeRefreshLayout, listInitView, titleView);
                    }
                }
            }
        }

        // Reached only when one of the four lookups failed. For example, if the list and refresh
        // views exist but the ListInitView does not, the message names the ListInitView's
        // resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCsjapiDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsjapiDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added to parent only when attachToParent
        // is true. That case requires a non-null parent.
        View root = inflater.inflate(2131492911, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
