/*
 * Binds a RelativeLayout screen to typed references for its child views and four included
 * sub-layouts. inflate builds the view tree from a fixed layout resource and passes its root to
 * bind. bind looks up each child by ID in a fixed order and wraps every included layout in that
 * layout's own binding as soon as it is found. The first lookup that returns null ends the search,
 * and bind throws with that view's resource name instead of returning a partial binding.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaltetix.comm_dealer.widget.MyDragView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;
import com.normelor.xyg.widget.ScrollNestScrollView;

public final class XianwanDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MyDragView dragView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final NoDoubleClickImageView backImage;

  @NonNull
  public final NoDoubleClickImageView shareImage;

  /**
   * Included layouts are held as their own bindings, built from the included root view, rather
   * than as plain views.
   */
  @NonNull
  public final IncludeTaskBottomLayoutBinding bottomLayout;

  @NonNull
  public final IncludeTaskXianwanCplInfoBinding cplInfo;

  @NonNull
  public final IncludeTaskXianwanCplTabBinding cplTab;

  @NonNull
  public final IncludeTaskXianwanTopBinding topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View divider;

  private XianwanDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull MyDragView dragView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout extraFrame,
      @NonNull ImageView actionImage, @NonNull ImageView backgroundImage,
      @NonNull NoDoubleClickImageView backImage, @NonNull NoDoubleClickImageView shareImage,
      @NonNull IncludeTaskBottomLayoutBinding bottomLayout,
      @NonNull IncludeTaskXianwanCplInfoBinding cplInfo,
      @NonNull IncludeTaskXianwanCplTabBinding cplTab,
      @NonNull IncludeTaskXianwanTopBinding topLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout topContainer, @NonNull AppBarLayout appBar,
      @NonNull ScrollNestScrollView scrollView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TitleView titleView, @NonNull View divider,
      @NonNull View extraView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.dragView = dragView;
    this.actionImage = actionImage;
    this.closeImage = backgroundImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.bottomLayout = bottomLayout;
    this.cplInfo = cplInfo;
    this.cplTab = cplTab;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.topContainer = topContainer;
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XianwanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XianwanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is used only to build layout parameters, and
    // attaching happens separately below.
    View root = inflater.inflate(2131493991, parent, false);
    if (attachToParent) {
      // attachToParent true therefore requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 22 required children in a fixed order; because the first null stops the search, the
   * exception reports only the earliest missing ID even if later ones are also absent.
   */
  @NonNull
  public static XianwanDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the ID that
    // failed; the labeled block stands in for a chain of nested null checks.
    missingId: {
      id = 2131296358;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296360;
      MyDragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      // Lookups mix R constants and literal IDs; both are passed to findViewById the same way.
      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131296712;
      FrameLayout extraFrame = rootView.findViewById(id);
      if (extraFrame == null) {
        break missingId;
      }

      id = 2131296819;
      ImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      // For example, if no view carries R.id.img_bg, the block breaks with id equal to R.id.img_bg
      // and the message names that resource.
      id = R.id.img_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296839;
      NoDoubleClickImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131296849;
      NoDoubleClickImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = 2131296917;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included binding's own bind runs immediately, so a view missing inside the included
      // layout throws here, before any of the outer lookups that follow.
      IncludeTaskBottomLayoutBinding bindingBottomLayout = IncludeTaskBottomLayoutBinding.bind(bottomLayout);

      id = 2131296925;
      View cplInfo = rootView.findViewById(id);
      if (cplInfo == null) {
        break missingId;
      }
      IncludeTaskXianwanCplInfoBinding bindingCplInfo = IncludeTaskXianwanCplInfoBinding.bind(cplInfo);

      id = 2131296926;
      View cplTab = rootView.findViewById(id);
      if (cplTab == null) {
        break missingId;
      }
      IncludeTaskXianwanCplTabBinding bindingCplTab = IncludeTaskXianwanCplTabBinding.bind(cplTab);

      id = 2131296927;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      IncludeTaskXianwanTopBinding bindingTopLayout = IncludeTaskXianwanTopBinding.bind(topLayout);

      id = 2131297849;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297877;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = 2131298096;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131298660;
      ScrollNestScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298849;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298904;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131300234;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131300252;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast requires the passed root to be a
      // RelativeLayout.
      return new XianwanDetailActivityBinding((RelativeLayout) rootView, contentFrame,
          dragView, coordinatorLayout, extraFrame, actionImage, backgroundImage, backImage,
          shareImage, bindingBottomLayout, bindingCplInfo, bindingCplTab, bindingTopLayout,
          contentLayout, headerLayout, topContainer, appBar, scrollView, refreshLayout,
          toolbar, titleView, divider, extraView);
    }
    // getResourceName converts the failing ID into its full resource name for the message; it
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
