/*
 * Exposes a FrameLayout root through the ViewBinding interface; getRoot returns whatever its
 * rootView field holds.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideCommenSignBinding implements ViewBinding {
  @NonNull
  private android.widget.FrameLayout rootView;

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
}
