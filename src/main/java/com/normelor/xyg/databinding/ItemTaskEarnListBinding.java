/*
 * Gives typed access to item_task_earn_list: a Fresco logo image, an inner LinearLayout, and title
 * and subtitle texts, all under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind resolves the four ids in order and throws on the first absent one, so a returned holder is
 * always complete.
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
 * Holds the views of item_task_earn_list, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskEarnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved as a SimpleDraweeView. If the view under iv_logo is another class, bind throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final SimpleDraweeView ivLogo;

  /**
   * An inner LinearLayout, separate from rootView. Its id must resolve to a LinearLayout for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskEarnListBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivLogo,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutItem = layoutItem;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no LayoutParams are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below so that root is always the item itself. A
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_earn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskEarnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run iv_logo, layout_item, tv_sub_title, tv_title. For example, if only
      // tv_title is absent, three views are found, id ends as R.id.tv_title, and the message names
      // it.
      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field passed here has been checked non-null above.
      return new ItemTaskEarnListBinding((LinearLayout) rootView, ivLogo, layoutItem, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
