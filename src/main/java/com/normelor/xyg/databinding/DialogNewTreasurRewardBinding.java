/*
 * Binds the reward dialog layout, which has a LinearLayout root, to typed fields. inflate produces
 * the view tree and hands it to bind. bind looks up each child by id in a fixed order. At the
 * first absent child it stops and throws a NullPointerException with that resource's name. Once
 * every lookup passes, the private constructor stores the views in public final fields and getRoot
 * returns the root. Two of the ids come from the app's generated R class; the rest are numeric
 * literals.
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

public final class DialogNewTreasurRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayout llContenNew;

  @NonNull
  public final View vIntervalRight;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * Reached only from bind after every lookup has succeeded, so each stored field refers to a
   * non-null view under rootView.
   */
  private DialogNewTreasurRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgC, @NonNull ImageView imgClose,
      @NonNull TextView tvConfirm, @NonNull LinearLayout llContenNew,
      @NonNull View vIntervalRight, @NonNull LinearLayout contentLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgC = imgC;
    this.tvConfirm = tvConfirm;
    this.llContenNew = llContenNew;
    this.vIntervalRight = vIntervalRight;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTreasurRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTreasurRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(2131493067, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTreasurRewardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296834;
      ImageView imgC = rootView.findViewById(id);
      if (imgC == null) {
        break missingId;
      }

      id = 2131296872;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = 2131299896;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root itself serves as this layout.
      LinearLayout llContenNew = (LinearLayout) rootView;

      id = 2131300226;
      View vIntervalRight = rootView.findViewById(id);
      if (vIntervalRight == null) {
        break missingId;
      }

      // This id and the divider id below are read from the generated R class, so they follow the
      // resource table instead of a hard-coded number.
      id = com.normelor.xyg.R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout already fails at the earlier cast for llContenNew, with
      // ClassCastException. That happens before the vIntervalRight, content or divider lookups, so
      // this cast succeeds whenever it is reached.
      return new DialogNewTreasurRewardBinding((LinearLayout) rootView, frameLayout, imgC, imgClose,
          tvConfirm, llContenNew, vIntervalRight, contentLayout, divider);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
