/*
 * Binds the dialog_task_photo layout, whose root is a ConstraintLayout, to typed references. bind
 * looks up seven children in turn, stops at the first missing one and throws with its resource
 * name. The inflate overloads inflate the layout and then go through bind.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zb.sdk.R;

public final class DialogTaskPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the text view looked up just before tv_status, passed as textView.
     */
    @NonNull
    public final TextView textView;

    /**
     * Holds the view found by the tv_status ID, passed as textView2.
     */
    @NonNull
    public final TextView statusText;

    /**
     * The root arrives twice, first and last, because bind passes the same cast ConstraintLayout
     * in both positions.
     */
    private DialogTaskPhotoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
                                   @NonNull ImageView imageView, @NonNull ImageView imageView2,
                                   @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                   @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.statusText = textView2;
    }

    @NonNull
    public static DialogTaskPhotoBinding bind(@NonNull View view) {
        // id is updated before each lookup so the error message can name the one that failed; for
        // example, if the second ImageView is missing, id holds that lookup's value when control
        // reaches the throw.
        int id = 2131296583;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131296583);
        if (frameLayout != null) {
            id = 2131296834;
            ImageView imageView = (ImageView) view.findViewById(2131296834);
            if (imageView != null) {
                id = 2131297100;
                ImageView imageView2 = (ImageView) view.findViewById(2131297100);
                if (imageView2 != null) {
                    id = 2131297839;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297839);
                    if (linearLayout != null) {
                        id = 2131297872;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131297872);
                        if (linearLayout2 != null) {
                            id = 2131299803;
                            TextView textView = (TextView) view.findViewById(2131299803);
                            if (textView != null) {
                                id = R.id.tv_status;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_status);
                                if (textView2 != null) {
                                    // The root is cast only after all seven child lookups, so a
                                    // root of the wrong type shows up as ClassCastException only
                                    // once every child was found.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new DialogTaskPhotoBinding(constraintLayout, frameLayout, imageView, imageView2, linearLayout, linearLayout2, textView, textView2, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTaskPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only feeds LayoutParams to the inflater; when z is true the root is added with
     * addView, so viewGroup must then be non-null.
     */
    @NonNull
    public static DialogTaskPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.normelor.xyg.R.layout.dialog_task_photo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
