/*
 * Binds the activity_upload_many_steps_detail layout, whose root is a ConstraintLayout. It
 * combines direct view lookups with five included layouts, and each of those is bound by its own
 * binding class's bind. The lookups run in a fixed order that mirrors the constructor's
 * parameters. The first absent ID ends the block and turns into a NullPointerException carrying
 * its resource name. A nested bind can also throw while checking the views inside its include. The
 * public final fields give access to the direct views and to the sub-bindings, and getRoot returns
 * the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.widget.TaskUploadItemsView;

public final class ActivityUploadManyStepsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Sub-binding for an included layout; the views inside that include are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusNotifyBinding;

  @NonNull
  public final IncludeTaskBikanBinding bikanBinding;

  @NonNull
  public final IncludeTaskBottomLayoutBinding bottomLayoutBinding;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding stepDesBinding;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding topLayoutBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TaskUploadItemsView uploadItemsView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View dividerView;

  /**
   * The parameters follow bind's lookup order, which is why secondTextView, filled from tv_day_su,
   * comes after fifthTextView.
   */
  private ActivityUploadManyStepsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutTaskDetailStatusNotifyBinding statusNotifyBinding,
      @NonNull IncludeTaskBikanBinding bikanBinding,
      @NonNull IncludeTaskBottomLayoutBinding bottomLayoutBinding,
      @NonNull IncludeTaskDetailStepDesLayoutBinding stepDesBinding,
      @NonNull IncludeTaskDetailTopLayoutBinding topLayoutBinding, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout fourthLinearLayout, @NonNull LinearLayout fifthLinearLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView firstTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView secondTextView,
      @NonNull NestedScrollView scrollView, @NonNull TaskUploadItemsView uploadItemsView,
      @NonNull TitleView titleView, @NonNull View firstSpacerView, @NonNull View secondSpacerView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.container = container;
    this.statusNotifyBinding = statusNotifyBinding;
    this.bikanBinding = bikanBinding;
    this.bottomLayoutBinding = bottomLayoutBinding;
    this.stepDesBinding = stepDesBinding;
    this.topLayoutBinding = topLayoutBinding;
    this.imageView = imageView;
    // linearLayout holds the view with ID bottom_ll, and dividerView below holds view_line.
    this.linearLayout = linearLayout;
    this.swipeRefresh = swipeRefresh;
    // firstTextView holds tv_day and secondTextView holds tv_day_su.
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.scrollView = scrollView;
    this.uploadItemsView = uploadItemsView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts to
    // ConstraintLayout; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_upload_many_steps_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadManyStepsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing ID and later IDs
    // are never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // The included layout's root is found under this ID, and its own bind then checks the views
      // inside it; a miss there throws from that call with the inner view's name.
      id = R.id.status_notify_layout;
      View statusNotifyView = rootView.findViewById(R.id.status_notify_layout);
      if (statusNotifyView == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding statusNotifyBinding = LayoutTaskDetailStatusNotifyBinding.bind(statusNotifyView);

      id = R.id.bikan_layout;
      View bikanView = rootView.findViewById(R.id.bikan_layout);
      if (bikanView == null) {
        break missingId;
      }
      IncludeTaskBikanBinding bikanBinding = IncludeTaskBikanBinding.bind(bikanView);

      id = R.id.bottom_layout;
      View bottomLayoutView = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayoutView == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding bottomLayoutBinding = IncludeTaskBottomLayoutBinding.bind(bottomLayoutView);

      id = R.id.step_des_layout;
      View stepDesView = rootView.findViewById(R.id.step_des_layout);
      if (stepDesView == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding stepDesBinding = IncludeTaskDetailStepDesLayoutBinding.bind(stepDesView);

      id = R.id.top_layout;
      View topLayoutView = rootView.findViewById(R.id.top_layout);
      if (topLayoutView == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding topLayoutBinding = IncludeTaskDetailTopLayoutBinding.bind(topLayoutView);

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // A literal resource ID is used here; it is still stored in id first, so a failed lookup
      // reports its resource name like the others.
      id = 2131297043;
      ImageView secondImageView = rootView.findViewById(2131297043);
      if (secondImageView == null) {
        break missingId;
      }

      // The cast comes after the eight lookups above, so a root that is not a ConstraintLayout
      // throws ClassCastException only once those have passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.upload_ll;
      LinearLayout firstLinearLayout = rootView.findViewById(R.id.upload_ll);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout secondLinearLayout = rootView.findViewById(R.id.view_ll);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.view_ll_third;
      LinearLayout thirdLinearLayout = rootView.findViewById(R.id.view_ll_third);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout linearLayout = rootView.findViewById(R.id.bottom_ll);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout fourthLinearLayout = rootView.findViewById(R.id.tab_bar);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.upload_items_view_ll;
      LinearLayout fifthLinearLayout = rootView.findViewById(R.id.upload_items_view_ll);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      // Also looked up by a literal ID that is recorded in id first, so a missing swipe refresh
      // layout is still named in the error.
      id = 2131298827;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(2131298827);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView firstTextView = rootView.findViewById(R.id.tv_day);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_tv_day;
      TextView thirdTextView = rootView.findViewById(R.id.second_tv_day);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.third_tv_day;
      TextView fourthTextView = rootView.findViewById(R.id.third_tv_day);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fourth_tv_day;
      TextView fifthTextView = rootView.findViewById(R.id.fourth_tv_day);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tv_day_su;
      TextView secondTextView = rootView.findViewById(R.id.tv_day_su);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upload_items_view;
      TaskUploadItemsView uploadItemsView = rootView.findViewById(R.id.upload_items_view);
      if (uploadItemsView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // view1 and view2 are typed as plain View, so any widget class under these IDs passes the
      // check.
      id = R.id.view1;
      View firstSpacerView = rootView.findViewById(R.id.view1);
      if (firstSpacerView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondSpacerView = rootView.findViewById(R.id.view2);
      if (secondSpacerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View dividerView = rootView.findViewById(R.id.view_line);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as layout, which fills the
      // constructor's ConstraintLayout argument.
      return new ActivityUploadManyStepsDetailBinding((ConstraintLayout) rootView, container,
          statusNotifyBinding, bikanBinding, bottomLayoutBinding, stepDesBinding, topLayoutBinding,
          imageView, secondImageView, layout, firstLinearLayout, secondLinearLayout,
          thirdLinearLayout, linearLayout, fourthLinearLayout, fifthLinearLayout, swipeRefresh,
          firstTextView, thirdTextView, fourthTextView, fifthTextView, secondTextView, scrollView,
          uploadItemsView, titleView, firstSpacerView, secondSpacerView, dividerView);
    }
    // For example, a layout lacking only view_line passes every earlier lookup and nested bind,
    // then throws with a message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
