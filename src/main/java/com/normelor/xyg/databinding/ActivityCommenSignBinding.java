/*
 * Exposes a SwipeRefreshLayout as the root view, returned from getRoot to satisfy the ViewBinding
 * interface contract.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommenSignBinding implements ViewBinding {
  @NonNull
  private SwipeRefreshLayout rootView;

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
