/*
 * Binds a task-detail layout rooted at a RelativeLayout, combining direct child views with several
 * included sub-layouts that get their own binding objects. inflate loads the layout and passes its
 * root to bind, which resolves each id in turn. For each include, bind finds the include's root
 * view, hands it to that sub-layout's bind, and stores the returned binding instead of the raw
 * view. The root is used as-is rather than looked up, and all collected views reach the private
 * constructor in one call. Any null lookup aborts with an exception naming the missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;
import com.normelor.xyg.widget.TaskUploadItemsView;

public final class ActivityCpaTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageBg;

  /**
   * Binding for an included sub-layout; its own views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final IncludeTaskBikanBinding includeBikan;

  @NonNull
  public final IncludeTaskBottomLayoutBinding includeBottomLayout;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding includeStepDes;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding includeTopLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusNotify;

  @NonNull
  public final LinearLayout vipTipLayout;

  @NonNull
  public final LinearLayout llVipTips;

  @NonNull
  public final LinearLayout llDownloadHelp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView vipTipText;

  @NonNull
  public final NestedScrollView twoPointPayCpaDetailLayout;

  @NonNull
  public final TaskUploadItemsView uploadItemsView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View viewLineAboveGoCheck;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View viewTopMask;

  /**
   * Parameter names differ from several fields: imgBg fills imageBg, rlNotify swipeRefresh,
   * taskDetailAppMsgLayout vipTipLayout, taskDetailCpaLayout llVipTips, taskDetailCpsPlayLayout
   * llDownloadHelp, tvTaskDetailStatus vipTipText, vTitle titleView and taskBangdingLayout
   * rowFour.
   */
  private ActivityCpaTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgBg,
      @NonNull IncludeTaskBikanBinding includeBikan,
      @NonNull IncludeTaskBottomLayoutBinding includeBottomLayout,
      @NonNull IncludeTaskDetailStepDesLayoutBinding includeStepDes,
      @NonNull IncludeTaskDetailTopLayoutBinding includeTopLayout,
      @NonNull SwipeRefreshLayout rlNotify, @NonNull LayoutTaskDetailStatusNotifyBinding statusNotify,
      @NonNull LinearLayout taskBangdingLayout, @NonNull LinearLayout taskDetailAppMsgLayout,
      @NonNull LinearLayout taskDetailCpaLayout, @NonNull LinearLayout taskDetailCpsPlayLayout,
      @NonNull LinearLayout llTop,
      @NonNull TextView tvTaskDetailStatus, @NonNull RelativeLayout twoPointPayCpaDetail,
      @NonNull NestedScrollView twoPointPayCpaDetailLayout,
      @NonNull TaskUploadItemsView uploadItemsView, @NonNull TitleView vTitle,
      @NonNull View viewLineAboveGoCheck, @NonNull View dividerView, @NonNull View viewTopMask) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageBg = imgBg;
    this.includeBikan = includeBikan;
    this.includeBottomLayout = includeBottomLayout;
    this.includeStepDes = includeStepDes;
    this.includeTopLayout = includeTopLayout;
    this.swipeRefresh = rlNotify;
    this.statusNotify = statusNotify;
    this.vipTipLayout = taskDetailAppMsgLayout;
    this.llVipTips = taskDetailCpaLayout;
    this.llDownloadHelp = taskDetailCpsPlayLayout;
    this.llTop = llTop;
    this.vipTipText = tvTaskDetailStatus;
    this.twoPointPayCpaDetailLayout = twoPointPayCpaDetailLayout;
    this.uploadItemsView = uploadItemsView;
    this.titleView = vTitle;
    this.viewLineAboveGoCheck = viewLineAboveGoCheck;
    this.rowFour = taskBangdingLayout;
    this.dividerView = dividerView;
    this.viewTopMask = viewTopMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate returns the layout's own root, which bind casts to RelativeLayout;
    // with true it would return the parent instead.
    View root = inflater.inflate(2131492905, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below. The root is cast partway through,
   * so a view missing earlier is reported before a wrong root type would be.
   */
  @NonNull
  public static ActivityCpaTaskDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = 2131296358;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // img_bg and ll_top resolve through the imported R class, unlike divider_view and
      // view_top_mask below, which use the app's own R; both kinds must exist in this layout.
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = 2131296916;
      // An include's root is fetched as a plain View, since only its sub-binding needs the
      // concrete type.
      View includeBikan = rootView.findViewById(id);
      if (includeBikan == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the included layout is bound before the
      // later lookups run.
      IncludeTaskBikanBinding binding_includeBikan = IncludeTaskBikanBinding.bind(includeBikan);

      id = 2131296917;
      View includeBottomLayout = rootView.findViewById(id);
      if (includeBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding binding_includeBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeBottomLayout);

      id = 2131296921;
      View includeStepDes = rootView.findViewById(id);
      if (includeStepDes == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding binding_includeStepDes = IncludeTaskDetailStepDesLayoutBinding.bind(includeStepDes);

      id = 2131296922;
      View includeTopLayout = rootView.findViewById(id);
      if (includeTopLayout == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding binding_includeTopLayout = IncludeTaskDetailTopLayoutBinding.bind(includeTopLayout);

      id = 2131297773;
      SwipeRefreshLayout rlNotify = rootView.findViewById(id);
      if (rlNotify == null) {
        break missingId;
      }

      id = 2131297797;
      // statusNotify is handled the same way as the includes: the found view is passed to its
      // binding's bind and only the binding is kept.
      View statusNotify = rootView.findViewById(id);
      if (statusNotify == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding binding_statusNotify = LayoutTaskDetailStatusNotifyBinding.bind(statusNotify);

      id = 2131297849;
      LinearLayout taskBangdingLayout = rootView.findViewById(id);
      if (taskBangdingLayout == null) {
        break missingId;
      }

      id = 2131297880;
      LinearLayout taskDetailAppMsgLayout = rootView.findViewById(id);
      if (taskDetailAppMsgLayout == null) {
        break missingId;
      }

      id = 2131297900;
      LinearLayout taskDetailCpaLayout = rootView.findViewById(id);
      if (taskDetailCpaLayout == null) {
        break missingId;
      }

      id = 2131297930;
      LinearLayout taskDetailCpsPlayLayout = rootView.findViewById(id);
      if (taskDetailCpsPlayLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = 2131299714;
      TextView tvTaskDetailStatus = rootView.findViewById(id);
      if (tvTaskDetailStatus == null) {
        break missingId;
      }

      // The root serves as the detail container, so it is cast rather than looked up by id; this
      // is where a non-RelativeLayout root fails.
      RelativeLayout twoPointPayCpaDetail = (RelativeLayout) rootView;

      id = 2131300192;
      NestedScrollView twoPointPayCpaDetailLayout = rootView.findViewById(id);
      if (twoPointPayCpaDetailLayout == null) {
        break missingId;
      }

      id = 2131300195;
      TaskUploadItemsView uploadItemsView = rootView.findViewById(id);
      if (uploadItemsView == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Plain View fields such as this one and the two below are matched only by id, so any view
      // type in the layout satisfies them.
      id = 2131300234;
      View viewLineAboveGoCheck = rootView.findViewById(id);
      if (viewLineAboveGoCheck == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every required view and include was found.
      id = com.normelor.xyg.R.id.view_top_mask;
      View viewTopMask = rootView.findViewById(id);
      if (viewTopMask == null) {
        break missingId;
      }

      // The cast root fills both the rootView and twoPointPayCpaDetail parameters; argument order
      // must match the constructor signature exactly, since many arguments share a type.
      return new ActivityCpaTaskDetailBinding(twoPointPayCpaDetail, frameContainer, imgBg,
          binding_includeBikan, binding_includeBottomLayout, binding_includeStepDes,
          binding_includeTopLayout, rlNotify, binding_statusNotify, taskBangdingLayout,
          taskDetailAppMsgLayout, taskDetailCpaLayout, taskDetailCpsPlayLayout, llTop,
          tvTaskDetailStatus, twoPointPayCpaDetail, twoPointPayCpaDetailLayout, uploadItemsView,
          vTitle, viewLineAboveGoCheck, dividerView, viewTopMask);
    }
    // If, say, the TaskUploadItemsView lookup fails, id still holds that lookup's value, and
    // getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so a missing view fails at bind time rather than
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
