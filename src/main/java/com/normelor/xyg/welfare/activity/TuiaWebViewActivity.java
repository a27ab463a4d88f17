/*
 * Hosts a web lottery turntable page, counts the draws the user makes on it, and lets the user
 * claim a reward once the configured number of draws is reached. On creation the WebView is
 * configured, the title bar and buttons are wired, and a remote config entry supplies the page
 * URL, a '|'-separated list of URL keywords and the required draw count. onLoadResource matches
 * each resource the page loads against those keywords and bumps completedCount and the on-screen
 * counter, with at most one hit counted per two seconds. The draw button either reloads the page
 * or, once completedCount has reached totalTimes, requests the reward and shows it in a dialog
 * whose stop callback finishes the activity. A guide overlay appears when loading first reaches
 * 100 unless a saved flag says it was already seen, and the page can call back into the app
 * through a JavaScript bridge.
 */
package com.normelor.xyg.welfare.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.xianwan.sdklibrary.utils.ToastUtil;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.ad2.RewardDialog;
import com.normelor.xyg.databinding.ActivityTuiaWebviewBinding;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.NetworkUtil;
import com.normelor.xyg.welfare.entity.TuiaConfigEntity;
import com.normelor.xyg.welfare.request.RTuiaMoneyRequest;
import com.normelor.xyg.welfare.result.TuiaMoneyResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 推啊抽奖页面
 */
