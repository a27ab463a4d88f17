/*
 * Binds the dialog_reissueticket layout, a LinearLayout root holding a FrameLayout container, a
 * message TextView and two NoDoubleClickTextView buttons. Code either inflates the layout with an
 * inflate overload, which then calls bind, or calls bind on a root it already has. bind requires
 * all four children and throws NullPointerException with the resource name of the first one not
 * found.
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

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

/** A view binding for R.layout.dialog_reissueticket. */
public final class DialogReissueticketBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final NoDoubleClickTextView firstButton;

  @NonNull public final TextView messageText;

  @NonNull public final NoDoubleClickTextView secondButton;

  private DialogReissueticketBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull NoDoubleClickTextView firstButton,
      @NonNull TextView messageText,
      @NonNull NoDoubleClickTextView secondButton) {
    this.rootView = rootView;
    this.container = container;
    this.firstButton = firstButton;
    this.messageText = messageText;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReissueticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReissueticketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and the
    // view is added with addView when attachToParent is true.
    View root = inflater.inflate(2131493086, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReissueticketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, first button, message, second button. A break skips the
    // constructor with id left on the failing view, for example 2131299858 when the message
    // TextView is absent.
    missingId: {
      id = 2131296583;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131299628;
      NoDoubleClickTextView firstButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131299858;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131299870;
      NoDoubleClickTextView secondButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // have been found.
      return new DialogReissueticketBinding((LinearLayout) rootView, container, firstButton,
          messageText, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
