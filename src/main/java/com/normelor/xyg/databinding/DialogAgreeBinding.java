/*
 * Binds a dialog view tree with a FrameLayout root to seven typed child fields. inflate produces
 * the tree and passes it to bind. bind finds each child by id, stops at the first one that is
 * absent, and otherwise builds the holder through the private constructor. Each of the seven
 * children bind finds is kept as a public field, and getRoot returns the root that bind was given.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogAgreeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NoDoubleClickTextView firstTextView;

    @NonNull
    public final NoDoubleClickTextView secondTextView;

    @NonNull
    public final NoDoubleClickTextView thirdTextView;

    @NonNull
    public final NoDoubleClickTextView fourthTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NoDoubleClickTextView lastTextView;

    /**
     * Only bind calls this, and only once all seven children are non-null, so every field is set
     * exactly once and never null.
     */
    private DialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull NoDoubleClickTextView firstTextView,
            @NonNull NoDoubleClickTextView secondTextView,
            @NonNull NoDoubleClickTextView thirdTextView,
            @NonNull NoDoubleClickTextView fourthTextView, @NonNull TextView textView,
            @NonNull NoDoubleClickTextView lastTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.textView = textView;
        this.lastTextView = lastTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the result is the same as calling the
        // three-argument form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the returned value is the layout's own root
        // rather than the parent. It is then added manually, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(2131493016, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreeBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and id is updated before each one. When a lookup yields
        // null, the break carries the offending id out of the block to the error path, and the
        // remaining lookups never run.
        missingId: {
            id = 2131296834;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131299618;
            NoDoubleClickTextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131299737;
            NoDoubleClickTextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131299755;
            NoDoubleClickTextView thirdTextView = rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131299895;
            NoDoubleClickTextView fourthTextView = rootView.findViewById(id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = 2131299919;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131300129;
            NoDoubleClickTextView lastTextView = rootView.findViewById(id);
            if (lastTextView == null) {
                break missingId;
            }

            // Casting the root to FrameLayout comes last, so a missing child is reported before a
            // root of the wrong type would raise ClassCastException.
            return new DialogAgreeBinding((FrameLayout) rootView, imageView, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, textView, lastTextView);
        }
        // Converts the failing id to its resource name so the NullPointerException message
        // identifies which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
