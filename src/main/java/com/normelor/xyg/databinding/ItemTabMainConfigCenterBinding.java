/*
 * Binds a layout whose root is a NoDoubleClickFrameLayout holding one required SimpleDraweeView.
 * inflate creates the tree unattached, adds it to parent only when attachToParent is true, and
 * then calls bind. bind finds the image by id, casts the root, and builds the binding, in which
 * rootView and container are the same object.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickFrameLayout;

public final class ItemTabMainConfigCenterBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickFrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final NoDoubleClickFrameLayout container;

  private ItemTabMainConfigCenterBinding(@NonNull NoDoubleClickFrameLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull NoDoubleClickFrameLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public NoDoubleClickFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMainConfigCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(2131493273, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMainConfigCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // If this lookup returns null, the break leaves id set to this value for the message below.
      id = 2131298681;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as container; a root of any other type throws ClassCastException.
      NoDoubleClickFrameLayout container = (NoDoubleClickFrameLayout) rootView;

      return new ItemTabMainConfigCenterBinding((NoDoubleClickFrameLayout) rootView, image,
          container);
    }
    // Reached only through the break, so id is always the image lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
