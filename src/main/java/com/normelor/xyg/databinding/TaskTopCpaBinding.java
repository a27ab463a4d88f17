/*
 * Binds a LinearLayout root to its two child views, a TextView label and a DinTextView value, each
 * found by resource ID.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;
import com.normelor.xyg.widget.DinTextView;

public final class TaskTopCpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final DinTextView valueText;

  private TaskTopCpaBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull DinTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopCpaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a null result breaks out of this block with id
    // naming the view that was absent.
    missingId: {
      id = R.id.label_t;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_t;
      DinTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the passed root to be a
      // LinearLayout.
      return new TaskTopCpaBinding((LinearLayout) rootView, labelText, valueText);
    }
    // Turns the failing ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
