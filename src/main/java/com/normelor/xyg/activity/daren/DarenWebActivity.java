/*
 * Shows a web page inside the app, with a progress bar and a title bar that has back and close
 * actions. onCreate reads the page URL from the launching intent, then onInitData finds the views,
 * configures the WebView and attaches its clients and a JavaScript bridge, and only then does
 * loadPageUrl start the load. The order matters because webView is null until onInitData has run.
 * The page reaches the app through the "AndroidWebView" bridge: it stores a message and sends a
 * broadcast, and the receiver reads the message back through getDialogMessage. The app reaches the
 * page through notifyWeb.
 */
package com.normelor.xyg.activity.daren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.NetworkUtil;

public class DarenWebActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private TitleView titleView;

    /**
     * Set once in onCreate from the intent extra and read only by loadPageUrl.
     */
    private String url;

    /**
     * Set for the duration of the broadcast in toShowDialog; a bridge call that arrives while it
     * is true returns without doing anything.
     */
    private boolean dialogBusy;
    /**
     * Last text the page passed to toShowDialog, kept so the broadcast receiver can fetch it
     * through getDialogMessage.
     */
    private String dialogMessage;

    /**
     * The back arrow goes through onBackPressed, while the close cross finishes the activity
     * directly.
     */
    private void onBackClick(View view){
        onBackPressed();
    }

    private void onCloseClick(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daren_web);
        url = getIntent().getStringExtra("key_daren_url");

        // Must run before loadPageUrl, since it is what assigns webView.
        onInitData();

        loadPageUrl();
    }

    private void loadPageUrl(){
        LogUtils.error("url", url);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Cache, form data, history and SSL choices are wiped before destroy(), because the
        // WebView must not be used after it is destroyed.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The id comes from the SDK's R class, so the layout's progress bar has to carry that id
        // or findViewById returns null.
        progressBar = findViewById(com.meishu.sdk.R.id.progressBar);
        titleView = findViewById(R.id.titleView7);
        titleView.setBackListener(this::onBackClick);
        titleView.setChaOnClick(this::onCloseClick);
        titleView.setTitle("达人申请");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page calls this object as window.AndroidWebView, for example
        // AndroidWebView.toShowDialog(msg); the context given to the constructor is not stored.
        webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//页面适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);

        //设置缓存
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.error("进度条", "=" + newProgress);

                // A value of 100 hides the bar; any other value shows it at that value, so 40
                // shows the bar at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load is replaced by about:blank and its history is cleared, so back
                // does not return to the failed page; the toast appears only when no network is
                // available.
                view.stopLoading();
                //清空WebView
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showFiltered(context, "网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so a page with such an error does not
                // load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that begin with http are left to the WebView; any other scheme is handed to
                // the system as a browsable view intent, and true is returned so the WebView does
                // not try to load it itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK lets the target app start in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }


            @Override
            public void onPageFinished(WebView view, String s) {
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.error("aaaa", url);
                // Both branches defer to the default implementation; for non-http URLs an empty
                // string is passed in place of the URL.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    return super.shouldInterceptRequest(view, "");
                }
            }

        });

        //添加此处理下载
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // The first listener argument is the download URL; the user agent, content
                // disposition, MIME type and length are not passed on.
                GotoManager.openH5Download(activity,s,"",0);
            }
        });
        // The activity itself receives the click, and onClick routes it by view id.
        findViewById(R.id.bt_notify).setOnClickListener(this);
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    /**
     * Builds a javascript: URL that calls the page's showInfoFromJava function with the status as
     * a quoted string, so status 0 runs showInfoFromJava('0').
     */
    public void notifyWeb(int status) {
        webView.loadUrl("javascript:" + "showInfoFromJava('" + status + "')");
    }

    /**
     * Inner (non-static) class, so its method can write the activity's fields and call
     * sendBroadcast.
     */
    public class JsBridge {

        JsBridge(Context context) {
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toShowDialog(String msg) {
            if (dialogBusy) {
                return;
            }
            dialogBusy = true;
            dialogMessage = msg;
            // The intent carries no extras, so dialogMessage has to be set before the broadcast
            // goes out.
            sendBroadcast(new Intent("com.normelor.xyg.action_to_daren_dialog"));
            dialogBusy = false;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The notify button always sends status 0 to the page.
        if (view.getId() == R.id.bt_notify) {
            notifyWeb(0);
        }
    }

}
