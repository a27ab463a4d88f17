/*
 * Binds a ConstraintLayout root to a status icon and two text views. Only bind is offered, so
 * callers pass a view that is already inflated. It checks each child in turn and throws a
 * NullPointerException naming the first one missing.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTaskDetailStatusNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView statusTip;

  /**
   * Parameters map by position: icon to ivStatus, primaryText to tvStatus, secondaryText to
   * statusTip, so bind must pass them in that order.
   */
  private LayoutTaskDetailStatusNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.ivStatus = icon;
    this.tvStatus = primaryText;
    this.statusTip = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDetailStatusNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to the id just searched, which the code after the block
    // resolves to a resource name for the message.
    missingId: {
      id = 2131297056;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131299856;
      TextView primaryText = (TextView) rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131299857;
      TextView secondaryText = (TextView) rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new LayoutTaskDetailStatusNotifyBinding((ConstraintLayout) rootView, icon, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
