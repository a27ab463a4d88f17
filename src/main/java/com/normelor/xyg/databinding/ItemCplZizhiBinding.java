/*
 * Declares the two text views of a data-binding item layout; ItemCplZizhiBindingImpl fills them
 * from the mapped view array and runs the rebind cycle.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCplZizhiBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected ItemCplZizhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }
}
