/*
 * Binds a list-item layout showing a rounded cover, a title and a subtitle, with the root
 * LinearLayoutCompat exposed both as the root and as contentLayout. inflate creates the tree
 * unattached, optionally adds it to the parent, and hands off to bind. bind looks up each child
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.sdk.R;

public final class ItemCsjApiDramaDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemCsjApiDramaDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RoundedImageView cover,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjApiDramaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so parent may be null unless attachToParent is
    // true.
    View root = inflater.inflate(2131493207, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjApiDramaDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297060;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the cover's value; if the root is another type, this
      // cast throws ClassCastException instead of the missing-view message.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = 2131299858;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id comes from the imported library R class rather than this app's own, so the
      // inflated layout must use that id for the lookup to succeed.
      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemCsjApiDramaDataBinding((LinearLayoutCompat) rootView, contentLayout, cover,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
