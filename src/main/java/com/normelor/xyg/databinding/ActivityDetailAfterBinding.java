/*
 * Binds a detail screen's view tree, rooted at a RelativeLayout, to typed fields for its header
 * images, swipe-to-refresh container, recycler list, scroll view, title bar and several text
 * views. The inflate overloads build the tree and hand it to bind, which finds every required
 * child by id in a fixed order and aborts on the first one missing. One child is wrapped in its
 * own TaskTopCpaBinding, so its sub-views are reached through layoutTaskInfo rather than directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;

public final class ActivityDetailAfterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHeaderBg;

    @NonNull
    public final SimpleDraweeView imgHeader;

    @NonNull
    public final ImageView iv05;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefresh;

    @NonNull
    public final LinearLayout layoutRecommend;

    /**
     * Holds the view found under the id ll_top, not one with the id ll05.
     */
    @NonNull
    public final FrameLayout ll05;

    @NonNull
    public final RecyclerView rvProgress;

    /**
     * Nested binding created by TaskTopCpaBinding.bind over the view with the id mTopCpa.
     */
    @NonNull
    public final TaskTopCpaBinding layoutTaskInfo;

    @NonNull
    public final TextView tvAfterAllTitle;

    @NonNull
    public final TextView tvAfterAllTitle0;

    @NonNull
    public final TextView tvCpaCount;

    @NonNull
    public final TextView tvRecommendIncome;

    @NonNull
    public final NestedScrollView viewScroll;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final View viewbg04;

  @NonNull
  public final View viewHeaderCover;

  @NonNull
  public final LinearLayout layoutHeader;

    /**
     * Parameter names differ from the fields they fill: imgBg goes to ivHeaderBg, ll04 to
     * layoutRecommend, mRecyclerView to rvProgress, mTopCpa to layoutTaskInfo, tvEordinary to
     * tvRecommendIncome and viewTitle to titleView.
     */
    private ActivityDetailAfterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
        @NonNull SimpleDraweeView imgHeader, @NonNull ImageView iv05,
        @NonNull SwipeRefreshLayout mSwipeRefresh, @NonNull LinearLayout ll04, @NonNull FrameLayout ll05,
        @NonNull RecyclerView mRecyclerView, @NonNull TaskTopCpaBinding mTopCpa,
        @NonNull TextView tvAfterAllTitle, @NonNull TextView tvAfterAllTitle0, @NonNull TextView tvCpaCount,
        @NonNull TextView tvEordinary, @NonNull RelativeLayout epmptyLayout,
        @NonNull NestedScrollView viewScroll, @NonNull TitleView viewTitle, @NonNull View viewbg04, @NonNull View viewHeaderCover, @NonNull LinearLayout layoutHeader) {
        this.rootView = rootView;
        this.ivHeaderBg = imgBg;
        this.imgHeader = imgHeader;
        this.iv05 = iv05;
        this.mSwipeRefresh = mSwipeRefresh;
        this.layoutRecommend = ll04;
        this.ll05 = ll05;
        this.rvProgress = mRecyclerView;
        this.layoutTaskInfo = mTopCpa;
        this.tvAfterAllTitle = tvAfterAllTitle;
        this.tvAfterAllTitle0 = tvAfterAllTitle0;
        this.tvCpaCount = tvCpaCount;
        this.tvRecommendIncome = tvEordinary;
        this.viewScroll = viewScroll;
        this.titleView = viewTitle;
        this.viewbg04 = viewbg04;
        this.viewHeaderCover = viewHeaderCover;
        this.layoutHeader = layoutHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no layout params from a parent are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root itself; attachment,
        // if asked for, is done by addView next, which needs a non-null parent.
        View root = inflater.inflate(2131492914, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailAfterBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing view so it can be reported.
        int id;
        // Any lookup that returns null sets id and breaks out of this block to the error path
        // below; the return at the end is reached only when every lookup succeeds.
        missingId: {
            ImageView imgBg = rootView.findViewById(R.id.img_bg);
            if (imgBg == null) {
                id = R.id.img_bg;
                break missingId;
            }

            SimpleDraweeView imgHeader = rootView.findViewById(R.id.img_header);
            if (imgHeader == null) {
                id = R.id.img_header;
                break missingId;
            }

            ImageView iv05 = rootView.findViewById(R.id.iv05);
            if (iv05 == null) {
                id = R.id.iv05;
                break missingId;
            }

            SwipeRefreshLayout mSwipeRefresh = rootView.findViewById(R.id.mSwipeRefresh);
            if (mSwipeRefresh == null) {
                id = R.id.mSwipeRefresh;
                break missingId;
            }

            LinearLayout ll04 = rootView.findViewById(R.id.ll04);
            if (ll04 == null) {
                id = R.id.ll04;
                break missingId;
            }

            FrameLayout ll05 = rootView.findViewById(R.id.ll_top);
            if (ll05 == null) {
                id = R.id.ll_top;
                break missingId;
            }

            RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
            if (mRecyclerView == null) {
                id = R.id.mRecyclerView;
                break missingId;
            }

            View mTopCpa = rootView.findViewById(R.id.mTopCpa);
            if (mTopCpa == null) {
                id = R.id.mTopCpa;
                break missingId;
            }
            // The nested binding is built right after its container is found and before the
            // remaining lookups, so if a later view is missing it is simply dropped when the
            // exception is thrown.
            TaskTopCpaBinding binding_mTopCpa = TaskTopCpaBinding.bind(mTopCpa);

            TextView tvAfterAllTitle = rootView.findViewById(R.id.tv_after_all_title);
            if (tvAfterAllTitle == null) {
                id = R.id.tv_after_all_title;
                break missingId;
            }

            TextView tvAfterAllTitle0 = rootView.findViewById(R.id.tv_after_all_title0);
            if (tvAfterAllTitle0 == null) {
                id = R.id.tv_after_all_title0;
                break missingId;
            }

            TextView tvCpaCount = rootView.findViewById(R.id.tv_cpa_count);
            if (tvCpaCount == null) {
                id = R.id.tv_cpa_count;
                break missingId;
            }

            TextView tvEordinary = rootView.findViewById(R.id.tv_eordinary);
            if (tvEordinary == null) {
                id = R.id.tv_eordinary;
                break missingId;
            }

            // The root itself, cast without a lookup; the cast throws ClassCastException if the
            // root is not a RelativeLayout, before any of the later views are checked.
            RelativeLayout epmptyLayout = (RelativeLayout) rootView;
            NestedScrollView viewScroll = rootView.findViewById(R.id.view_scroll);
            if (viewScroll == null) {
                id = R.id.view_scroll;
                break missingId;
            }

            TitleView viewTitle = rootView.findViewById(R.id.view_title);
            if (viewTitle == null) {
                id = R.id.view_title;
                break missingId;
            }

            View viewbg04 = rootView.findViewById(R.id.viewbg04);
            if (viewbg04 == null) {
                id = R.id.viewbg04;
                break missingId;
            }

            // Here id is set before the lookup, so the bare break below still leaves the right id
            // for the error message, with the same effect as the earlier branches that set it
            // after a null result.
            id = com.normelor.xyg.R.id.view_header_cover;
            View viewHeaderCover = rootView.findViewById(id);
            if (viewHeaderCover == null) {
              break missingId;
            }

            id = com.normelor.xyg.R.id.layout_header;
            LinearLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
              break missingId;
            }

            // Views are passed by position, so the argument order must match the constructor's
            // parameter order exactly; several neighbours share a type, and a swap would still
            // compile.
            return new ActivityDetailAfterBinding((RelativeLayout) rootView, imgBg, imgHeader, iv05,
                mSwipeRefresh, ll04, ll05, mRecyclerView, binding_mTopCpa, tvAfterAllTitle,
                tvAfterAllTitle0, tvCpaCount, tvEordinary, epmptyLayout, viewScroll, viewTitle,
                viewbg04, viewHeaderCover, layoutHeader);
        }
        // getResourceName turns the stored id into its full resource name for the message, and the
        // failure surfaces as a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
