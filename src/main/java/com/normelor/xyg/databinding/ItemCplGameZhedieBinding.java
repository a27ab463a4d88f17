/*
 * Wraps an inflated list-item layout so callers reach its image and two text views through final
 * fields instead of repeated lookups. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind finds each child by id and
 * stops at the first one that is absent, throwing an exception that names that id. The root itself
 * must be a NoDoubleClickLinearLayout.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;

public final class ItemCplGameZhedieBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same object as rootView, because bind casts the root a second time instead of
   * looking up a child.
   */
  @NonNull
  public final NoDoubleClickLinearLayout itemLayout;

  private ItemCplGameZhedieBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull NoDoubleClickLinearLayout itemLayout) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameZhedieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, so root is always the inflated layout's
    // own root and never the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131493205, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameZhedieBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed, and the message below names that view.
    missingId: {
      id = 2131296892;
      SimpleDraweeView image = (SimpleDraweeView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131300037;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131300051;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root view doubles as the clickable item layout
      NoDoubleClickLinearLayout itemLayout = (NoDoubleClickLinearLayout) rootView;

      return new ItemCplGameZhedieBinding((NoDoubleClickLinearLayout) rootView, image, subtitleText,
          titleText, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
