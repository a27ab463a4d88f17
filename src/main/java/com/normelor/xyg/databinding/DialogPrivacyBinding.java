/*
 * Binds the dialog_privacy layout, a ConstraintLayout root, and exposes three of its TextViews as
 * confirmText, textOne and textThree. bind looks up four TextViews in a fixed order, mixing
 * literal IDs with IDs from imported R classes, and throws NullPointerException naming the first
 * one missing. The inflate overloads inflate the layout and funnel into bind.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;

/** A view binding for R.layout.dialog_privacy. */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView confirmText;

  @NonNull public final TextView textOne;

  @NonNull public final TextView textThree;

  private DialogPrivacyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView confirmText,
      @NonNull TextView textOne,
      @NonNull TextView textThree,
      @NonNull TextView textFour) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.textOne = textOne;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving the inflater's attach flag false lets the inflater give the
    // root layout params from parent without attaching it. attachToParent is applied afterwards
    // with addView.
    View root = inflater.inflate(2131493082, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Every view is required: a null from any findViewById breaks out with id still set to that
    // view's ID, skipping the constructor. With a root from an unrelated layout, the first lookup
    // fails and the message names the 2131299618 resource.
    missingId: {
      id = 2131299618;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131299650;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = com.zb.sdk.R.id.tv_title;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((ConstraintLayout) rootView, confirmText, textOne,
          textThree, textFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
