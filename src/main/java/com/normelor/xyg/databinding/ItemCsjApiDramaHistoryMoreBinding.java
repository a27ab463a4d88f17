/*
 * Binds a row whose LinearLayoutCompat root is exposed as content and whose only looked-up child
 * is layoutMore. inflate creates the tree unattached, optionally adds it to parent, and calls
 * bind. Unlike the other bindings, bind checks the root for null first and throws directly,
 * without a labeled block, when the child is missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

public final class ItemCsjApiDramaHistoryMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayout layoutMore;

  private ItemCsjApiDramaHistoryMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content, @NonNull LinearLayout layoutMore) {
    this.rootView = rootView;
    this.content = content;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjApiDramaHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493212, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjApiDramaHistoryMoreBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView; without this check a null root would pass the cast
    // below and fail only at findViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat content = (LinearLayoutCompat) rootView;

    LinearLayout layoutMore = rootView.findViewById(com.normelor.xyg.R.id.layout_more);
    if (layoutMore == null) {
      // The resource name is resolved only on failure, so a successful bind does no extra resource
      // lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.normelor.xyg.R.id.layout_more)));
    }

    return new ItemCsjApiDramaHistoryMoreBinding((LinearLayoutCompat) rootView, content, layoutMore);
  }
}
