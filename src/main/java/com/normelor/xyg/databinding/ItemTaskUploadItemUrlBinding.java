/*
 * Binds a LinearLayout-rooted row to its text, title, label and status children. bind looks up a
 * nested LinearLayout and those four children in turn, then assembles the holder. On the first
 * absent child it throws NullPointerException carrying that child's resource name; the nested
 * layout is checked but not kept.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskUploadItemUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DinTextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView status;

  private ItemTaskUploadItemUrlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull DinTextView text, @NonNull TextView title,
      @NonNull TextView tvText, @NonNull LinearLayout rootLayout, @NonNull TextView status) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
    // The child found by the tvText lookup becomes the public label field.
    this.label = tvText;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemUrlBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, the id that was not found is reported.
    int id;
    missingId: {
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

      id = 2131300128;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast before status is looked up, so a root of another type fails with
      // ClassCastException even when status is missing.
      LinearLayout root = (LinearLayout) rootView;
      id = com.normelor.xyg.R.id.status;
      // findViewById's type parameter is inferred as TextView here, so no cast is written; a view
      // of another type at this id still raises ClassCastException.
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ItemTaskUploadItemUrlBinding(root, layout, text, title, tvText, root, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
