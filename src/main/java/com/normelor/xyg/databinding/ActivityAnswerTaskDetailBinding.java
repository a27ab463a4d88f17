/*
 * Binds activity_answer_task_detail. Both inflate overloads end in bind, which finds twenty-one
 * views under the root and wraps six of them, the included layouts, in their own binding classes.
 * It then passes them all, with the cast root, to the private constructor. include_result and
 * status_notify become two separate LayoutTaskDetailStatusNotifyBinding instances over two views
 * with different ids. Callers reach the views through public final fields and the root through
 * getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;

/**
 * Holds the views of activity_answer_task_detail, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ActivityAnswerTaskDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final IncludeTaskBikanBinding includeBikan;

  @NonNull
  public final IncludeTaskBottomLayoutBinding includeBottomLayout;

  /**
   * Same binding type as statusNotify, but bound to the view whose id is include_result.
   */
  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding includeResult;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding includeStepDes;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding includeTopLayout;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDownloadTip;

  @NonNull
  public final LinearLayout llFifth;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusNotify;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVipAdd;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityAnswerTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imgBg,
      @NonNull IncludeTaskBikanBinding includeBikan,
      @NonNull IncludeTaskBottomLayoutBinding includeBottomLayout,
      @NonNull LayoutTaskDetailStatusNotifyBinding includeResult,
      @NonNull IncludeTaskDetailStepDesLayoutBinding includeStepDes,
      @NonNull IncludeTaskDetailTopLayoutBinding includeTopLayout, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llDownloadTip, @NonNull LinearLayout llFifth,
      @NonNull LinearLayout llFourth, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull LayoutTaskDetailStatusNotifyBinding statusNotify,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleView titleView,
      @NonNull TextView tvContent, @NonNull TextView tvVipAdd, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgBg = imgBg;
    this.includeBikan = includeBikan;
    this.includeBottomLayout = includeBottomLayout;
    this.includeResult = includeResult;
    this.includeStepDes = includeStepDes;
    this.includeTopLayout = includeTopLayout;
    this.llAnswer = llAnswer;
    this.llDownloadTip = llDownloadTip;
    this.llFifth = llFifth;
    this.llFourth = llFourth;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusNotify = statusNotify;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvVipAdd = tvVipAdd;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater gives the root no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to LayoutInflater so it returns the inflated root rather than the
    // parent, while a non-null parent still shapes the root's LayoutParams; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_answer_task_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerTaskDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // A labelled block: each failed lookup breaks out to the throw after it, and the return at the
    // block's end means that throw is reached only by a break.
    missingId: {
      id = R.id.fl_container;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so a repeated id binds only one view.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.include_bikan;
      View includeBikanView = rootView.findViewById(id);
      if (includeBikanView == null) {
        break missingId;
      }
      // The included view is found first, then handed to that include's own binding class.
      IncludeTaskBikanBinding includeBikan = IncludeTaskBikanBinding.bind(includeBikanView);

      id = R.id.include_bottom_layout;
      View includeBottomLayoutView = rootView.findViewById(id);
      if (includeBottomLayoutView == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding includeBottomLayout = IncludeTaskBottomLayoutBinding.bind(
          includeBottomLayoutView);

      id = R.id.include_result;
      View includeResultView = rootView.findViewById(id);
      if (includeResultView == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding includeResult = LayoutTaskDetailStatusNotifyBinding.bind(
          includeResultView);

      id = R.id.include_step_des;
      View includeStepDesView = rootView.findViewById(id);
      if (includeStepDesView == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding includeStepDes = IncludeTaskDetailStepDesLayoutBinding.bind(
          includeStepDesView);

      id = R.id.include_top_layout;
      View includeTopLayoutView = rootView.findViewById(id);
      if (includeTopLayoutView == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding includeTopLayout = IncludeTaskDetailTopLayoutBinding.bind(
          includeTopLayoutView);

      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_download_tip;
      LinearLayout llDownloadTip = rootView.findViewById(id);
      if (llDownloadTip == null) {
        break missingId;
      }

      // Checks run in alphabetical id order (ll_fifth before ll_fourth), so when several views are
      // missing only the first in this order is reported.
      id = R.id.ll_fifth;
      LinearLayout llFifth = rootView.findViewById(id);
      if (llFifth == null) {
        break missingId;
      }

      id = R.id.ll_fourth;
      LinearLayout llFourth = rootView.findViewById(id);
      if (llFourth == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_notify;
      View statusNotifyView = rootView.findViewById(id);
      if (statusNotifyView == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding statusNotify = LayoutTaskDetailStatusNotifyBinding.bind(
          statusNotifyView);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_add;
      TextView tvVipAdd = rootView.findViewById(id);
      if (tvVipAdd == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityAnswerTaskDetailBinding((LinearLayout) rootView, flContainer, imgBg,
          includeBikan, includeBottomLayout, includeResult, includeStepDes, includeTopLayout,
          llAnswer, llDownloadTip, llFifth, llFourth, llSecond, llThird, recyclerView, scrollView,
          statusNotify, swipeRefresh, titleView, tvContent, tvVipAdd, viewBottom);
    }
    // getResourceName gives the full name in package:id/name form, e.g. ending in id/fl_container
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
