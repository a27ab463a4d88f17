/*
 * Binds a LinearLayout item view to typed references to its image, inner layout, two text views
 * and root. inflate builds the view detached, adds it to the parent on request, then hands it to
 * bind. bind looks up each child by id and stops with the missing view's resource name if any is
 * absent. All fields are set once in the constructor.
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

import com.aiyingli.ibxmodule.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHomeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  private ItemHomeConfigBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView image,
      @NonNull LinearLayout layout, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull LinearLayout container) {
    this.root = root;
    this.image = image;
    this.layout = layout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than parent, while a non-null parent
    // still supplies layout params; attaching by hand afterwards keeps that root for bind.
    View root = inflater.inflate(2131493230, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296797;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131298059;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = com.zb.sdk.R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // container is the same object as root; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemHomeConfigBinding((LinearLayout) rootView, image, layout, timeText, titleText,
          container);
    }
    // id still holds the last value tried, so if image and layout are found but timeText is not,
    // the message names the tv_time resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
