/*
 * Binds the dialog_task_upload layout, whose root is a LinearLayout, to typed references. bind
 * checks four children in order and throws, naming the first one missing. The inflate overloads
 * inflate the layout and then call bind.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.yj.zbsdk.R;

public final class DialogTaskUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * This field and the one below use NoDoubleClick widget types, so bind's casts require the
     * views with those IDs to be of those classes or subclasses of them, or a ClassCastException
     * is raised.
     */
    @NonNull
    public final NoDoubleClickImageView noDoubleClickImageView;

    @NonNull
    public final NoDoubleClickTextView noDoubleClickTextView;

    /**
     * The root reaches the constructor twice, as first and last argument, from the same cast in
     * bind.
     */
    private DialogTaskUploadBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
                                    @NonNull NoDoubleClickImageView noDoubleClickImageView,
                                    @NonNull LinearLayout linearLayout2, @NonNull NoDoubleClickTextView noDoubleClickTextView,
                                    @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
        this.noDoubleClickImageView = noDoubleClickImageView;
        this.noDoubleClickTextView = noDoubleClickTextView;
    }

    @NonNull
    public static DialogTaskUploadBinding bind(@NonNull View view) {
        // id tracks the current lookup for the exception message, so the error points at the first
        // ID that returned null.
        int id = 2131296583;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131296583);
        if (frameLayout != null) {
            id = 2131296834;
            NoDoubleClickImageView noDoubleClickImageView = (NoDoubleClickImageView) view.findViewById(2131296834);
            if (noDoubleClickImageView != null) {
                id = R.id.ll_top;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_top);
                if (linearLayout != null) {
                    id = 2131299870;
                    NoDoubleClickTextView noDoubleClickTextView = (NoDoubleClickTextView) view.findViewById(2131299870);
                    if (noDoubleClickTextView != null) {
                        // The root cast comes after the four lookups, so it is tried only once
                        // every child exists.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        return new DialogTaskUploadBinding(linearLayout2, frameLayout, noDoubleClickImageView, linearLayout, noDoubleClickTextView, linearLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTaskUploadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only for LayoutParams; a true z adds the root with addView, so
     * viewGroup must then be non-null.
     */
    @NonNull
    public static DialogTaskUploadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.normelor.xyg.R.layout.dialog_task_upload, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
