/*
 * Exposes a ConstraintLayout root through the ViewBinding getRoot method, with no view fields and
 * no inflate or bind methods.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
