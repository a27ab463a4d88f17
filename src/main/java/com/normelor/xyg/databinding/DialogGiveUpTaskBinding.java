/*
 * Binds dialog_give_up_task: title and content TextViews, cancel and confirm TextViews, and a
 * FrameLayout under the image_view id, all in a LinearLayout root. inflate creates the tree and
 * bind looks up the five children in field order. Only when all five exist does bind call the
 * private constructor, so every public field holds a view from getRoot's tree.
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

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_give_up_task, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogGiveUpTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  /**
   * The field is a FrameLayout, as its type shows. bind accepts the image_view id only when that
   * view is a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final TextView titleText;

  private DialogGiveUpTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView contentText,
      @NonNull FrameLayout imageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves no layout params for the root, so its layout_* XML attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root instead of parent. If the caller
    // asks to attach, addView follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_give_up_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveUpTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast to FrameLayout happens at this assignment. A view with this id that is not a
      // FrameLayout throws ClassCastException instead of reaching the missing-id path.
      id = R.id.image_view;
      FrameLayout imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogGiveUpTaskBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentText, imageView, titleText);
    }
    // id holds whichever of the five lookups returned null. For example, a missing title_text
    // yields a message ending in the id/title_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
