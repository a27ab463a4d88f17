/*
 * Exposes the LinearLayout root of the dialog_pay layout through getRoot, the only ViewBinding
 * method, and holds no child views.
 */
package com.normelor.xyg.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for R.layout.dialog_pay. */
public final class DialogPayBinding implements ViewBinding {
  @NonNull private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
