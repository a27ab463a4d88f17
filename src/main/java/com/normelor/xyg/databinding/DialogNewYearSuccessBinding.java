/*
 * Binds a dialog layout with a RelativeLayout root to eleven typed fields. inflate builds the tree
 * and passes it to bind. bind looks up eleven children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The private constructor then stores the found
 * views under field names that differ from its parameter names, so the field, not the lookup
 * variable, identifies each view for callers. One image id comes from an imported R class of
 * another package instead of a numeric literal.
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

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.yj.zbsdk.R;

public final class DialogNewYearSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final NoDoubleClickTextView subtitleText;

  @NonNull
  public final NoDoubleClickTextView tvTitle;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Argument-to-field mapping: img goes to firstImage, iv to secondImage, ll to contentLayout, tv
   * to closeText, tvConfirm to confirmText and tvShare to subtitleText. fl, ivClose, ivConfirm,
   * layout and tvTitle keep their names. Only bind calls this, after every lookup has succeeded,
   * so no field is null.
   */
  private DialogNewYearSuccessBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView img, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull LinearLayout ll, @NonNull RelativeLayout layout,
      @NonNull TextView tv, @NonNull TextView tvConfirm, @NonNull NoDoubleClickTextView tvShare,
      @NonNull NoDoubleClickTextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.layout = layout;
    this.confirmText = tvConfirm;
    this.closeText = tv;
    this.subtitleText = tvShare;
    this.tvTitle = tvTitle;
    this.secondImage = iv;
    this.firstImage = img;
    this.contentLayout = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131493071, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = 2131296583;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // This id is read from the imported R class, so it resolves to that class's value in the
      // build rather than to a fixed number.
      id = R.id.img_bg;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = 2131296828;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = 2131296900;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131296901;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = 2131297862;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = 2131298511;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131299810;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = 2131299814;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = 2131300138;
      NoDoubleClickTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = 2131300159;
      NoDoubleClickTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which getRoot's return type
      // relies on. A different root type throws ClassCastException here.
      return new DialogNewYearSuccessBinding((RelativeLayout) rootView, fl, img, iv, ivClose,
          ivConfirm, ll, layout, tv, tvConfirm, tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
