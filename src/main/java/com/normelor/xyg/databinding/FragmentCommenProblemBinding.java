/*
 * Returns a NestedScrollView root from ViewBinding's getRoot; no child view fields and no inflate
 * or bind factory are declared.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommenProblemBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
