/*
 * Implements ViewBinding with just a LinearLayout root from getRoot, and declares no child view
 * fields or factory methods.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TaskBottomMoreLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
