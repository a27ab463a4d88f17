/*
 * Binds a history row with a rounded cover, a progress bar, a duration label, and title and
 * subtitle text, under a LinearLayoutCompat root that is also exposed as contentLayout. inflate
 * creates the tree unattached, adds it to parent when asked, and hands off to bind. bind resolves
 * the five children by id in order and, at the first one absent, throws a NullPointerException
 * naming it, so no partly bound instance is returned.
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

public final class ItemCsjApiDramaHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Argument order matters: duration, subtitle and title are all TextViews, so swapped arguments
   * would compile but point the fields at the wrong views.
   */
  private ItemCsjApiDramaHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RoundedImageView cover,
      @NonNull TextView duration, @NonNull ProgressBar progressBar, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.duration = duration;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjApiDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493211, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjApiDramaHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after this block reports the right view; for
    // example, if the duration view is missing, id holds its value and the message names it.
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

      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = 2131299769;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The title uses the imported library R id, and the subtitle id above differs from the one
      // the other history item binding uses for its subtitle.
      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131300111;
      TextView duration = (TextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      return new ItemCsjApiDramaHistoryListBinding((LinearLayoutCompat) rootView, contentLayout,
          cover, duration, progressBar, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
