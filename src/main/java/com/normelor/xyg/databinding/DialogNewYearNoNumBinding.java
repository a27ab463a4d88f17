/*
 * Binds a dialog layout with a LinearLayout root to typed fields for a frame, a close image, a
 * no-double-click content row and a no-double-click confirm text. inflate creates the view tree
 * and hands it to bind. bind resolves five children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. If all five are present, the private
 * constructor builds the binding, and getRoot returns the root view.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogNewYearNoNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NoDoubleClickLinearLayout llContent;

  @NonNull
  public final NoDoubleClickTextView tvConfirm;

  /**
   * Only bind calls this, once every lookup has succeeded, so the four public fields and rootView
   * are all non-null.
   */
  private DialogNewYearNoNumBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull NoDoubleClickLinearLayout llContent, @NonNull NoDoubleClickTextView tvConfirm) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearNoNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied until the caller adds the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearNoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while forcing attach off gives layout params of the parent's type.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131493070, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearNoNumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = 2131296583;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = 2131296895;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The LinearLayout under this id is still required: without it bind throws, even if every
      // other child exists.
      id = 2131297862;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = 2131297973;
      NoDoubleClickLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = 2131299822;
      NoDoubleClickTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown
      // after all lookups succeed.
      return new DialogNewYearNoNumBinding((LinearLayout) rootView, fl, ivClose, ll, llContent,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
