/*
 * Binds a LinearLayout header to a single DinTextView child exposed as inviteNum. inflate builds
 * the view from a layout id, attaches it to parent when asked, and delegates to bind. bind finds
 * the child by id and throws NullPointerException with the id's resource name if it is absent.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.DinTextView;

public final class ItemTotalDiscipleInviteNumHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DinTextView inviteNum;

  private ItemTotalDiscipleInviteNumHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DinTextView inviteNum, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.inviteNum = inviteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalDiscipleInviteNumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493343, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalDiscipleInviteNumHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child; on a miss, the id that was not found is reported.
    int id;
    // With one lookup, the block either reaches the return or breaks to the throw with id still
    // set to that single lookup's value.
    missingId: {
      id = 2131300133;
      DinTextView inviteNum = (DinTextView) rootView.findViewById(id);
      if (inviteNum == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a missing child is reported before a wrong
      // root type.
      LinearLayout root = (LinearLayout) rootView;
      return new ItemTotalDiscipleInviteNumHeaderBinding(root, inviteNum, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
