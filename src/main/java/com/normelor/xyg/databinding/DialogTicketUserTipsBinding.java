/*
 * Holds typed references to one dialog layout's views: a LinearLayout root, a frame container, a
 * plain TextView and two NoDoubleClickTextView views. Both inflate overloads end in bind, which
 * looks up each child by resource id in a fixed order. It then either builds the holder or throws,
 * naming the first id it could not find. The holder only keeps what it was given, so it reflects
 * the view tree as it stood when bind ran.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogTicketUserTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickTextView primaryTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NoDoubleClickTextView secondaryTextView;

  private DialogTicketUserTipsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickTextView primaryTextView,
      @NonNull TextView textView, @NonNull NoDoubleClickTextView secondaryTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.primaryTextView = primaryTextView;
    this.textView = textView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the call returns the layout root itself.
    // Attaching happens next, and with attachToParent true a null parent makes the addView call
    // throw a NullPointerException.
    View root = inflater.inflate(2131493107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketUserTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks out of the labeled block on null. The code
    // after the block therefore runs only on failure, and id then names the view that was missing.
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(2131296583);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131299628;
      NoDoubleClickTextView primaryTextView = rootView.findViewById(2131299628);
      if (primaryTextView == null) {
        break missingId;
      }

      id = 2131299858;
      TextView textView = rootView.findViewById(2131299858);
      if (textView == null) {
        break missingId;
      }

      id = 2131299870;
      NoDoubleClickTextView secondaryTextView = rootView.findViewById(2131299870);
      if (secondaryTextView == null) {
        break missingId;
      }

      // The cast is unchecked, so passing a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogTicketUserTipsBinding((LinearLayout) rootView, frameLayout, primaryTextView,
          textView, secondaryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
