/*
 * Binds the child views of a RelativeLayout-rooted layout to final typed fields, including a
 * Fresco SimpleDraweeView, a custom recycler view, two plain TextViews and a plain View. Callers
 * either inflate the layout resource through inflate, which forwards the root to bind, or call
 * bind on an existing tree. bind checks nine child IDs one after another and constructs the
 * binding only when all of them are present. On the first absent ID it throws with that ID's
 * resource name.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.widget.DinTextView;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class ActivityPayRedEnvelopeOpenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
 public final FrameLayout frameLayout;

    @NonNull
    public final SimpleDraweeView simpleDraweeView;

    @NonNull
    public final CustomRecyclerView customRecyclerView;

    @NonNull
 public final NoDoubleClickTextView noDoubleClickTextView;

    @NonNull
 public final TextView firstTextView;

    @NonNull
 public final TextView secondTextView;

    @NonNull
 public final DinTextView dinTextView;

    @NonNull
    public final TitleView titleView;

    @NonNull
 public final View placeholderView;

    /**
     * Private; bind is the only caller and passes views that have already passed their null
     * checks.
     */
    private ActivityPayRedEnvelopeOpenBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frameLayout,
                                              @NonNull SimpleDraweeView simpleDraweeView, @NonNull CustomRecyclerView customRecyclerView,
                                              @NonNull NoDoubleClickTextView noDoubleClickTextView, @NonNull TextView firstTextView,
                                              @NonNull TextView secondTextView, @NonNull DinTextView dinTextView,
                                              @NonNull TitleView titleView, @NonNull View placeholderView) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.simpleDraweeView = simpleDraweeView;
        this.customRecyclerView = customRecyclerView;
        this.noDoubleClickTextView = noDoubleClickTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.dinTextView = dinTextView;
        this.titleView = titleView;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPayRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the returned root unparented and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false here makes inflate return the layout's own root, which bind then casts.
        // parent, when given, only supplies layout params until the manual addView below.
        View root = inflater.inflate(2131492938, parent, false);
        // A true flag with a null parent fails at addView, so callers asking to attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayRedEnvelopeOpenBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // In this labeled block, every failed lookup jumps past the return with id set to the ID
        // it tried, and the code after the block turns that ID into the exception message. With
        // 2131298615 absent, for instance, the two lookups before it succeed, id stays 2131298615
        // and the later IDs are never searched.
        missingId: {
            id = 2131296702;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131296904;
            SimpleDraweeView simpleDraweeView = rootView.findViewById(id);
            if (simpleDraweeView == null) {
                break missingId;
            }

            id = 2131298615;
            // The implicit cast requires the view under this ID to be a CustomRecyclerView. A
            // plain RecyclerView there would throw ClassCastException instead of reaching the null
            // check.
            CustomRecyclerView customRecyclerView = rootView.findViewById(id);
            if (customRecyclerView == null) {
                break missingId;
            }

            id = 2131299737;
            NoDoubleClickTextView noDoubleClickTextView = rootView.findViewById(id);
            if (noDoubleClickTextView == null) {
                break missingId;
            }

            id = 2131299833;
            TextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131299878;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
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

            id = 2131300258;
            // Typed as View, so any view type under this ID is accepted; only absence fails.
            View placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a RelativeLayout; otherwise
            // ClassCastException is thrown after all the lookups succeed.
            return new ActivityPayRedEnvelopeOpenBinding((RelativeLayout) rootView, frameLayout,
                    simpleDraweeView, customRecyclerView, noDoubleClickTextView, firstTextView, secondTextView,
                    dinTextView, titleView, placeholderView);
        }
        // Resolves the failed numeric ID to its package:type/entry name. A number with no resource
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
