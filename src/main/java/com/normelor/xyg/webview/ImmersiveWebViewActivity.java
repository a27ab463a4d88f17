/*
 * Hosts a web page in a full-screen WebView whose title bar and status bar the page can restyle
 * through a JavaScript bridge. onCreate inflates the layout, registers a receiver for the
 * status-bar action, reads the intent extras and configures the WebView, and only then loads the
 * URL. Bridge calls update the shared statusBarVisible and alpha fields and send a broadcast; the
 * receiver then calls updateStatusBar, which reads those fields back. Non-http links and downloads
 * are handed to GotoManager. A download marks the page, so that a later SignalEvent closes it.
 */
package com.normelor.xyg.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.databinding.ActivityImmersiveWebviewBinding;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.event.SignalEvent;
import com.normelor.xyg.http.request.KeFuRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.KeFuUrlResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.NetworkUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImmersiveWebViewActivity extends BaseActivity {
    /**
     * Controls whether the customer-service area (llFirst) is shown. It is read from the key_kefu
     * extra and defaults to false.
     */
    public boolean showKefu;
    public int itemId;
    /**
     * Set once a download has been handed off; only then does a SignalEvent finish this activity.
     */
    private boolean downloadStarted;
    public String title;
    public String packageId;
    public String url;
    public boolean showCloseButton;
    public boolean showTitleBar;
    /**
     * True means a transparent, immersive status bar whose title-bar opacity follows alpha. False
     * means an opaque title bar with a coloured status bar. The bridge writes this field and
     * updateStatusBar reads it.
     */
    public boolean statusBarVisible = true;
    /**
     * Status bar colour used only when statusBarVisible is false. A blank value falls back to
     * white with dark icons.
     */
    public String statusBarColor;
    private ActivityImmersiveWebviewBinding binding;

    /**
     * Passed to the title view with each alpha change to choose the back-button style.
     */
    public boolean whiteBackButton = false;

    /**
     * 广播监听
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receivers registered without a Handler run on the main thread. This is how bridge
            // calls, which arrive off the UI thread, reach the views. The receiver is registered
            // in onCreate and unregistered in onDestroy.
            if ("com.normelor.xyg.action_commen_web".equals(intent.getAction())) {
                updateStatusBar();
            }
        }
    };

    /**
     * Title-bar opacity from 0 (transparent) to 1 (opaque). Only the bridge changes it.
     */
    private float alpha = 0f;

    /**
     * Needs binding to be inflated already, since it also applies the title-bar visibility and the
     * initial transparent status bar. When an extra is absent, the defaults are: close button and
     * title bar shown, immersive status bar on, white back button off.
     */
    private void readIntentExtras() {
        itemId = getIntent().getIntExtra("com.normelor.xyg.key_id", 0);
        packageId = getIntent().getStringExtra("com.normelor.xyg.key_package_id");
        url = getIntent().getStringExtra("com.normelor.xyg.key_url");
        title = getIntent().getStringExtra("com.normelor.xyg.key_title");
        showKefu = getIntent().getBooleanExtra("com.normelor.xyg.key_kefu", false);
        showCloseButton = getIntent().getBooleanExtra("com.normelor.xyg.key_is_cha", true);
        showTitleBar = getIntent().getBooleanExtra("com.normelor.xyg.key_is_vis_title", true);
        statusBarVisible = getIntent().getBooleanExtra("com.normelor.xyg.key_status_bar_bool", true);
        statusBarColor = getIntent().getStringExtra("com.normelor.xyg.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.normelor.xyg.key_is_white_back_btn", false);
        binding.titleView.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        //自定义状态栏
        ImmersionBar isImmersionBar = ImmersionBar.with(this);
        isImmersionBar.reset();
        isImmersionBar.statusBarDarkFont(false);
        isImmersionBar.statusBarAlpha(0.0F);
        isImmersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        isImmersionBar.init();
        binding.titleView.setTransStyle();
        // Starts the title bar fully transparent (alpha 0) before the page can change it.
        binding.titleView.setColorAlpha(0, whiteBackButton);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onKefuClick(View view) {
        // Fetches the customer-service link from the server on each tap. The link is opened as a
        // URL-decoded scheme only when the call succeeded and the link is not blank.
        HttpUtil.send(new KeFuRequest(), new ApiResponseHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onResult(final BaseResult baseResult) {
                super.onResult(baseResult);
                KeFuUrlResult result = (KeFuUrlResult) baseResult;
                if (result != null && result.success) {
                    if (result.data != null && StringUtils.isNotBlank(result.data.contactQQ_new)) {
                        GotoManager.openScheme(activity, StringUtils.urlDecode(result.data.contactQQ_new));
                    }
                }
            }
        });
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Does nothing once the activity is finishing, so downloadStarted stays false and no
        // SignalEvent will close the page.
        if (activity != null && !activity.isFinishing()) {
            downloadStarted = true;
            // Hands the download URL to GotoManager together with the package id and item id taken
            // from the intent.
            GotoManager.openH5Download(activity, url, packageId, itemId);
        }
    }

    private void loadUrl() {
        LogUtils.error("url", url);
        binding.webView.loadUrl(url);
    }

    /**
     * 获取状态栏透明度
     */
    public int getStatusBarAlphaValue() {
        // Maps alpha to 0..255 by truncation. For example, 0.5 gives 127 (127.5 truncated) and 1.0
        // gives 255.
        return (int) (this.alpha * 255);
    }

    /**
     * 设置状态栏样式
     */
    public void updateStatusBar() {
        // Chooses one of three styles. The first is immersive, with title-bar opacity taken from
        // alpha. The second is an opaque title bar with the supplied status-bar colour. The third
        // is an opaque title bar with a white status bar and dark icons, used when no colour was
        // given.
        if (statusBarVisible) {
            //标题栏背景色样式
            binding.titleView.setColorAlpha(getStatusBarAlphaValue(), whiteBackButton);
            ImmersionBar isImmersionBar = ImmersionBar.with(this);
            isImmersionBar.reset();
            isImmersionBar.statusBarDarkFont(false);
            isImmersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            isImmersionBar.fullScreen(true);
            isImmersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            isImmersionBar.init();
        } else {
            // In this mode the title bar is always fully opaque, regardless of alpha and
            // whiteBackButton.
            binding.titleView.setColorAlpha(255, false);
            if (StringUtils.isNotBlank(statusBarColor)) {
                ImmersionBar isImmersionBar = ImmersionBar.with(activity);
                isImmersionBar.reset();
                isImmersionBar.statusBarColor(statusBarColor, 1.0F);
                isImmersionBar.statusBarDarkFont(false);
                isImmersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                isImmersionBar.fullScreen(true);
                isImmersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                isImmersionBar.init();
            } else {
                // Without a colour the fallback status bar is white, so the font is switched to
                // dark to stay readable.
                ImmersionBar isImmersionBar = ImmersionBar.with(activity);
                isImmersionBar.reset();
                isImmersionBar.statusBarColor(com.kwad.sdk.R.color.white);
                isImmersionBar.statusBarDarkFont(true, 0.5f);
                isImmersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                isImmersionBar.fullScreen(true);
                isImmersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                isImmersionBar.init();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The OK result is set on every back press, whether the press walks web history or closes
        // the activity.
        setResult(Activity.RESULT_OK); // 设置结果码为RESULT_OK
        // Back steps through web history first, so the activity closes only when the WebView has
        // no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityImmersiveWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered before any page loads, so a bridge call made during the first load already
        // has a receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.normelor.xyg.action_commen_web");//设置状态栏
        registerReceiver(receiver, filter);

        //读取参数
        readIntentExtras();

        // Must run before loadUrl so that JavaScript, the bridge objects and the clients are in
        // place when the first page starts.
        onInitData();
        //加载地址
        loadUrl();
    }

    @Override
    protected void onDestroy() {
        // Passing true to clearCache also removes the on-disk cache files. The WebView is
        // destroyed before the receiver is unregistered and the base class cleans up.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toApkInstallSuccessEvent(SignalEvent event) {
        // Finishes only if this page started a download; otherwise the event is ignored here.
        if (downloadStarted) {
            this.finish();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onInitData() {
        // The back button goes through onBackPressed, so it also walks web history first.
        binding.titleView.setBackListener(this::onBackClick);
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }

        if (showCloseButton) {
            // When enabled, the close button finishes the activity directly, skipping web history.
            binding.titleView.setChaOnClick(this::onCloseClick);
        }

        binding.titleView.setTitle(StringUtils.isNotBlank(title) ? title : "");

        // Visibility follows the extra, but the click handler on llSecond is attached either way.
        binding.llFirst.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        binding.llSecond.setOnClickListener(this::onKefuClick);
        //重点*****************************************必须要开启js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //重点*****************************************添加js 交互接口类
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        // The same bridge is exposed under two names, as separate instances, so pages can call it
        // as either window.android or window.AndroidWebView.
        binding.webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        binding.webView.getSettings().setSupportZoom(true); // 可以缩放
        binding.webView.getSettings().setTextZoom(100); //固定文字大小
        binding.webView.getSettings().setBuiltInZoomControls(true);// 启用内置缩放
        binding.webView.getSettings().setDisplayZoomControls(false);// 隐藏缩放控件
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕  内容放大缩小
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过js打开新窗口
        binding.webView.getSettings().setUseWideViewPort(true);// 重新调整图片尺寸适应手机屏幕
        binding.webView.getSettings().setAppCacheEnabled(true);// 启用缓存
        binding.webView.getSettings().setDatabaseEnabled(true);// 启用数据库
        binding.webView.getSettings().setBlockNetworkImage(false); // 图片加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0之后 默认是不允许 https与http混杂跳转的。5.0之前默认是打开的， 现在设置兼容模式
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.error("进度条", "=" + newProgress);
                // At 100 the bar is hidden. Any lower value shows the bar and sets it to that
                // progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {

            //打开url时，是否需要拦截自己处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL starting with "https" also starts with "http", so every web link takes
                // this branch. Returning the default (false) lets the WebView load it itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        // Other schemes go to GotoManager. Any failure is dropped, and the WebView
                        // still does not load the URL.
                        GotoManager.openScheme(activity, url);
                    } catch (Exception e) {
                    }
                }
                return true; //返回true表示已自行处理
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String str) {  //设置为 LAYER_TYPE_HARDWARE 使用硬件加速
                // Hardware layering is applied only once a page has finished loading.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                // Replaces the failed page with about:blank and clears history so that back does
                // not return to it. The toast appears only when getNetworkType finds no active
                // network.
                webView.stopLoading();
                webView.clearView();
                webView.loadUrl("about:blank");
                webView.clearHistory();
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    ToastUtils.showFiltered(activity, "网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load. No certificate error is ever proceeded past.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
                String url2 = "";
                // http and https resources get the default handling. Other schemes are only logged
                // here, and navigation to them is left to shouldOverrideUrlLoading.
                if (str.startsWith("http") || str.startsWith("https")) {
                    return super.shouldInterceptRequest(webView, str);
                } else {
                    //非http资源不在此打开，页面跳转由shouldOverrideUrlLoading处理
                    LogUtils.error("exp1", str);
                }
                return super.shouldInterceptRequest(webView, url2);
            }
        });

        // Every download the page triggers goes through onDownloadStart.
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
        });
    }

    //重点*****************************************
    public class JsBridge {
        /**
         * Holds the activity it was constructed with, which toDarenWeb casts back to Activity.
         */
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        // 打开客服
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            GotoManager.openCustomerService(activity);
        }

        // 控制沉浸式状态栏
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean visible) {
            // JavaScript interface methods run off the UI thread. So this method only records
            // state and sends a broadcast, and the receiver applies the change on the main thread.
            statusBarVisible = visible;
            if (statusBarVisible) {
                // Visible means a fully transparent title bar (alpha 0). Hidden means a fully
                // opaque one (alpha 1).
                alpha = 0f;
            } else {
                alpha = 1.0f;
            }
            ImmersiveWebViewActivity.this.sendBroadcast(new Intent("com.normelor.xyg.action_commen_web"));
        }

        // 设置状态栏透明度
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBarAlpha(boolean visible, float value) {
            // The mode comes from value. For example, 0.5 keeps the immersive style with title-bar
            // alpha 127, while 1.0 or more switches to the opaque style.
            statusBarVisible = value < 1.0f;
            alpha = value;
            ImmersiveWebViewActivity.this.sendBroadcast(new Intent("com.normelor.xyg.action_commen_web"));
        }

        // 跳转
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data) {
            try {
                // Malformed JSON is logged, and no jump happens.
                final JumpEntity en = JSON.parseObject(data, JumpEntity.class);
                GotoManager.jumpByEntity(activity, en, "");
            } catch (Exception e) {
                LogUtils.error("jumpTo跳转异常==", e.getMessage());
            }
        }

        // 返回键
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            // Closes the activity outright, unlike the back key, which first walks web history.
            ImmersiveWebViewActivity.this.finish();
        }

        // 打开申请页面
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toDarenWeb() {
            GotoManager.openDarenApply((Activity) context);
        }

        // 跳转
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String data) {
            // Passes the raw JSON string on to GotoManager, instead of parsing it here as jumpTo
            // does.
            GotoManager.jumpByJson(ImmersiveWebViewActivity.this.activity, data, "");
        }

        // 显示Toast提示
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String content) {
            // Prefixing an empty string turns null content into the text "null" rather than
            // passing null on.
            ToastUtils.showFiltered(activity, "" + content);
        }
    }
}
