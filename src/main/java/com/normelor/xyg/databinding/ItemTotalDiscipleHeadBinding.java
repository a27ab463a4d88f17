/*
 * Holds a LinearLayout root with no child references. inflate loads the layout under an optional
 * parent and attaches it only when attachToParent is true. It then calls bind, which rejects null
 * and casts the root.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTotalDiscipleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTotalDiscipleHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalDiscipleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but attachToRoot stays false. Attaching happens on the
    // next line when requested, and it requires a non-null parent.
    View root = inflater.inflate(2131493342, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalDiscipleHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTotalDiscipleHeadBinding((LinearLayout) rootView);
  }
}
