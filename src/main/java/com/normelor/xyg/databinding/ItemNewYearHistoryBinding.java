/*
 * Binds a history row: a Fresco SimpleDraweeView, a Space and three text views under a
 * LinearLayout root. inflate builds the tree from a fixed layout resource and calls bind. bind
 * checks the five children in a fixed order and reports the first missing id by name. It then
 * wraps them with the cast root in a holder whose fields are all final.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemNewYearHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  /**
   * The Space is bound as a required view, so removing it from the layout makes bind throw, even
   * though a Space only takes up room.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemNewYearHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull Space spacer,
      @NonNull TextView stateTextView, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.spacer = spacer;
    this.stateTextView = stateTextView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the returned view is the layout root; attaching is manual
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493254, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the labelled block with id still set to the id just searched,
    // which the code after the block names in the exception.
    int id;
    missingId: {
      id = 2131298680;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131298808;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131299810;
      TextView stateTextView = rootView.findViewById(id);
      if (stateTextView == null) {
        break missingId;
      }

      // This id comes from the imported ibxmodule R class rather than a literal, so the layout's
      // time view must carry that resource name.
      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131300121;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ItemNewYearHistoryBinding((LinearLayout) rootView, avatarImage, spacer,
          stateTextView, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
