/*
 * Binds dialog_csj_api_drama_detail_select. inflate delegates to bind, which finds the
 * RecyclerViews rv_data and rv_set and the TextViews tv_title and tv_total under the root, in that
 * order. It hands them with the cast root to the private constructor.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_csj_api_drama_detail_select, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogCsjApiDramaDetailSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private DialogCsjApiDramaDetailSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvSet, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.rvSet = rvSet;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCsjApiDramaDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCsjApiDramaDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the root itself; attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_csj_api_drama_detail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCsjApiDramaDetailSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view; the return at the
    // block's end keeps the throw below for breaks only.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_set;
      RecyclerView rvSet = rootView.findViewById(id);
      if (rvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new DialogCsjApiDramaDetailSelectBinding((LinearLayout) rootView, rvData, rvSet,
          tvTitle, tvTotal);
    }
    // E.g. a layout missing rv_set and tv_total reports only rv_set, the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
