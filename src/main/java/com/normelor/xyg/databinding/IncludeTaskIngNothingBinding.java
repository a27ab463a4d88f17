/*
 * Binds include_task_ing_nothing to its LinearLayout root and one child, nothing_view, which is
 * the only lookup bind makes.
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
 * Holds the views of include_task_ing_nothing, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskIngNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id nothing_view satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View nothingView;

  private IncludeTaskIngNothingBinding(@NonNull LinearLayout rootView, @NonNull View nothingView) {
    this.rootView = rootView;
    this.nothingView = nothingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskIngNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskIngNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.include_task_ing_nothing, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskIngNothingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw below is a missing nothing_view, whose
    // resource name then appears in the message.
    missingId: {
      id = R.id.nothing_view;
      View nothingView = rootView.findViewById(id);
      if (nothingView == null) {
        break missingId;
      }

      return new IncludeTaskIngNothingBinding((LinearLayout) rootView, nothingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
