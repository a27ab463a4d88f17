/*
 * Binds a dialog view tree with a ConstraintLayout root. inflate creates the views and calls bind,
 * which requires four children by id and throws at the first one missing. Only the root, the
 * ImageView and the first TextView are kept as fields. The second TextView and the plain View must
 * still be present in the layout.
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

import com.meishu.sdk.R;

public final class DialogCplPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Receives four checked children from bind but stores only imageView and textView, so the
     * other two are reachable only through the root.
     */
    private DialogCplPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull View view) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCplPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCplPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself. It is added to the parent
        // afterwards only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(2131493026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCplPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first id comes from another module's R class; the rest are numeric. All four are
            // required in the same way.
            id = R.id.iv_close;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131299650;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131299788;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // Fetched as a plain View because only its presence is checked, not its type.
            id = 2131300232;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only once all four children are
            // found.
            return new DialogCplPermissionBinding((ConstraintLayout) rootView, imageView, textView,
                    textView2, view);
        }
        // Converts the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
