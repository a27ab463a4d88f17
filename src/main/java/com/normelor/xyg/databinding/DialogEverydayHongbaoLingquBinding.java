/*
 * Binds dialog_everyday_hongbao_lingqu: an ad FrameLayout, two buttons and two money TextViews
 * under a LinearLayout root. inflate produces the tree, and bind resolves each id in order: ad
 * container, cancel, confirm, money, original money. The first id not found ends bind with a
 * NullPointerException naming it. The private constructor is reached only from bind, so each
 * public field refers to a view inside getRoot's tree.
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
 * Holds the views of dialog_everyday_hongbao_lingqu, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogEverydayHongbaoLingquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginalMoney;

  private DialogEverydayHongbaoLingquBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull TextView tvMoney, @NonNull TextView tvOriginalMoney) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMoney = tvMoney;
    this.tvOriginalMoney = tvOriginalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoLingquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params, and inflate hands back the
    // layout root itself. When the caller asks to attach, addView is called afterwards on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_lingqu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so the cast to FrameLayout happens at this assignment. A view
      // with ad_container that is not a FrameLayout throws ClassCastException here instead of
      // breaking to the error path.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView tvOriginalMoney = rootView.findViewById(id);
      if (tvOriginalMoney == null) {
        break missingId;
      }

      // Every lookup above succeeded, so the constructor gets only non-null views. The root is
      // cast on the assumption that the layout's top element is a LinearLayout.
      return new DialogEverydayHongbaoLingquBinding((LinearLayout) rootView, adContainer, btnCancel,
          btnConfirm, tvMoney, tvOriginalMoney);
    }
    // If several views are absent, only the first in check order is reported, because bind stops
    // at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
