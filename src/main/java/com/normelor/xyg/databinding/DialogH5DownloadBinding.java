/*
 * Binds dialog_h5_download: a close TextView and a download control of type MyProgressView inside
 * a LinearLayout root. inflate builds the layout, then bind finds both views and builds the
 * holder, or throws naming the first id not found.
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
import com.normelor.xyg.widget.MyProgressView;

/**
 * Holds the views of dialog_h5_download, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogH5DownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final MyProgressView btnDownload;

  private DialogH5DownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull MyProgressView btnDownload) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that inflate returns the layout root, which bind needs. Attaching happens
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_h5_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5DownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      // The generic lookup casts to MyProgressView at assignment. A btn_download view of another
      // type throws ClassCastException rather than a missing-view error.
      MyProgressView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      return new DialogH5DownloadBinding((LinearLayout) rootView, btnClose, btnDownload);
    }
    // id still refers to the lookup that failed, either btn_close or btn_download, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
