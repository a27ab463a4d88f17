/*
 * Binds the dialog_new_lottery_cash layout. inflate loads it and passes its root to bind, which
 * looks up five ids in order and throws on the first with no view. After all succeed, the private
 * constructor keeps the frame, an image, the lottery button text and the tip text as public
 * fields. The LinearLayout root is returned by getRoot.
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

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.normelor.xyg.R;

public final class DialogNewLotteryCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickTextView tvLotteryBtn;

  @NonNull
  public final TextView tvTip;

  private DialogNewLotteryCashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout lyLotteryBtn, @NonNull NoDoubleClickTextView tvLotteryBtn,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.tvLotteryBtn = tvLotteryBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLotteryCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLotteryCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives it directly. A true attachToParent
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_new_lottery_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLotteryCashBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The imageView field is filled from the img_close id.
      id = R.id.img_close;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lyLotteryBtn;
      LinearLayout lyLotteryBtn = rootView.findViewById(id);
      if (lyLotteryBtn == null) {
        break missingId;
      }

      id = R.id.tvLotteryBtn;
      NoDoubleClickTextView tvLotteryBtn = rootView.findViewById(id);
      if (tvLotteryBtn == null) {
        break missingId;
      }

      // tv_tip is resolved through a library module's R class rather than the app's R.
      id = com.yj.zbsdk.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This point is reached only when all five views were found, and the root must be a
      // LinearLayout for the cast.
      return new DialogNewLotteryCashBinding((LinearLayout) rootView, frameLayout, imageView,
          lyLotteryBtn, tvLotteryBtn, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
