/*
 * Binds include_task_xianwan_cpl_info to a LinearLayout root and eleven child views: eight
 * TextViews, two LinearLayouts and one ImageView. Both inflate overloads inflate the layout
 * unattached, attach it to parent only on request, and pass the root to bind. bind looks up the
 * eleven ids in order and builds the instance through the private constructor. The fields only
 * hold references; no listeners or text are set here, so the caller wires behaviour after binding.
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
 * Holds the views of include_task_xianwan_cpl_info, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskXianwanCplInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * copy_button, expand_button and refresh_button are declared as TextView, so each must be a
   * TextView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout quickBindLayout;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView vipIdText;

  /**
   * Parameter order matches the order in which bind finds the views.
   */
  private IncludeTaskXianwanCplInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyButton, @NonNull LinearLayout detailLayout,
      @NonNull ImageView expandArrow, @NonNull TextView expandButton, @NonNull TextView helpText,
      @NonNull TextView noticeText, @NonNull LinearLayout quickBindLayout,
      @NonNull TextView refreshButton, @NonNull TextView tipText, @NonNull TextView userIdText,
      @NonNull TextView vipIdText) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.detailLayout = detailLayout;
    this.expandArrow = expandArrow;
    this.expandButton = expandButton;
    this.helpText = helpText;
    this.noticeText = noticeText;
    this.quickBindLayout = quickBindLayout;
    this.refreshButton = refreshButton;
    this.tipText = tipText;
    this.userIdText = userIdText;
    this.vipIdText = vipIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskXianwanCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskXianwanCplInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the inflated layout root, while passing parent still lets the
    // inflater build layout params for that root.
    View root = inflater.inflate(R.layout.include_task_xianwan_cpl_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskXianwanCplInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order. For instance, if only refresh_button and vip_id_text are absent, the
    // message names refresh_button.
    missingId: {
      id = R.id.copy_button;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expand_button;
      TextView expandButton = rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.quick_bind_layout;
      LinearLayout quickBindLayout = rootView.findViewById(id);
      if (quickBindLayout == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.user_id_text;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.vip_id_text;
      TextView vipIdText = rootView.findViewById(id);
      if (vipIdText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is caught only after all
      // eleven children are found.
      return new IncludeTaskXianwanCplInfoBinding((LinearLayout) rootView, copyButton, detailLayout,
          expandArrow, expandButton, helpText, noticeText, quickBindLayout, refreshButton, tipText,
          userIdText, vipIdText);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
