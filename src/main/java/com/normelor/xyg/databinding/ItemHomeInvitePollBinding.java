/*
 * Exposes a NoDoubleClickLinearLayout root through getRoot, the one method ViewBinding requires;
 * no inflate or bind is defined.
 */
package com.normelor.xyg.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;

public final class ItemHomeInvitePollBinding implements ViewBinding {
  @NonNull
  private NoDoubleClickLinearLayout root;

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return root;
  }
}
