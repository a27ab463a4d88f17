/*
 * Binds a red envelope row: a NoDoubleClick image view and a Fresco avatar under a LinearLayout
 * root. inflate creates the tree from a fixed layout resource and defers to bind. bind resolves
 * both children by id and reports the first missing one by resource name.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;

public final class ItemRedenvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final NoDoubleClickImageView imageView;

  /**
   * The imageView field is filled from the rankingImage parameter, and arguments are matched in
   * the order bind passes them.
   */
  private ItemRedenvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickImageView rankingImage, @NonNull SimpleDraweeView avatarImage) {
    this.rootView = rootView;
    this.imageView = rankingImage;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind gets the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(2131493263, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rankingImage is searched first, so if both views are absent the exception names this id.
      id = 2131296875;
      NoDoubleClickImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      id = 2131296904;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemRedenvelopeBinding((LinearLayout) rootView, rankingImage, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
