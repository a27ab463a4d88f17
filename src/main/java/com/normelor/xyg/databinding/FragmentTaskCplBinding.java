/*
 * Binds the views of a layout whose root is a RelativeLayout, holding three RecyclerViews, a
 * refresh container, two LinearLayouts, a ListInitView and image and text views. inflate builds
 * the tree, optionally adds it to a parent, and passes the root to bind. bind finds each child by
 * ID in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first absent ID. Most IDs are integer literals, one comes from an imported library's R class and
 * one from the app's R class.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.ListInitView;

public final class FragmentTaskCplBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the parameter ivTopAd.
   */
  @NonNull
  public final ImageView floatIconLayout;

  @NonNull
  public final SwipeRefreshLayout refreshHome;

  /**
   * Filled from the parameter rlTopLayout.
   */
  @NonNull
  public final LinearLayout doingLayout;

  /**
   * Filled from the parameter rlTopLayoutn, whose ID comes from the imported library's R class.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RelativeLayout rootGView;

  /**
   * Filled from rvGrid1; taskRecyclerView and doingRecyclerView come from rvGrid2 and rvRecommend
   * in the same positional order.
   */
  @NonNull
  public final RecyclerView cateRecyclerView;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final RecyclerView doingRecyclerView;

  /**
   * Filled from the parameter tvNextRefresh.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from vHome2Wheel; the same ID literal is used for ListInitView in
   * FragmentTaskEarnListBinding.
   */
  @NonNull
  public final ListInitView listView;

  @NonNull
  public final ImageView activityIcon;

  /**
   * Parameters are positional and named differently from the fields; swapping two RecyclerView
   * arguments would compile and silently exchange the fields.
   */
  private FragmentTaskCplBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopAd,
      @NonNull SwipeRefreshLayout refreshHome, @NonNull LinearLayout rlTopLayout,
      @NonNull LinearLayout rlTopLayoutn, @NonNull RelativeLayout rootGView,
      @NonNull RecyclerView rvGrid1, @NonNull RecyclerView rvGrid2,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvNextRefresh,
      @NonNull ListInitView vHome2Wheel, @NonNull ImageView activityIcon) {
    this.rootView = rootView;
    this.floatIconLayout = ivTopAd;
    this.refreshHome = refreshHome;
    this.doingLayout = rlTopLayout;
    this.tipsLayout = rlTopLayoutn;
    this.rootGView = rootGView;
    this.cateRecyclerView = rvGrid1;
    this.taskRecyclerView = rvGrid2;
    this.doingRecyclerView = rvRecommend;
    this.titleText = tvNextRefresh;
    this.listView = vHome2Wheel;
    this.activityIcon = activityIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching, if
    // requested, is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(2131493134, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCplBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control breaks out with id set to that lookup's ID; the block ends
    // normally only by returning.
    missingId: {
      id = 2131296816;
      ImageView ivTopAd = rootView.findViewById(id);
      if (ivTopAd == null) {
        break missingId;
      }

      id = 2131297773;
      SwipeRefreshLayout refreshHome = rootView.findViewById(id);
      if (refreshHome == null) {
        break missingId;
      }

      id = 2131298061;
      LinearLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // Resolved through the imported library's R class, so that ID must exist in the merged
      // resources for this lookup to succeed.
      id = R.id.ll_top;
      LinearLayout rlTopLayoutn = rootView.findViewById(id);
      if (rlTopLayoutn == null) {
        break missingId;
      }

      id = 2131298506;
      RelativeLayout rootGView = rootView.findViewById(id);
      if (rootGView == null) {
        break missingId;
      }

      id = 2131298611;
      RecyclerView rvGrid1 = rootView.findViewById(id);
      if (rvGrid1 == null) {
        break missingId;
      }

      id = 2131298627;
      RecyclerView rvGrid2 = rootView.findViewById(id);
      if (rvGrid2 == null) {
        break missingId;
      }

      id = 2131298646;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = 2131299687;
      TextView tvNextRefresh = rootView.findViewById(id);
      if (tvNextRefresh == null) {
        break missingId;
      }

      id = 2131300181;
      ListInitView vHome2Wheel = rootView.findViewById(id);
      if (vHome2Wheel == null) {
        break missingId;
      }

      // The one lookup using the app R class symbol.
      id = com.normelor.xyg.R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new FragmentTaskCplBinding((RelativeLayout) rootView, ivTopAd, refreshHome,
          rlTopLayout, rlTopLayoutn, rootGView, rvGrid1, rvGrid2, rvRecommend, tvNextRefresh,
          vHome2Wheel, activityIcon);
    }
    // getResourceName converts the failing ID to its resource name; the result is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
