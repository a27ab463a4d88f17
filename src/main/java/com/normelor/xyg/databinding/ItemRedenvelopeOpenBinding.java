/*
 * Binds an opened red envelope row: a DinTextView for the amount, a Fresco avatar, and time and
 * title text views under a LinearLayout root. inflate builds the tree from a fixed layout resource
 * and calls bind. bind checks each child in turn and throws as soon as one is missing.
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

import com.aiyingli.ibxmodule.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.widget.DinTextView;

public final class ItemRedenvelopeOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemRedenvelopeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull DinTextView amountText, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind receives the layout root; attaching by hand requires a
    // non-null parent.
    View root = inflater.inflate(2131493264, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding bind(@NonNull View rootView) {
    // Unlike the labelled-block bindings, each lookup throws on its own with its id. The avatar is
    // checked first although the constructor takes the amount first, so a layout missing both
    // reports the avatar id.
    SimpleDraweeView avatarImage = rootView.findViewById(2131296904);
    if (avatarImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131296904)));
    }

    DinTextView amountText = rootView.findViewById(2131299892);
    if (amountText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131299892)));
    }

    // The time and title ids come from two different imported R classes rather than literals, so
    // the layout must define views with those resource names.
    TextView timeText = rootView.findViewById(R.id.tv_time);
    if (timeText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_time)));
    }

    TextView titleText = rootView.findViewById(com.zb.sdk.R.id.tv_title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(com.zb.sdk.R.id.tv_title)));
    }

    // The arguments follow the constructor order, amount before avatar, not the lookup order; the
    // root must be a LinearLayout.
    return new ItemRedenvelopeOpenBinding((LinearLayout) rootView, amountText, avatarImage,
        timeText, titleText);
  }
}
