/*
 * Binds the item_welfare_config_two layout, whose root is a NoDoubleClickFrameLayout holding a
 * SimpleDraweeView. inflate builds the tree detached and passes it to bind, which finds the image
 * by id, casts the root and returns the binding. If the image is missing, bind throws a
 * NullPointerException naming its resource.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickFrameLayout;

public final class ItemWelfareConfigTwoBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickFrameLayout root;
    @NonNull
    public final SimpleDraweeView imageView;
    /**
     * Holds the same object as root and exposes it as a public field, because root itself is
     * reachable only through getRoot.
     */
    @NonNull
    public final NoDoubleClickFrameLayout layout;

    private ItemWelfareConfigTwoBinding(@NonNull NoDoubleClickFrameLayout rootView, @NonNull SimpleDraweeView imageView,
                                        @NonNull NoDoubleClickFrameLayout layout) {
        this.root = rootView;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public @NonNull
    NoDoubleClickFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemWelfareConfigTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_welfare_config_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelfareConfigTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The image is the only lookup that can fail. If findViewById returns null, the break
            // jumps to the error path with id still set to this value.
            id = 2131298681;
            SimpleDraweeView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The layout field needs no lookup: the root view itself is cast, so a root of any
            // other type throws ClassCastException here.
            NoDoubleClickFrameLayout layout = (NoDoubleClickFrameLayout) rootView;

            return new ItemWelfareConfigTwoBinding((NoDoubleClickFrameLayout) rootView, imageView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
