/*
 * Wraps the dialog_task_doing layout, binding an ad FrameLayout, a Fresco SimpleDraweeView for the
 * logo and six TextViews under a LinearLayout root. inflate creates the tree unattached,
 * optionally adds it to the given parent, then hands it to bind. bind resolves the eight children
 * by id in sequence and gives up at the first one that is absent. The resulting holder keeps no
 * state beyond these final references.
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
import com.normelor.xyg.R;

/**
 * Holds the views of dialog_task_doing, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogTaskDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView extraRewardText;

  @NonNull
  public final TextView firstRewardText;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so the logo_image view in the layout
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalRewardText;

  /**
   * Private, so instances only come from bind, after every reference has been checked non-null.
   */
  private DialogTaskDoingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView closeButton, @NonNull TextView doneButton,
      @NonNull TextView extraRewardText, @NonNull TextView firstRewardText,
      @NonNull SimpleDraweeView logoImage, @NonNull TextView titleText,
      @NonNull TextView totalRewardText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.extraRewardText = extraRewardText;
    this.firstRewardText = firstRewardText;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.totalRewardText = totalRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so inflate returns the layout's own
    // root rather than parent; that root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_task_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDoingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks up the view and breaks out on null; a layout lacking only
    // total_reward_text passes seven lookups and reports total_reward_text.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.extra_reward_text;
      TextView extraRewardText = rootView.findViewById(id);
      if (extraRewardText == null) {
        break missingId;
      }

      id = R.id.first_reward_text;
      TextView firstRewardText = rootView.findViewById(id);
      if (firstRewardText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      SimpleDraweeView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_reward_text;
      TextView totalRewardText = rootView.findViewById(id);
      if (totalRewardText == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-id message.
      return new DialogTaskDoingBinding((LinearLayout) rootView, adContainer, closeButton,
          doneButton, extraRewardText, firstRewardText, logoImage, titleText, totalRewardText);
    }
    // Runs only after a break; the NullPointerException carries the resource name, in the form
    // package:id/first_reward_text when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
