/*
 * Binds a LinearLayout root that contains a required LinearLayout child. inflate creates the tree
 * without attaching it, adds it to parent only on request, and then calls bind. bind rejects a
 * null root, finds the child by id or throws, and builds the binding with the root passed twice,
 * so root and rootView always refer to the same object.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  private ItemTaskAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(2131493277, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAnswerItemBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException with the message "rootView" before any lookup is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout contentLayout = rootView.findViewById(com.normelor.xyg.R.id.content_layout);
    if (contentLayout == null) {
      // The message is built from the same id used in the lookup, so it names the missing entry.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.normelor.xyg.R.id.content_layout)));
    }

    // The root fills both root and rootView; a root of another type throws ClassCastException
    // here.
    return new ItemTaskAnswerItemBinding((LinearLayout) rootView, (LinearLayout) rootView, contentLayout);
  }
}
