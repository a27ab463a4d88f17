/*
 * Wraps an inflated include_task_cpl_info tree in an object holding nine views under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks the ids in field
 * order and creates the object only if all nine are present; otherwise it throws with the name of
 * the first one missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_cpl_info, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskCplInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountMsg;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * unboundView and boundView are plain View fields, so bind accepts any view class under their
   * ids and only checks presence.
   */
  @NonNull
  public final View unboundView;

  @NonNull
  public final View boundView;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout importantTipLayout;

  @NonNull
  public final TextView copyButton;

  /**
   * Typed as SwipeRefreshLayout, so the view under refresh_button must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshButton;

  @NonNull
  public final TextView tvImportantTip;

  /**
   * Private and reached only from bind, after all nine lookups have returned non-null.
   */
  private IncludeTaskCplInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountMsg,
      @NonNull TextView tvDeviceId, @NonNull View unboundView, @NonNull View boundView,
      @NonNull TextView tvUserId, @NonNull LinearLayout importantTipLayout,
      @NonNull TextView copyButton, @NonNull SwipeRefreshLayout refreshButton,
      @NonNull TextView tvImportantTip) {
    this.rootView = rootView;
    this.tvAccountMsg = tvAccountMsg;
    this.tvDeviceId = tvDeviceId;
    this.unboundView = unboundView;
    this.boundView = boundView;
    this.tvUserId = tvUserId;
    this.importantTipLayout = importantTipLayout;
    this.copyButton = copyButton;
    this.refreshButton = refreshButton;
    this.tvImportantTip = tvImportantTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params, and attaching
    // below keeps the inflated root as the returned view.
    View root = inflater.inflate(R.layout.include_task_cpl_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow field order, not alphabetical order: with both tv_user_id and bound_view
    // missing, bound_view is named because it is checked first.
    missingId: {
      id = R.id.tv_account_msg;
      TextView tvAccountMsg = rootView.findViewById(id);
      if (tvAccountMsg == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.unbound_view;
      View unboundView = rootView.findViewById(id);
      if (unboundView == null) {
        break missingId;
      }

      id = R.id.bound_view;
      View boundView = rootView.findViewById(id);
      if (boundView == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.important_tip_layout;
      LinearLayout importantTipLayout = rootView.findViewById(id);
      if (importantTipLayout == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      SwipeRefreshLayout refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tv_important_tip;
      TextView tvImportantTip = rootView.findViewById(id);
      if (tvImportantTip == null) {
        break missingId;
      }

      // Casts the root only after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all ids exist.
      return new IncludeTaskCplInfoBinding((LinearLayout) rootView, tvAccountMsg, tvDeviceId,
          unboundView, boundView, tvUserId, importantTipLayout, copyButton, refreshButton,
          tvImportantTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id, through getResourceName, in a NullPointerException; nothing found before the
    // failure is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
