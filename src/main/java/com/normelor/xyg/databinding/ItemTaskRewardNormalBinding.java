/*
 * Binds the views of one reward list item so callers reach them through typed fields instead of
 * repeated lookups. inflate creates the layout without attaching it, adds it to the parent on
 * request, then hands it to bind. bind looks up each required child in a fixed order and wraps the
 * card-left child in its own nested binding. It either builds the object or throws, naming the
 * first view it could not find. The root must be a NoDoubleClickLinearLayout, because bind casts
 * it without checking.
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

public final class ItemTaskRewardNormalBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout rootView;

    /**
     * Nested binding built by IncludeTaskRewardCardLeftBinding.bind over the included child, so
     * that child's own views are reached through this object.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding cardLeft;

    @NonNull
    public final DinTextView dinText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout layout;

    /**
     * Same object as rootView, because bind passes the cast root view for both arguments.
     */
    @NonNull
    public final NoDoubleClickLinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View divider;

  @NonNull
  public final LinearLayout clickableLayout;

    private ItemTaskRewardNormalBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull ImageView image,
            @NonNull IncludeTaskRewardCardLeftBinding cardLeft, @NonNull LinearLayout layout,
            @NonNull TextView labelText, @NonNull DinTextView dinText, @NonNull TextView valueText,
            @NonNull TextView titleText, @NonNull NoDoubleClickLinearLayout root,
            @NonNull View divider, @NonNull LinearLayout clickableLayout) {
        this.rootView = rootView;
        this.image = image;
        this.cardLeft = cardLeft;
        this.layout = layout;
        this.labelText = labelText;
        this.dinText = dinText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.root = root;
        this.divider = divider;
        this.clickableLayout = clickableLayout;
    }

    @NonNull
    @Override
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskRewardNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so the returned view is the item
        // root rather than the parent. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(2131493308, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskRewardNormalBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // This is a labelled block. Any failed lookup breaks out with id still holding the ID that
        // was not found, and only a complete set of views reaches the return inside.
        missingId: {
            id = 2131296907;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = 2131296924;
            View cardLeft = rootView.findViewById(id);
            if (cardLeft == null) {
                break missingId;
            }
            // The card is wrapped only after its null check passes, so the nested bind never
            // receives a null view.
            IncludeTaskRewardCardLeftBinding binding_cardLeft = IncludeTaskRewardCardLeftBinding.bind(cardLeft);

            id = 2131297943;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131299769;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131299810;
            DinTextView dinText = rootView.findViewById(id);
            if (dinText == null) {
                break missingId;
            }

            id = 2131299965;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is another type. Because it comes
            // before the divider lookup, a wrong root type shows up before a missing divider
            // would.
            NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

            id = 2131300220;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // This ID comes from the app's own R class, while tv_title above comes from the
            // imported R. Both are searched for in the same view tree.
            id = com.normelor.xyg.R.id.clickable_layout;
            LinearLayout clickableLayout = rootView.findViewById(id);
            if (clickableLayout == null) {
              break missingId;
            }

            return new ItemTaskRewardNormalBinding((NoDoubleClickLinearLayout) rootView, image,
                    binding_cardLeft, layout, labelText, dinText, valueText, titleText, root,
                    divider, clickableLayout);
        }
        // This runs only after a break. getResourceName turns the last attempted ID into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
