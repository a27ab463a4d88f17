/*
 * Ties the include_task_cpl_top layout to typed references for its LinearLayout root and eight
 * child views. Callers either inflate the layout through one of the two inflate methods, or call
 * bind on a view tree they already hold. Both inflate methods end in bind. The private constructor
 * is reached only from bind, so every instance has all eight references set. Callers then read the
 * public fields and use getRoot to place or show the tree.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_cpl_top, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskCplTopBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout only
   * after all eight lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivZiZhi;

  @NonNull
  public final LinearLayout ziZhiLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRemainDay;

  private IncludeTaskCplTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeName,
      @NonNull TextView tvTitle, @NonNull ImageView ivZiZhi, @NonNull LinearLayout ziZhiLayout,
      @NonNull ImageView ivLogo, @NonNull TextView tvExpireTime, @NonNull TextView tvIncome,
      @NonNull TextView tvRemainDay) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvTitle = tvTitle;
    this.ivZiZhi = ivZiZhi;
    this.ziZhiLayout = ziZhiLayout;
    this.ivLogo = ivLogo;
    this.tvExpireTime = tvExpireTime;
    this.tvIncome = tvIncome;
    this.tvRemainDay = tvRemainDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and false keeps
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than parent. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_task_cpl_top, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. The first missing view in this order is the one reported: if
    // tv_type_name is found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_zi_zhi;
      ImageView ivZiZhi = rootView.findViewById(id);
      if (ivZiZhi == null) {
        break missingId;
      }

      id = R.id.zi_zhi_layout;
      LinearLayout ziZhiLayout = rootView.findViewById(id);
      if (ziZhiLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      TextView tvRemainDay = rootView.findViewById(id);
      if (tvRemainDay == null) {
        break missingId;
      }

      return new IncludeTaskCplTopBinding((LinearLayout) rootView, tvTypeName, tvTitle, ivZiZhi,
          ziZhiLayout, ivLogo, tvExpireTime, tvIncome, tvRemainDay);
    }
    // getResourceName turns the numeric id into its package:id/name resource name, so the
    // exception text can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
