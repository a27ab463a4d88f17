/*
 * Binds a reward row: three text views for name, person and time under a LinearLayout root.
 * inflate builds the tree from a fixed layout resource and calls bind. bind resolves the three
 * views in order and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardPerson;

  @NonNull
  public final TextView rewardTime;

  private ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardName,
      @NonNull TextView rewardPerson, @NonNull TextView rewardTime) {
    this.rootView = rootView;
    this.rewardName = rewardName;
    this.rewardPerson = rewardPerson;
    this.rewardTime = rewardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind gets the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(2131493266, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that came
    // back null.
    int id;
    missingId: {
      id = 2131299678;
      TextView rewardName = rootView.findViewById(id);
      if (rewardName == null) {
        break missingId;
      }

      id = 2131299687;
      TextView rewardPerson = rootView.findViewById(id);
      if (rewardPerson == null) {
        break missingId;
      }

      id = 2131299810;
      TextView rewardTime = rootView.findViewById(id);
      if (rewardTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ItemRewardBinding((LinearLayout) rootView, rewardName, rewardPerson, rewardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
