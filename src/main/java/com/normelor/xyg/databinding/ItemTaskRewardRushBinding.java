/*
 * Binds a reward item made of a RecyclerView and two text views under a LinearLayout root. inflate
 * creates the layout detached, adds it to the parent on request, then calls bind. bind looks up
 * the three children in order and throws, naming the first one that is absent. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zb.sdk.R;

public final class ItemTaskRewardRushBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    private ItemTaskRewardRushBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView titleText, @NonNull TextView valueText, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.list = list;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskRewardRushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind receives the item root. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(2131493309, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskRewardRushBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Leaving this block by break keeps id at the lookup that failed, and the message below
        // reports that ID.
        missingId: {
            id = 2131298615;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = 2131299769;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, and it throws ClassCastException
            // for a root of any other type.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemTaskRewardRushBinding((LinearLayout) rootView, list, titleText, valueText, root);
        }
        // This is reached only through a break. getResourceName gives the package:type/name form
        // of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
