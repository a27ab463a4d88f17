/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers reach each widget through a public final field instead of repeated lookups. Control runs
 * from either inflate overload into bind: inflate builds the view tree from a layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. Otherwise it
 * passes every found view positionally to the private constructor, which stores them. After that
 * the binding never changes, and getRoot returns the root it was bound to.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.MyDragView1;
import com.normelor.xyg.widget.DinTextView;
import com.normelor.xyg.widget.ViewPagerStop;

public final class FragmentTabMyBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given, not by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the first lookup in bind; the view with that ID must be a FrameLayout or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Filled from the constructor parameter dragAdView, so the name used in bind differs from this
   * field name.
   */
  @NonNull
  public final MyDragView1 dragView;

  @NonNull
  public final ImageView fiveImg;

  /**
   * Filled from the parameter fourImg.
   */
  @NonNull
  public final ImageView fourthImage;

  /**
   * Filled from the parameter oneImg.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Filled from the parameter sevenImg, not from any parameter named second.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView sixImg;

  @NonNull
  public final ImageView sixtImg;

  /**
   * Uses the same view ID literal as refreshHome in FragmentTaskCplBinding, so both bindings find
   * a view carrying that ID.
   */
  @NonNull
  public final SwipeRefreshLayout refreshHome;

  /**
   * A ConstraintLayout helper Layer; bind requires a view with this ID to exist and to be a Layer.
   */
  @NonNull
  public final Layer topAction;

  @NonNull
  public final Layer topMy;

  @NonNull
  public final LinearLayout topNo;

  /**
   * Filled from the parameter topYes.
   */
  @NonNull
  public final LinearLayout linearSixth;

  /**
   * Filled from the parameter topYesn.
   */
  @NonNull
  public final LinearLayout cplLayout;

  /**
   * Filled from the parameter topnLayout; despite the field name it is typed and looked up as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeSection;

  @NonNull
  public final LinearLayout topytLayout;

  @NonNull
  public final LinearLayout topytLayout1;

  @NonNull
  public final LinearLayout topytLayout1t;

  @NonNull
  public final RelativeLayout topytLayout1t1;

  @NonNull
  public final LinearLayout topytLayout1t1f;

  @NonNull
  public final RelativeLayout topytyLayout;

  /**
   * Filled from tvCenter and typed as a plain TextView, unlike the DinTextView fields below.
   */
  @NonNull
  public final TextView firstDinText;

  @NonNull
  public final TextView tvCenterii;

  /**
   * Filled from the parameter tvCountiii and typed as a plain TextView.
   */
  @NonNull
  public final TextView thirdDinText;

  @NonNull
  public final TextView tvCounts;

  /**
   * Typed as a plain View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View tvCountsView;

  @NonNull
  public final TextView tvCountss;

  /**
   * Looked up as DinTextView, so the view with this ID must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DinTextView tvCountt;

  @NonNull
  public final TextView tvCounttf;

  @NonNull
  public final DinTextView tvCounttt;

  @NonNull
  public final TextView tvCoutntt;

  @NonNull
  public final TextView tvCoutnttt;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final DinTextView tvFive;

  @NonNull
  public final TextView tvFives;

  /**
   * Typed as a plain View, so bind accepts any widget class under this ID.
   */
  @NonNull
  public final View tvFivess;

  /**
   * Filled from the parameter vpFirst.
   */
  @NonNull
  public final ViewPagerStop viewPager;

  /**
   * Filled from the parameter linearLayout3.
   */
  @NonNull
  public final LinearLayout linearThird;

  /**
   * Filled from the parameter textView4.
   */
  @NonNull
  public final TextView fourthText;

  /**
   * Filled from the parameter textView6.
   */
  @NonNull
  public final TextView sixthText;

  /**
   * A ConstraintLayout Group filled from the parameter linearGroup; despite the field name it is
   * not a LinearLayout.
   */
  @NonNull
  public final Group linearExtra;

  /**
   * Filled from the parameter layoutMaintain; typed as ConstraintLayout despite the field name.
   */
  @NonNull
  public final ConstraintLayout linearFifth;

  /**
   * Filled from the parameter layoutTool.
   */
  @NonNull
  public final ConstraintLayout linearFourth;

  /**
   * Found through the symbolic ID first_divider from the app R class rather than a literal.
   */
  @NonNull
  public final View firstDivider;

  /**
   * Filled from the parameter layoutBottom; typed as ConstraintLayout despite the field name.
   */
  @NonNull
  public final ConstraintLayout relativeExtra;

  /**
   * Filled from the parameter linearLayout1.
   */
  @NonNull
  public final LinearLayout linearFirst;

  /**
   * Filled from the parameter threeImg.
   */
  @NonNull
  public final ImageView thirdImage;

  /**
   * Filled from the parameter linearLayout2.
   */
  @NonNull
  public final LinearLayout linearSecond;

  /**
   * Filled from textView1; note that secondText comes from textView2 and thirdText from textView3,
   * though they are declared out of that order.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  /**
   * Filled from the parameter textView7.
   */
  @NonNull
  public final TextView seventhText;

  /**
   * Found through the symbolic ID primary_layer and accepted as any View subclass.
   */
  @NonNull
  public final View primaryLayer;

  /**
   * Found through the symbolic ID secondary_layer and accepted as any View subclass.
   */
  @NonNull
  public final View secondaryLayer;

  /**
   * Arguments are positional, and many parameter names differ from the fields they fill (for
   * example sevenImg fills secondImage and topYes fills linearSixth), so bind must pass them in
   * exactly this order. Reordering two arguments of the same type would compile and silently swap
   * fields.
   */
  private FragmentTabMyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull MyDragView1 dragAdView, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutMaintain, @NonNull ConstraintLayout layoutTool,
      @NonNull Group linearGroup, @NonNull ImageView fiveImg, @NonNull ImageView fourImg,
      @NonNull ImageView oneImg, @NonNull ImageView sevenImg, @NonNull ImageView sixImg,
      @NonNull ImageView sixtImg, @NonNull ImageView threeImg, @NonNull ImageView threetImg,
      @NonNull SwipeRefreshLayout refreshHome, @NonNull Layer topAction, @NonNull Layer topMy,
      @NonNull LinearLayout topNo, @NonNull LinearLayout topYes, @NonNull LinearLayout topYesn,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout topnLayout, @NonNull LinearLayout topytLayout,
      @NonNull LinearLayout topytLayout1, @NonNull LinearLayout topytLayout1t,
      @NonNull RelativeLayout topytLayout1t1, @NonNull LinearLayout topytLayout1t1f,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout topytyLayout,
      @NonNull TextView tvCenter, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvCenterii, @NonNull TextView tvCountiii,
      @NonNull TextView tvCounts, @NonNull View tvCountsView, @NonNull TextView tvCountss,
      @NonNull DinTextView tvCountt, @NonNull TextView textView4, @NonNull TextView tvCounttf,
      @NonNull DinTextView tvCounttt, @NonNull TextView textView5, @NonNull TextView tvCoutntt,
      @NonNull TextView tvCoutnttt, @NonNull TextView tvF, @NonNull DinTextView tvFive,
      @NonNull TextView tvFives, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull View tvFivess, @NonNull View extraView, @NonNull ViewPagerStop vpFirst, @NonNull View firstDivider, @NonNull View primaryLayer, @NonNull View secondaryLayer) {
    // Every field is final and set only here, so a binding keeps the same view references for its
    // lifetime.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dragView = dragAdView;
    this.fiveImg = fiveImg;
    this.fourthImage = fourImg;
    this.firstImage = oneImg;
    this.secondImage = sevenImg;
    this.sixImg = sixImg;
    this.sixtImg = sixtImg;
    this.refreshHome = refreshHome;
    this.topAction = topAction;
    this.topMy = topMy;
    this.topNo = topNo;
    this.linearSixth = topYes;
    this.cplLayout = topYesn;
    this.relativeSection = topnLayout;
    this.topytLayout = topytLayout;
    this.topytLayout1 = topytLayout1;
    this.topytLayout1t = topytLayout1t;
    this.topytLayout1t1 = topytLayout1t1;
    this.topytLayout1t1f = topytLayout1t1f;
    this.topytyLayout = topytyLayout;
    this.firstDinText = tvCenter;
    this.tvCenterii = tvCenterii;
    this.thirdDinText = tvCountiii;
    this.tvCounts = tvCounts;
    this.tvCountsView = tvCountsView;
    this.tvCountss = tvCountss;
    this.tvCountt = tvCountt;
    this.tvCounttf = tvCounttf;
    this.tvCounttt = tvCounttt;
    this.tvCoutntt = tvCoutntt;
    this.tvCoutnttt = tvCoutnttt;
    this.tvF = tvF;
    this.tvFive = tvFive;
    this.tvFives = tvFives;
    this.tvFivess = tvFivess;
    this.viewPager = vpFirst;
    this.linearThird = linearLayout3;
    this.fourthText = textView4;
    this.sixthText = textView6;
    this.linearExtra = linearGroup;
    this.linearFifth = layoutMaintain;
    this.linearFourth = layoutTool;
    this.firstDivider = firstDivider;
    this.relativeExtra = layoutBottom;
    this.linearFirst = linearLayout1;
    this.thirdImage = threeImg;
    this.linearSecond = linearLayout2;
    this.firstText = textView1;
    this.thirdText = textView3;
    this.secondText = textView2;
    this.seventhText = textView7;
    this.primaryLayer = primaryLayer;
    this.secondaryLayer = secondaryLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which is the inflated layout root and never the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but inflates with attachToRoot false, so inflate returns the layout's own root
    // instead of parent; a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(2131493130, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only from root downward, so attaching to parent first does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentTabMyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup returns null the block is left with id
    // still set to it, which the code after the block turns into the error message.
    int id;
    // Labeled block used as a single exit: each break jumps past the return to the throw below,
    // and the block completes only by returning a binding.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the first one in this sequence is reported.
      id = 2131296358;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // result, so a view of the wrong class throws ClassCastException here instead of reaching
      // the null check.
      FrameLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131296360;
      MyDragView1 dragAdView = rootView.findViewById(id);
      if (dragAdView == null) {
        break missingId;
      }

      id = 2131296584;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = 2131296585;
      ConstraintLayout layoutMaintain = rootView.findViewById(id);
      if (layoutMaintain == null) {
        break missingId;
      }

      id = 2131296589;
      ConstraintLayout layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = 2131296770;
      Group linearGroup = rootView.findViewById(id);
      if (linearGroup == null) {
        break missingId;
      }

      id = 2131296841;
      ImageView fiveImg = rootView.findViewById(id);
      if (fiveImg == null) {
        break missingId;
      }

      id = 2131296867;
      ImageView fourImg = rootView.findViewById(id);
      if (fourImg == null) {
        break missingId;
      }

      id = 2131297004;
      ImageView oneImg = rootView.findViewById(id);
      if (oneImg == null) {
        break missingId;
      }

      id = 2131297022;
      ImageView sevenImg = rootView.findViewById(id);
      if (sevenImg == null) {
        break missingId;
      }

      id = 2131297046;
      ImageView sixImg = rootView.findViewById(id);
      if (sixImg == null) {
        break missingId;
      }

      id = 2131297077;
      ImageView sixtImg = rootView.findViewById(id);
      if (sixtImg == null) {
        break missingId;
      }

      id = 2131297105;
      ImageView threeImg = rootView.findViewById(id);
      if (threeImg == null) {
        break missingId;
      }

      id = 2131297106;
      ImageView threetImg = rootView.findViewById(id);
      if (threetImg == null) {
        break missingId;
      }

      id = 2131297773;
      SwipeRefreshLayout refreshHome = rootView.findViewById(id);
      if (refreshHome == null) {
        break missingId;
      }

      id = 2131297774;
      Layer topAction = rootView.findViewById(id);
      if (topAction == null) {
        break missingId;
      }

      id = 2131297775;
      Layer topMy = rootView.findViewById(id);
      if (topMy == null) {
        break missingId;
      }

      id = 2131297829;
      LinearLayout topNo = rootView.findViewById(id);
      if (topNo == null) {
        break missingId;
      }

      // The three LinearLayouts found from here are stored under other names: topYes as
      // linearSixth, topYesn as cplLayout, topnLayout as relativeSection.
      id = 2131297835;
      LinearLayout topYes = rootView.findViewById(id);
      if (topYes == null) {
        break missingId;
      }

      id = 2131297840;
      LinearLayout topYesn = rootView.findViewById(id);
      if (topYesn == null) {
        break missingId;
      }

      id = 2131297859;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131297922;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131297931;
      LinearLayout topnLayout = rootView.findViewById(id);
      if (topnLayout == null) {
        break missingId;
      }

      id = 2131297938;
      LinearLayout topytLayout = rootView.findViewById(id);
      if (topytLayout == null) {
        break missingId;
      }

      id = 2131297975;
      LinearLayout topytLayout1 = rootView.findViewById(id);
      if (topytLayout1 == null) {
        break missingId;
      }

      id = 2131297984;
      LinearLayout topytLayout1t = rootView.findViewById(id);
      if (topytLayout1t == null) {
        break missingId;
      }

      id = 2131298077;
      RelativeLayout topytLayout1t1 = rootView.findViewById(id);
      if (topytLayout1t1 == null) {
        break missingId;
      }

      id = 2131298084;
      LinearLayout topytLayout1t1f = rootView.findViewById(id);
      if (topytLayout1t1f == null) {
        break missingId;
      }

      id = 2131298086;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131298573;
      RelativeLayout topytyLayout = rootView.findViewById(id);
      if (topytyLayout == null) {
        break missingId;
      }

      // tvCenter and tvCountiii are plain TextViews, while tvCountt, tvCounttt and tvFive further
      // down must be DinTextView instances.
      id = 2131299559;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = 2131299567;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131299595;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131299596;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131299626;
      TextView tvCenterii = rootView.findViewById(id);
      if (tvCenterii == null) {
        break missingId;
      }

      id = 2131299742;
      TextView tvCountiii = rootView.findViewById(id);
      if (tvCountiii == null) {
        break missingId;
      }

      id = 2131299757;
      TextView tvCounts = rootView.findViewById(id);
      if (tvCounts == null) {
        break missingId;
      }

      id = 2131299759;
      // Accepted as any View subclass, so only presence of the ID is checked.
      View tvCountsView = rootView.findViewById(id);
      if (tvCountsView == null) {
        break missingId;
      }

      id = 2131299761;
      TextView tvCountss = rootView.findViewById(id);
      if (tvCountss == null) {
        break missingId;
      }

      id = 2131299786;
      DinTextView tvCountt = rootView.findViewById(id);
      if (tvCountt == null) {
        break missingId;
      }

      id = 2131299787;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131299794;
      TextView tvCounttf = rootView.findViewById(id);
      if (tvCounttf == null) {
        break missingId;
      }

      id = 2131299801;
      DinTextView tvCounttt = rootView.findViewById(id);
      if (tvCounttt == null) {
        break missingId;
      }

      id = 2131299823;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131299842;
      TextView tvCoutntt = rootView.findViewById(id);
      if (tvCoutntt == null) {
        break missingId;
      }

      id = 2131299876;
      TextView tvCoutnttt = rootView.findViewById(id);
      if (tvCoutnttt == null) {
        break missingId;
      }

      id = 2131299886;
      TextView tvF = rootView.findViewById(id);
      if (tvF == null) {
        break missingId;
      }

      id = 2131299892;
      DinTextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = 2131300027;
      TextView tvFives = rootView.findViewById(id);
      if (tvFives == null) {
        break missingId;
      }

      id = 2131300111;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131300142;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131300185;
      View tvFivess = rootView.findViewById(id);
      if (tvFivess == null) {
        break missingId;
      }

      id = 2131300223;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // Must be a ViewPagerStop; it becomes the viewPager field.
      id = 2131300269;
      ViewPagerStop vpFirst = rootView.findViewById(id);
      if (vpFirst == null) {
        break missingId;
      }

      // The last three lookups use symbolic IDs from the app R class instead of literals;
      // findViewById treats both forms the same way.
      id = com.normelor.xyg.R.id.first_divider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.primary_layer;
      View primaryLayer = rootView.findViewById(id);
      if (primaryLayer == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.secondary_layer;
      View secondaryLayer = rootView.findViewById(id);
      if (secondaryLayer == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a layout whose root is not a
      // RelativeLayout fails with ClassCastException rather than a missing-view error.
      return new FragmentTabMyBinding((RelativeLayout) rootView, bannerView, dragAdView,
          layoutBottom, layoutMaintain, layoutTool, linearGroup, fiveImg, fourImg, oneImg,
          sevenImg, sixImg, sixtImg, threeImg, threetImg, refreshHome, topAction, topMy, topNo,
          topYes, topYesn, linearLayout1, linearLayout2, topnLayout, topytLayout, topytLayout1,
          topytLayout1t, topytLayout1t1, topytLayout1t1f, linearLayout3, topytyLayout, tvCenter,
          textView1, textView2, textView3, tvCenterii, tvCountiii, tvCounts, tvCountsView,
          tvCountss, tvCountt, textView4, tvCounttf, tvCounttt, textView5, tvCoutntt, tvCoutnttt,
          tvF, tvFive, tvFives, textView6, textView7, tvFivess, extraView, vpFirst, firstDivider, primaryLayer, secondaryLayer);
    }
    // Reached only through a break. For example, if every lookup through layoutMaintain succeeds
    // but layoutTool's ID is absent, id still holds layoutTool's ID and getResourceName turns it
    // into that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
