/*
 * Wraps an inflated task-detail screen layout whose root is a RelativeLayout and gives typed,
 * final references to its child views, including four nested bindings for included sub-layouts.
 * Control always enters through bind, directly or through inflate, which first inflates the layout
 * and then calls bind. bind looks up each required view in a fixed order and calls the private
 * constructor only when every lookup has succeeded. If any view is missing, bind throws a
 * NullPointerException naming that view's resource, so a partly built binding is never returned.
 * The instance holds no state beyond the view references it receives once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaltetix.comm_dealer.widget.MyDragView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;
import com.normelor.xyg.widget.ScrollNestScrollView;

/**
 * Every public field is final and is assigned exactly once by the constructor, so callers can read
 * the views without null checks for as long as the binding lives.
 */
public final class ActivityCplTaskDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which fixes its type as RelativeLayout to
     * match the cast made in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivHeaderBg;

    @NonNull
    public final NoDoubleClickImageView ivBang;

    @NonNull
    public final NoDoubleClickImageView ivFold;

    @NonNull
    public final MyDragView dragView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView aimIconLayout;

    @NonNull
    public final ImageView ivAimIcon;

    @NonNull
    public final LinearLayout bangLayout;

    @NonNull
    public final LinearLayout tabBackground;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final RecyclerView rvExp;

    @NonNull
    public final RecyclerView rvRecharge;

    @NonNull
    public final RecyclerView rvFuli;

    @NonNull
    public final RecyclerView rvRush;

    /**
     * These four fields hold bindings for included layouts rather than views. Each is built by
     * passing the root view found under its include ID to that binding type's own bind method.
     */
    @NonNull
    public final IncludeTaskBottomLayoutBinding downloadLayout;

    @NonNull
    public final IncludeTaskCplInfoBinding infoLayout;

    @NonNull
    public final IncludeTaskCplTabBinding tabLayout;

    @NonNull
    public final IncludeTaskCplTopBinding headerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView gonglueButton;

    @NonNull
    public final TitleView titleBar;

  /**
   * Holds the view that bind looks up as R.id.coordinator. It is not the result of a separate
   * reward-summary lookup.
   */
  @NonNull
  public final CoordinatorLayout rewardSummaryLayout;

  @NonNull
  public final TextView tvRewardSummary;

  /**
   * Holds the LinearLayout found under R.id.ll_top.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View headerMask;

    /**
     * Arguments arrive in lookup order, not field order, and several share a type. Because of
     * this, a swapped argument still compiles and silently binds the wrong view to a field. Check
     * both this list and the call in bind whenever either one changes.
     */
    private ActivityCplTaskDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull MyDragView dragView, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView imageView, @NonNull ImageView backgroundImageView,
            @NonNull NoDoubleClickImageView clickImageView, @NonNull ImageView imageView2,
            @NonNull NoDoubleClickImageView clickImageView2,
            @NonNull IncludeTaskBottomLayoutBinding bottomLayoutBinding,
            @NonNull IncludeTaskCplInfoBinding cplInfoBinding,
            @NonNull IncludeTaskCplTabBinding cplTabBinding,
            @NonNull IncludeTaskCplTopBinding cplTopBinding,
            @NonNull LinearLayout topLinearLayout,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
            @NonNull RecyclerView recyclerView4, @NonNull ScrollNestScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull TextView titleTextView, @NonNull TitleView titleView,
            @NonNull View dividerView, @NonNull View spacerView, @NonNull TextView tvRewardSummary, @NonNull View headerMask) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.dragView = dragView;
        // aimIconLayout takes the first ImageView argument and ivAimIcon the third one. Swapping
        // them would not be caught by the compiler.
        this.aimIconLayout = imageView;
        this.ivHeaderBg = backgroundImageView;
        this.ivBang = clickImageView;
        this.ivAimIcon = imageView2;
        this.ivFold = clickImageView2;
        this.downloadLayout = bottomLayoutBinding;
        this.infoLayout = cplInfoBinding;
        this.tabLayout = cplTabBinding;
        this.headerLayout = cplTopBinding;
        // bangLayout and tabBackground are filled from the first two of the four LinearLayout
        // arguments that follow the top layout, in that order.
        this.bangLayout = linearLayout;
        this.tabBackground = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.appBarLayout = appBarLayout;
        // The four RecyclerView arguments map in order to rvExp, rvRecharge, rvFuli and rvRush.
        this.rvExp = recyclerView;
        this.rvRecharge = recyclerView2;
        this.rvFuli = recyclerView3;
        this.rvRush = recyclerView4;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // gonglueButton receives the TextView that bind finds just before the TitleView.
        this.gonglueButton = titleTextView;
        this.titleBar = titleView;
        this.dividerView = dividerView;
        // The coordinator argument is stored here, and tvRewardSummary is stored separately on the
        // next line.
        this.rewardSummaryLayout = coordinatorLayout;
        this.tvRewardSummary = tvRewardSummary;
        this.contentLayout = topLinearLayout;
        this.headerMask = headerMask;
    }

    /**
     * Returns the same view that bind received. When the binding was created through inflate, this
     * is the freshly inflated layout root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Performs a chain of findViewById lookups, each nested inside the success of the one before
     * it. The chain stops at the first null, and the method then falls through to the throw at the
     * end. Views are searched in the given view and its descendants.
     */
    @NonNull
    public static ActivityCplTaskDetailBinding bind(@NonNull View view) {
        // Declared outside the nested ifs so that, after an early exit, it still holds the ID of
        // the lookup that failed.
        int id;
        id = 2131296358;
        FrameLayout frameLayout = view.findViewById(id);
        if (frameLayout != null) {
            id = 2131296360;
            MyDragView dragView = view.findViewById(id);
            if (dragView != null) {
                // Some IDs come from the imported R class and others are plain int literals.
                // findViewById treats both the same way.
                id = R.id.coordinator;
                CoordinatorLayout coordinatorLayout = view.findViewById(id);
                if (coordinatorLayout != null) {
                    id = 2131296819;
                    ImageView imageView = view.findViewById(id);
                    if (imageView != null) {
                        id = R.id.img_bg;
                        ImageView backgroundImageView = view.findViewById(id);
                        if (backgroundImageView != null) {
                            id = 2131296839;
                            NoDoubleClickImageView clickImageView = view.findViewById(id);
                            if (clickImageView != null) {
                                id = 2131296844;
                                ImageView imageView2 = view.findViewById(id);
                                if (imageView2 != null) {
                                    id = 2131296849;
                                    NoDoubleClickImageView clickImageView2 = view.findViewById(id);
                                    if (clickImageView2 != null) {
                                        id = 2131296917;
                                        // Include roots are fetched as plain Views because only
                                        // the nested binding needs their concrete type.
                                        View bottomView = view.findViewById(id);
                                        if (bottomView != null) {
                                            // The nested binding is created as soon as its root is
                                            // found, before any of the lookups that follow.
                                            IncludeTaskBottomLayoutBinding bottomLayoutBinding = IncludeTaskBottomLayoutBinding.bind(bottomView);
                                            id = 2131296918;
                                            View cplInfoView = view.findViewById(id);
                                            if (cplInfoView != null) {
                                                IncludeTaskCplInfoBinding cplInfoBinding = IncludeTaskCplInfoBinding.bind(cplInfoView);
                                                id = 2131296919;
                                                View cplTabView = view.findViewById(id);
                                                if (cplTabView != null) {
                                                    IncludeTaskCplTabBinding cplTabBinding = IncludeTaskCplTabBinding.bind(cplTabView);
                                                    id = 2131296920;
                                                    View cplTopView = view.findViewById(id);
                                                    if (cplTopView != null) {
                                                        IncludeTaskCplTopBinding cplTopBinding = IncludeTaskCplTopBinding.bind(cplTopView);
                                                        id = 2131297849;
                                                        LinearLayout linearLayout = view.findViewById(id);
                                                        if (linearLayout != null) {
                                                            id = 2131297877;
                                                            LinearLayout linearLayout2 = view.findViewById(id);
                                                            if (linearLayout2 != null) {
                                                                id = 2131297903;
                                                                LinearLayout linearLayout3 = view.findViewById(id);
                                                                if (linearLayout3 != null) {
                                                                    id = 2131297941;
                                                                    LinearLayout linearLayout4 = view.findViewById(id);
                                                                    if (linearLayout4 != null) {
                                                                        id = R.id.ll_top;
                                                                        LinearLayout topLinearLayout = view.findViewById(id);
                                                                        if (topLinearLayout != null) {
                                                                            id = 2131298096;
                                                                            AppBarLayout appBarLayout = view.findViewById(id);
                                                                            if (appBarLayout != null) {
                                                                                id = 2131298613;
                                                                                RecyclerView recyclerView = view.findViewById(id);
                                                                                if (recyclerView != null) {
                                                                                    id = 2131298619;
                                                                                    RecyclerView recyclerView2 = view.findViewById(id);
                                                                                    if (recyclerView2 != null) {
                                                                                        id = 2131298634;
                                                                                        RecyclerView recyclerView3 = view.findViewById(id);
                                                                                        if (recyclerView3 != null) {
                                                                                            id = 2131298636;
                                                                                            RecyclerView recyclerView4 = view.findViewById(id);
                                                                                            if (recyclerView4 != null) {
                                                                                                id = 2131298660;
                                                                                                // This lookup is required like the others: if it is
                                                                                                // absent, bind fails even though no field keeps the
                                                                                                // view.
                                                                                                ScrollNestScrollView scrollView = view.findViewById(id);
                                                                                                if (scrollView != null) {
                                                                                                    id = 2131298849;
                                                                                                    SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
                                                                                                    if (swipeRefreshLayout != null) {
                                                                                                        id = 2131298904;
                                                                                                        Toolbar toolbar = view.findViewById(id);
                                                                                                        if (toolbar != null) {
                                                                                                            id = 2131299724;
                                                                                                            TextView titleTextView = view.findViewById(id);
                                                                                                            if (titleTextView != null) {
                                                                                                                id = 2131300197;
                                                                                                                TitleView titleView = view.findViewById(id);
                                                                                                                if (titleView != null) {
                                                                                                                    id = 2131300234;
                                                                                                                    View dividerView = view.findViewById(id);
                                                                                                                    if (dividerView != null) {
                                                                                                                        id = 2131300252;
                                                                                                                        View spacerView = view.findViewById(id);
                                                                                                                        if (spacerView != null) {
                                                                                                                            // These last two lookups do not go through id, and
                                                                                                                            // each one throws on its own. Falling through to the
                                                                                                                            // shared throw would report the spacer ID, which was
                                                                                                                            // found successfully.
                                                                                                                            TextView tvRewardSummary = view.findViewById(com.normelor.xyg.R.id.tv_reward_summary);
                                                                                                                            if (tvRewardSummary == null) {
                                                                                                                              // getResourceName turns the int ID into a readable
                                                                                                                              // name for the message. It throws
                                                                                                                              // Resources.NotFoundException instead if the ID is
                                                                                                                              // unknown to the resources.
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.normelor.xyg.R.id.tv_reward_summary)));
                                                                                                                            }

                                                                                                                            View headerMask = view.findViewById(com.normelor.xyg.R.id.header_mask);
                                                                                                                            if (headerMask == null) {
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.normelor.xyg.R.id.header_mask)));
                                                                                                                            }

                                                                                                                            // The root must itself be a RelativeLayout.
                                                                                                                            // Otherwise this cast throws ClassCastException
                                                                                                                            // after all the lookups have already succeeded.
                                                                                                                            return new ActivityCplTaskDetailBinding((RelativeLayout) view,
                                                                                                                                frameLayout, dragView, coordinatorLayout, imageView,
                                                                                                                                backgroundImageView, clickImageView, imageView2,
                                                                                                                                clickImageView2, bottomLayoutBinding, cplInfoBinding,
                                                                                                                                cplTabBinding, cplTopBinding, linearLayout,
                                                                                                                                linearLayout2, linearLayout3, linearLayout4,
                                                                                                                                topLinearLayout, appBarLayout, recyclerView,
                                                                                                                                recyclerView2, recyclerView3, recyclerView4,
                                                                                                                                scrollView, swipeRefreshLayout, toolbar,
                                                                                                                                titleTextView, titleView, dividerView,
                                                                                                                                spacerView, tvRewardSummary, headerMask);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup in the chain returned null. For example, if the first two
        // views are found but the coordinator is not, id equals R.id.coordinator and the message
        // names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment. As usual for LayoutInflater with a null parent,
     * the root's own layout parameters are not resolved against any container.
     */
    @NonNull
    public static ActivityCplTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCplTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout root itself
        // rather than the parent. The parent is still passed so the root's layout parameters can
        // be generated.
        View root = inflater.inflate(2131492908, parent, false);
        // Passing true for attachToParent requires a non-null parent. The root is added before
        // binding, so bind sees the same view hierarchy either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
