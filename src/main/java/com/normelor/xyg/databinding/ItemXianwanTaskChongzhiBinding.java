/*
 * Binds the item_xianwan_task_chongzhi layout, a NoDoubleClickLinearLayout row with an icon, a
 * container, several text views and a line view. inflate creates the tree detached and calls bind.
 * bind looks up each child in a fixed order and stops at the first null, so the thrown
 * NullPointerException names only the first missing view. The constructor then copies the found
 * views into public fields for callers to fill.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.normelor.xyg.widget.DinTextView;
import com.zb.sdk.R;

/**
 * @Description: item_xianwan_task_chongzhi view绑定
 */
public final class ItemXianwanTaskChongzhiBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final DinTextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a non-null view.
     */
    private ItemXianwanTaskChongzhiBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull ImageView icon,
                                           @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull DinTextView valueText,
                                           @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull NoDoubleClickLinearLayout root,
                                           @NonNull View line) {
        this.root = rootView;
        this.icon = icon;
        this.container = container;
        this.nameText = nameText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public @NonNull
    NoDoubleClickLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemXianwanTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_xianwan_task_chongzhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianwanTaskChongzhiBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before its lookup, so a break leaves id on the view that was not
            // found. For example, if the icon is present but the lookup of 2131297943 returns
            // null, the error message names that container's resource.
            id = 2131296907;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297943;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131299769;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131299810;
            DinTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131299965;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // This id comes from the com.zb.sdk R class, while the layout in inflate comes from
            // the app's own R class.
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast runs before the line lookup, so a root of the wrong type throws
            // ClassCastException even when line is also missing.
            NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

            // Line is required like the other children; if it is absent, bind aborts through the
            // same error path.
            id = 2131300220;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            return new ItemXianwanTaskChongzhiBinding((NoDoubleClickLinearLayout) rootView, icon, container, nameText,
                    valueText, subtitleText, titleText, root, line);
        }
        // getResourceName turns the failing id into its full resource name for the message; for an
        // id unknown to the resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
