/*
 * Holds the three views of item_task_doing_forget: a select image, a row view and a reason text,
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds the views
 * in a fixed order and returns the holder only when all exist.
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
 * Holds the views of item_task_doing_forget, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskDoingForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as plain View, so whatever view class the layout puts under row_view is accepted without
   * a cast failure.
   */
  @NonNull
  public final View rowView;

  @NonNull
  public final TextView tvReason;

  private ItemTaskDoingForgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull View rowView, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rowView = rowView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the item view. Attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_doing_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDoingForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_select, row_view, tv_reason. For example, if row_view is missing, the
      // select image is found, id becomes R.id.row_view, and the message names row_view. tv_reason
      // is never looked up in that case.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.row_view;
      View rowView = rootView.findViewById(id);
      if (rowView == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Another root type throws ClassCastException here.
      return new ItemTaskDoingForgetBinding((LinearLayout) rootView, ivSelect, rowView, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
