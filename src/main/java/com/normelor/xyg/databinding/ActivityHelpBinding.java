/*
 * Binds a screen built around a WebView, with a progress bar, a title bar and two linear layouts
 * exposed as fields, to an inflated tree whose root is a LinearLayout. The inflate overloads
 * create the tree and pass it to bind, which resolves each child by id and stops at the first one
 * missing by throwing an exception that names it.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.widget.TitleView;

public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webView;

    /**
     * llSecond fills the field secondLayout and viewTitle fills titleView.
     */
    private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llThird,
        @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
        @NonNull LinearLayout llThird0, @NonNull ProgressBar progressBar,
        @NonNull TitleView viewTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.llFirst = llFirst;
        this.secondLayout = llSecond;
        this.progressBar = progressBar;
        this.titleView = viewTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; when attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(2131492923, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing view so it can be reported.
        int id;
        // A null lookup records its id and breaks to the error path; the order here decides which
        // id is named when several are missing.
        missingId: {
            // The root, cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException ahead of the missing-view checks.
            LinearLayout llThird = (LinearLayout) rootView;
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

            // Found by the id ll_third, a different view from llThird above, which is the root.
            LinearLayout llThird0 = rootView.findViewById(R.id.ll_third);
            if (llThird0 == null) {
                id = R.id.ll_third;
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

            return new ActivityHelpBinding((LinearLayout) rootView, llThird, llFirst, llSecond,
                llThird0, progressBar, viewTitle, webView);
        }
        // Builds the message from the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
