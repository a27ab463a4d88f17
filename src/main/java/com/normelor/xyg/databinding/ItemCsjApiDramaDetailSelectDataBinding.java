/*
 * Binds an item layout with a rounded cover, a title, a divider, a focus frame, locked and
 * unlocked icons and an inner LinearLayout, under a FrameLayout root that is also exposed as
 * frameLayout. inflate creates the tree without attaching it, adds it to parent only when asked,
 * and passes the root to bind. bind resolves the seven children in a fixed order and, at the first
 * one absent, throws a NullPointerException carrying that view's resource name, so no partly
 * filled binding is ever returned.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ItemCsjApiDramaDetailSelectDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout vgFocused;

  @NonNull
  public final ImageView ivUnlocked;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Two pairs of parameters share a type, frameLayout with vgFocused and ivUnlocked with ivLocked,
   * so swapped arguments would still compile but would bind the wrong views.
   */
  private ItemCsjApiDramaDetailSelectDataBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView cover, @NonNull View divider, @NonNull FrameLayout frameLayout,
      @NonNull TextView title, @NonNull FrameLayout vgFocused, @NonNull ImageView ivUnlocked, @NonNull ImageView ivLocked, @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.cover = cover;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.title = title;
    this.vgFocused = vgFocused;
    this.ivUnlocked = ivUnlocked;
    this.ivLocked = ivLocked;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjApiDramaDetailSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493208, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjApiDramaDetailSelectDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296722;
      FrameLayout vgFocused = (FrameLayout) rootView.findViewById(id);
      if (vgFocused == null) {
        break missingId;
      }

      id = 2131297060;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The root cast sits between lookups and leaves id unchanged; if the root is not a
      // FrameLayout, it throws ClassCastException rather than the missing-view message.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131299948;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131300198;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The last three lookups use ids from the app's own R class and rely on generic findViewById
      // inference instead of an explicit cast.
      id = com.normelor.xyg.R.id.iv_unlocked;
      ImageView ivUnlocked = rootView.findViewById(id);
      if (ivUnlocked == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.iv_locked;
      ImageView ivLocked = rootView.findViewById(id);
      if (ivLocked == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      return new ItemCsjApiDramaDetailSelectDataBinding((FrameLayout) rootView, cover, divider,
          frameLayout, title, vgFocused, ivUnlocked, ivLocked, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
