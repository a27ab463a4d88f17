/*
 * Binds the dialog_install_unknown_source layout. inflate loads it and passes the root to bind,
 * which checks six child ids in order and throws at the first one missing. The private constructor
 * then keeps the frame, the cancel and confirm texts and two further text views as public fields.
 * The root is held privately and exposed through getRoot.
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
 * DialogInstallUnknownSourceBinding
 *      安装弹窗
 */
public final class DialogInstallUnknownSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private DialogInstallUnknownSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TextView tvCancel, @NonNull TextView textView74,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    // The textView argument becomes firstTextView and textView74 becomes secondTextView, so the
    // field names do not match the layout ids.
    this.firstTextView = textView;
    this.secondTextView = textView74;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallUnknownSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallUnknownSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root. parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_install_unknown_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallUnknownSourceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from a library module's R class rather than the app's own R, so the layout
      // must use that shared id name for the lookup to succeed.
      id = com.bytedance.sdk.dp.dpsdk_lite.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      // tvConfirm is resolved from the tv_ok id.
      id = R.id.tv_ok;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded; the cast needs a LinearLayout root.
      return new DialogInstallUnknownSourceBinding((LinearLayout) rootView, frameLayout, imageView,
          textView, tvCancel, textView74, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
