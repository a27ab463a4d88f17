/*
 * Binds an option-picker dialog layout with a LinearLayout root to typed fields: a cancel text, a
 * confirm text and an OptionWheelLayout from the wheelpicker library. inflate builds the tree and
 * passes it to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns a binding whose fields
 * give callers direct access to the buttons and the wheel.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class DialogOptionWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelTv;

  @NonNull
  public final TextView btnConfirmTv;

  @NonNull
  public final OptionWheelLayout wheelLayout;

  /**
   * Only bind calls this, after all three lookups have succeeded, so every field refers to a
   * non-null view under rootView.
   */
  private DialogOptionWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelTv,
      @NonNull TextView btnConfirmTv, @NonNull OptionWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.btnCancelTv = btnCancelTv;
    this.btnConfirmTv = btnConfirmTv;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params of the parent's type.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(2131493076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionWheelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = 2131299618;
      TextView btnCancelTv = rootView.findViewById(id);
      if (btnCancelTv == null) {
        break missingId;
      }

      id = 2131299870;
      TextView btnConfirmTv = rootView.findViewById(id);
      if (btnConfirmTv == null) {
        break missingId;
      }

      id = 2131300301;
      // The view under this id must be an OptionWheelLayout; findViewById's generic return is cast
      // to it here, so a different view type throws ClassCastException.
      OptionWheelLayout wheelLayout = rootView.findViewById(id);
      if (wheelLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // even though all three children were found.
      return new DialogOptionWheelBinding((LinearLayout) rootView, btnCancelTv, btnConfirmTv,
          wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
