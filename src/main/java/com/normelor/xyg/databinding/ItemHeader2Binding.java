/*
 * Binds item_header2, whose one required child is the sum TextView under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind can also wrap a tree that was inflated
 * elsewhere.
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

import com.normelor.xyg.R;

/**
 * Holds the views of item_header2, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sumText;

  private ItemHeader2Binding(@NonNull LinearLayout rootView, @NonNull TextView sumText) {
    this.rootView = rootView;
    this.sumText = sumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root. parent only
    // informs the LayoutParams here, and it is added explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeader2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id that can reach the exception below is R.id.sum_text.
      // findViewById also checks rootView itself, not just its children.
      id = R.id.sum_text;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemHeader2Binding((LinearLayout) rootView, sumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
