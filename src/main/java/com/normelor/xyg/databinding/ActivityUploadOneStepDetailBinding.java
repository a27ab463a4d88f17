/*
 * Turns the upload-step detail layout into typed view references. inflate builds the view tree
 * from a layout resource, optionally adds it to a parent, and hands it to bind. bind looks up each
 * required child by ID in a fixed order and wraps the four included sub-layouts in their own
 * binding classes. It throws a NullPointerException naming the first ID it cannot find. Only when
 * every lookup succeeds does it call the private constructor, which stores a subset of the found
 * views in public final fields, sometimes under names that differ from its parameters.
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
import com.normelor.xyg.widget.TaskUploadItemsView;

/**
 * Holds references found once at bind time, so callers read fields rather than searching the view
 * tree again.
 */
public final class ActivityUploadOneStepDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A binding object for an included layout, built in bind from the child view found there; the
   * include's own views are reached through it.
   */
  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusLayout;

  @NonNull
  public final IncludeTaskBikanBinding incomeLayout;

  @NonNull
  public final IncludeTaskBottomLayoutBinding bottomLayout;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding headerLayout;

  /**
   * Filled from the constructor's taskDetailUploadIv1 argument, not from a parameter of the same
   * name.
   */
  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final LinearLayout taskDetailUploadLlSuccess1;

  @NonNull
  public final LinearLayout taskDetailUploadLlSuccess2;

  @NonNull
  public final LinearLayout taskDetailUploadLlSuccess4;

  @NonNull
  public final SwipeRefreshLayout taskDetailUploadSr;

  /**
   * Filled from the constructor's taskDetailUploadTv1 argument.
   */
  @NonNull
  public final TextView tvVipAdd;

  @NonNull
  public final TextView taskDetailUploadTvPrice;

  @NonNull
  public final NestedScrollView taskDetailUploadScrollView;

  /**
   * Filled from the taskUploadItemsViewReject argument.
   */
  @NonNull
  public final TaskUploadItemsView stepView;

  /**
   * Filled from the titleView argument.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View viewXian4;

  /**
   * Filled from the taskDetailUploadTv11 argument.
   */
  @NonNull
  public final TextView tvDownloadTip;

  /**
   * Filled from the taskDetailUploadLlSuccess argument, the one without a numeric suffix.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView ivGuanzhuArrow;

  @NonNull
  public final View statusTip;

  /**
   * Filled from the taskDetailUploadIv2 argument.
   */
  @NonNull
  public final ImageView ivTopLogo;

  /**
   * Private, so instances come only from bind, which has already null-checked each looked-up view.
   * Arguments arrive in bind's lookup order and are stored under the field names declared above.
   */
  private ActivityUploadOneStepDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull LayoutTaskDetailStatusNotifyBinding statusNotify,
      @NonNull IncludeTaskBikanBinding taskBikan,
      @NonNull IncludeTaskBottomLayoutBinding taskBottomLayout,
      @NonNull IncludeTaskDetailTopLayoutBinding taskDetailTopLayout,
      @NonNull ImageView taskDetailUploadIv1, @NonNull ImageView taskDetailUploadIv2,
      @NonNull ConstraintLayout rootView2,
      @NonNull LinearLayout taskDetailUploadLlSuccess,
      @NonNull LinearLayout taskDetailUploadLlSuccess1,
      @NonNull LinearLayout taskDetailUploadLlSuccess2,
      @NonNull LinearLayout taskDetailUploadLlSuccess4,
      @NonNull LinearLayout taskDetailUploadLlSuccess5,
      @NonNull LinearLayout taskDetailUploadLlSuccess6,
      @NonNull SwipeRefreshLayout taskDetailUploadSr, @NonNull TextView taskDetailUploadTv1,
      @NonNull TextView taskDetailUploadTv11, @NonNull TextView taskDetailUploadTv111,
      @NonNull TextView taskDetailUploadTv1111, @NonNull TextView taskDetailUploadTvPrice,
      @NonNull NestedScrollView taskDetailUploadScrollView,
      @NonNull TaskUploadItemsView taskUploadItemsViewReject, @NonNull TitleView titleView,
      @NonNull View viewXian2, @NonNull View viewXian3, @NonNull View viewXian4, @NonNull ImageView ivGuanzhuArrow, @NonNull View statusTip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    // The four include bindings are renamed on the way in: statusNotify becomes statusLayout,
    // taskBikan becomes incomeLayout, taskBottomLayout becomes bottomLayout, and
    // taskDetailTopLayout becomes headerLayout.
    this.statusLayout = statusNotify;
    this.incomeLayout = taskBikan;
    this.bottomLayout = taskBottomLayout;
    this.headerLayout = taskDetailTopLayout;
    this.ivGuanzhu = taskDetailUploadIv1;
    this.taskDetailUploadLlSuccess1 = taskDetailUploadLlSuccess1;
    this.taskDetailUploadLlSuccess2 = taskDetailUploadLlSuccess2;
    this.taskDetailUploadLlSuccess4 = taskDetailUploadLlSuccess4;
    this.taskDetailUploadSr = taskDetailUploadSr;
    this.tvVipAdd = taskDetailUploadTv1;
    this.taskDetailUploadTvPrice = taskDetailUploadTvPrice;
    this.taskDetailUploadScrollView = taskDetailUploadScrollView;
    this.stepView = taskUploadItemsViewReject;
    this.titleBar = titleView;
    this.viewXian4 = viewXian4;
    this.tvDownloadTip = taskDetailUploadTv11;
    this.llStatus = taskDetailUploadLlSuccess;
    this.ivGuanzhuArrow = ivGuanzhuArrow;
    this.statusTip = statusTip;
    this.ivTopLogo = taskDetailUploadIv2;
  }

  /**
   * Returns the same ConstraintLayout object that bind received as its root, so changes made
   * through it affect the displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the inflated root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is added as the parent's
      // last child, keeping the layout params set during inflation.
      parent.addView(root);
    }
    // Delegating to bind means inflate fails in the same way, with the same exception, when a
    // required view is missing from the layout.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadOneStepDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the block can only end
    // normally through its final return.
    missingId: {
      id = 2131296358;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296915;
      View statusNotify = rootView.findViewById(id);
      if (statusNotify == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as its root is found, so its binding is created
      // only for a view that exists.
      LayoutTaskDetailStatusNotifyBinding statusNotifyBinding = LayoutTaskDetailStatusNotifyBinding.bind(statusNotify);

      id = 2131296916;
      View taskBikan = rootView.findViewById(id);
      if (taskBikan == null) {
        break missingId;
      }
      IncludeTaskBikanBinding taskBikanBinding = IncludeTaskBikanBinding.bind(taskBikan);

      id = 2131296917;
      View taskBottomLayout = rootView.findViewById(id);
      if (taskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding taskBottomLayoutBinding = IncludeTaskBottomLayoutBinding.bind(taskBottomLayout);

      id = 2131296922;
      View taskDetailTopLayout = rootView.findViewById(id);
      if (taskDetailTopLayout == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding taskDetailTopLayoutBinding = IncludeTaskDetailTopLayoutBinding.bind(taskDetailTopLayout);

      id = 2131296997;
      ImageView taskDetailUploadIv1 = rootView.findViewById(id);
      if (taskDetailUploadIv1 == null) {
        break missingId;
      }

      id = 2131297043;
      ImageView taskDetailUploadIv2 = rootView.findViewById(id);
      if (taskDetailUploadIv2 == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. If the root is not a ConstraintLayout, it
      // throws ClassCastException instead of the NullPointerException below.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = 2131297849;
      LinearLayout taskDetailUploadLlSuccess = rootView.findViewById(id);
      if (taskDetailUploadLlSuccess == null) {
        break missingId;
      }

      id = 2131297910;
      LinearLayout taskDetailUploadLlSuccess1 = rootView.findViewById(id);
      if (taskDetailUploadLlSuccess1 == null) {
        break missingId;
      }

      id = 2131297911;
      LinearLayout taskDetailUploadLlSuccess2 = rootView.findViewById(id);
      if (taskDetailUploadLlSuccess2 == null) {
        break missingId;
      }

      id = 2131298025;
      LinearLayout taskDetailUploadLlSuccess4 = rootView.findViewById(id);
      if (taskDetailUploadLlSuccess4 == null) {
        break missingId;
      }

      id = 2131298058;
      LinearLayout taskDetailUploadLlSuccess5 = rootView.findViewById(id);
      if (taskDetailUploadLlSuccess5 == null) {
        break missingId;
      }

      id = 2131298069;
      LinearLayout taskDetailUploadLlSuccess6 = rootView.findViewById(id);
      if (taskDetailUploadLlSuccess6 == null) {
        break missingId;
      }

      id = 2131298827;
      SwipeRefreshLayout taskDetailUploadSr = rootView.findViewById(id);
      if (taskDetailUploadSr == null) {
        break missingId;
      }

      id = 2131299714;
      TextView taskDetailUploadTv1 = rootView.findViewById(id);
      if (taskDetailUploadTv1 == null) {
        break missingId;
      }

      id = 2131299748;
      TextView taskDetailUploadTv11 = rootView.findViewById(id);
      if (taskDetailUploadTv11 == null) {
        break missingId;
      }

      id = 2131299749;
      TextView taskDetailUploadTv111 = rootView.findViewById(id);
      if (taskDetailUploadTv111 == null) {
        break missingId;
      }

      id = 2131299750;
      TextView taskDetailUploadTv1111 = rootView.findViewById(id);
      if (taskDetailUploadTv1111 == null) {
        break missingId;
      }

      id = 2131299771;
      TextView taskDetailUploadTvPrice = rootView.findViewById(id);
      if (taskDetailUploadTvPrice == null) {
        break missingId;
      }

      id = 2131300192;
      NestedScrollView taskDetailUploadScrollView = rootView.findViewById(id);
      if (taskDetailUploadScrollView == null) {
        break missingId;
      }

      id = 2131300195;
      TaskUploadItemsView taskUploadItemsViewReject = rootView.findViewById(id);
      if (taskUploadItemsViewReject == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131300224;
      View viewXian2 = rootView.findViewById(id);
      if (viewXian2 == null) {
        break missingId;
      }

      id = 2131300225;
      View viewXian3 = rootView.findViewById(id);
      if (viewXian3 == null) {
        break missingId;
      }

      id = 2131300243;
      View viewXian4 = rootView.findViewById(id);
      if (viewXian4 == null) {
        break missingId;
      }

      // This ID and the next are read from the app's R class rather than written as numeric
      // literals; findViewById treats both kinds the same way.
      id = com.normelor.xyg.R.id.iv_guanzhu_arrow;
      ImageView ivGuanzhuArrow = rootView.findViewById(id);
      if (ivGuanzhuArrow == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.status_tip;
      View statusTip = rootView.findViewById(id);
      if (statusTip == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The same root object is passed twice, once
      // cast as the first argument and once as rootView1.
      return new ActivityUploadOneStepDetailBinding((ConstraintLayout) rootView,
          frameLayout, statusNotifyBinding, taskBikanBinding, taskBottomLayoutBinding,
          taskDetailTopLayoutBinding, taskDetailUploadIv1, taskDetailUploadIv2, rootView1,
          taskDetailUploadLlSuccess, taskDetailUploadLlSuccess1, taskDetailUploadLlSuccess2,
          taskDetailUploadLlSuccess4, taskDetailUploadLlSuccess5, taskDetailUploadLlSuccess6,
          taskDetailUploadSr, taskDetailUploadTv1, taskDetailUploadTv11, taskDetailUploadTv111,
          taskDetailUploadTv1111, taskDetailUploadTvPrice, taskDetailUploadScrollView,
          taskUploadItemsViewReject, titleView, viewXian2, viewXian3, viewXian4, ivGuanzhuArrow, statusTip);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
