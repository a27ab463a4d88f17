/*
 * Satisfies ViewBinding by returning a LinearLayout root from getRoot; there are no child view
 * references.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
