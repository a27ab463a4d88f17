/*
 * Binds the dialog_task_cpl_game_info layout: an ad FrameLayout, a hint LinearLayout and five
 * TextViews under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id in a fixed order and constructs the holder only after all
 * seven are present; otherwise it throws, naming the first id that is missing.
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

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_task_cpl_game_info, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogTaskCplGameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView goToGameButton;

  /**
   * Typed as LinearLayout, so a view of another class under hint_layout fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView titleText;

  private DialogTaskCplGameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView descText, @NonNull TextView goToGameButton,
      @NonNull LinearLayout hintLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.goToGameButton = goToGameButton;
    this.hintLayout = hintLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the boolean only decides whether addView runs, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_task_cpl_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, so with both desc_text and title_text
    // absent the exception names desc_text.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.go_to_game_button;
      TextView goToGameButton = rootView.findViewById(id);
      if (goToGameButton == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      LinearLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the root itself must be a LinearLayout for
      // the cast.
      return new DialogTaskCplGameInfoBinding((LinearLayout) rootView, adContainer, cancelButton,
          confirmButton, descText, goToGameButton, hintLayout, titleText);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
