/*
 * Binds a history list item with a rounded cover, a progress bar, title and subtitle text and an
 * inner LinearLayout, under a LinearLayoutCompat root that is also exposed as contentLayout.
 * inflate builds the tree unattached, adds it to parent only when attachToParent is true, and
 * passes the root to bind. bind finds each child in turn and throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.sdk.R;
import android.widget.LinearLayout;

public final class ItemCsjApiDramaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RoundedImageView cover;

  /**
   * Exposed as pbProgress, although the constructor parameter and the local in bind call the same
   * view progressBar.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout layoutItem;

  private ItemCsjApiDramaHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RoundedImageView cover,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.pbProgress = progressBar;
    this.subtitle = subtitle;
    this.title = title;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjApiDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed; with false, the
    // caller attaches the returned root itself.
    View root = inflater.inflate(2131493210, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjApiDramaHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297060;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131298455;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, leaving id at the progress bar's value; a root of
      // another type fails this cast with ClassCastException.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = 2131299858;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The title uses the imported library R id, while layout_item below uses the app's own R id;
      // both must match the layout that inflate loads.
      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      return new ItemCsjApiDramaHistoryBinding((LinearLayoutCompat) rootView, contentLayout, cover,
          progressBar, subtitle, title, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
