/*
 * Gathers thirty-five views of a scrolling screen layout into one object whose fields never
 * change. These include three VerticalBannerViews, an action button, images, linear layouts, two
 * NoDoubleClickLinearLayouts, a scroll view, a list, a refresh layout, text views and a title bar.
 * inflate builds the tree from a layout resource and passes the root to bind. bind looks up every
 * view in a fixed order and either throws on the first missing id or hands all of them, in that
 * order, to the private constructor. Callers then read the public fields and reach the root
 * through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickButton;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.widget.DinTextView;

public final class ActivityNewYearLandingPageBinding implements ViewBinding {
  /**
   * Not among the public fields; reachable only through getRoot, and it is the view bind was
   * given, not one found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalBannerView bannerTop;

  @NonNull
  public final VerticalBannerView bannerBottom;

  @NonNull
  public final NoDoubleClickButton actionButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final NoDoubleClickLinearLayout clickLayoutOne;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final NoDoubleClickLinearLayout clickLayoutTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final VerticalBannerView bannerRight;

  /**
   * Parameter order matches the lookup order in bind, and many parameters share a type (five
   * ImageViews, seven LinearLayouts, twelve TextViews), so swapping two same-typed arguments in
   * the call in bind would still compile and store the wrong views in these fields.
   */
  private ActivityNewYearLandingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalBannerView bannerTop, @NonNull VerticalBannerView bannerBottom,
      @NonNull NoDoubleClickButton actionButton, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutFour, @NonNull LinearLayout layoutFive,
      @NonNull LinearLayout layoutSix, @NonNull NoDoubleClickLinearLayout clickLayoutOne,
      @NonNull LinearLayout layoutSeven, @NonNull NoDoubleClickLinearLayout clickLayoutTwo,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull DinTextView dinText, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve,
      @NonNull TitleView titleView, @NonNull VerticalBannerView bannerRight) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.bannerBottom = bannerBottom;
    this.actionButton = actionButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.clickLayoutOne = clickLayoutOne;
    this.layoutSeven = layoutSeven;
    this.clickLayoutTwo = clickLayoutTwo;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.dinText = dinText;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.titleView = titleView;
    this.bannerRight = bannerRight;
  }

  /**
   * Returns the same object bind received, which for the inflate overloads is the freshly inflated
   * and possibly attached root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYearLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYearLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent reaches the inflater only for layout params; attachToRoot is false so that
    // addView below is the one place the view joins parent, and bind runs after that.
    View root = inflater.inflate(2131492934, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYearLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call; for example, if
    // the first nineteen lookups succeed and refreshLayout's returns null, id still holds that
    // value, the remaining fifteen lookups are skipped and the message names it.
    missingId: {
      id = 2131296396;
      // findViewById checks rootView and its descendants; the result is cast to the declared type
      // on assignment, so an id that matches a view of another class throws ClassCastException
      // instead of breaking out.
      VerticalBannerView bannerTop = rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = 2131296397;
      VerticalBannerView bannerBottom = rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = 2131296525;
      NoDoubleClickButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297005;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131297057;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131297094;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131297100;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131297102;
      ImageView imageFive = rootView.findViewById(id);
      if (imageFive == null) {
        break missingId;
      }

      id = 2131297905;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131297963;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131297964;
      LinearLayout layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = 2131297965;
      LinearLayout layoutFour = rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = 2131297979;
      LinearLayout layoutFive = rootView.findViewById(id);
      if (layoutFive == null) {
        break missingId;
      }

      id = 2131297999;
      LinearLayout layoutSix = rootView.findViewById(id);
      if (layoutSix == null) {
        break missingId;
      }

      id = 2131298009;
      NoDoubleClickLinearLayout clickLayoutOne = rootView.findViewById(id);
      if (clickLayoutOne == null) {
        break missingId;
      }

      id = 2131298010;
      LinearLayout layoutSeven = rootView.findViewById(id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = 2131298080;
      NoDoubleClickLinearLayout clickLayoutTwo = rootView.findViewById(id);
      if (clickLayoutTwo == null) {
        break missingId;
      }

      id = 2131298434;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298622;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298825;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131299639;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131299659;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131299660;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131299661;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131299678;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131299810;
      // Checked like the plain TextViews but kept under its own DinTextView type, so the field
      // exposes that class without a cast by the caller.
      DinTextView dinText = rootView.findViewById(id);
      if (dinText == null) {
        break missingId;
      }

      id = 2131299847;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131299872;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = 2131299938;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = 2131300058;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      // This id is a named constant from another package's R class rather than a literal; it still
      // has to be present in this layout, or bind fails here with that id's name.
      id = com.yj.zbsdk.R.id.tv_tip;
      TextView textTen = rootView.findViewById(id);
      if (textTen == null) {
        break missingId;
      }

      id = 2131300114;
      TextView textEleven = rootView.findViewById(id);
      if (textEleven == null) {
        break missingId;
      }

      id = 2131300121;
      TextView textTwelve = rootView.findViewById(id);
      if (textTwelve == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131300200;
      VerticalBannerView bannerRight = rootView.findViewById(id);
      if (bannerRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast to RelativeLayout,
      // which throws ClassCastException if the layout's root is another view type.
      return new ActivityNewYearLandingPageBinding((RelativeLayout) rootView, bannerTop,
          bannerBottom, actionButton, imageOne, imageTwo, imageThree, imageFour, imageFive,
          layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, clickLayoutOne,
          layoutSeven, clickLayoutTwo, scrollView, recyclerView, refreshLayout, textOne, textTwo,
          textThree, textFour, textFive, dinText, textSix, textSeven, textEight, textNine, textTen,
          textEleven, textTwelve, titleView, bannerRight);
    }
    // getResourceName turns the id into package:type/entry form for the message; the exception
    // type is NullPointerException, so code that handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
