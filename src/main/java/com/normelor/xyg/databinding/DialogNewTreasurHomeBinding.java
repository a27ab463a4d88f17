/*
 * Turns a dialog layout with a LinearLayout root into typed view references. inflate builds the
 * view tree from the layout resource and passes it to bind. bind finds each required child by
 * resource id and creates the binding through the private constructor. Callers then reach the
 * frame, two images and the no-double-click row through public final fields, and the root through
 * getRoot. Any missing child makes bind throw a NullPointerException naming that id, so removing
 * or renaming a view in the layout fails when the dialog is bound, not later when a field is used.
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

public final class DialogNewTreasurHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final NoDoubleClickLinearLayout llGo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field can be null.
   */
  private DialogNewTreasurHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull NoDoubleClickLinearLayout llGo) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.llGo = llGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTreasurHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTreasurHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // of the parent's type without adding the view. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(2131493066, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTreasurHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296830;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131296834;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131296870;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = 2131297907;
      NoDoubleClickLinearLayout llGo = rootView.findViewById(id);
      if (llGo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new DialogNewTreasurHomeBinding((LinearLayout) rootView, frameLayout, img1, img2, img3,
          llGo);
    }
    // id still holds the value of the lookup that broke out of the block, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
