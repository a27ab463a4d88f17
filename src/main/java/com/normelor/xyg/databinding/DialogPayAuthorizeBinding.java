/*
 * Holds typed references to the views of the dialog_pay_authorize layout: a LinearLayout root, a
 * FrameLayout container and two NoDoubleClickTextView buttons. Callers either use an inflate
 * overload, which ends in bind, or pass an already inflated root straight to bind. bind looks each
 * child up by a fixed numeric ID and builds the binding only when all three are found, so every
 * public field is non-null once an instance exists.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

/** A view binding for R.layout.dialog_pay_authorize. */
public final class DialogPayAuthorizeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final NoDoubleClickTextView firstButton;

  @NonNull public final NoDoubleClickTextView secondButton;

  private DialogPayAuthorizeBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull NoDoubleClickTextView firstButton,
      @NonNull NoDoubleClickTextView secondButton) {
    this.rootView = rootView;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only to build layout
    // params. Attaching is done by addView below, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(2131493078, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAuthorizeBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so when a lookup fails and the block is left, the message
    // below names exactly that view. The lookups run in order, so only the first missing view is
    // reported.
    int id;
    missingId: {
      id = 2131296702;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131299618;
      NoDoubleClickTextView firstButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131299870;
      NoDoubleClickTextView secondButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      return new DialogPayAuthorizeBinding((LinearLayout) rootView, container, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
