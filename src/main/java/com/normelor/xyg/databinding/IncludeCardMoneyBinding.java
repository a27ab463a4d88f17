/*
 * Wraps an already-inflated view whose root is a LinearLayout and exposes its single text child.
 * There is no inflate method, so callers must supply the view to bind.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeCardMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoText;

  private IncludeCardMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.infoText = moneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardMoneyBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    // If the text view is absent, id still holds its ID and the exception below names that
    // resource; otherwise the root is cast to LinearLayout and stored alongside it.
    missingId: {
      id = 2131299621;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      return new IncludeCardMoneyBinding((LinearLayout) rootView, moneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
