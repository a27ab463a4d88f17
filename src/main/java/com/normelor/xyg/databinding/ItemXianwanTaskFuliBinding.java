/*
 * Binds the item_xianwan_task_fuli layout: a LinearLayout holding a CustomRecyclerView and three
 * text views. inflate builds the tree detached and calls bind. bind resolves the four children in
 * order, casts the root and builds the binding, and the first failed lookup ends in a
 * NullPointerException naming that view's resource.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;
import com.zb.sdk.R;

/**
 * @Description: item_xianwan_task_fuli view绑定
 */
public final class ItemXianwanTaskFuliBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Public so that callers can attach an adapter and layout manager; the binding only locates
     * it.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView titleText;

    /**
     * Private; bind passes the root both as rootView and as root after checking every child
     * lookup.
     */
    private ItemXianwanTaskFuliBinding(@NonNull LinearLayout rootView, @NonNull CustomRecyclerView recyclerView,
                                       @NonNull TextView countText, @NonNull TextView rankText,
                                       @NonNull TextView titleText, @NonNull LinearLayout root) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.rankText = rankText;
        this.titleText = titleText;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemXianwanTaskFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_xianwan_task_fuli, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianwanTaskFuliBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each findViewById so that a break carries the failing id to
            // the message built after the block.
            id = 2131298615;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Uses the same numeric id that ItemXianwanTaskChongzhiBinding binds as nameText; here
            // the view is exposed as countText.
            id = 2131299769;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = 2131299951;
            TextView rankText = rootView.findViewById(id);
            if (rankText == null) {
                break missingId;
            }

            // Resolved through com.zb.sdk.R rather than the app's R class, unlike the layout id in
            // inflate.
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Cast after all lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemXianwanTaskFuliBinding((LinearLayout) rootView, recyclerView, countText, rankText,
                    titleText, root);
        }
        // On failure, id holds the last id tried, for example the tv_title id when only the title
        // is absent, and that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
