/*
 * Binds an upload item that shows an icon, a thumb, a badge container, a title, a DinTextView
 * price and a count. bind takes an inflated LinearLayout root, resolves eight children in a fixed
 * order, and throws with the resource name of the first one missing. Otherwise callers read the
 * found views through the public fields. Two LinearLayout children are looked up, one through
 * R.id.layout and one through a literal ID, and only the second is exposed as layout.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskUploadItemImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout badge;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView icon;

    /**
     * Holds the child found through the literal ID. It is not the R.id.layout child, which bind
     * also requires.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final DinTextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thumb;

    private ItemTaskUploadItemImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView thumb, @NonNull LinearLayout layoutView, @NonNull LinearLayout layout,
            @NonNull RelativeLayout badge, @NonNull TextView titleText,
            @NonNull DinTextView priceText, @NonNull TextView countText, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumb = thumb;
        this.layout = layout;
        this.badge = badge;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskUploadItemImgBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Each break leaves id holding the lookup that failed, and the return inside is reached
        // only when all eight views exist.
        missingId: {
            id = 2131297013;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297036;
            ImageView thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            // This lookup only decides whether bind can succeed. The view found here goes to the
            // constructor as layoutView, but no field keeps it.
            id = R.id.layout;
            LinearLayout layoutView = rootView.findViewById(id);
            if (layoutView == null) {
                break missingId;
            }

            // This second LinearLayout is the one stored in the public layout field.
            id = 2131297988;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131298572;
            RelativeLayout badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = 2131299687;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131300042;
            DinTextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131300075;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemTaskUploadItemImgBinding((LinearLayout) rootView, icon, thumb, layoutView,
                    layout, badge, titleText, priceText, countText, root);
        }
        // This runs only after a break. getResourceName turns the missing ID into
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
