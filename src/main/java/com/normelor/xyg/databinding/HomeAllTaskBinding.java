/*
 * Binds one layout. inflate builds the view tree from a fixed layout resource and hands it to
 * bind, which finds each required child by ID and passes them all to the private constructor. A
 * missing child stops construction with an exception naming its resource, so a successful bind
 * leaves every public field non-null. The root and the contentLayout field refer to the same view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import android.widget.FrameLayout;

public final class HomeAllTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleDraweeView iconFirst;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView iconSecond;

  @NonNull
  public final FrameLayout container;

  private HomeAllTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull SimpleDraweeView iconFirst, @NonNull SimpleDraweeView iconSecond,
      @NonNull TextView rewardText, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.rewardText = rewardText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attachToRoot stays false so
    // the returned view is the inflated root that bind expects, not the parent.
    View root = inflater.inflate(2131493161, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAllTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID just searched, so the error path reports the first view
    // not found. For example, if both icons and the reward text exist but the subtitle does not,
    // the subtitle's ID is named.
    missingId: {
      id = 2131296892;
      SimpleDraweeView iconFirst = rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = 2131296905;
      SimpleDraweeView iconSecond = rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = 2131299896;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = 2131300030;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131300132;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the content layout, so both fields point to one
      // view, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = com.normelor.xyg.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new HomeAllTaskBinding((LinearLayout) rootView, contentLayout, iconFirst, iconSecond,
          rewardText, subtitleText, titleText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
