/*
 * Exposes a NestedScrollView root through ViewBinding's getRoot, with no child view fields and no
 * inflate or bind factory.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBindWxBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
