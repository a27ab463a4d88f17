/*
 * Binds a WebView screen whose root is a RelativeLayout to typed fields for two linear layouts, a
 * progress bar, a title bar and the WebView. inflate builds the tree and passes it to bind, which
 * looks each child up by id in a fixed order and throws on the first one missing; getRoot returns
 * the same root view.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.widget.TitleView;

public final class ActivityImmersiveWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webView;

    /**
     * viewTitle is stored as titleView; the other parameters keep their names.
     */
    private ActivityImmersiveWebviewBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
        @NonNull ProgressBar progressBar, @NonNull TitleView viewTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.progressBar = progressBar;
        this.titleView = viewTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImmersiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root keeps no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImmersiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; addView then
        // attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(2131492925, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImmersiveWebviewBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing view so it can be reported.
        int id;
        // Each null result stores the missing id and breaks out here to the error path, so the
        // constructor is reached only when all five views exist.
        missingId: {
            LinearLayout llFirst = rootView.findViewById(R.id.ll_first);
            if (llFirst == null) {
                id = R.id.ll_first;
                break missingId;
            }

            LinearLayout llSecond = rootView.findViewById(R.id.ll_second);
            if (llSecond == null) {
                id = R.id.ll_second;
                break missingId;
            }

            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            TitleView viewTitle = rootView.findViewById(R.id.view_title);
            if (viewTitle == null) {
                id = R.id.view_title;
                break missingId;
            }

            WebView webView = rootView.findViewById(R.id.webView);
            if (webView == null) {
                id = R.id.webView;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityImmersiveWebviewBinding((RelativeLayout) rootView, llFirst, llSecond,
                progressBar, viewTitle, webView);
        }
        // Looks up the full resource name of the first missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
