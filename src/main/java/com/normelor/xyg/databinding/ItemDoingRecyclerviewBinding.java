/*
 * Binds a list item with a rounded cover, title, subtitle and time text and a FrameLayout
 * container, under a NoDoubleClickLinearLayout root that also serves as itemLayout. inflate builds
 * the tree unattached, optionally adds it to parent, and passes the root to bind. bind resolves
 * the five children in order and throws a NullPointerException naming the first missing id.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import android.widget.FrameLayout;

public final class ItemDoingRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * Refers to the same object as rootView, because bind casts the root a second time instead of
   * looking up a child.
   */
  @NonNull
  public final NoDoubleClickLinearLayout itemLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * subtitle, timeText and title are all TextViews, so arguments must follow this order; a swap
   * would compile but bind the wrong views.
   */
  private ItemDoingRecyclerviewBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView subtitle, @NonNull TextView timeText,
      @NonNull TextView title, @NonNull NoDoubleClickLinearLayout itemLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.cover = cover;
    this.subtitle = subtitle;
    this.timeText = timeText;
    this.title = title;
    this.itemLayout = itemLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493216, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoingRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296856;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131299896;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The time and title ids come from two different imported library R classes and container
      // from the app's own, so each must match the id used in the layout that inflate loads.
      id = R.id.tv_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = com.zb.sdk.R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view doubles as the clickable item layout
      NoDoubleClickLinearLayout itemLayout = (NoDoubleClickLinearLayout) rootView;

      // Looked up after the root cast, which leaves id unchanged, so a missing container is
      // reported under its own id.
      id = com.normelor.xyg.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ItemDoingRecyclerviewBinding((NoDoubleClickLinearLayout) rootView, cover, subtitle,
          timeText, title, itemLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
