/*
 * Binds a dialog view tree with a LinearLayout root to typed children. inflate turns the layout
 * resource into views and passes the root to bind. bind requires five children, looked up in a
 * fixed order. Four of them, plus the root, are kept on the holder; the ImageView must still exist
 * in the layout even though no field holds it.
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
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogCommenOneSignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NoDoubleClickTextView firstTextView;

    @NonNull
    public final NoDoubleClickTextView secondTextView;

    /**
     * Called only from bind with five non-null children and the root passed twice, once as
     * rootView and once as ll.
     */
    private DialogCommenOneSignBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull NoDoubleClickTextView firstTextView,
            @NonNull NoDoubleClickTextView secondTextView, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommenOneSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommenOneSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new root, not the parent, is what bind receives. The
        // manual addView then attaches it when asked, and throws if parent is null.
        View root = inflater.inflate(2131493021, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommenOneSignBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after a break the variable names the first
        // child that findViewById could not find. With the first three children present and the
        // fourth missing, the message names the fourth id.
        missingId: {
            id = 2131296583;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131296799;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131299810;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131299846;
            NoDoubleClickTextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131300153;
            NoDoubleClickTextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // Root cast happens after all five lookups, so missing children are reported first.
            LinearLayout ll = (LinearLayout) rootView;

            return new DialogCommenOneSignBinding((LinearLayout) rootView, frameLayout, imageView,
                    textView, firstTextView, secondTextView, ll);
        }
        // Resource name of the missing id, used so the NullPointerException says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
