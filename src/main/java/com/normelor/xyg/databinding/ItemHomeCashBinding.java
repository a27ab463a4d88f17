/*
 * Holds the three views of item_home_cash: an avatar as a Fresco SimpleDraweeView, plus cash and
 * name texts. inflate creates the tree and hands its root to bind. bind finds the views in a fixed
 * order and either returns the filled holder or throws naming the first absent id.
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
import com.normelor.xyg.R;

/**
 * Holds the views of item_home_cash, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemHomeCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the generic findViewById result is cast at assignment in bind. A
   * view of another class under avatar_image throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView nameText;

  private ItemHomeCashBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView cashText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cashText = cashText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees root is the layout's own root view, which bind casts
    // and searches. Passing a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run avatar_image, cash_text, name_text. For example, if cash_text is missing,
      // the avatar is found, id is set to R.id.cash_text, the break skips name_text, and that id
      // is reported. The views found so far are discarded.
      id = R.id.avatar_image;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cash_text;
      TextView cashText = rootView.findViewById(id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemHomeCashBinding((LinearLayout) rootView, avatarImage, cashText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
