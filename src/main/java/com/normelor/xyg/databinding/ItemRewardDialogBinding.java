/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its required children as typed final
 * fields. inflate builds the tree from a fixed layout resource without attaching it, adds it to
 * the parent when asked, and then passes it to bind. bind looks up each child by id in a fixed
 * order and stops at the first lookup that returns null, throwing a NullPointerException that
 * names that id's resource entry. Otherwise it calls the private constructor, so every instance
 * holds views that were found.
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

public final class ItemRewardDialogBinding implements ViewBinding {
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
   * Private, so instances come from bind after all of its lookups succeeded.
   */
  private ItemRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull TextView tipText, @NonNull TextView contentText,
      @NonNull ConstraintLayout root, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider) {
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
  public static ItemRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add is done separately below.
    View root = inflater.inflate(2131493267, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; if bind then throws, the view has
      // already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = 2131297081;
      // findViewById checks rootView and its descendants; assigning to ImageView casts the result,
      // so a view of another type with this id throws ClassCastException.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, before the divider
      // lookups run.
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
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }

      return new ItemRewardDialogBinding((ConstraintLayout) rootView, icon, titleText, tipText,
          contentText, root, firstDivider, secondDivider, thirdDivider);
    }
    // getResourceName returns the "package:type/entry" form and throws Resources.NotFoundException
    // if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
