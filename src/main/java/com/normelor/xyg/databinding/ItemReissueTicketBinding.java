/*
 * Binds a reissue ticket row whose root is itself a NoDoubleClickLinearLayout holding a status
 * text view and an inner LinearLayout. inflate builds the tree from a fixed layout resource and
 * calls bind. bind checks the status text, casts the root, checks the content layout and then
 * stores all three.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.zb.sdk.R;
import android.widget.LinearLayout;

public final class ItemReissueTicketBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView statusText;

  /**
   * Always the same object as the private rootView, because bind passes its cast root for both.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * statusText is filled from the contentText parameter; the root arrives twice, first as rootView
   * and again as rootLayout.
   */
  private ItemReissueTicketBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView contentText, @NonNull NoDoubleClickLinearLayout rootLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.statusText = contentText;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReissueTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind receives the layout root; when attachToParent is true,
    // a non-null parent is needed for addView.
    View root = inflater.inflate(2131493265, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReissueTicketBinding bind(@NonNull View rootView) {
    // tv_status is taken from the imported com.zb.sdk R class, while content_layout below uses the
    // app's own R class, so the two ids come from different R classes.
    TextView contentText = rootView.findViewById(R.id.tv_status);
    if (contentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the status check, so a missing status view is reported before a wrong
    // root type would raise ClassCastException.
    NoDoubleClickLinearLayout rootLayout = (NoDoubleClickLinearLayout) rootView;

    LinearLayout contentLayout = rootView.findViewById(com.normelor.xyg.R.id.content_layout);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.normelor.xyg.R.id.content_layout)));
    }

    // The same cast root fills both the rootView and rootLayout slots.
    return new ItemReissueTicketBinding(rootLayout, contentText, rootLayout, contentLayout);
  }
}
