/*
 * Binds the dialog_task_home_tongguo layout: an ad FrameLayout, a voucher LinearLayout with an
 * ImageView, and seven TextViews under a LinearLayout root. Inflation and bind share one path,
 * with bind resolving ten children by id in a fixed order and throwing on the first missing one.
 * Several fields are named differently from the ids they are bound to, so the layout ids, not the
 * field names, decide which view each field holds.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_task_home_tongguo, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogTaskHomeTongguoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Filled from the id cardButton, which is written in camel case unlike the other ids here.
   */
  @NonNull
  public final TextView cardButton;

  /**
   * Filled from the id close_btn, not close_button.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * Filled from the view with id tv_status; renaming that id in the layout changes which view this
   * field gets, or makes bind throw.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final TextView voucherText;

  private DialogTaskHomeTongguoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView cardButton, @NonNull TextView closeButton,
      @NonNull TextView confirmButton, @NonNull TextView resultText, @NonNull TextView rewardText,
      @NonNull TextView totalTextView, @NonNull ImageView voucherIcon,
      @NonNull LinearLayout voucherLayout, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardButton = cardButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.resultText = resultText;
    this.rewardText = rewardText;
    this.totalTextView = totalTextView;
    this.voucherIcon = voucherIcon;
    this.voucherLayout = voucherLayout;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the returned view; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_task_home_tongguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each setting id first; the first null one exits the block, so a layout lacking
    // both voucher_icon and voucher_text reports voucher_icon.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cardButton;
      TextView cardButton = rootView.findViewById(id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      TextView totalTextView = rootView.findViewById(id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.voucher_icon;
      ImageView voucherIcon = rootView.findViewById(id);
      if (voucherIcon == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      LinearLayout voucherLayout = rootView.findViewById(id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = rootView.findViewById(id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a LinearLayout.
      return new DialogTaskHomeTongguoBinding((LinearLayout) rootView, adContainer, cardButton,
          closeButton, confirmButton, resultText, rewardText, totalTextView, voucherIcon,
          voucherLayout, voucherText);
    }
    // Builds the message from the resource name of the failed id, for example the tv_status entry
    // if the view behind confirmButton is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
