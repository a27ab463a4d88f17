/*
 * Binds dialog_everyday_hongbao_lingqu_success. It differs from the other hongbao dialogs in
 * having a single confirm button and four TextViews: account tip, received money, red count and
 * red sum. inflate creates the tree and bind validates six ids in declaration order before calling
 * the private constructor. The first id whose lookup returns null aborts bind with its resource
 * name, so a holder exists only when all six were found.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_everyday_hongbao_lingqu_success, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogEverydayHongbaoLingquSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout to match the
   * cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedSumMoney;

  private DialogEverydayHongbaoLingquSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView btnConfirm,
      @NonNull TextView tvAccountTip, @NonNull TextView tvReceiveMoney,
      @NonNull TextView tvRedCount, @NonNull TextView tvRedSumMoney) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.tvAccountTip = tvAccountTip;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvRedCount = tvRedCount;
    this.tvRedSumMoney = tvRedSumMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoLingquSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root that bind searches. Attachment to
    // parent follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_lingqu_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id holds the one that
      // failed. For example, a missing tv_red_count leaves id at R.id.tv_red_count and the message
      // names it.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = rootView.findViewById(id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_receive_money;
      TextView tvReceiveMoney = rootView.findViewById(id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = rootView.findViewById(id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_red_sum_money;
      TextView tvRedSumMoney = rootView.findViewById(id);
      if (tvRedSumMoney == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The order of arguments must match the
      // constructor's parameter order, because several share the TextView type, and a swap would
      // still compile.
      return new DialogEverydayHongbaoLingquSuccessBinding((LinearLayout) rootView, adContainer,
          btnConfirm, tvAccountTip, tvReceiveMoney, tvRedCount, tvRedSumMoney);
    }
    // getResourceName turns the int id back into its "package:id/name" form, so the exception text
    // points to the XML id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
