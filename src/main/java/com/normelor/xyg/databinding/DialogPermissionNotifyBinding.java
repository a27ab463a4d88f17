/*
 * Wraps the ConstraintLayout root of the dialog_permission_notify layout and returns it from
 * getRoot; it binds no child views.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for R.layout.dialog_permission_notify. */
public final class DialogPermissionNotifyBinding implements ViewBinding {
  @NonNull private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
