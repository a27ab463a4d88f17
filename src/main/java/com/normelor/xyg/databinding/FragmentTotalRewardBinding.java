/*
 * Exposes a SwipeRefreshLayout as the root view of a binding through the ViewBinding getRoot
 * method.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTotalRewardBinding implements ViewBinding {
  @NonNull
  private SwipeRefreshLayout root;

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }
}
