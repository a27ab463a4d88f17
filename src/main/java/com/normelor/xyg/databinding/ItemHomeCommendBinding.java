/*
 * Builds a typed holder for item_home_commend: a FrameLayout container, a Fresco icon, and
 * description, reward, tag and title texts. The inflate overloads create the tree and pass it to
 * bind. bind resolves all six ids under the root in a fixed order. One missing view aborts the
 * whole bind, so a returned holder has every field set.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.R;

/**
 * Holds the views of item_home_commend, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemHomeCommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a FrameLayout, so the layout's container view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descText;

  /**
   * The icon comes from the Fresco drawee library rather than a plain ImageView. The cast at
   * lookup enforces that class.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  private ItemHomeCommendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView descText, @NonNull SimpleDraweeView icon, @NonNull TextView rewardText,
      @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descText = descText;
    this.icon = icon;
    this.rewardText = rewardText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root then has no LayoutParams generated from
    // its XML, which is acceptable when a container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when attachToParent is true, so the returned
    // view is always the item root. Attaching then happens through addView on the non-null parent.
    View root = inflater.inflate(R.layout.item_home_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run container, desc_text, icon, reward_text, tag_text, title_text. For
      // example, if only title_text is absent, five views are found, id ends as R.id.title_text,
      // and the exception names it. If two descendants share an id, findViewById returns the first
      // one it reaches.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after every lookup passed, so the constructor never receives a null view.
      return new ItemHomeCommendBinding((LinearLayout) rootView, container, descText, icon,
          rewardText, tagText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
