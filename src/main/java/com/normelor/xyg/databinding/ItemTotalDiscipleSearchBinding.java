/*
 * Binds the item_total_disciple_search layout. inflate builds the view tree and hands it to bind,
 * which looks up the one required SearchInviteView and wraps it together with the LinearLayout
 * root. A missing child throws a NullPointerException that names its resource.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.activity.disciple.SearchInviteView;

public final class ItemTotalDiscipleSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SearchInviteView searchInviteView;

    private ItemTotalDiscipleSearchBinding(@NonNull LinearLayout rootView, @NonNull SearchInviteView searchInviteView) {
        this.root = rootView;
        this.searchInviteView = searchInviteView;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind runs on a detached tree; attachment happens by
        // hand below, so parent must be non-null whenever attachToParent is true.
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_total_disciple_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTotalDiscipleSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = 2131298797;
            SearchInviteView searchInviteView = rootView.findViewById(id);
            if (searchInviteView == null) {
                break missingId;
            }

            return new ItemTotalDiscipleSearchBinding((LinearLayout) rootView, searchInviteView);
        }
        // Reached only through the break, so id still holds the id whose lookup returned null, and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
