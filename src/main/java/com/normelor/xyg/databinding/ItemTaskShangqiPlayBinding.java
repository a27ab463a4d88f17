/*
 * Binds a header layout and a CustomRecyclerView list under a NoDoubleClickLinearLayout root. Only
 * bind is offered, so the caller must supply a view that is already inflated. bind looks up the
 * header, then the list, and throws naming the first one absent.
 */
package com.normelor.xyg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class ItemTaskShangqiPlayBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final NoDoubleClickLinearLayout headerLayout;

  @NonNull
  public final CustomRecyclerView list;

  private ItemTaskShangqiPlayBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull NoDoubleClickLinearLayout headerLayout, @NonNull CustomRecyclerView list,
      @NonNull NoDoubleClickLinearLayout root) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShangqiPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id holding the ID of the lookup that failed, and the return inside is reached
    // only when both views exist.
    missingId: {
      id = 2131298055;
      NoDoubleClickLinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131298615;
      CustomRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the supplied root is a
      // NoDoubleClickLinearLayout.
      NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

      return new ItemTaskShangqiPlayBinding((NoDoubleClickLinearLayout) rootView, headerLayout,
          list, root);
    }
    // This runs only after a break. getResourceName gives the missing ID as package:type/name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
