/*
 * Binds an inflated LinearLayout tree to an icon, an inner LinearLayout and a label. bind looks
 * these three up in order and throws a NullPointerException naming the first id it cannot find. It
 * then stores the inner layout as contentLayout and the text view as labelText.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class ItemTaskAnswerChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  /**
   * root becomes contentLayout and textView becomes labelText.
   */
  private ItemTaskAnswerChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = root;
    this.labelText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerChoiceItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = 2131296877;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.root;
      // findViewById also matches rootView itself, so if the root carries this id, contentLayout
      // and rootView are the same object.
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = 2131300073;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ItemTaskAnswerChoiceItemBinding((LinearLayout) rootView, icon, root, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
