/*
 * Implements ViewBinding with a single RelativeLayout field that getRoot returns as the root view.
 */
package com.normelor.xyg.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskAnswerPhotoItem3Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
