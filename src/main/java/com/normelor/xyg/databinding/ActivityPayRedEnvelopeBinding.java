/*
 * Holds typed references to the child views of a layout whose root is a RelativeLayout, so callers
 * reach them through fields instead of repeated lookups. An instance comes either from inflate,
 * which inflates the layout resource and passes the new root to bind, or from bind called directly
 * on a view tree inflated elsewhere. bind resolves each child by ID in a fixed order and builds
 * the binding only if every lookup finds a view. Otherwise it throws, naming the ID that failed.
 * The fields are final and set once in the private constructor.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.widget.DinTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPayRedEnvelopeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
 public final FrameLayout frameLayout;

    @NonNull
    public final GifImageView gifImageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NoDoubleClickLinearLayout noDoubleClickLinearLayout;

    @NonNull
  public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
 public final DinTextView dinTextView;

    @NonNull
 public final TitleView titleView;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityPayRedEnvelopeBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frameLayout,
                                          @NonNull GifImageView gifImageView, @NonNull FrameLayout secondFrameLayout, @NonNull LinearLayout linearLayout,
                                          @NonNull NoDoubleClickLinearLayout noDoubleClickLinearLayout, @NonNull RelativeLayout relativeLayout,
                                          @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull DinTextView dinTextView,
                                          @NonNull TitleView titleView) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.gifImageView = gifImageView;
        this.linearLayout = linearLayout;
        this.noDoubleClickLinearLayout = noDoubleClickLinearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.dinTextView = dinTextView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPayRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to derive layout params from, and the root
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than the parent, and
        // bind needs that root. Passing parent still lets its layout params apply, and any
        // attaching happens by hand below.
        View root = inflater.inflate(2131492937, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayRedEnvelopeBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID it
        // tried, so the one throw after the block can name it. For example, a null result for
        // 2131296902 leaves id at that value. Only a full pass reaches the return and skips the
        // throw.
        missingId: {
            id = 2131296702;
            // findViewById searches rootView and its descendants. The assignment casts the result,
            // so a view of another type under this ID throws ClassCastException rather than giving
            // null.
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131296902;
            GifImageView gifImageView = rootView.findViewById(id);
            if (gifImageView == null) {
                break missingId;
            }

            id = 2131297842;
            FrameLayout secondFrameLayout = rootView.findViewById(id);
            if (secondFrameLayout == null) {
                break missingId;
            }

            id = 2131297849;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131297982;
            NoDoubleClickLinearLayout noDoubleClickLinearLayout = rootView.findViewById(id);
            if (noDoubleClickLinearLayout == null) {
                break missingId;
            }

            id = 2131298574;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131298615;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131299757;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131299892;
            DinTextView dinTextView = rootView.findViewById(id);
            if (dinTextView == null) {
                break missingId;
            }

            id = 2131300197;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast throws ClassCastException
            // after all the children were found.
            return new ActivityPayRedEnvelopeBinding((RelativeLayout) rootView, frameLayout, gifImageView,
                    secondFrameLayout, linearLayout, noDoubleClickLinearLayout, relativeLayout, recyclerView,
                    textView, dinTextView, titleView);
        }
        // getResourceName maps the numeric ID to its full package:type/entry name for the message.
        // It throws Resources.NotFoundException if no resource has that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
