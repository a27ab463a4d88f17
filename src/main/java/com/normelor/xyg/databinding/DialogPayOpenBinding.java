/*
 * Binds the dialog_pay_open layout, whose root is a LinearLayout, to five required children: a
 * FrameLayout container, two NoDoubleClickImageView images, a SimpleDraweeView and a TextView
 * label. The inflate overloads inflate the layout and hand the root to bind, which is also the
 * entry point for a view inflated elsewhere. bind resolves the children in a fixed order and
 * constructs the binding only once all five are present, so the public fields are never null.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;

/** A view binding for R.layout.dialog_pay_open. */
public final class DialogPayOpenBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final NoDoubleClickImageView firstImage;

  @NonNull public final NoDoubleClickImageView secondImage;

  @NonNull public final SimpleDraweeView draweeImage;

  @NonNull public final TextView label;

  private DialogPayOpenBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull NoDoubleClickImageView firstImage,
      @NonNull NoDoubleClickImageView secondImage,
      @NonNull SimpleDraweeView draweeImage,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.draweeImage = draweeImage;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // with addView, which puts it after parent's existing children.
    View root = inflater.inflate(2131493079, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. For example,
    // if the SimpleDraweeView is absent, id still holds 2131296905 and the exception names that
    // resource.
    missingId: {
      id = 2131296702;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131296834;
      NoDoubleClickImageView firstImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView secondImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296905;
      SimpleDraweeView draweeImage = (SimpleDraweeView) rootView.findViewById(id);
      if (draweeImage == null) {
        break missingId;
      }

      id = 2131299833;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type, even when every child was found.
      return new DialogPayOpenBinding((LinearLayout) rootView, container, firstImage, secondImage,
          draweeImage, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
