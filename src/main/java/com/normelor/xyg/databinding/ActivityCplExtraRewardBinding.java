/*
 * Binds the views of the activity_cpl_extra_reward layout to typed fields so callers reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a tree that is already inflated. bind looks up every
 * required child by id in a fixed order and casts each one to its widget class. It builds the
 * object only once all lookups succeed, and the first missing id ends binding with an exception
 * that names that resource.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickConstrainLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.widget.ScrollNestScrollView;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

/**
 * Holds one final reference per required view, so once built the binding is a fixed snapshot of
 * the tree; the root stays private and is exposed through getRoot to satisfy ViewBinding.
 */
public final class ActivityCplExtraRewardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast there to ConstraintLayout, so bind expects to receive the
   * layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final NoDoubleClickConstrainLayout clickLayout1;

  @NonNull
  public final NoDoubleClickConstrainLayout clickLayout2;

  @NonNull
  public final NoDoubleClickConstrainLayout clickLayout3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ScrollNestScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from the constructor's textView1; firstText through seventhText take textView1 through
   * textView7 in order, with clickableText placed between thirdText and fourthText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final NoDoubleClickTextView clickableText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Filled from divider1, the first divider bind looks up; divider2 to divider5 keep matching
   * names.
   */
  @NonNull
  public final View firstDivider;

  // linearLayout2 and divider1 are looked up but not kept as fields
  private ActivityCplExtraRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull NoDoubleClickConstrainLayout clickLayout1,
      @NonNull NoDoubleClickConstrainLayout clickLayout2,
      @NonNull NoDoubleClickConstrainLayout clickLayout3, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull ScrollNestScrollView scrollView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull NoDoubleClickTextView clickTextView, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TitleView titleView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5) {
    // Only stores references: every null check happens in bind before this constructor is reached,
    // which is what lets each field keep its @NonNull contract.
    this.rootView = rootView;
    this.imageView = imageView;
    this.clickLayout1 = clickLayout1;
    this.clickLayout2 = clickLayout2;
    this.clickLayout3 = clickLayout3;
    this.linearLayout1 = linearLayout1;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    // Many parameters share the TextView type, so the compiler cannot catch a swapped argument in
    // bind's call; reordering them there would quietly point these fields at the wrong views.
    this.firstText = textView1;
    this.secondText = textView2;
    this.thirdText = textView3;
    this.clickableText = clickTextView;
    this.fourthText = textView4;
    this.fifthText = textView5;
    this.sixthText = textView6;
    this.seventhText = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleView = titleView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.firstDivider = divider1;
  }

  /**
   * Returns the same root view bind received, so the caller can display or attach the whole
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root has no parent and the
   * caller must place it, for example through getRoot.
   */
  @NonNull
  public static ActivityCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout parameters;
    // LayoutInflater would otherwise return the parent instead of the inflated root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.activity_cpl_extra_reward, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, and the lookups search only the inflated subtree in both
    // cases.
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block while id still holds the id being sought,
   * and the code after the block turns that id into the error message.
   */
  @NonNull
  public static ActivityCplExtraRewardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break,
    // meaning some lookup returned null.
    missingId: {
      id = 2131296892;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class fails at the cast with ClassCastException rather than taking the missing-id path.
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297794;
      NoDoubleClickConstrainLayout clickLayout1 = (NoDoubleClickConstrainLayout) rootView.findViewById(id);
      if (clickLayout1 == null) {
        break missingId;
      }

      id = 2131297795;
      NoDoubleClickConstrainLayout clickLayout2 = (NoDoubleClickConstrainLayout) rootView.findViewById(id);
      if (clickLayout2 == null) {
        break missingId;
      }

      id = 2131297796;
      NoDoubleClickConstrainLayout clickLayout3 = (NoDoubleClickConstrainLayout) rootView.findViewById(id);
      if (clickLayout3 == null) {
        break missingId;
      }

      id = 2131297832;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131297833;
      // Still required: if this view is absent, binding fails even though no field keeps it.
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131298096;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131298636;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298660;
      ScrollNestScrollView scrollView = (ScrollNestScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298849;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131299569;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131299570;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131299730;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131299877;
      NoDoubleClickTextView clickTextView = (NoDoubleClickTextView) rootView.findViewById(id);
      if (clickTextView == null) {
        break missingId;
      }

      id = 2131299939;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131299997;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131300000;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131300002;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131300019;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131300051;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131300241;
      // Divider lookups use plain View with no cast, so a view of any type with these ids is
      // accepted.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131300244;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131300250;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131300251;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = 2131300253;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children were found.
      return new ActivityCplExtraRewardBinding((ConstraintLayout) rootView, imageView,
          clickLayout1, clickLayout2, clickLayout3, linearLayout1, linearLayout2, appBarLayout,
          recyclerView, scrollView, refreshLayout, textView1, textView2, textView3,
          clickTextView, textView4, textView5, textView6, textView7, textView8, textView9,
          titleView, divider1, divider2, divider3, divider4, divider5);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; if, say, the
    // scroll view lookup failed, id still holds that view's id and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    // None of the views is optional, so a layout variant lacking any one of them cannot be bound
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
