/*
 * Binds a LinearLayout item view to its image and two text views, found by id under the given
 * root. Only bind is offered, so the caller supplies an already inflated view. A missing child
 * aborts with a NullPointerException naming that child's resource.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHomeCplGameJiluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ItemHomeCplGameJiluBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView image,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout container) {
    this.root = root;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCplGameJiluBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block through break skips the return, so reaching the code after it always
    // means a lookup failed, with id set to the failing one.
    missingId: {
      id = 2131296856;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131299896;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131299960;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemHomeCplGameJiluBinding((LinearLayout) rootView, image, firstText, secondText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
