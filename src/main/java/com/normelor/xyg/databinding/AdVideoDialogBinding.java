/*
 * Exposes a private LinearLayout as this layout's root through the ViewBinding interface's getRoot
 * method.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdVideoDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
