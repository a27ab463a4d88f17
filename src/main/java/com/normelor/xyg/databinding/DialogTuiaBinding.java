/*
 * Binds a dialog layout with a LinearLayout root to a frame container and two TextViews. Both
 * inflate overloads end in bind, which checks five child ids in order and throws on the first one
 * missing. An ImageView and a RelativeLayout must also be present for bind to succeed, though the
 * holder stores only the frame and the two text views.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogTuiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private DialogTuiaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull LinearLayout tuiar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below runs only for attachToParent true, which needs a
    // non-null parent.
    View root = inflater.inflate(2131493111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On a null lookup the break skips the return, and id still names the view that failed. For
    // example, a missing RelativeLayout yields a message for id 2131298528.
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(2131296583);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296799;
      ImageView image = rootView.findViewById(2131296799);
      if (image == null) {
        break missingId;
      }

      id = 2131298528;
      RelativeLayout rlRoot = rootView.findViewById(2131298528);
      if (rlRoot == null) {
        break missingId;
      }

      id = 2131299810;
      TextView firstTextView = rootView.findViewById(2131299810);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131299815;
      TextView secondTextView = rootView.findViewById(2131299815);
      if (secondTextView == null) {
        break missingId;
      }

      // Unchecked cast of the same root; a view that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout tuiar = (LinearLayout) rootView;

      return new DialogTuiaBinding((LinearLayout) rootView, frameLayout, image, rlRoot,
          firstTextView, secondTextView, tuiar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
