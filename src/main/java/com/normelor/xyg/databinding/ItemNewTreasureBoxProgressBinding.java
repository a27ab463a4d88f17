/*
 * Binds a treasure box progress row: one image and two text views under a LinearLayout root.
 * inflate creates the tree from a fixed layout resource and passes it to bind. bind finds the
 * three children by id, in order, and stores them through the private constructor. The first child
 * it cannot find stops the search and is reported by resource name in a NullPointerException.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNewTreasureBoxProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameter and field names differ: imageView gets progressImage, firstTextView gets
   * stateTextView and secondTextView gets titleText.
   */
  private ItemNewTreasureBoxProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progressImage,
      @NonNull TextView stateTextView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = progressImage;
    this.firstTextView = stateTextView;
    this.secondTextView = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTreasureBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind receives the layout's own root; when
    // attaching is requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(2131493252, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTreasureBoxProgressBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that came back
    // null.
    int id;
    missingId: {
      id = 2131297082;
      ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = 2131299835;
      TextView stateTextView = rootView.findViewById(id);
      if (stateTextView == null) {
        break missingId;
      }

      id = 2131299966;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast means the layout's top view must be a LinearLayout.
      return new ItemNewTreasureBoxProgressBinding((LinearLayout) rootView, progressImage,
          stateTextView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
