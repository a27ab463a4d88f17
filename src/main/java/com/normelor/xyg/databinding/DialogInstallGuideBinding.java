/*
 * Binds the dialog_install_guide layout. inflate loads it and calls bind, which requires an
 * ImageView and a NoDoubleClickTextView and builds the binding only once both are found. The root
 * must be a LinearLayout for the final cast to succeed.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.normelor.xyg.R;

/**
 * DialogInstallGuideBinding
 *     安装引导弹窗
 */
public final class DialogInstallGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickTextView tvClose;

  private DialogInstallGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull NoDoubleClickTextView tvClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned View is the layout root itself. When
    // attachToParent is true the root is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_install_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallGuideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The tvClose field is filled from the tv_know id, so the field name and the layout id
      // differ.
      id = R.id.tv_know;
      NoDoubleClickTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogInstallGuideBinding((LinearLayout) rootView, imageView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
