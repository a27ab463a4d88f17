/*
 * Holds the nine views of item_task_cpl under a LinearLayout root: an ad tag, income,
 * remaining-day, subtitle, title and type-name texts, a logo image, and two inner LinearLayouts.
 * inflate creates the tree and hands it to bind. bind resolves every id in a fixed order and
 * builds the holder only if all are present. Otherwise it throws naming the first missing one.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of item_task_cpl, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskCplBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this root to be a LinearLayout and casts it when
   * constructing the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTagView;

  @NonNull
  public final TextView incomeText;

  /**
   * A LinearLayout nested inside the root, distinct from rootView. Its id must resolve to a
   * LinearLayout or the assignment in bind throws ClassCastException. The same holds for
   * tagLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView remainDayText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeNameText;

  private ItemTaskCplBinding(@NonNull LinearLayout rootView, @NonNull TextView adTagView,
      @NonNull TextView incomeText, @NonNull LinearLayout itemLayout, @NonNull ImageView logoImage,
      @NonNull TextView remainDayText, @NonNull TextView subTitleText,
      @NonNull LinearLayout tagLayout, @NonNull TextView titleText,
      @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.adTagView = adTagView;
    this.incomeText = incomeText;
    this.itemLayout = itemLayout;
    this.logoImage = logoImage;
    this.remainDayText = remainDayText;
    this.subTitleText = subTitleText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCplBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no LayoutParams are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so root is the item itself. When attachToParent
    // is true it is added to parent explicitly, which must then be non-null.
    View root = inflater.inflate(R.layout.item_task_cpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCplBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups run ad_tag_view, income_text, item_layout, logo_image, remain_day_text,
      // sub_title_text, tag_layout, title_text, type_name_text. For example, if logo_image is
      // absent, three views are found, id becomes R.id.logo_image, the break skips the last five
      // lookups, and the exception names logo_image. Views found before a failure are discarded.
      id = R.id.ad_tag_view;
      TextView adTagView = rootView.findViewById(id);
      if (adTagView == null) {
        break missingId;
      }

      id = R.id.income_text;
      TextView incomeText = rootView.findViewById(id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.remain_day_text;
      TextView remainDayText = rootView.findViewById(id);
      if (remainDayText == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_name_text;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      // Reached only when all nine views exist, so every public field of the holder is non-null.
      return new ItemTaskCplBinding((LinearLayout) rootView, adTagView, incomeText, itemLayout,
          logoImage, remainDayText, subTitleText, tagLayout, titleText, typeNameText);
    }
    // getResourceName turns the failing integer id into a readable name before it goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
