/*
 * Binds a dialog view tree with a LinearLayout root, including a nested included layout. inflate
 * creates the views and passes the root to bind. bind checks nine child ids in order and wraps one
 * of the found views in an IncludeCardMoneyBinding. Midway through the lookups it also casts the
 * root. The private constructor keeps the root, two layouts, an image, the nested binding and four
 * TextViews as fields.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCplFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final IncludeCardMoneyBinding includeCardMoney;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Field names differ from parameter names: llCon is stored as contentLayout, llBtnCon as
     * buttonLayout, and textView as firstTextView. ll and relativeLayout are received but not
     * kept.
     */
    private DialogCplFinishBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull IncludeCardMoneyBinding includeCardMoney, @NonNull LinearLayout ll,
            @NonNull LinearLayout llCon, @NonNull LinearLayout llBtnCon,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.includeCardMoney = includeCardMoney;
        this.contentLayout = llCon;
        this.buttonLayout = llBtnCon;
        this.firstTextView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCplFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCplFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that bind gets the layout root rather than the
        // parent. addView then attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(2131493025, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCplFinishBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id being checked. A null result breaks to the error
        // path carrying the id of the first missing child, and the lookups after it do not run.
        missingId: {
            id = 2131296583;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131296834;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // This child is fetched as a plain View because it is the root of an included layout.
            // It is checked for null here before being handed on, so its absence is reported with
            // this id.
            id = 2131296913;
            View loyCard = rootView.findViewById(id);
            if (loyCard == null) {
                break missingId;
            }
            // The nested binding is built from the included view. Any checks it makes on its own
            // children are made by IncludeCardMoneyBinding.bind, not here.
            IncludeCardMoneyBinding includeCardMoney = IncludeCardMoneyBinding.bind(loyCard);

            // The root is cast in the middle of the sequence. A root that is not a LinearLayout
            // throws ClassCastException here, after the first three lookups and before the
            // remaining six.
            LinearLayout ll = (LinearLayout) rootView;

            id = 2131297777;
            LinearLayout llCon = rootView.findViewById(id);
            if (llCon == null) {
                break missingId;
            }

            id = 2131297908;
            LinearLayout llBtnCon = rootView.findViewById(id);
            if (llBtnCon == null) {
                break missingId;
            }

            id = 2131298528;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131299687;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131299796;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131299810;
            TextView thirdTextView = rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131299870;
            TextView fourthTextView = rootView.findViewById(id);
            if (fourthTextView == null) {
                break missingId;
            }

            // Reached only after all lookups and the nested bind succeed.
            return new DialogCplFinishBinding((LinearLayout) rootView, frameLayout, imageView,
                    includeCardMoney, ll, llCon, llBtnCon, relativeLayout, textView, secondTextView,
                    thirdTextView, fourthTextView);
        }
        // Turns the failing id into its resource name so the exception identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
