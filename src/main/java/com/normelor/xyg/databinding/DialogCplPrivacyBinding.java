/*
 * Binds dialog_cpl_privacy. inflate delegates to bind, which looks up close_view as a plain View
 * and web_view as a WebView under the root, then stores both with the LinearLayout root in final
 * fields.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_cpl_privacy, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogCplPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View closeView;

  @NonNull
  public final WebView webView;

  private DialogCplPrivacyBinding(@NonNull LinearLayout rootView, @NonNull View closeView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root itself; a
    // requested attach happens afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cpl_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_view;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The generic findViewById result is cast to WebView here, so a web_view id on another view
      // type throws ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCplPrivacyBinding((LinearLayout) rootView, closeView, webView);
    }
    // Reached only through a break; id still holds the failed lookup, e.g. R.id.web_view when
    // close_view was found but web_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
