/*
 * Gives typed access to the views of the item_task_not_done row layout. inflate builds the layout
 * and hands its root to bind, which finds the button, the logo and the three text views by id and
 * keeps them in final fields. Callers then use those fields directly, and getRoot returns the
 * LinearLayout to place in a parent.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.R;

/**
 * Holds the views of item_task_not_done, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskNotDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final SimpleDraweeView imgLogo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskNotDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull SimpleDraweeView imgLogo, @NonNull TextView tvDay, @NonNull TextView tvReward,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgLogo = imgLogo;
    this.tvDay = tvDay;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_task_not_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNotDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // for example, if tv_day is absent, id is R.id.tv_day and bind throws naming that id.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_logo;
      SimpleDraweeView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ItemTaskNotDoneBinding((LinearLayout) rootView, btnAction, imgLogo, tvDay,
          tvReward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
