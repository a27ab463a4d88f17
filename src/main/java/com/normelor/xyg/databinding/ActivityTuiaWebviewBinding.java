/*
 * Binds the activity_tuia_webview layout, whose root is a RelativeLayout, to typed references for
 * its web view, progress indicators, texts, title bar and two plain views. inflate creates the
 * tree and passes it to bind. bind casts the root first and then checks each required child ID in
 * turn. It throws a NullPointerException naming the first one absent, or it builds the binding.
 * getRoot returns the root for display.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.jaltetix.comm_dealer.widget.TitleView;

public final class ActivityTuiaWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final NoDoubleClickTextView tvGuide;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View hintView;

  /**
   * Typed as plain View, like hintView, so any widget class under this ID satisfies the binding.
   */
  @NonNull
  public final View loadingView;

  /**
   * The constructor is private, so only bind creates instances; its parameter names differ from
   * the field names they fill.
   */
  private ActivityTuiaWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar secondProgressBar, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull NoDoubleClickTextView noDoubleClickText,
      @NonNull TextView thirdTextView, @NonNull TitleView titleView, @NonNull WebView webView, @NonNull View hintView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    // The field names do not match the IDs: tvCount holds first_text_view, tvGuide holds
    // no_double_click_text, tvDraw holds tv_status and titleBar holds title_view.
    this.tvCount = firstTextView;
    this.secondTextView = secondTextView;
    this.tvGuide = noDoubleClickText;
    this.tvDraw = thirdTextView;
    this.titleBar = titleView;
    this.webView = webView;
    this.hintView = hintView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_tuia_webview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiaWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id set to the ID just searched, which the code after the
    // block reports.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-view check.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(R.id.progress_layout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLinearLayout = rootView.findViewById(R.id.second_layout);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // progress_bar and progressBar are two distinct IDs; the first fills progressBar and this
      // one fills secondProgressBar.
      id = R.id.progressBar;
      ProgressBar secondProgressBar = rootView.findViewById(R.id.progressBar);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = rootView.findViewById(R.id.first_text_view);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = rootView.findViewById(R.id.second_text_view);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.no_double_click_text;
      NoDoubleClickTextView noDoubleClickText = rootView.findViewById(R.id.no_double_click_text);
      if (noDoubleClickText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView thirdTextView = rootView.findViewById(R.id.tv_status);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // From here on the lookup reads id back instead of repeating the constant, so the ID
      // searched and the ID reported cannot differ.
      id = com.normelor.xyg.R.id.hint_view;
      View hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new ActivityTuiaWebviewBinding((RelativeLayout) rootView, rootLayout, progressLayout,
          secondLinearLayout, progressBar, secondProgressBar, firstTextView, secondTextView,
          noDoubleClickText, thirdTextView, titleView, webView, hintView, loadingView);
    }
    // For example, a layout lacking only web_view breaks after ten successful lookups, and the
    // message ends in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
