/*
 * Implements ViewBinding with a FrameLayout root returned by getRoot; no child views or factory
 * methods exist.
 */
package com.normelor.xyg.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNewCardTicketBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
