/*
 * Wraps the RelativeLayout root of the dialog_quit layout and returns it from getRoot; no child
 * views are bound.
 */
package com.normelor.xyg.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for R.layout.dialog_quit. */
public final class DialogQuitBinding implements ViewBinding {
  @NonNull private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
