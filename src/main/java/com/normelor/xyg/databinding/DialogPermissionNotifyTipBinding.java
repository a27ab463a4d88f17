/*
 * Binds the dialog_permission_notify_tip layout, a ConstraintLayout root holding two required
 * TextViews for a title and a description. Both inflate overloads inflate the layout and delegate
 * to bind, which looks the two TextViews up and fails with NullPointerException naming the first
 * one it cannot find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meishu.sdk.R;

/** A view binding for R.layout.dialog_permission_notify_tip. */
public final class DialogPermissionNotifyTipBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView descText;

  @NonNull public final TextView titleText;

  private DialogPermissionNotifyTipBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView descText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionNotifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionNotifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493081, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionNotifyTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the numeric layout ID in the inflate call, both child IDs are read from R classes
      // imported from other packages, so they take whatever values those classes hold.
      id = R.id.tv_desc;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = com.zb.sdk.R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPermissionNotifyTipBinding((ConstraintLayout) rootView, descText, titleText);
    }
    // getResourceName yields the ID's full package:type/name form for the message, and throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
