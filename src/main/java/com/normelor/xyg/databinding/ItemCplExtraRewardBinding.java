/*
 * Gives typed access to the five views of item_cpl_extra_reward: a descriptive text, a reward
 * text, and done, fail and pending icons. inflate creates the tree and delegates to bind. bind
 * looks each view up by id under the root and builds the holder only once all five are found. A
 * caller that already has the inflated tree can call bind directly, which skips inflation.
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
 * Holds the views of item_cpl_extra_reward, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemCplExtraRewardBinding implements ViewBinding {
  /**
   * getRoot returns this field with the LinearLayout type, narrowing the View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describleText;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final ImageView failIcon;

  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final TextView rewardText;

  private ItemCplExtraRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView describleText,
      @NonNull ImageView doneIcon, @NonNull ImageView failIcon, @NonNull ImageView pendingIcon,
      @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.describleText = describleText;
    this.doneIcon = doneIcon;
    this.failIcon = failIcon;
    this.pendingIcon = pendingIcon;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is false, so the returned view is the layout's own root and not parent.
    // Any attaching is done by the explicit addView below, after inflation and before bind.
    View root = inflater.inflate(R.layout.item_cpl_extra_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplExtraRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // just missed. Lookups run in field order and stop at the first gap. For example, if done_icon
    // is absent, describle_text is found, id becomes R.id.done_icon, the break skips the remaining
    // three lookups, and the message below names done_icon.
    missingId: {
      id = R.id.describle_text;
      TextView describleText = rootView.findViewById(id);
      if (describleText == null) {
        break missingId;
      }

      id = R.id.done_icon;
      ImageView doneIcon = rootView.findViewById(id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.fail_icon;
      ImageView failIcon = rootView.findViewById(id);
      if (failIcon == null) {
        break missingId;
      }

      id = R.id.pending_icon;
      ImageView pendingIcon = rootView.findViewById(id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the holder is ever null.
      return new ItemCplExtraRewardBinding((LinearLayout) rootView, describleText, doneIcon,
          failIcon, pendingIcon, rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
