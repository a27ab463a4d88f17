/*
 * Binds the views of a RelativeLayout-rooted screen layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the resulting root
 * to bind, which looks up each required child by id in a fixed order and passes them to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. All fields
 * are final and set once, so the object is a fixed snapshot of one view tree. A lookup that
 * returns null aborts the whole binding with an exception instead of producing a partly filled
 * object.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.widget.DinTextView;
import com.youth.banner.Banner;

public final class ActivityCashBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final RecyclerView recyclerSecondary;

  @NonNull
  public final RecyclerView recyclerPrimary;

  @NonNull
  public final NestedScrollView llTop;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final NoDoubleClickTextView confirmButton;

  @NonNull
  public final NoDoubleClickTextView tvFreeWithdraw;

  @NonNull
  public final DinTextView balanceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NoDoubleClickTextView btnSubmit;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView ygLabel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Several parameters reach fields under other names: bindInfoLayout becomes firstRow,
   * accountLayout secondRow, bottomLayout fourthRow, ruleLayout fifthRow, depositTypeRecycler
   * recyclerSecondary, depositValueRecycler recyclerPrimary, tvAccountType confirmButton,
   * tvAvailableBalance balanceText, tvRule labelText and tvRuleLabel noteText; keep this mapping
   * in mind when changing argument order in bind.
   */
  private ActivityCashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull Banner banner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout bindInfoLayout, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout amountLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout ruleLayout, @NonNull LinearLayout typeLayout,
      @NonNull LinearLayout valueLayout, @NonNull RecyclerView depositTypeRecycler,
      @NonNull RecyclerView depositValueRecycler, @NonNull NestedScrollView llTop,
      @NonNull TextView tvAccountNumber, @NonNull NoDoubleClickTextView tvAccountType,
      @NonNull NoDoubleClickTextView tvFreeWithdraw, @NonNull DinTextView tvAvailableBalance,
      @NonNull TextView tvRule, @NonNull NoDoubleClickTextView btnSubmit,
      @NonNull TextView tvRuleLabel, @NonNull TextView ygLabel, @NonNull TitleView titleView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.banner = banner;
    this.refreshLayout = refreshLayout;
    this.firstRow = bindInfoLayout;
    this.amountLayout = amountLayout;
    this.fourthRow = bottomLayout;
    this.fifthRow = ruleLayout;
    this.valueLayout = valueLayout;
    this.recyclerSecondary = depositTypeRecycler;
    this.recyclerPrimary = depositValueRecycler;
    this.llTop = llTop;
    this.tvAccountNumber = tvAccountNumber;
    this.confirmButton = tvAccountType;
    this.tvFreeWithdraw = tvFreeWithdraw;
    this.balanceText = tvAvailableBalance;
    this.labelText = tvRule;
    this.btnSubmit = btnSubmit;
    this.noteText = tvRuleLabel;
    this.ygLabel = ygLabel;
    this.titleView = titleView;
    this.hintText = hintText;
    this.secondRow = accountLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to place on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root's layout params are generated for it. Passing
   * false to inflate makes it return the layout's own root rather than the parent, which bind
   * needs to cast to RelativeLayout. When attachToParent is true the parent must not be null, or
   * addView fails.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every listed child id; a different root type fails
   * with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every null check breaks out of this labeled block; only reaching its end returns a binding.
    missingId: {
      id = 2131296358;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296393;
      // For example, if the frame container is found but this Banner lookup returns null, the
      // break leaves id set to this value and the exception names the Banner's resource.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = 2131297773;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297829;
      LinearLayout bindInfoLayout = rootView.findViewById(id);
      if (bindInfoLayout == null) {
        break missingId;
      }

      id = 2131297849;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = 2131297861;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = 2131297955;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297956;
      LinearLayout ruleLayout = rootView.findViewById(id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = 2131298060;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = 2131298081;
      LinearLayout valueLayout = rootView.findViewById(id);
      if (valueLayout == null) {
        break missingId;
      }

      id = 2131298608;
      RecyclerView depositTypeRecycler = rootView.findViewById(id);
      if (depositTypeRecycler == null) {
        break missingId;
      }

      id = 2131298629;
      RecyclerView depositValueRecycler = rootView.findViewById(id);
      if (depositValueRecycler == null) {
        break missingId;
      }

      id = 2131298656;
      NestedScrollView llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = 2131299567;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = 2131299739;
      NoDoubleClickTextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = 2131299743;
      NoDoubleClickTextView tvFreeWithdraw = rootView.findViewById(id);
      if (tvFreeWithdraw == null) {
        break missingId;
      }

      id = 2131299810;
      DinTextView tvAvailableBalance = rootView.findViewById(id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = 2131299933;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = 2131299984;
      NoDoubleClickTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131300075;
      TextView tvRuleLabel = rootView.findViewById(id);
      if (tvRuleLabel == null) {
        break missingId;
      }

      id = 2131300145;
      TextView ygLabel = rootView.findViewById(id);
      if (ygLabel == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because bind received it directly.
      return new ActivityCashBinding((RelativeLayout) rootView, frameContainer, banner,
          refreshLayout, bindInfoLayout, accountLayout, amountLayout, bottomLayout, ruleLayout,
          typeLayout, valueLayout, depositTypeRecycler, depositValueRecycler, llTop,
          tvAccountNumber, tvAccountType, tvFreeWithdraw, tvAvailableBalance, tvRule, btnSubmit,
          tvRuleLabel, ygLabel, titleView, hintText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a layout edit that removes or renames any of these
    // ids fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
