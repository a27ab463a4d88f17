/*
 * Binds the dialog_mo_gu_warn layout. inflate loads it and hands the root to bind, which finds a
 * frame and a NoDoubleClickImageView by id and builds the binding only when both exist. A missing
 * one ends bind with a NullPointerException naming that id.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.normelor.xyg.R;

public final class DialogMoGuWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  private DialogMoGuWarnBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView ivClose) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoGuWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoGuWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root. attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_mo_gu_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoGuWarnBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The ivClose id belongs to a library module's R class, not the app's, so the layout must
      // use that id name.
      id = com.meishu.sdk.R.id.iv_close;
      NoDoubleClickImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new DialogMoGuWarnBinding((LinearLayout) rootView, frameLayout, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
