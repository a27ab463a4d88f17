/*
 * Binds a row with a name, a DinTextView price and a count under a LinearLayout root. bind takes a
 * view that is already inflated and checks that the layout, name, price and count children exist,
 * in that order. It throws, naming the first one that is absent. The layout child must exist for
 * bind to succeed, but callers reach only the three text views.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskUploadItemGongzhongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final DinTextView priceText;

    private ItemTaskUploadItemGongzhongBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView nameText, @NonNull DinTextView priceText,
            @NonNull TextView countText, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskUploadItemGongzhongBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A break leaves id at the failed lookup for the message below, and the constructor runs
        // only when all four views were found.
        missingId: {
            // R here is the imported module's R class, so this ID is resolved from that module.
            // The later lookups use literal IDs.
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131299652;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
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

            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemTaskUploadItemGongzhongBinding((LinearLayout) rootView, layout, nameText,
                    priceText, countText, root);
        }
        // This is reached only after a break. getResourceName formats the missing ID as
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
