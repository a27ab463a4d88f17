/*
 * Binds include_task_detail_top_layout to a LinearLayout root plus eighteen child views: fourteen
 * TextViews, two ImageViews and two RecyclerViews. bind looks each one up by id in a fixed order
 * and stops at the first miss, so a layout lacking any of the eighteen ids cannot produce an
 * instance. The inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. getRoot then gives back that same root. Names such as labelText and tvLabel refer
 * to separate ids, and both of each pair must be present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_detail_top_layout, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskDetailTopLayoutBinding implements ViewBinding {
  /**
   * Set once from the view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView labelText;

  /**
   * Declared as TextView, so the view with id layout_countdown must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView layoutCountdown;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView medalText;

  @NonNull
  public final TextView rewardText;

  /**
   * Both RecyclerViews are only located here. Nothing in this class sets their adapter or layout
   * manager, so the caller must do that before they show items.
   */
  @NonNull
  public final RecyclerView rvStepStatus;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStepType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every reference already checked non-null by bind, in the same order as the fields.
   */
  private IncludeTaskDetailTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownView, @NonNull ImageView ivLogo, @NonNull TextView labelText,
      @NonNull TextView layoutCountdown, @NonNull ImageView logoImage, @NonNull TextView medalText,
      @NonNull TextView rewardText, @NonNull RecyclerView rvStepStatus,
      @NonNull RecyclerView statusRecycler, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull TextView tvCountDown, @NonNull TextView tvLabel,
      @NonNull TextView tvMedal, @NonNull TextView tvReward, @NonNull TextView tvStepType,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivLogo = ivLogo;
    this.labelText = labelText;
    this.layoutCountdown = layoutCountdown;
    this.logoImage = logoImage;
    this.medalText = medalText;
    this.rewardText = rewardText;
    this.rvStepStatus = rvStepStatus;
    this.statusRecycler = statusRecycler;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.tvCountDown = tvCountDown;
    this.tvLabel = tvLabel;
    this.tvMedal = tvMedal;
    this.tvReward = tvReward;
    this.tvStepType = tvStepType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so root is the layout's own
    // LinearLayout. With a non-null parent it still receives layout params made by that parent.
    View root = inflater.inflate(R.layout.include_task_detail_top_layout, parent, false);
    // Attaching by hand here needs parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this block leaves the
    // failing id behind for the message. With eighteen checks, a layout missing both tv_medal and
    // tv_title reports only tv_medal, the earlier one.
    missingId: {
      id = R.id.countdown_view;
      TextView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      TextView layoutCountdown = rootView.findViewById(id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.medal_text;
      TextView medalText = rootView.findViewById(id);
      if (medalText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.rv_step_status;
      // findViewById returns whatever view carries the id. Assigning it to RecyclerView throws
      // ClassCastException if it is some other type, and the null check does not catch that.
      RecyclerView rvStepStatus = rootView.findViewById(id);
      if (rvStepStatus == null) {
        break missingId;
      }

      id = R.id.status_recycler;
      RecyclerView statusRecycler = rootView.findViewById(id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = rootView.findViewById(id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_step_type;
      TextView tvStepType = rootView.findViewById(id);
      if (tvStepType == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child was found.
      return new IncludeTaskDetailTopLayoutBinding((LinearLayout) rootView, countdownView, ivLogo,
          labelText, layoutCountdown, logoImage, medalText, rewardText, rvStepStatus,
          statusRecycler, subTitleText, titleText, tvCountDown, tvLabel, tvMedal, tvReward,
          tvStepType, tvSubTitle, tvTitle);
    }
    // Reached only through a break; getResourceName yields the package:id/name form of the saved
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
