/*
 * Keeps a LinearLayout root and returns it through getRoot to satisfy the ViewBinding interface;
 * it exposes no child views.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscipleChildrenBinding implements ViewBinding {

  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
