/*
 * Binds a selectable item layout that holds a range label, a divider, an inner LinearLayout and an
 * indicator view, with the root LinearLayout also exposed as content. inflate creates the tree
 * unattached, optionally adds it to parent, and calls bind. bind looks up each child and throws a
 * NullPointerException naming the first missing id.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCsjApiDramaDetailSelectSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  /**
   * Filled from the constructor parameter named title, which bind supplies from the first view it
   * looks up.
   */
  @NonNull
  public final TextView tvRange;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final View viewIndicator;

  private ItemCsjApiDramaDetailSelectSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull View divider, @NonNull TextView title, @NonNull LinearLayout layoutItem, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.tvRange = title;
    this.layoutItem = layoutItem;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjApiDramaDetailSelectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493209, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjApiDramaDetailSelectSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned; id is read only after a break, and every break
      // follows an assignment, which satisfies Java's definite-assignment rule. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = 2131299858;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131300194;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // layout_item and view_indicator come from the app's own R class, unlike the numeric ids
      // above, and each must exist in the inflated layout.
      id = com.normelor.xyg.R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemCsjApiDramaDetailSelectSetBinding((LinearLayout) rootView, content, divider,
          title, layoutItem, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
