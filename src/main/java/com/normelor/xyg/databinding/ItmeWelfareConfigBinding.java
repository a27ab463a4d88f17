/*
 * Binds the itme_welfare_config layout, a NoDoubleClickLinearLayout with a SimpleDraweeView icon
 * and a title text view. inflate creates the tree detached and calls bind. bind finds the icon and
 * then the title, casts the root, and throws a NullPointerException naming the first child it
 * could not find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.zb.sdk.R;

public final class ItmeWelfareConfigBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout root;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the same root view, assigned from the constructor's root argument, so callers can
     * reach it as a public field.
     */
    @NonNull
    public final NoDoubleClickLinearLayout layout;

    /**
     * Private; bind passes the root both as rootView and as root, after both child lookups have
     * succeeded.
     */
    private ItmeWelfareConfigBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull SimpleDraweeView icon,
                                     @NonNull TextView titleText, @NonNull NoDoubleClickLinearLayout root) {
        this.root = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.layout = root;
    }

    @Override
    public @NonNull
    NoDoubleClickLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItmeWelfareConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(com.normelor.xyg.R.layout.itme_welfare_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItmeWelfareConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a break leaves the failing id for the message;
            // a missing icon reports the resource for 2131296797.
            id = 2131296797;
            SimpleDraweeView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The title id comes from com.zb.sdk.R, unlike the layout id taken from the app's R in
            // inflate.
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a NoDoubleClickLinearLayout.
            NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

            return new ItmeWelfareConfigBinding((NoDoubleClickLinearLayout) rootView, icon, titleText, root);
        }
        // Reached only through a break; getResourceName turns the failing id into a readable name
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
