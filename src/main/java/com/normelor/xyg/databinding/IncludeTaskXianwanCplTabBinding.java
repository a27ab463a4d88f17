/*
 * Binds include_task_xianwan_cpl_tab to a LinearLayout root and eight children, arranged as four
 * LinearLayout-and-TextView pairs. recharge_tab, reward_tab and welfare_tab each pair with a _text
 * TextView, and welfare_tip_layout pairs with welfare_tip_text. bind checks the pairs in that
 * order, container before its text, and builds an instance only when all eight are found. Callers
 * inflate or bind once, then read the fields directly.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_xianwan_cpl_tab, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskXianwanCplTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so a recharge_tab view of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rechargeTab;

  @NonNull
  public final TextView rechargeTabText;

  @NonNull
  public final LinearLayout rewardTab;

  @NonNull
  public final TextView rewardTabText;

  @NonNull
  public final LinearLayout welfareTab;

  @NonNull
  public final TextView welfareTabText;

  @NonNull
  public final LinearLayout welfareTipLayout;

  @NonNull
  public final TextView welfareTipText;

  /**
   * Receives the eight checked views in lookup order and stores them unchanged.
   */
  private IncludeTaskXianwanCplTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rechargeTab, @NonNull TextView rechargeTabText,
      @NonNull LinearLayout rewardTab, @NonNull TextView rewardTabText,
      @NonNull LinearLayout welfareTab, @NonNull TextView welfareTabText,
      @NonNull LinearLayout welfareTipLayout, @NonNull TextView welfareTipText) {
    this.rootView = rootView;
    this.rechargeTab = rechargeTab;
    this.rechargeTabText = rechargeTabText;
    this.rewardTab = rewardTab;
    this.rewardTabText = rewardTabText;
    this.welfareTab = welfareTab;
    this.welfareTabText = welfareTabText;
    this.welfareTipLayout = welfareTipLayout;
    this.welfareTipText = welfareTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskXianwanCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskXianwanCplTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root stays the layout's own LinearLayout, which bind
    // needs. parent only contributes layout params.
    View root = inflater.inflate(R.layout.include_task_xianwan_cpl_tab, parent, false);
    if (attachToParent) {
      // Manual attach; requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskXianwanCplTabBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw with id still holding that lookup's id. For
    // example, if reward_tab exists but reward_tab_text does not, the first three checks pass and
    // the message names reward_tab_text.
    missingId: {
      id = R.id.recharge_tab;
      LinearLayout rechargeTab = rootView.findViewById(id);
      if (rechargeTab == null) {
        break missingId;
      }

      id = R.id.recharge_tab_text;
      TextView rechargeTabText = rootView.findViewById(id);
      if (rechargeTabText == null) {
        break missingId;
      }

      id = R.id.reward_tab;
      LinearLayout rewardTab = rootView.findViewById(id);
      if (rewardTab == null) {
        break missingId;
      }

      id = R.id.reward_tab_text;
      TextView rewardTabText = rootView.findViewById(id);
      if (rewardTabText == null) {
        break missingId;
      }

      id = R.id.welfare_tab;
      LinearLayout welfareTab = rootView.findViewById(id);
      if (welfareTab == null) {
        break missingId;
      }

      id = R.id.welfare_tab_text;
      TextView welfareTabText = rootView.findViewById(id);
      if (welfareTabText == null) {
        break missingId;
      }

      id = R.id.welfare_tip_layout;
      LinearLayout welfareTipLayout = rootView.findViewById(id);
      if (welfareTipLayout == null) {
        break missingId;
      }

      id = R.id.welfare_tip_text;
      TextView welfareTipText = rootView.findViewById(id);
      if (welfareTipText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the cast is checked only here, after all lookups
      // pass.
      return new IncludeTaskXianwanCplTabBinding((LinearLayout) rootView, rechargeTab,
          rechargeTabText, rewardTab, rewardTabText, welfareTab, welfareTabText, welfareTipLayout,
          welfareTipText);
    }
    // Turns the saved numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
