/*
 * Binds views of a layout with a RelativeLayout root to typed references, including nested binding
 * objects for five included sections. inflate produces the tree and passes it to bind. bind finds
 * each view by ID in a fixed order; for an included section, it first finds the include's root
 * view and then calls that section's own bind on it. The first missing ID stops the process and is
 * reported by name in a NullPointerException, and the binding is built only when all lookups
 * succeed.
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
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class ActivityMoreTypeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * Nested binding for an included section; that section's views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final IncludeTaskBikanBinding bikanInclude;

  @NonNull
  public final IncludeTaskBottomLayoutBinding bottomLayoutInclude;

  /**
   * Set from the ImageView found under R.id.img_bg, which bind and the constructor call
   * bottomFrame.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout underline;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding stepDesInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding topLayoutInclude;

  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Plain View references: bind does not cast these lookups, so any view type with this ID
   * satisfies them.
   */
  @NonNull
  public final View tl1;

  @NonNull
  public final View tl2;

  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusNotifyInclude;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final View dividerOne;

  /**
   * Receives the root twice, as rootView and topRelative, because bind passes the same cast root
   * for both; the ImageView argument is stored as backgroundImage.
   */
  private ActivityMoreTypeDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout topFrame,
      @NonNull ImageView bottomFrame, @NonNull IncludeTaskBikanBinding bikanInclude,
      @NonNull IncludeTaskBottomLayoutBinding bottomLayoutInclude,
      @NonNull IncludeTaskDetailStepDesLayoutBinding stepDesInclude,
      @NonNull IncludeTaskDetailTopLayoutBinding topLayoutInclude,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutTaskDetailStatusNotifyBinding statusNotifyInclude,
      @NonNull LinearLayout sectionFour, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionThree, @NonNull LinearLayout sectionTwo,
      @NonNull LinearLayout underline, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull RelativeLayout topRelative,
      @NonNull NestedScrollView topScrollView, @NonNull TitleView titleView, @NonNull View tl1,
      @NonNull View tl2, @NonNull View dividerTwo, @NonNull View dividerOne) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.backgroundImage = bottomFrame;
    this.bikanInclude = bikanInclude;
    this.bottomLayoutInclude = bottomLayoutInclude;
    this.stepDesInclude = stepDesInclude;
    this.topLayoutInclude = topLayoutInclude;
    this.refreshLayout = refreshLayout;
    this.statusNotifyInclude = statusNotifyInclude;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.underline = underline;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topScrollView = topScrollView;
    this.titleView = titleView;
    this.tl1 = tl1;
    this.tl2 = tl2;
    this.dividerTwo = dividerTwo;
    this.sectionFour = sectionFour;
    this.dividerOne = dividerOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root handed to bind is the layout's own top view, and a
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(2131492931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides NullPointerException for an absent ID, this throws ClassCastException when a found
   * view or the root has another type. Any exception from a nested bind passes straight out
   * without going through the missing-ID report.
   */
  @NonNull
  public static ActivityMoreTypeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296358;
      FrameLayout topFrame = (FrameLayout) rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView bottomFrame = (ImageView) rootView.findViewById(id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131296916;
      // Found as a plain View and then bound separately, so the root of the included section must
      // carry this ID in the outer layout.
      View bikanInclude = rootView.findViewById(id);
      if (bikanInclude == null) {
        break missingId;
      }
      // Runs the included section's own lookups on its subtree before the remaining outer lookups,
      // so a failure inside the include is raised before any later outer ID is checked.
      IncludeTaskBikanBinding bikanInclude_binding = IncludeTaskBikanBinding.bind(bikanInclude);

      id = 2131296917;
      View bottomLayoutInclude = rootView.findViewById(id);
      if (bottomLayoutInclude == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding bottomLayoutInclude_binding =
          IncludeTaskBottomLayoutBinding.bind(bottomLayoutInclude);

      id = 2131296921;
      View stepDesInclude = rootView.findViewById(id);
      if (stepDesInclude == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding stepDesInclude_binding =
          IncludeTaskDetailStepDesLayoutBinding.bind(stepDesInclude);

      id = 2131296922;
      View topLayoutInclude = rootView.findViewById(id);
      if (topLayoutInclude == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding topLayoutInclude_binding =
          IncludeTaskDetailTopLayoutBinding.bind(topLayoutInclude);

      id = 2131297773;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297797;
      View statusNotifyInclude = rootView.findViewById(id);
      if (statusNotifyInclude == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding statusNotifyInclude_binding =
          LayoutTaskDetailStatusNotifyBinding.bind(statusNotifyInclude);

      id = 2131297849;
      LinearLayout sectionFour = (LinearLayout) rootView.findViewById(id);
      if (sectionFour == null) {
        break missingId;
      }

      id = 2131297880;
      LinearLayout sectionOne = (LinearLayout) rootView.findViewById(id);
      if (sectionOne == null) {
        break missingId;
      }

      id = 2131297900;
      LinearLayout sectionThree = (LinearLayout) rootView.findViewById(id);
      if (sectionThree == null) {
        break missingId;
      }

      id = 2131297930;
      LinearLayout sectionTwo = (LinearLayout) rootView.findViewById(id);
      if (sectionTwo == null) {
        break missingId;
      }

      // The ll_top ID from the imported com.yj.zbsdk R class is stored in the field named
      // underline.
      id = R.id.ll_top;
      LinearLayout underline = (LinearLayout) rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      id = 2131298615;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299714;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException right away if the root is
      // not a RelativeLayout, before the lookups that follow run.
      RelativeLayout topRelative = (RelativeLayout) rootView;

      id = 2131300192;
      NestedScrollView topScrollView = (NestedScrollView) rootView.findViewById(id);
      if (topScrollView == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131300234;
      View tl1 = rootView.findViewById(id);
      if (tl1 == null) {
        break missingId;
      }

      id = 2131300243;
      View tl2 = rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      // These two IDs come from the app's own com.normelor.xyg R class, written with the full name
      // because the imported R is a different class.
      id = com.normelor.xyg.R.id.divider_two;
      View dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.divider_one;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      // topRelative fills both the root slot and the later RelativeLayout slot of the constructor.
      return new ActivityMoreTypeDetailBinding(topRelative, topFrame, bottomFrame,
          bikanInclude_binding, bottomLayoutInclude_binding, stepDesInclude_binding,
          topLayoutInclude_binding, refreshLayout, statusNotifyInclude_binding, sectionFour,
          sectionOne, sectionThree, sectionTwo, underline, recyclerView, titleText, topRelative,
          topScrollView, titleView, tl1, tl2, dividerTwo, dividerOne);
    }
    // id holds whichever ID failed, including an include's root ID; failures inside a nested bind
    // never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
