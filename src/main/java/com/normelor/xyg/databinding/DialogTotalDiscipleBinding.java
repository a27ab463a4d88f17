/*
 * Binds a dialog layout with a LinearLayout root to a frame container, a NoDoubleClickImageView
 * and two NoDoubleClickTextView views. Either inflate overload inflates the layout and passes it
 * to bind; callers holding an already inflated view call bind directly. bind checks the four ids
 * in order and stops at the first missing one. It throws with that view's resource name instead of
 * building a partly filled holder.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogTotalDiscipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView imageView;

  @NonNull
  public final NoDoubleClickTextView firstTextView;

  @NonNull
  public final NoDoubleClickTextView secondTextView;

  private DialogTotalDiscipleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView imageView,
      @NonNull NoDoubleClickTextView firstTextView, @NonNull NoDoubleClickTextView secondTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. When attachToParent is true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(2131493110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalDiscipleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the id of the latest lookup, so breaking out on a null result lets the code
    // after this block report exactly which view was missing.
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(2131296583);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296834;
      NoDoubleClickImageView imageView = rootView.findViewById(2131296834);
      if (imageView == null) {
        break missingId;
      }

      id = 2131299846;
      NoDoubleClickTextView firstTextView = rootView.findViewById(2131299846);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131300153;
      NoDoubleClickTextView secondTextView = rootView.findViewById(2131300153);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast is unchecked and throws
      // ClassCastException for a view that is not a LinearLayout.
      return new DialogTotalDiscipleBinding((LinearLayout) rootView, frameLayout, imageView,
          firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
