/*
 * Binds an inflated LinearLayout tree to an input field, a photo image and layout, and several
 * text views. bind performs eight lookups in a fixed order, and the first one that returns null
 * breaks out of the labeled block so the throw can name that id's resource entry. When all eight
 * lookups succeed, the private constructor receives every found view, so each public field is
 * non-null. There is no inflate method; callers supply an already inflated view.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zb.sdk.R;

public final class ItemTaskAnswerPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments map by position: tvStatus goes to statusText, editHintText to subtitleText and
   * hintText to hintText, while tabCon is not stored in any field.
   */
  private ItemTaskAnswerPhotoBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit,
      @NonNull ImageView photoImage, @NonNull LinearLayout photoLayout,
      @NonNull LinearLayout tabCon, @NonNull TextView titleText, @NonNull TextView tvStatus,
      @NonNull TextView editHintText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.titleText = titleText;
    this.statusText = tvStatus;
    this.subtitleText = editHintText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = 2131296658;
      // Assigning to EditText casts the found view, so a view of another class with this id throws
      // ClassCastException.
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131297022;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = 2131297874;
      LinearLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = 2131297893;
      // The lookup is still required: a null result aborts bind even though the view is not kept.
      LinearLayout tabCon = rootView.findViewById(id);
      if (tabCon == null) {
        break missingId;
      }

      id = 2131299652;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299687;
      // This view becomes statusText, while the later lookup by the named id becomes hintText.
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = 2131299911;
      TextView editHintText = rootView.findViewById(id);
      if (editHintText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemTaskAnswerPhotoBinding((LinearLayout) rootView, inputEdit, photoImage,
          photoLayout, tabCon, titleText, tvStatus, editHintText, hintText);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
