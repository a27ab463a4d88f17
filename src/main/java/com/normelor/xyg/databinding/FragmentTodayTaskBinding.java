/*
 * Binds the required views of a large layout rooted in a RelativeLayout, including a TitleView, a
 * NestedScrollView, two recycler lists and many text, image and linear views. bind walks every id
 * in a fixed order and stops at the first missing view. The constructor then stores the found
 * views in public fields, several under names that differ from its parameter names, and one
 * checked view, skippedLayout, is not stored. Ids come from numeric literals, the imported
 * com.yj.zbsdk R class and this app's own R class.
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

import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;
import com.normelor.xyg.widget.ListInitView;

public final class FragmentTodayTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout extraRewardLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnReward;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvStepGo;

  @NonNull
  public final TextView tvStepFinish;

  @NonNull
  public final ListInitView listInitView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ImageView ivFinished;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView taskListLayout;

  @NonNull
  public final ImageView ivBanner;

  // skippedLayout and skippedText are required views that are not kept in a field
  private FragmentTodayTaskBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout skippedLayout,
      @NonNull LinearLayout linearLayout6, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView skippedText, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull ListInitView listInitView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TitleView titleView, @NonNull ImageView ivFinished, @NonNull ImageView ivTopBg, @NonNull RecyclerView taskListLayout, @NonNull ImageView ivBanner) {
    // Every parameter is positional, so the argument order in bind's call alone decides which
    // found view lands in which field.
    this.root = root;
    this.ivTaskIcon = imageView;
    this.swipeRefresh = swipeRefresh;
    this.frameLayout = frameLayout;
    this.extraRewardLayout = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.tabLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.btnReward = textView1;
    this.tvStepTwo = textView2;
    this.tvReward = textView3;
    this.textView4 = textView4;
    this.tvProgress = textView5;
    this.tvVideoDesc = textView6;
    this.tvVideoTip = textView7;
    this.tvTaskCount = textView8;
    this.tvStepGo = textView9;
    this.tvStepFinish = textView10;
    this.listInitView = listInitView;
    this.nestedScrollView = nestedScrollView;
    this.titleBar = titleView;
    this.ivFinished = ivFinished;
    // tvGo receives skippedText here, so of the two views called skipped, only skippedLayout ends
    // up without a field.
    this.tvGo = skippedText;
    this.ivTopBg = ivTopBg;
    this.taskListLayout = taskListLayout;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when asked, so the binding wraps the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493140, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentTodayTaskBinding.bind(root);
  }

  @NonNull
  public static FragmentTodayTaskBinding bind(@NonNull View rootView) {
    int id;
    // Thirty lookups run in order, and the first to return null leaves the block with id naming
    // it. For example, if only the NestedScrollView is missing, every earlier view is found and id
    // stays at that view's value. The exception then reports its resource name.
    missingId: {
      id = 2131296832;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297773;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // R.id.layout comes from the imported com.yj.zbsdk R class, not the app's own R, so the
      // FrameLayout in the layout must carry that same integer id.
      id = R.id.layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297842;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131297849;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131297933;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131297934;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131297971;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = 2131298026;
      // This view is checked only so that its absence fails binding. It is passed to the
      // constructor but never stored.
      LinearLayout skippedLayout = (LinearLayout) rootView.findViewById(id);
      if (skippedLayout == null) {
        break missingId;
      }

      id = 2131298034;
      LinearLayout linearLayout6 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = 2131298512;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131298615;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299604;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131299634;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131299674;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131299767;
      // Despite its name, this view is stored as tvGo.
      TextView skippedText = (TextView) rootView.findViewById(id);
      if (skippedText == null) {
        break missingId;
      }

      id = 2131299774;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131299775;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131299866;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131299867;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131300115;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131300119;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131300138;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131300181;
      ListInitView listInitView = (ListInitView) rootView.findViewById(id);
      if (listInitView == null) {
        break missingId;
      }

      id = 2131300192;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131300197;
      // The layout must declare the imported TitleView class, or a subclass, under this id for the
      // cast to succeed.
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // From here on, ids come from the app's fully qualified R class, and findViewById's generic
      // return type replaces explicit casts. A view of the wrong type still fails with
      // ClassCastException at the assignment.
      id = com.normelor.xyg.R.id.iv_finished;
      ImageView ivFinished = rootView.findViewById(id);
      if (ivFinished == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.task_list_layout;
      RecyclerView taskListLayout = rootView.findViewById(id);
      if (taskListLayout == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a layout with a different root type fails with
      // ClassCastException even after all thirty lookups succeed.
      return new FragmentTodayTaskBinding((RelativeLayout) rootView, imageView, swipeRefresh,
          frameLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
          skippedLayout, linearLayout6, relativeLayout, recyclerView, textView1, textView2,
          textView3, skippedText, textView4, textView5, textView6, textView7, textView8, textView9,
          textView10, listInitView, nestedScrollView, titleView, ivFinished, ivTopBg, taskListLayout, ivBanner);
    }
    // This is reached only through a break. getResourceName converts the failing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
