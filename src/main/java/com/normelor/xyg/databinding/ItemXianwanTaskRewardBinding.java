/*
 * Binds the item_xianwan_task_reward layout: a NoDoubleClickLinearLayout row with an icon, a
 * container, several text views and a line view. inflate creates the tree detached and calls bind.
 * bind resolves the children in a fixed order and stops at the first null with a
 * NullPointerException naming that resource. It uses the same ids in the same order as
 * ItemXianwanTaskChongzhiBinding, so both bind a layout with matching child ids.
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
 * @Description: item_xianwan_task_reward view绑定
 */
public final class ItemXianwanTaskRewardBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    /**
     * Private; it is reached only from bind, after every required child has been found, so all
     * arguments are non-null.
     */
    private ItemXianwanTaskRewardBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull ImageView icon,
                                         @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull DinTextView amountText,
                                         @NonNull TextView countText, @NonNull TextView titleText, @NonNull NoDoubleClickLinearLayout root,
                                         @NonNull View line) {
        this.root = rootView;
        this.container = container;
        this.nameText = nameText;
        this.amountText = amountText;
        this.countText = countText;
        this.titleText = titleText;
    }

    @Override
    public @NonNull
    NoDoubleClickLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_xianwan_task_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianwanTaskRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so a break leaves it on the view that failed; with
            // only the icon missing, the message names the resource for 2131296907.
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

            // The amount view must be a DinTextView; findViewById's generic return is cast to that
            // type on assignment.
            id = 2131299810;
            DinTextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131299965;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // The title id is resolved through com.zb.sdk.R, while the layout id in inflate uses
            // the app's own R.
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast before the line lookup, so a wrong root type fails with
            // ClassCastException first.
            NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

            // Line must also be present, or bind aborts through the missing-view path.
            id = 2131300220;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            return new ItemXianwanTaskRewardBinding((NoDoubleClickLinearLayout) rootView, icon, container, nameText,
                    amountText, countText, titleText, root, line);
        }
        // Runs only after a break; it turns the failing id into a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
