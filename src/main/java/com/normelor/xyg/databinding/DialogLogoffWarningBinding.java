/*
 * Binds the dialog_logoff_warning layout, whose root is a ConstraintLayout. inflate loads it and
 * calls bind, which checks six ids in order and throws on the first that has no view. Once all are
 * found, the private constructor keeps the frame, image, cancel and confirm views as public
 * fields. It keeps the root as the private value that getRoot returns.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * DialogLogoffWarningBinding
 *      注销提示
 */
public final class DialogLogoffWarningBinding implements ViewBinding {
  /**
   * Holding a ConstraintLayout means the layout root has to be a ConstraintLayout, or the cast in
   * bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogLogoffWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout main,
      @NonNull ImageView imageView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind. Attaching happens afterwards
    // and dereferences parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logoff_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffWarningBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // A view with the main id must exist, typed as ConstraintLayout, for bind to get past this
      // check.
      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The imageView field comes from the main_logo id.
      id = R.id.main_logo;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_confirm and tv_tip below are read from library modules' R classes, so the layout has to
      // declare views under those shared id names for bind to succeed.
      id = com.aiyingli.ibxmodule.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.yj.zbsdk.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogLogoffWarningBinding((ConstraintLayout) rootView, frameLayout, main,
          imageView, tvCancel, tvConfirm, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
