/*
 * Exposes a RelativeLayout root through the ViewBinding interface; getRoot hands back whatever its
 * rootView field holds.
 */
package com.normelor.xyg.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeNew3dayDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
