/*
 * Wraps the dialog_task_back_intercept layout: an ad FrameLayout, a logo ImageView and five
 * TextViews under a LinearLayout root. Callers inflate through either overload or bind an existing
 * view, and every path reaches bind. bind looks up the seven views in a fixed order and builds the
 * holder only when every one is found. The fields are final and set once in the constructor, so
 * the holder always refers to the tree it was bound to.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_task_back_intercept, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogTaskBackInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalRewardText;

  private DialogTaskBackInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView closeButton, @NonNull ImageView logoImage,
      @NonNull TextView openButton, @NonNull TextView rewardText, @NonNull TextView titleText,
      @NonNull TextView totalRewardText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.openButton = openButton;
    this.rewardText = rewardText;
    this.titleText = titleText;
    this.totalRewardText = totalRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the inflater has no container from which to
    // create layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBackInterceptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw,
    // carrying the last assigned id; for example, if close_button is absent, ad_container has
    // already passed and id holds R.id.close_button.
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

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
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

      return new DialogTaskBackInterceptBinding((LinearLayout) rootView, adContainer, closeButton,
          logoImage, openButton, rewardText, titleText, totalRewardText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
