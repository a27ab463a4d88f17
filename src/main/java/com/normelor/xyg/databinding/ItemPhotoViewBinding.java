/*
 * Implements ViewBinding for a RelativeLayout root only, with no child view fields and no inflate
 * or bind factory.
 */
package com.normelor.xyg.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
