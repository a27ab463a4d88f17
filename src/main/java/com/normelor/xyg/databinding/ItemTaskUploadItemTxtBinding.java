/*
 * Holds references to an item layout's EditText input, DinTextView and title TextView under a
 * LinearLayout root. The static bind finds each child by id beneath the supplied view and
 * constructs the holder. Otherwise it throws NullPointerException naming the first id it could not
 * find; a nested LinearLayout must exist but is not stored.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskUploadItemTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final DinTextView text;

  @NonNull
  public final TextView title;

  private ItemTaskUploadItemTxtBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull LinearLayout layout, @NonNull DinTextView text, @NonNull TextView title,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.input = input;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemTxtBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, the id that was not found is reported.
    int id;
    // Lookups run in a fixed order: input, layout, text, title. The first null breaks out of the
    // block with id left at that lookup's value, so one call reports at most one missing view.
    missingId: {
      id = 2131296682;
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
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

      LinearLayout root = (LinearLayout) rootView;
      return new ItemTaskUploadItemTxtBinding(root, input, layout, text, title, root);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
