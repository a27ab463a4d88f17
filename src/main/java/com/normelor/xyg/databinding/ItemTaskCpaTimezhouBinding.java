/*
 * Provides typed access to the item_task_cpa_timezhou row: two line views and a marker view,
 * status and done images, reward, unit, status, time and badge texts, and a nested binding for an
 * included reward block. inflate builds the tree and delegates to bind. bind checks eleven ids in
 * a fixed order. For the included block it wraps the found view with IncludeCardMoneyBinding.bind
 * before continuing. The first missing id ends bind with a NullPointerException that names it.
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
 * Holds the views of item_task_cpa_timezhou, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskCpaTimezhouBinding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts the given root to that type when constructing the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under bottom_line satisfies bind. The same holds for
   * markerView and topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView doneMark;

  @NonNull
  public final View markerView;

  /**
   * A nested holder built from the view found under reward_info, rather than a single view.
   * Callers reach the included layout's contents through it.
   */
  @NonNull
  public final IncludeCardMoneyBinding rewardInfo;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView rewardUnit;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stepTime;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView typeBadge;

  private ItemTaskCpaTimezhouBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView doneMark, @NonNull View markerView,
      @NonNull IncludeCardMoneyBinding rewardInfo, @NonNull TextView rewardText,
      @NonNull TextView rewardUnit, @NonNull ImageView statusIcon, @NonNull TextView statusText,
      @NonNull TextView stepTime, @NonNull View topLine, @NonNull TextView typeBadge) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.doneMark = doneMark;
    this.markerView = markerView;
    this.rewardInfo = rewardInfo;
    this.rewardText = rewardText;
    this.rewardUnit = rewardUnit;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.stepTime = stepTime;
    this.topLine = topLine;
    this.typeBadge = typeBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so the returned view stays the item root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_cpa_timezhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the view just missed. The
      // order is bottom_line, done_mark, marker_view, reward_info, reward_text, reward_unit,
      // status_icon, status_text, step_time, top_line, type_badge. For example, a missing
      // status_icon stops bind after seven successful steps and is named in the message.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.done_mark;
      ImageView doneMark = rootView.findViewById(id);
      if (doneMark == null) {
        break missingId;
      }

      id = R.id.marker_view;
      View markerView = rootView.findViewById(id);
      if (markerView == null) {
        break missingId;
      }

      // Only the included view's presence is checked here. If it is absent, the break reports
      // reward_info like any other view.
      id = R.id.reward_info;
      View rewardInfoView = rootView.findViewById(id);
      if (rewardInfoView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, bypassing the
      // missing-id message below.
      IncludeCardMoneyBinding rewardInfo = IncludeCardMoneyBinding.bind(rewardInfoView);

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.reward_unit;
      TextView rewardUnit = rootView.findViewById(id);
      if (rewardUnit == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.step_time;
      TextView stepTime = rootView.findViewById(id);
      if (stepTime == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.type_badge;
      TextView typeBadge = rootView.findViewById(id);
      if (typeBadge == null) {
        break missingId;
      }

      // Every argument has been checked or built above, so the holder never carries a null field.
      return new ItemTaskCpaTimezhouBinding((LinearLayout) rootView, bottomLine, doneMark,
          markerView, rewardInfo, rewardText, rewardUnit, statusIcon, statusText, stepTime, topLine,
          typeBadge);
    }
    // id holds whichever lookup failed last. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
