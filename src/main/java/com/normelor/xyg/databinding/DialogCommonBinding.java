/*
 * Binds a dialog view tree with a ConstraintLayout root. inflate creates the views and calls bind,
 * which requires five children by id and throws at the first absent one. The private constructor
 * keeps four TextViews under ordinal names. The found ImageView must exist in the layout but is
 * not kept on the holder.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Maps the found views onto ordinal fields: textView becomes firstTextView, tvConfirm becomes
     * secondTextView, textView2 becomes thirdTextView, and tvTitle becomes fourthTextView.
     */
    private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull TextView tvConfirm, @NonNull TextView textView2,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.firstTextView = textView;
        this.secondTextView = tvConfirm;
        this.thirdTextView = textView2;
        this.fourthTextView = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that bind receives it directly. It is attached
        // afterwards only on request, and that path needs a non-null parent.
        View root = inflater.inflate(2131493022, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block whose break skips to the error path. id records the lookup that failed.
        missingId: {
            id = 2131297059;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131299618;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The confirm and title ids come from R classes of other modules rather than numbers,
            // and are required like the rest.
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = 2131299650;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = com.zb.sdk.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new DialogCommonBinding((ConstraintLayout) rootView, imageView, textView,
                    tvConfirm, textView2, tvTitle);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
