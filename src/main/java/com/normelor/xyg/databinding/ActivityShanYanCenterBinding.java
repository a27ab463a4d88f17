/*
 * Collects four child views of a layout rooted in a NestedScrollView into final typed fields: a
 * NoDoubleClickLinearLayout, a NoDoubleClickTextView and two TextViews. inflate inflates the
 * layout resource without attaching, optionally adds the root to parent, then calls bind. bind can
 * also wrap a tree inflated elsewhere. A binding exists only after all four lookups succeed;
 * otherwise bind throws, naming the first ID that was missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class ActivityShanYanCenterBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
 public final NoDoubleClickLinearLayout noDoubleClickLinearLayout;

    @NonNull
 public final TextView firstTextView;

    @NonNull
 public final NoDoubleClickTextView noDoubleClickTextView;

    @NonNull
 public final TextView secondTextView;

    private ActivityShanYanCenterBinding(@NonNull NestedScrollView root, @NonNull NoDoubleClickLinearLayout noDoubleClickLinearLayout, @NonNull TextView firstTextView, @NonNull NoDoubleClickTextView noDoubleClickTextView, @NonNull TextView secondTextView) {
        this.root = root;
        this.noDoubleClickLinearLayout = noDoubleClickLinearLayout;
        this.firstTextView = firstTextView;
        this.noDoubleClickTextView = noDoubleClickTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ActivityShanYanCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShanYanCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the returned view is the NestedScrollView root that bind
        // casts; parent only contributes layout params here.
        View root = inflater.inflate(2131492943, parent, false);
        // attachToParent true with a null parent fails at addView, so a parent must accompany the
        // flag.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShanYanCenterBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id set to the failing ID, such as 2131299778 if the
        // NoDoubleClickTextView is absent, and the code after the block reports it by resource
        // name.
        missingId: {
            id = 2131297976;
            NoDoubleClickLinearLayout noDoubleClickLinearLayout = rootView.findViewById(id);
            if (noDoubleClickLinearLayout == null) {
                break missingId;
            }

            id = 2131299710;
            TextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131299778;
            // The implicit cast throws ClassCastException if the view under this ID is not a
            // NoDoubleClickTextView.
            NoDoubleClickTextView noDoubleClickTextView = rootView.findViewById(id);
            if (noDoubleClickTextView == null) {
                break missingId;
            }

            id = 2131300075;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // The root itself must be a NestedScrollView, or this cast throws ClassCastException.
            return new ActivityShanYanCenterBinding((NestedScrollView) rootView,
                    noDoubleClickLinearLayout, firstTextView, noDoubleClickTextView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
