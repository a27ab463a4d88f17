/*
 * Binds a dialog item layout rooted at a ConstraintLayout to an icon, three text views and divider
 * views. inflate creates the tree from a fixed layout resource without attaching it, adds it to
 * the parent only when attachToParent is true, and then calls bind. bind finds each child in a
 * fixed order, casting each result to its field type. At the first lookup that returns null, it
 * leaves the labeled block, and the throw names that id's resource entry. The private constructor
 * runs only after every lookup succeeded.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;

public final class ItemTaskCpaAnswerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Reached only from bind; root and thirdDivider are accepted, but no field keeps them.
   */
  private ItemTaskCpaAnswerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView tipText,
      @NonNull TextView contentText, @NonNull ConstraintLayout root, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.tipText = tipText;
    this.contentText = contentText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build layout params; adding the view is left to
    // the caller's flag.
    View root = inflater.inflate(2131493286, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; if bind then throws, the view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = 2131297081;
      // findViewById searches rootView and its descendants, and the typed assignment throws
      // ClassCastException if the view found is not an ImageView.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131299892;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131300099;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, a ClassCastException is thrown here, before the
      // three divider lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131300220;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131300232;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131300261;
      // This view is required: a null result throws, even though the binding does not expose it.
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }

      return new ItemTaskCpaAnswerDialogBinding((ConstraintLayout) rootView, icon, titleText,
          tipText, contentText, root, firstDivider, secondDivider, thirdDivider);
    }
    // Builds the "package:type/entry" name for the id that failed; an id with no entry makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
