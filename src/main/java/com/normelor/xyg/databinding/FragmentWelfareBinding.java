/*
 * Holds direct references to the views of one inflated screen layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, and
 * both overloads end in bind, or hands an existing view straight to bind. bind searches the
 * hierarchy for each required child by ID and stops at the first one that is absent. When all are
 * present, it passes them to the private constructor, which stores them in final fields, and
 * getRoot returns the outermost view.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.yj.zbsdk.R;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;
import com.youth.banner.Banner;

public final class FragmentWelfareBinding implements ViewBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final SimpleDraweeView avatarImage;

    /**
     * Private because callers reach it only through getRoot, which narrows the ViewBinding return
     * type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final CustomRecyclerView recyclerViewFirst;

    @NonNull
    public final CustomRecyclerView recyclerViewSecond;

    @NonNull
    public final CustomRecyclerView recyclerViewThird;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the stored
     * references is null.
     */
    private FragmentWelfareBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull FrameLayout frameContainer,
                                   @NonNull Banner banner,
                                   @NonNull NoDoubleClickImageView backImage,
                                   @NonNull LinearLayout leftLayout,
                                   @NonNull LinearLayout rightLayout,
                                   @NonNull LinearLayout topLayout,
                                   @NonNull CustomRecyclerView recyclerViewFirst,
                                   @NonNull CustomRecyclerView recyclerViewSecond,
                                   @NonNull CustomRecyclerView recyclerViewThird,
                                   @NonNull SwipeRefreshLayout swipeRefresh,
                                   @NonNull SimpleDraweeView avatarImage) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.banner = banner;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.topLayout = topLayout;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.swipeRefresh = swipeRefresh;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent the inflater has no parent to build layout params for, so the root gets
     * them only once the caller adds it to a container.
     */
    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // that parent but still return the inflated root; with true it would return the parent,
        // and bind would receive the wrong view.
        View root = inflater.inflate(2131493143, parent, false);
        // Attaching happens by hand after inflation, so a true flag with a null parent throws
        // NullPointerException here; callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelfareBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any break skips the constructor call and lands on the error path below, with id still
        // holding the ID just searched. For example, if the frame and banner are found but the
        // back image is not, id equals the back image's ID when the break runs, and the message
        // names that resource.
        missingId: {
            id = 2131296358;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = 2131296398;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = 2131296879;
            NoDoubleClickImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = 2131297915;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131297978;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131298614;
            CustomRecyclerView recyclerViewFirst = rootView.findViewById(id);
            if (recyclerViewFirst == null) {
                break missingId;
            }

            id = 2131298623;
            CustomRecyclerView recyclerViewSecond = rootView.findViewById(id);
            if (recyclerViewSecond == null) {
                break missingId;
            }

            id = 2131298630;
            CustomRecyclerView recyclerViewThird = rootView.findViewById(id);
            if (recyclerViewThird == null) {
                break missingId;
            }

            id = 2131298849;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = 2131300218;
            SimpleDraweeView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentWelfareBinding((LinearLayout) rootView, frameContainer, banner,
                    backImage, leftLayout, rightLayout, topLayout, recyclerViewFirst,
                    recyclerViewSecond, recyclerViewThird, swipeRefresh, avatarImage);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
