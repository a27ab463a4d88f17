/*
 * Binds the dialog_register_reward layout, a LinearLayout root holding an ImageView, two
 * NoDoubleClickTextView buttons and a title TextView. The single-argument inflate passes a null
 * parent and no attaching to the three-argument one, which inflates the layout and calls bind.
 * bind checks the four children in declaration order and constructs the binding only when all are
 * present, so its public fields are all non-null.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.zb.sdk.R;

/** A view binding for R.layout.dialog_register_reward. */
public final class DialogRegisterRewardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final NoDoubleClickTextView firstButton;

  @NonNull public final NoDoubleClickTextView secondButton;

  @NonNull public final TextView titleText;

  private DialogRegisterRewardBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull NoDoubleClickTextView firstButton,
      @NonNull NoDoubleClickTextView secondButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from for the root, and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493084, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296863;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131299854;
      NoDoubleClickTextView firstButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131299877;
      NoDoubleClickTextView secondButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // The title ID comes from the imported R class rather than a literal. It is checked last, so
      // it is reported only when the three views before it exist.
      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRegisterRewardBinding((LinearLayout) rootView, imageView, firstButton,
          secondButton, titleText);
    }
    // Reached only through a break, never after the return above; id names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
