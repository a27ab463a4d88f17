/*
 * Binds an existing view tree, which has a LinearLayout root, to a choice row holding an icon, two
 * option layouts and two text views. bind looks up five children by id in a fixed order, and the
 * first null result breaks out of the labeled block so that the throw reports that id's resource
 * name. There is no inflate method, so callers must pass an already inflated view.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zb.sdk.R;

public final class ItemTaskAnswerChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  /**
   * The tvStatus argument is stored as statusText; only bind calls this private constructor.
   */
  private ItemTaskAnswerChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout firstOption, @NonNull LinearLayout secondOption,
      @NonNull TextView titleText, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.titleText = titleText;
    this.statusText = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerChoiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = 2131297022;
      // Each typed assignment casts the found view, so a matching id on a view of the wrong class
      // throws ClassCastException instead of the missing-view error.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297826;
      LinearLayout firstOption = rootView.findViewById(id);
      if (firstOption == null) {
        break missingId;
      }

      id = 2131297924;
      LinearLayout secondOption = rootView.findViewById(id);
      if (secondOption == null) {
        break missingId;
      }

      id = 2131299687;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, all five views are non-null for the constructor.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemTaskAnswerChoiceBinding((LinearLayout) rootView, icon, firstOption,
          secondOption, titleText, tvStatus);
    }
    // getResourceName throws Resources.NotFoundException when id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
