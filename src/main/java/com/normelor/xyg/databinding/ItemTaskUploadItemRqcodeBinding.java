/*
 * Binds a row made of an image, a title, a DinTextView price and a hint text under a LinearLayout
 * root. bind takes a view that is already inflated and resolves the image, layout, title, price
 * and hint children in that order. It throws, naming the first one that is absent. When every
 * child exists, the public fields give callers the four content views.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskUploadItemRqcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final DinTextView priceText;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView titleText;

    private ItemTaskUploadItemRqcodeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView qrImage, @NonNull LinearLayout layout, @NonNull TextView titleText,
            @NonNull DinTextView priceText, @NonNull TextView hintText, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.qrImage = qrImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskUploadItemRqcodeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A break leaves id at the failed lookup for the exception below, and the constructor runs
        // only when all five views were found.
        missingId: {
            id = 2131297013;
            ImageView qrImage = rootView.findViewById(id);
            if (qrImage == null) {
                break missingId;
            }

            // The layout child must be present for bind to succeed, yet no field exposes it.
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131299914;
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
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is another type.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemTaskUploadItemRqcodeBinding((LinearLayout) rootView, qrImage, layout,
                    titleText, priceText, hintText, root);
        }
        // This is reached only after a break. getResourceName reports the missing ID as
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
