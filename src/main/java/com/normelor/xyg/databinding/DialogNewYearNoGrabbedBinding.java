/*
 * Binds a dialog layout with a LinearLayout root to typed references for a frame, a close image, a
 * no-double-click content row and a no-double-click confirm text. inflate builds the tree and
 * passes it to bind. bind finds each child by id in order and throws a NullPointerException naming
 * the first one it cannot find. On success it returns an immutable binding whose root comes back
 * from getRoot.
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

public final class DialogNewYearNoGrabbedBinding implements ViewBinding {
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
   * Only bind calls this, after all four lookups have succeeded, so each public field holds a
   * non-null view found under rootView.
   */
  private DialogNewYearNoGrabbedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivClose, @NonNull NoDoubleClickLinearLayout llContent,
      @NonNull NoDoubleClickTextView tvConfirm) {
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
  public static DialogNewYearNoGrabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root must later be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearNoGrabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(2131493069, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearNoGrabbedBinding bind(@NonNull View rootView) {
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
      // after all lookups pass.
      return new DialogNewYearNoGrabbedBinding((LinearLayout) rootView, fl, ivClose, llContent,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
