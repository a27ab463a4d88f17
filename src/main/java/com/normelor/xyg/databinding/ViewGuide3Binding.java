/*
 * Implements ViewBinding for a RelativeLayout root; getRoot hands back the private rootView field
 * as it stands.
 */
package com.normelor.xyg.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGuide3Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
