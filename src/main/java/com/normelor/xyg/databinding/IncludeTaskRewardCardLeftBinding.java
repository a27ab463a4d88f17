/*
 * Binds include_task_reward_card_left to its LinearLayout root and a single TextView, card_text.
 * inflate creates the tree and passes it to bind, which builds the instance.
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

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_reward_card_left, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskRewardCardLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardText;

  /**
   * Private, so bind is the only path to an instance, and cardText is never null in one.
   */
  private IncludeTaskRewardCardLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardText) {
    this.rootView = rootView;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The inflater gets false, and attaching happens
    // on the next lines, which need parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.include_task_reward_card_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_text;
      // If card_text exists but is not a TextView, the assignment throws ClassCastException rather
      // than reaching the missing-view error.
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      return new IncludeTaskRewardCardLeftBinding((LinearLayout) rootView, cardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
