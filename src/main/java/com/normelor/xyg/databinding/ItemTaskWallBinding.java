/*
 * Binds a list item whose root is a NoDoubleClickLinearLayout to a RoundedImageView and two
 * TextViews exposed as subtitle and title. bind checks four children in order and either returns
 * the holder or throws NullPointerException naming the first absent id. The TextView fetched
 * second is required but not kept.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.zb.sdk.R;

public final class ItemTaskWallBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemTaskWallBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView textView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull NoDoubleClickLinearLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * getRoot narrows the ViewBinding return type to NoDoubleClickLinearLayout, so callers get that
   * type without casting.
   */
  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskWallBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, the id that was not found is reported.
    int id;
    missingId: {
      id = 2131297022;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131299737;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131300075;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Only this id is read from the imported R class; the others are numeric literals.
      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is any other view type.
      NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;
      return new ItemTaskWallBinding(root, image, textView, subtitle, title, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