public class TuiaWebViewActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate; every UI access goes through it, so it must be set before
     * initWebView or onInitData run.
     */
    private ActivityTuiaWebviewBinding binding;
    /**
     * Lottery page address from config; loaded in initData and reloaded by the draw button.
     */
    private String turntableUrl;
    /**
     * Keywords separated by '|', for example "a|b"; a loaded resource URL containing any of them
     * counts as one draw.
     */
    private String turntableKeyUrl;

    /**
     * Replaced by turntable_times from config; the draw button requests the reward once
     * completedCount reaches it.
     */
    private int totalTimes = 4; //默认4次
    /**
     * Draws counted so far; only ever incremented, starting at 0 for each activity instance.
     */
    private int completedCount;
    /**
     * Time of the last counted draw; starting at 0 means the first keyword hit always passes the
     * two-second check.
     */
    private long lastProgressTime;
    /**
     * Held so repeated claims reuse one dialog; reset to null when the dialog is dismissed.
     */
    private RewardDialog rewardDialog;

    /**
     * Bounce animation of the hint arrow; null whenever no bounce is running, since every cancel
     * also clears it so startAnim builds a new one.
     */
    ObjectAnimator rotateAnimator;
    /**
     * Keeps the automatic guide from appearing more than once per activity, because progress can
     * reach 100 on every page load.
     */
    private boolean guideShown;

    /**
     * Asks the server for the draw reward behind a loading dialog; a successful result opens the
     * reward dialog with its amount, a failed one toasts the server message, and a null result
     * does nothing.
     */
    private void requestReward() {
        showLoadingDialog();
        HttpUtil.send(new RTuiaMoneyRequest(), new ApiResponseHandler(activity, TuiaMoneyResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // Dismisses the loading dialog shown at the start of requestReward.
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                TuiaMoneyResult result1 = (TuiaMoneyResult) result;
                if (result1 == null) {
                    return;
                }
                if (result1.isSuccess()) {
                    showRewardDialog(result1.data.reward);
                } else {
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }

    /**
     * Title bar close button: ends the activity at once without going back through web history.
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Title bar back button, routed through onBackPressed so it steps back in the page history
     * first.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Fetches the config entry, reads the page URL, keywords and draw count from its JSON, shows
     * the counter as "0/N" and loads the page; an empty list, a blank entry, an empty URL, a parse
     * failure or a request error each toast and close the activity.
     */
    private void initData() {
        showLoadingDialog();
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"tuia_config"}, new StringListCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onList(List<String> list) {
                dismissLoadingDialog();
                if (list != null && list.size() > 0) {
                    if (StringUtils.isNotBlank(list.get(0))) {
                        try {
                            TuiaConfigEntity tuiaConfigEntity = JSON.parseObject(list.get(0), TuiaConfigEntity.class);
                            if (tuiaConfigEntity != null) {
                                turntableUrl = tuiaConfigEntity.turntable;
                                turntableKeyUrl = tuiaConfigEntity.turntableKeyUrl;
                                // Overwrites the default of 4 with the configured count; for
                                // example 3 makes the counter read "0/3".
                                totalTimes = tuiaConfigEntity.turntable_times;
                                binding.tvCount.setText("0/" + totalTimes);
                                if (StringUtils.isNotBlank(turntableUrl)) {
                                    binding.webView.loadUrl(turntableUrl);
                                } else {
                                    ToastUtil.showToast(context, "加载地址为空，请重试");
                                    dismissLoadingDialog();
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            // Bad JSON is logged and no page address is available, so the activity
                            // closes.
                            e.printStackTrace();
                            LogUtils.error("推啊数据转换异常", e.getMessage());
                            ToastUtil.showToast(context, "加载地址为空，请重试");
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(context, "加载地址为空，请重试");
                        dismissLoadingDialog();
                        finish();
                    }
                } else {
                    ToastUtil.showToast(context, "加载地址为空，请重试");
                    dismissLoadingDialog();
                    finish();
                }
            }

            @Override
            public void onError() {
                // A failed config request closes the activity, since no page URL is known.
                ToastUtil.showToast(context, "加载地址为空，请重试");
                dismissLoadingDialog();
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // JavaScript must be on for the page to call the JsBridge methods registered under the
        // name "android".
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // Fixed text zoom keeps the page's font size independent of the system font scale.
        binding.webView.getSettings().setTextZoom(100);
        // Pinch zoom stays available while the next line hides the on-screen zoom buttons.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                LogUtils.error("进度条", "=" + newProgress);
                // Full progress hides the bar and stops any hint bounce, then shows the guide only
                // if neither the saved flag nor guideShown says it was already shown.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (rotateAnimator != null) {
                        rotateAnimator.cancel();
                        rotateAnimator = null;
                    }

                    //显示引导图页面
                    if (!YdApplication.getInstance().getBoolean("sp_webview_guide", false)) {
                        if (!guideShown) {
                            guideShown = true;
                            showGuide(true);
                        }
                    }
                } else {
                    // Any lower value keeps the bar visible and mirrors the page progress, so 40
                    // fills it to 40.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            /**
             * 资源加载时回调，地址命中配置的关键字即记为完成一次抽奖。
             * @param webview WebView
             * @param url 正在加载的资源的 url
             */
            @SuppressLint("SetTextI18n")
            @Override
            public void onLoadResource(WebView webview, String url) {
                super.onLoadResource(webview, url);
                // Decodes the URL so keywords also match percent-encoded characters; if decoding
                // fails, the raw URL is matched instead.
                try {
                    url = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                LogUtils.error("url11111", url);
                if (StringUtils.isNotBlank(turntableKeyUrl)) {
                    // Splits on a literal '|' (escaped because split takes a regex); "draw|prize"
                    // yields two keywords checked in order.
                    String[] keywords = turntableKeyUrl.split("\\|");
                    if (keywords.length > 0) {
                        for (String keyword : keywords) {
                            // Only the first matching keyword counts, because of the break below,
                            // so one URL adds at most one draw.
                            if (url.contains(keyword)) {
                                //2秒内只进行一次 防止一次抽奖 多次判断的问题
                                if (System.currentTimeMillis() - lastProgressTime < 2000) {
                                    // A match within 2000 ms of the last counted one is ignored:
                                    // hits at t=0 and t=1500 count once, and one at t=2100 counts
                                    // again.
                                    return;
                                }
                                // Each counted draw shows the hint arrow and starts its bounce.
                                completedCount += 1;
                                if (completedCount > 0) {
                                    binding.hintView.setVisibility(View.VISIBLE);
                                    startAnim(binding.hintView);
                                } else {
                                    binding.hintView.setVisibility(View.GONE);
                                    if (rotateAnimator != null) {
                                        rotateAnimator.cancel();
                                        rotateAnimator = null;
                                    }
                                }

                                // Once the target is reached, the texts switch to the claim state;
                                // with totalTimes 4 the fourth hit shows "4/4" and the button then
                                // requests the reward.
                                if (completedCount >= totalTimes) {
                                    binding.secondTextView.setText("恭喜您完成抽奖，点击下方按钮领取");
                                    binding.tvDraw.setText("完成抽奖");
                                }
                                binding.tvCount.setText("" + completedCount + "/" + totalTimes);
                                // Stamped only for counted hits, so ignored repeats do not extend
                                // the two-second window.
                                lastProgressTime = System.currentTimeMillis();
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading overlay and switches the WebView to a hardware layer once a
                // page has finished.
                binding.loadingView.setVisibility(View.GONE);
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the overlay again on every page start, including reloads from the draw
                // button.
                binding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Abandons the failed page by stopping, blanking and loading about:blank, then
                // clears the back history; the toast appears only when the device has no network.
                view.stopLoading();
                // 清空白
                view.clearView();
                view.loadUrl("about:blank");
                // 清空历史
                view.clearHistory();

                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showFiltered(context, "网络连接异常，请检查网络");
                }
            }

            /**
             * Notify the host application that an SSL error occurred while loading a
             * resource. The host application must call either {@link
             * SslErrorHandler#cancel} or {@link SslErrorHandler#proceed}. Note that
             * the decision may be retained for use in response to future SSL errors.
             * The default behavior is to cancel the load.
             *
             * @param view    The WebView that is initiating the callback.
             * @param handler An SslErrorHandler object that will handle the user's response.
             * @param error   The SSL error object.
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }

            /**
             * 非 http(s) 资源 WebView 不加载，页面跳转由 shouldOverrideUrlLoading 处理。
             *
             * @param view The WebView that is initiating the callback.
             * @param url  The url to be loaded.
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, "");
                }

                return super.shouldInterceptRequest(view, url);
            }

            /**
             * Give the host application a chance to take over the control when a new url is about to be loaded in the current WebView.
             * If WebViewClient is not provided, by default WebView will ask Activity Manager to choose the proper handler for the url.
             * If WebViewClient is provided, returning true means the host application handles the url, while returning false means the
             * current WebView handles the url.
             * This method is not called for requests using the POST "method".
             *
             * @param view The WebView that is initiating the callback.
             * @param url  The url to be loaded.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.error("加载的url", url);
                // http and https links stay in this WebView; any other scheme goes to
                // GotoManager.openScheme, failures are only printed, and returning true stops the
                // WebView from loading it.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        GotoManager.openScheme(activity, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
    }

    /**
     * The guide link shows the guide again on demand; passing false leaves the saved first-run
     * flag untouched.
     */
    private void onGuideClick(View v) {
        showGuide(false);
    }

    /**
     * 抽奖按钮
     *
     * @param v
     */
    private void onDrawClick(View v) {
        //完成了抽奖 请求领取 否则重新加载抽奖页面
        if (completedCount >= totalTimes) {
            requestReward();
        } else {
            binding.hintView.setVisibility(View.GONE);
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
                rotateAnimator = null;
            }
            // Before the target is met, the button hides the hint, stops its bounce and reloads
            // the page for another draw; completedCount is kept.
            binding.webView.loadUrl(turntableUrl);
        }
    }

    /**
     * Dismiss listener target: dropping the dialog lets the next showRewardDialog build a fresh
     * one with the new amount.
     */
    private void clearRewardDialog(DialogInterface dialog) {
        rewardDialog = null;
    }

    @Override
    public void onBackPressed() {
        // The result is set before either branch, so it is already in place whenever back finally
        // closes the activity.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class JsBridge {
        JsBridge(Context act) {
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toToastShow(String msg) {
            // Concatenating with "" turns a null message into the text "null" rather than passing
            // null on.
            ToastUtils.showFiltered(activity, "" + msg);
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void gotoKefu() {
            GotoManager.openCustomerService(activity);
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void jumpTo(String jsonStr) {
            try {
                // Parses the page's JSON into a JumpEntity and navigates with it; malformed JSON
                // or a failed jump is only logged.
                JumpEntity jumpEntity = JSON.parseObject(jsonStr, JumpEntity.class);
                GotoManager.jumpByEntity(activity, jumpEntity, "");
            } catch (Exception e) {
                LogUtils.error("推啊页面数据转换异常", e.getMessage());
            }

        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void onBack() {
            // Lets the page close the activity directly, skipping web history.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before initWebView, onInitData and initData, which all use it; the
        // WebView is configured before initData can load the page, so the clients and bridge are
        // already attached.
        binding = ActivityTuiaWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWebView();
        onInitData();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Clears cached data, form data, history and SSL decisions before destroying the WebView,
        // and destroys it before the superclass call.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }


    /**
     * Bounces the view down by 10 dp and back, 600 ms each way, forever; the animator is created
     * once and stays tied to the first view passed until a cancel sets it to null.
     */
    public void startAnim(View view) {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(view,
                    "translationY", 0, ScreenUtil.dpToPx(activity, 10));
        }
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(600);
        rotateAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        rotateAnimator.start();
    }

    /**
     * Shows three overlay pages in the order first, third, second layout; ifShouldShow is true
     * only for the automatic first-run display, and then removing the guide saves the flag that
     * stops it from appearing automatically again.
     */
    public void showGuide(final boolean ifShouldShow) {
        com.app.hubert.guide.core.Builder guideBuilder = com.app.hubert.guide.NewbieGuide.with(activity);
        guideBuilder.setLabel("signWebViewPage");
        guideBuilder.setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
            @Override
            public void onShowed(com.app.hubert.guide.core.Controller controller) {
                LogUtils.error(activityName, "NewbieGuide onShowed: ");
            }

            @Override
            public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                LogUtils.error(activityName, "NewbieGuide  onRemoved: ");
                if (ifShouldShow) {
                    YdApplication.getInstance().saveBoolean("sp_webview_guide", true);
                }
            }
        });
        guideBuilder.setOnPageChangedListener(pageIndex -> {

        });
        guideBuilder.alwaysShow(true);
        com.app.hubert.guide.model.GuidePage page;
        page = com.app.hubert.guide.model.GuidePage.newInstance();
        page.setLayoutRes(R.layout.layout_webview_guide_first);//指定任务项布局
        page.setOnLayoutInflatedListener((view, controller) -> {

        });
        guideBuilder.addGuidePage(page);
        page = com.app.hubert.guide.model.GuidePage.newInstance();
        page.setLayoutRes(R.layout.layout_webview_guide_third);
        page.setOnLayoutInflatedListener((view, controller) -> {

        });
        guideBuilder.addGuidePage(page);
        page = com.app.hubert.guide.model.GuidePage.newInstance();
        page.setLayoutRes(R.layout.layout_webview_guide_second);
        // On the last page the first image is hidden and the second shown.
        page.setOnLayoutInflatedListener((view, controller) -> {
            ImageView img1 = view.findViewById(R.id.img1);
            ImageView img2 = view.findViewById(R.id.img2);
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.VISIBLE);
        });
        guideBuilder.addGuidePage(page);
        guideBuilder.show();//开始引导层的显示
    }

    /**
     * Builds the dialog only when none exists, so an open dialog keeps its first amount; its stop
     * callback posts a success event and finishes the activity.
     */
    public void showRewardDialog(float rewardPrice) {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activity, rewardPrice, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    EventPoster.getInstance().postDataEvent("推啊任务领取成功", "success");
                    activity.finish();
                }
            });

        }
        // Showing is skipped while the activity is finishing or if the dialog is already visible.
        if (!activity.isFinishing()) {
            if (!rewardDialog.isShowing()) {
                rewardDialog.show();
            }
        }
        // The dismiss listener is set again on every call and clears the field when the dialog
        // goes away.
        rewardDialog.setOnDismissListener(dialogInterface -> {
            clearRewardDialog(dialogInterface);
        });
    }

    /**
     * Sets the title, underlines the guide link and wires the title bar and buttons; onCreate
     * calls it before initData.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        binding.titleBar.setTitle("抽奖");
        TaskManager.getInstance().setUnderlineText(binding.tvGuide);

        binding.titleBar.setChaOnClick(v -> onCloseClick(v));
        binding.titleBar.setBackListener(v -> onBackClick(v));

        binding.tvGuide.setOnClickListener(v -> onGuideClick(v));
        binding.tvDraw.setOnClickListener(v -> onDrawClick(v));
    }

}
