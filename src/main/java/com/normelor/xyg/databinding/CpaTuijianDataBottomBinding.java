/*
 * Binds a LinearLayout-rooted layout to typed references. bind looks up four required children by
 * ID, casts the root to LinearLayout, then looks up one more child. It throws a
 * NullPointerException naming the first missing ID. The found views go to the private constructor,
 * which stores most of them under field names that differ from its parameters.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.widget.DinTextView;

public final class CpaTuijianDataBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final DinTextView tvSubTitle;

  @NonNull
  public final LinearLayout llTask;

  /**
   * Mapping from parameters to fields: tuijianBottomHeadUrl becomes ivLogo, tuijianBottomNickName
   * becomes tvTitle, tuijianBottomTuijianCount becomes tvIncome, and tuijianBottomTuijianTotal
   * becomes tvSubTitle.
   */
  private CpaTuijianDataBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView tuijianBottomHeadUrl, @NonNull TextView tuijianBottomNickName,
      @NonNull DinTextView tuijianBottomTuijianTotal, @NonNull TextView tuijianBottomTuijianCount,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llTask) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.ivLogo = tuijianBottomHeadUrl;
    this.tvTitle = tuijianBottomNickName;
    this.tvIncome = tuijianBottomTuijianCount;
    this.tvSubTitle = tuijianBottomTuijianTotal;
    this.llTask = llTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so an instance comes only from binding a view tree built
   * elsewhere.
   */
  @NonNull
  public static CpaTuijianDataBottomBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131298795;
      SimpleDraweeView tuijianBottomHeadUrl = rootView.findViewById(id);
      if (tuijianBottomHeadUrl == null) {
        break missingId;
      }

      id = 2131299602;
      TextView tuijianBottomNickName = rootView.findViewById(id);
      if (tuijianBottomNickName == null) {
        break missingId;
      }

      id = 2131299605;
      DinTextView tuijianBottomTuijianTotal = rootView.findViewById(id);
      if (tuijianBottomTuijianTotal == null) {
        break missingId;
      }

      id = 2131299608;
      TextView tuijianBottomTuijianCount = rootView.findViewById(id);
      if (tuijianBottomTuijianCount == null) {
        break missingId;
      }

      // The root itself becomes the linearLayout field, so linearLayout and getRoot return the
      // same object; a root of another type throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = com.normelor.xyg.R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      return new CpaTuijianDataBottomBinding((LinearLayout) rootView, tuijianBottomHeadUrl,
          tuijianBottomNickName, tuijianBottomTuijianTotal, tuijianBottomTuijianCount,
          linearLayout, llTask);
    }
    // Reached by any break. id still holds the last value assigned, which is the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
