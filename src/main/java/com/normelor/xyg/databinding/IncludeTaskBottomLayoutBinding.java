/*
 * Wraps an already-inflated view whose root is a LinearLayout and gives typed access to nine of
 * its children: two layouts, four text views and three NoDoubleClickTextView children. bind finds
 * each child by ID in order and throws at the first missing one, naming its resource. Otherwise it
 * passes all nine to the private constructor. There is no inflate method, so the caller supplies
 * the view.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class IncludeTaskBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final NoDoubleClickTextView actionButton;

  @NonNull
  public final NoDoubleClickTextView btnOpen;

  @NonNull
  public final NoDoubleClickTextView btnSubmit;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView tvInstallTip;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvSubmit;

  /**
   * leftLayout fills actionLayout, rightLayout fills submitLayout, titleText fills tipText and
   * subtitleText fills tvInstallTip. firstButton fills actionButton, secondButton fills btnOpen,
   * thirdButton fills btnSubmit and countText fills descText. Swapping arguments in bind silently
   * moves views between fields.
   */
  private IncludeTaskBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull NoDoubleClickTextView firstButton, @NonNull NoDoubleClickTextView secondButton,
      @NonNull NoDoubleClickTextView thirdButton, @NonNull TextView countText, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.actionLayout = leftLayout;
    this.submitLayout = rightLayout;
    this.tipText = titleText;
    this.tvInstallTip = subtitleText;
    this.actionButton = firstButton;
    this.btnOpen = secondButton;
    this.btnSubmit = thirdButton;
    this.descText = countText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskBottomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the constructor's argument order, and id is reassigned before each one, so a
    // break reports the view that just failed. For example, if everything up to secondButton
    // exists but thirdButton does not, the message names thirdButton's resource.
    missingId: {
      id = 2131297985;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131298049;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131299606;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299607;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299887;
      NoDoubleClickTextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131299888;
      NoDoubleClickTextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131300018;
      NoDoubleClickTextView thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131300026;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new IncludeTaskBottomLayoutBinding((LinearLayout) rootView, leftLayout, rightLayout,
          titleText, subtitleText, firstButton, secondButton, thirdButton, countText, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
