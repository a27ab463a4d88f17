/*
 * Binds item_task_more, whose LinearLayout root must contain a TaskMoreItemsView under
 * more_items_view. inflate creates the tree and delegates to bind. bind can also wrap a tree
 * inflated elsewhere.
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
import com.normelor.xyg.widget.TaskMoreItemsView;

/**
 * Holds the views of item_task_more, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TaskMoreItemsView, so the view under more_items_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TaskMoreItemsView moreItemsView;

  private ItemTaskMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TaskMoreItemsView moreItemsView) {
    this.rootView = rootView;
    this.moreItemsView = moreItemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so root is the item view. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a failure always names more_items_view. findViewById searches rootView
      // and all its descendants.
      id = R.id.more_items_view;
      TaskMoreItemsView moreItemsView = rootView.findViewById(id);
      if (moreItemsView == null) {
        break missingId;
      }

      return new ItemTaskMoreBinding((LinearLayout) rootView, moreItemsView);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
