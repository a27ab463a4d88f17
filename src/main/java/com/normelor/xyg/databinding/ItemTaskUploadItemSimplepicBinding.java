/*
 * Holds references to an item layout's image, DinTextView and title, rooted at a LinearLayout. The
 * static bind looks up each child by id under a given root view. It either builds the holder or
 * throws, naming the first id it could not find; a nested LinearLayout must also exist but is not
 * kept.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskUploadItemSimplepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DinTextView text;

  @NonNull
  public final TextView title;

  private ItemTaskUploadItemSimplepicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout layout, @NonNull DinTextView text,
      @NonNull TextView title, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemSimplepicBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, the id that was not found is reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the failing lookup's value, so if the image is found but the layout is not, the message
    // names the layout's id.
    missingId: {
      id = 2131297013;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131300042;
      DinTextView text = (DinTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = 2131300075;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after every child was found.
      LinearLayout root = (LinearLayout) rootView;
      return new ItemTaskUploadItemSimplepicBinding(root, image, layout, text, title, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
