/*
 * Binds include_task_xianwan_top to its LinearLayout root, five TextViews and one ImageView.
 * inflate produces the root and hands it to bind. bind resolves the six ids from ad_name_text to
 * reward_money_text and returns an instance, or throws naming the first id it could not find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_xianwan_top, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskXianwanTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor and read directly by callers; each is
   * non-null by construction.
   */
  @NonNull
  public final TextView adNameText;

  @NonNull
  public final TextView androidQText;

  @NonNull
  public final TextView appSizeText;

  @NonNull
  public final TextView daysLeftText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rewardMoneyText;

  /**
   * Only bind calls this, after checking every argument.
   */
  private IncludeTaskXianwanTopBinding(@NonNull LinearLayout rootView, @NonNull TextView adNameText,
      @NonNull TextView androidQText, @NonNull TextView appSizeText, @NonNull TextView daysLeftText,
      @NonNull ImageView iconImage, @NonNull TextView rewardMoneyText) {
    this.rootView = rootView;
    this.adNameText = adNameText;
    this.androidQText = androidQText;
    this.appSizeText = appSizeText;
    this.daysLeftText = daysLeftText;
    this.iconImage = iconImage;
    this.rewardMoneyText = rewardMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskXianwanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskXianwanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root even when parent is given, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.include_task_xianwan_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskXianwanTopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id at the first id that was
    // not found. With all six present, control reaches the return and never the throw.
    missingId: {
      id = R.id.ad_name_text;
      TextView adNameText = rootView.findViewById(id);
      if (adNameText == null) {
        break missingId;
      }

      id = R.id.android_q_text;
      TextView androidQText = rootView.findViewById(id);
      if (androidQText == null) {
        break missingId;
      }

      id = R.id.app_size_text;
      TextView appSizeText = rootView.findViewById(id);
      if (appSizeText == null) {
        break missingId;
      }

      id = R.id.days_left_text;
      TextView daysLeftText = rootView.findViewById(id);
      if (daysLeftText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // The view with id icon_image must be an ImageView; a view of another type fails the
      // assignment with ClassCastException.
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.reward_money_text;
      TextView rewardMoneyText = rootView.findViewById(id);
      if (rewardMoneyText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all six
      // children were found.
      return new IncludeTaskXianwanTopBinding((LinearLayout) rootView, adNameText, androidQText,
          appSizeText, daysLeftText, iconImage, rewardMoneyText);
    }
    // getResourceName yields the full package:id/name of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
