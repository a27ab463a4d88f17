/*
 * Shows a privacy page in a WebView inside a 280dp dialog. setPrivacyUrl must be called before the
 * first show, because initData configures the WebView and loads the URL from onCreate.
 */
package com.normelor.xyg.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCplPrivacyBinding;

public class CplPrivacyDialog extends BaseDialog<DialogCplPrivacyBinding> {
    private String privacyUrl;

    public CplPrivacyDialog(Activity activity, ActionCallback listener) {
        super(activity, listener);
    }

    private void loadPrivacyLink() {
        // Logs the URL just before it loads, so the page that was opened can be traced.
        LogUtils.error("==privacyLink==", privacyUrl);
        binding.webView.loadUrl(privacyUrl);
    }

    @Override
    public void initView() {
        this.binding = DialogCplPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        binding.webView.getSettings().setJavaScriptEnabled(true);//设置是否能执行js代码
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true); // 支持缩放
        // Fixes text at 100 percent so the page's text size does not follow the system font scale.
        binding.webView.getSettings().setTextZoom(100);
        // Built-in zoom turns on pinch gestures.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false); // 不显示webView缩放按钮
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport set below, the page is laid out at its own viewport
        // width and then zoomed out to fit the dialog.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);//是否设置应用缓存
        binding.webView.getSettings().setDatabaseEnabled(true);
        // Pages served over HTTPS do not load HTTP sub-resources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Loading happens last so every setting above applies to the first page.
        loadPrivacyLink();
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    @Override
    public void onClick(View paramView) {
    }
}
