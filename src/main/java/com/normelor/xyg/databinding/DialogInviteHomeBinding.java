/*
 * Binds the dialog_invite_home layout, whose root is a NoDoubleClickLinearLayout. inflate loads
 * the layout and calls bind, which looks up a frame, a SimpleDraweeView and a
 * NoDoubleClickImageView by id. The binding is built only after all three are found; otherwise
 * bind throws for the first absent id.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.normelor.xyg.R;

/**
 * DialogInviteHomeBinding
 *      邀请弹窗
 */
public final class DialogInviteHomeBinding implements ViewBinding {
  /**
   * The root is typed as NoDoubleClickLinearLayout, so getRoot returns that subtype and the layout
   * root must be one, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final NoDoubleClickImageView tvClose;

  private DialogInviteHomeBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull SimpleDraweeView simpleDraweeView,
      @NonNull NoDoubleClickImageView tvClose) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.draweeView = simpleDraweeView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if requested, added to parent afterwards; a null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_invite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The draweeView field takes this view; the constructor parameter keeps the simpleDraweeView
      // name.
      id = R.id.simpleDraweeView;
      SimpleDraweeView simpleDraweeView = rootView.findViewById(id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      // tvClose is filled from the img_close id and is an image view, not a text view.
      id = R.id.img_close;
      NoDoubleClickImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogInviteHomeBinding((NoDoubleClickLinearLayout) rootView, frameLayout,
          simpleDraweeView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
