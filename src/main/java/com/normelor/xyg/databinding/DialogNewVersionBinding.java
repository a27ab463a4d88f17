/*
 * Binds the new-version dialog layout, which has a LinearLayout root, to typed fields. inflate
 * creates the view tree, and bind resolves five children by id. If one is absent, bind throws a
 * NullPointerException naming the first one missing. The private constructor then stores the found
 * views. It exposes the view from the ivConfirm lookup as firstImage and the no-double-click text
 * view as confirmText. The close icon's id comes from an imported R class of another package, so
 * that id must exist in the merged resources for bind to succeed.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NoDoubleClickTextView confirmText;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter and field names differ: ivConfirm is stored in firstImage and tvConfirm in
   * confirmText, so callers must reach these views through the field names.
   */
  private DialogNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivConfirm, @NonNull ImageView ivClose,
      @NonNull NoDoubleClickTextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstImage = ivConfirm;
    this.ivClose = ivClose;
    this.confirmText = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params of the parent's
    // type. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(2131493068, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296895;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      // This id comes from the imported R class instead of a numeric literal, so it resolves to
      // whatever value that class holds in the build.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131299737;
      NoDoubleClickTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = 2131300075;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Another root type throws
      // ClassCastException even when all five children were found.
      return new DialogNewVersionBinding((LinearLayout) rootView, frameLayout, ivConfirm, ivClose,
          tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
