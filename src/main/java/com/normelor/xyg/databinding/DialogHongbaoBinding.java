/*
 * Exposes a RelativeLayout as the binding root; getRoot hands back the rootView field exactly as
 * it is held.
 */
package com.normelor.xyg.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * DialogHongbaoBinding
 *      红包弹窗
 */
public final class DialogHongbaoBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
