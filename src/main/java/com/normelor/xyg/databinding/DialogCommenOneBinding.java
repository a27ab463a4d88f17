/*
 * Binds a dialog view tree with a LinearLayout root to four typed children. inflate creates the
 * tree from a layout resource and calls bind. bind checks four child ids in order and throws on
 * the first one missing. It then casts the root and builds the holder.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.DinTextView;

public final class DialogCommenOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final DinTextView dinTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView statusText;

    /**
     * The fourth child found in bind arrives as secondTextView and is stored in statusText. The
     * LinearLayout parameter is the same object as rootView.
     */
    private DialogCommenOneBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull DinTextView dinTextView,
            @NonNull TextView textView, @NonNull TextView secondTextView, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.dinTextView = dinTextView;
        this.textView = textView;
        this.statusText = secondTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommenOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommenOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned; it is added to parent only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(2131493020, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommenOneBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. A null result breaks out with that id,
        // so the exception names the first absent child.
        missingId: {
            id = 2131296583;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131299810;
            DinTextView dinTextView = rootView.findViewById(id);
            if (dinTextView == null) {
                break missingId;
            }

            id = 2131299904;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131300010;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // This cast runs only after all four lookups have passed. A missing child is therefore
            // reported before a non-LinearLayout root shows up as ClassCastException.
            LinearLayout ll = (LinearLayout) rootView;

            return new DialogCommenOneBinding((LinearLayout) rootView, frameLayout, dinTextView,
                    textView, secondTextView, ll);
        }
        // Builds the readable resource name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
