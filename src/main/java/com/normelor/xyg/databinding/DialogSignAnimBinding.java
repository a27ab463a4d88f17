/*
 * Inflates or wraps the dialog_sign_anim layout and exposes its LinearLayout root and one
 * TextView; both inflate overloads end in bind, which checks that the view exists before building
 * the holder.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_sign_anim, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogSignAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  private DialogSignAnimBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens below, and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.dialog_sign_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on the break, it names the view that was absent.
      id = R.id.action_button;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new DialogSignAnimBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
