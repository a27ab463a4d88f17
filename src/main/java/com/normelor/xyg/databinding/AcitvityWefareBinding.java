/*
 * Wraps the inflated acitvity_wefare root in a binding with no child fields. inflate(inflater)
 * inflates without a parent, the three-argument inflate adds the root to a parent only when asked,
 * and bind does nothing but cast.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Binding of acitvity_wefare that exposes only its root.
 */
public final class AcitvityWefareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcitvityWefareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitvityWefareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvityWefareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitvity_wefare, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvityWefareBinding bind(@NonNull View rootView) {
    // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
    return new AcitvityWefareBinding((LinearLayout) rootView);
  }
}
