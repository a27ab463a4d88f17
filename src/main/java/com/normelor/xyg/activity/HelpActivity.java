/*
 * Hosts a web page inside a WebView and bridges it to the app's navigation. onCreate reads the
 * URL, title and display flags from intent extras, styles the status bar, then onInitData sets up
 * the title bar, WebView settings, a JavaScript bridge, clients and download handling before
 * loading the URL. Links that do not start with "http" are handed to GotoManager.openScheme
 * instead of being loaded. A download sets downloadStarted, so a later SignalEvent closes the
 * screen. Back first walks the web history, and onDestroy clears WebView data and destroys it.
 */
package com.normelor.xyg.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.databinding.ActivityHelpBinding;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.event.SignalEvent;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.KeFuRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.KeFuUrlResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.NetworkUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpActivity extends BaseActivity {
    private ActivityHelpBinding binding;
    public int keyId;
    public boolean whiteBackButton = false;
    public String packageId;
    public boolean showTitle;
    public String pageTitle;
    public String statusBarColor;
    /**
     * Set only in onDownloadStart. It makes SignalEvent close this screen only after this page has
     * started a download.
     */
    private boolean downloadStarted;
    public String url;

    public boolean showKefu, showCloseButton;


    /**
     * The color string is passed as given; a blank or null value falls back to the white resource.
     * Both branches call reset first, so earlier ImmersionBar settings do not carry over.
     */
    private void setStatusBar() {
        if (StringUtils.isNotBlank(statusBarColor)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.reset();
            immersionBar.statusBarColor(statusBarColor, 1.0f);
            immersionBar.statusBarDarkFont(true, 0.5f);
            immersionBar.fitsSystemWindows(true);
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
            immersionBar.init();
        } else {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.reset();
            immersionBar.statusBarColor(com.kwad.sdk.R.color.white, 1.0f);
            immersionBar.statusBarDarkFont(true, 0.5f);
            immersionBar.fitsSystemWindows(true);
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
            immersionBar.init();
        }
    }

    /**
     * The title bar's back button goes through onBackPressed, so web history is popped before the
     * activity closes.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * The close button finishes the activity at once, whatever web history exists.
     */
    private void onCloseClick(View view) {
        finish();
    }

    private void onKefuClick(View view) {
        HttpUtil.send(new KeFuRequest(), new ApiResponseHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onResult(BaseResult br) {
                super.onResult(br);
                KeFuUrlResult result = (KeFuUrlResult) br;
                // Only a successful result with a non-blank contactQQ_new is URL-decoded and
                // opened as a scheme. In every other case the tap does nothing, without any
                // message.
                if (result != null && result.success) {
                    if (result.data != null && StringUtils.isNotBlank(result.data.contactQQ_new)) {
                        GotoManager.openScheme(activity, StringUtils.urlDecode(result.data.contactQQ_new));
                    }
                }

            }

        });
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The flag is set only when the activity is still alive, so a download started while
        // finishing never arms the SignalEvent close.
        if (activity != null && !activity.isFinishing()) {
            downloadStarted = true;
            GotoManager.openH5Download(activity, url, packageId, keyId);
        }

    }


    public class WebJsInterface {

        /**
         * Used only by toDarenWeb, which casts it to Activity; the other bridge methods use the
         * outer activity field.
         */
        Context context;

        WebJsInterface(Context context) {
            this.context = context;
        }

        //联系客服
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            GotoManager.openCustomerService(activity);
        }


        //返回上一级页面
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String content) {
            // Concatenating with "" turns a null from the page into the text "null" rather than
            // passing null on.
            ToastUtils.showFiltered(activity, "" + content);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String json) {
            GotoManager.jumpByJson(activity, json, "");
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toDarenWeb() {
            GotoManager.openDarenApply((Activity) context);
        }

        //跳转
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String json) {
            try {
                // Malformed JSON, or any failure during the jump, is swallowed, so bad input from
                // the page has no effect.
                JumpEntity entity = com.alibaba.fastjson.JSON.parseObject(json, JumpEntity.class);
                GotoManager.jump(activity, entity, "");
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, even one that only steps back within web history.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults when extras are missing: keyId 0, close button shown, customer service block
        // hidden, title shown, dark back button.
        keyId = getIntent().getIntExtra("com.normelor.xyg.key_id", 0);
        packageId = getIntent().getStringExtra("com.normelor.xyg.key_package_id");
        url = getIntent().getStringExtra("com.normelor.xyg.key_url");
        pageTitle = getIntent().getStringExtra("com.normelor.xyg.key_title");
        showCloseButton = getIntent().getBooleanExtra("com.normelor.xyg.key_is_cha", true);
        showKefu = getIntent().getBooleanExtra("com.normelor.xyg.key_kefu", false);
        showTitle = getIntent().getBooleanExtra("com.normelor.xyg.key_is_vis_title", true);
        getIntent().getBooleanExtra("com.normelor.xyg.key_status_bar_bool", false);
        statusBarColor = getIntent().getStringExtra("com.normelor.xyg.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.normelor.xyg.key_is_white_back_btn", false);
        // The status bar is styled before onInitData configures and loads the page.
        setStatusBar();
        onInitData();
    }

    @Override
    protected void onDestroy() {
        // Cache, form data, history and SSL preferences are cleared before destroy, and all of it
        // runs before super.onDestroy.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toApkInstallSuccessEvent(SignalEvent event) {
        // Ignored unless this screen started a download.
        if (downloadStarted)
            finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onInitData() {
        super.onInitData();
        binding.titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.titleView.setColorAlpha(255, whiteBackButton);
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setTitle(StringUtils.isNotBlank(pageTitle) ? pageTitle : "");
        // The close listener is attached only when the flag is true.
        if (showCloseButton) {
            binding.titleView.setChaOnClick(this::onCloseClick);
        }

        binding.llFirst.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        // The click listener is set on secondLayout whether or not llFirst is visible.
        binding.secondLayout.setOnClickListener(this::onKefuClick);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        //JavaScript调用接口对象
        binding.webView.addJavascriptInterface(new WebJsInterface(activity), "android");

        // The same bridge class is exposed a second time under another name, so pages using either
        // "android" or "AndroidWebView" reach the same methods; each name gets its own instance.
        binding.webView.addJavascriptInterface(new WebJsInterface(activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // A text zoom of 100 keeps page text at its own size, whatever the system font scale.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);//设置缓存
        binding.webView.getSettings().setDatabaseEnabled(true);//设置缓存数据

        binding.webView.getSettings().setBlockNetworkImage(false);
        // The mixed-content setter exists only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.error("进度条", "=" + newProgress);
                // At 100 the bar is hidden. Any lower value, such as 40, shows the bar at that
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
            @Override
            public void onPageFinished(WebView view, String url) {
                // Switches the WebView to a hardware layer each time a page finishes.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String faildingUrl) {
                // The failed page is replaced with about:blank. A toast appears only when the
                // network is unavailable; other errors leave the blank page without a message.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    ToastUtils.showFiltered(activity, "网络连接异常，请检查网络");
                }
            }

            //重定向操作
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL not starting with "http" (which covers "https" too), such as "tel:123",
                // goes to openScheme. Returning true stops the WebView from loading it, and
                // failures are swallowed. HTTP and HTTPS URLs fall through to the default
                // handling.
                if (!url.startsWith("http") && !url.startsWith("https")) {

                    try {
                        GotoManager.openScheme(activity, url);
                    } catch (Exception e) {
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            //全部重定向
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));

        loadUrl();
    }


    private void loadUrl() {
        LogUtils.error("webView加载地址==", url);
        binding.webView.loadUrl(url);
    }
}
