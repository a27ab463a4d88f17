/*
 * Wraps an already-inflated view whose root is a LinearLayout and gives typed access to seven of
 * its children. bind looks each child up by ID in a fixed order and throws at the first absent
 * one, naming it by resource. Otherwise it passes all seven to the private constructor. No inflate
 * method exists here, so the caller must supply the view.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;
import android.widget.ImageView;

public final class IncludeTaskBikanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView tvDoneDays;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameter names differ from the fields they fill: innerLayout becomes llTips, labelFirst
   * becomes tvTips, labelSecond becomes tvTotalReward and labelThird becomes tvDoneDays. The
   * argument order in bind therefore decides which view lands in which field.
   */
  private IncludeTaskBikanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerLayout, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond, @NonNull TextView labelThird,
      @NonNull TextView labelFourth, @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.llTips = innerLayout;
    this.recyclerView = recyclerView;
    this.tvTips = labelFirst;
    this.tvTotalReward = labelSecond;
    this.tvDoneDays = labelThird;
    this.labelFourth = labelFourth;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskBikanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID that just failed. For example, if the inner layout and list are
    // found but the first label is not, the message names the first label's resource.
    missingId: {
      id = 2131297846;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131298641;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299601;
      TextView labelFirst = rootView.findViewById(id);
      if (labelFirst == null) {
        break missingId;
      }

      id = 2131299719;
      TextView labelSecond = rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }

      id = 2131300055;
      TextView labelThird = rootView.findViewById(id);
      if (labelThird == null) {
        break missingId;
      }

      id = 2131300166;
      TextView labelFourth = rootView.findViewById(id);
      if (labelFourth == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before any field is
      // stored.
      return new IncludeTaskBikanBinding((LinearLayout) rootView, innerLayout, recyclerView,
          labelFirst, labelSecond, labelThird, labelFourth, ivCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
