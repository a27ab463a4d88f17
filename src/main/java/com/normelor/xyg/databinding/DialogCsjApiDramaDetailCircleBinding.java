/*
 * Binds dialog_csj_api_drama_detail_circle. inflate delegates to bind, which looks up btn_cancel
 * and then btn_confirm as TextViews under the root and keeps them with the LinearLayout root in
 * final fields.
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
 * Holds the views of dialog_csj_api_drama_detail_circle, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogCsjApiDramaDetailCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  private DialogCsjApiDramaDetailCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCsjApiDramaDetailCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCsjApiDramaDetailCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the root itself; attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_csj_api_drama_detail_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCsjApiDramaDetailCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it; the return at the block's end keeps
    // the throw below for breaks only.
    missingId: {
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

      return new DialogCsjApiDramaDetailCircleBinding((LinearLayout) rootView, btnCancel,
          btnConfirm);
    }
    // E.g. a layout with btn_cancel but without btn_confirm reports a name ending in
    // id/btn_confirm; if both are missing, btn_cancel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
