/*
 * Binds the views of the layout that inflate loads to typed, final references, so callers do not
 * have to look views up again. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an existing root view straight to bind. bind looks up each required view by ID
 * in a fixed order. The first view it cannot find stops the lookups and raises an exception naming
 * that ID. The binding is built only when every lookup succeeds.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;
import com.normelor.xyg.manager.autopoll.AutoPollRecyclerView;

/**
 * Holds one reference per required view; the root stays private and is exposed only through
 * getRoot, the single method the ViewBinding interface asks for.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; a root of any other type fails that
   * cast, so no binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AutoPollRecyclerView pollRecyclerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * as non-null; it assigns the found views to the public fields.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomFrame,
      @NonNull FrameLayout topFrame, @NonNull SimpleDraweeView avatarImage, @NonNull ImageView icon,
      @NonNull SimpleDraweeView iconBg, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout sectionFive, @NonNull LinearLayout sectionFour,
      @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionThree,
      @NonNull LinearLayout sectionTwo, @NonNull LinearLayout topLayout,
      @NonNull RelativeLayout headerLayout,
      @NonNull AutoPollRecyclerView pollRecyclerView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven,
      @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView labelTen,
      @NonNull TextView labelEleven, @NonNull NestedScrollView scrollView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.topFrame = topFrame;
    this.avatarImage = avatarImage;
    this.icon = icon;
    this.refreshLayout = refreshLayout;
    this.sectionFive = sectionFive;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.topLayout = topLayout;
    this.headerLayout = headerLayout;
    this.pollRecyclerView = pollRecyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Returns the root captured at bind time; every public field was found by searching this view's
   * hierarchy, so all of them lie inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then delegates to bind; when attachToParent is true, parent
   * must be non-null or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching, so the returned view is the layout's own root, not the parent, and
    // addView below decides attachment.
    View root = inflater.inflate(2131492926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, and ClassCastException if a found view
   * or the root is not the type this code casts it to.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the return, so control reaches
    // the throw below with id still holding the ID that failed; for example, if the topFrame
    // lookup returns null, every later lookup is skipped and that ID is reported.
    missingId: {
      id = 2131296358;
      FrameLayout bottomFrame = (FrameLayout) rootView.findViewById(id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The lookups run in this fixed order, which decides what is reported when several IDs are
      // absent: the earliest one in this sequence is the one named.
      id = 2131296708;
      FrameLayout topFrame = (FrameLayout) rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131296817;
      SimpleDraweeView avatarImage = (SimpleDraweeView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297100;
      SimpleDraweeView iconBg = (SimpleDraweeView) rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = 2131297773;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297872;
      LinearLayout sectionFive = (LinearLayout) rootView.findViewById(id);
      if (sectionFive == null) {
        break missingId;
      }

      id = 2131297874;
      LinearLayout sectionFour = (LinearLayout) rootView.findViewById(id);
      if (sectionFour == null) {
        break missingId;
      }

      id = 2131297935;
      LinearLayout sectionOne = (LinearLayout) rootView.findViewById(id);
      if (sectionOne == null) {
        break missingId;
      }

      id = 2131298004;
      LinearLayout sectionThree = (LinearLayout) rootView.findViewById(id);
      if (sectionThree == null) {
        break missingId;
      }

      id = 2131298062;
      LinearLayout sectionTwo = (LinearLayout) rootView.findViewById(id);
      if (sectionTwo == null) {
        break missingId;
      }

      // This ID comes from the imported com.yj.zbsdk R class rather than a numeric literal, but it
      // is checked the same way, so a layout without it fails here.
      id = R.id.ll_top;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131298533;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131298631;
      AutoPollRecyclerView pollRecyclerView = (AutoPollRecyclerView) rootView.findViewById(id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = 2131299652;
      TextView labelOne = (TextView) rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131299761;
      TextView labelTwo = (TextView) rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131299872;
      TextView labelThree = (TextView) rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131299928;
      TextView labelFour = (TextView) rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131299930;
      TextView labelFive = (TextView) rootView.findViewById(id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131299938;
      TextView labelSix = (TextView) rootView.findViewById(id);
      if (labelSix == null) {
        break missingId;
      }

      id = 2131300058;
      TextView labelSeven = (TextView) rootView.findViewById(id);
      if (labelSeven == null) {
        break missingId;
      }

      id = 2131300075;
      TextView labelEight = (TextView) rootView.findViewById(id);
      if (labelEight == null) {
        break missingId;
      }

      id = 2131300093;
      TextView labelNine = (TextView) rootView.findViewById(id);
      if (labelNine == null) {
        break missingId;
      }

      id = 2131300100;
      TextView labelTen = (TextView) rootView.findViewById(id);
      if (labelTen == null) {
        break missingId;
      }

      id = 2131300114;
      TextView labelEleven = (TextView) rootView.findViewById(id);
      if (labelEleven == null) {
        break missingId;
      }

      id = 2131300192;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after every lookup found its view, so no constructor argument is null.
      return new ActivityInviteBinding((RelativeLayout) rootView, bottomFrame, topFrame, avatarImage,
          icon, iconBg, refreshLayout, sectionFive, sectionFour, sectionOne, sectionThree, sectionTwo,
          topLayout, headerLayout, pollRecyclerView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven,
          scrollView, titleView);
    }
    // Turns the numeric ID into its full resource name for the message, which tells a maintainer
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
