/*
 * Hosts a web page in a WebView and lets its scripts drive the app through a bridge object
 * registered as 'android'. Through the bridge a page can open apps or check whether they are
 * installed, jump to screens, show toasts, toggle the status bar and download an installer. Launch
 * extras choose the URL, the title, the kefu button and one of three status-bar styles; onInitData
 * applies the style, and updateStatusBar applies it again when a bridge call broadcasts a change.
 * Bridge methods run on the WebView's bridge thread, so they record state in fields and post
 * WebView work back to the WebView, and the receiver registered in onCreate carries status-bar
 * changes to the main thread. A download started from the page reports progress to the page's
 * setProgress script, hands the finished file to TaskManager for install, and is paused when the
 * user goes back or the screen is destroyed.
 */
package com.normelor.xyg.xianwan;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StoragePaths;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.databinding.ActivityHelpBinding;
import com.normelor.xyg.entity.KefuEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.KeFuRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.KeFuUrlResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.NetworkUtil;
import com.normelor.xyg.util.PhoneInfoUtils;

import java.io.File;
import java.io.IOException;

/**
 * 闲玩启用的webView窗口
 */
public class XianwanWebViewActivity extends BaseActivity {

    private ActivityHelpBinding binding;
    /**
     * The address from the launch intent; its host is what InstallAPP compares the current page
     * against.
     */
    private String url;
    // The page shown in the frame, read by the bridge on its own thread.
    private volatile String pageUrl;
    private String title;
    private boolean kefuEnabled;

    /**
     * A color string from the intent, used only when transparentStatusBar is false, through
     * ImmersionBar's string overload.
     */
    private String statusBarColor;
    private boolean transparentStatusBar;
    /**
     * Written by the bridge's status-bar calls and read by updateStatusBar after the broadcast
     * arrives.
     */
    private boolean statusBarVisible;
    /**
     * The package name sent in every setProgress script. It starts as the intent extra and is
     * overwritten by each CheckInstall call.
     */
    private String packageId;
    BaseDownloadTask downloadTask;
    /**
     * The id returned by the last start(). It stays 0 until a download begins, and pauseDownload
     * passes whatever value it holds.
     */
    public  int downloadTaskId=0;
    public   String downloadFilePath;//下载的文件路径;

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 客服
     */
    private void onKefuClick(View view) {
        // Asks the server for a contact link. Only a successful result with a non-blank
        // contactQQ_new is URL-decoded and opened through GotoManager.openScheme; any other result
        // does nothing here beyond the base handler.
        HttpUtil.send(new KeFuRequest(), new ApiResponseHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                KeFuUrlResult result = (KeFuUrlResult) baseResult;
                if (result != null && result.success) {
                    KefuEntity kefuEntity = result.data;
                    if (kefuEntity != null && StringUtils.isNotBlank(kefuEntity.contactQQ_new)) {
                        GotoManager.openScheme(XianwanWebViewActivity.this.activity, StringUtils.urlDecode(result.data.contactQQ_new));
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first page loads, so broadcasts from that page's scripts are
        // already received; onDestroy unregisters it.
        IntentFilter filter=new IntentFilter();
        filter.addAction("com.normelor.xyg.action_commen_web");
        registerReceiver(commonWebReceiver,filter);

        // Missing extras default to false or null, which selects the white status-bar style with
        // the title shown and the kefu button hidden.
        transparentStatusBar=getIntent().getBooleanExtra("com.normelor.xyg.key_data",false);
        getIntent().getIntExtra("com.normelor.xyg.key_id",0);
        packageId=getIntent().getStringExtra("com.normelor.xyg.key_package_id");

        url = getIntent().getStringExtra("com.normelor.xyg.key_url");
        title = getIntent().getStringExtra("com.normelor.xyg.key_title");
        kefuEnabled = getIntent().getBooleanExtra("com.normelor.xyg.key_kefu", false);
        statusBarColor= getIntent().getStringExtra("com.normelor.xyg.key_status_bar_color");

        // onInitData must run first so that the bridge, settings and clients are in place before
        // the first request goes out.
        onInitData();
        loadUrlInWebView();
    }

    private void loadUrlInWebView() {
        LogUtils.error("url", url);
        binding.webView.loadUrl(url);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onInitData() {
        binding.titleView.setBackListener(this::onBackClick);

        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }
        binding.titleView.setChaOnClick(this::onCloseClick);

        // Three styles, and the first match wins. Transparent hides the title bar and uses light
        // status text. A non-blank color hides the title and uses dark text. Otherwise a white bar
        // with dark text is shown together with the title.
        if (transparentStatusBar) {
            //透明
            binding.titleView.setVisibility(View.GONE);
            ImmersionBar bar = ImmersionBar.with(this);
            bar.reset();
            bar.statusBarDarkFont(false);
            bar.flymeOSStatusBarFontColor(R.color.white);
            bar.fullScreen(true);
            bar.navigationBarColor(R.color.white);
            bar.init();
        } else if (StringUtils.isNotBlank(statusBarColor)) {
            //有顏色
            binding.titleView.setVisibility(View.GONE);
            ImmersionBar bar = ImmersionBar.with(this);
            bar.reset();
            bar.statusBarColor(statusBarColor, 1.0f);
            bar.statusBarDarkFont(true, 0.5f);
            bar.fitsSystemWindows(true);
            bar.flymeOSStatusBarFontColor(R.color.black);
            bar.fullScreen(true);
            bar.navigationBarColor(R.color.white);
            bar.init();
        } else {
            //白色
            binding.titleView.setVisibility(View.VISIBLE);
            ImmersionBar bar = ImmersionBar.with(this);
            bar.reset();
            bar.statusBarColor(R.color.white);
            bar.statusBarDarkFont(true, 0.5f);
            bar.fitsSystemWindows(true);
            bar.flymeOSStatusBarFontColor(R.color.black);
            bar.fullScreen(true);
            bar.navigationBarColor(R.color.white);
            bar.init();
        }

        // Under the name 'android', page scripts call window.android.OpenAPP and the rest. Only
        // methods marked @JavascriptInterface are reachable, and they run on the WebView's bridge
        // thread, not the main thread.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");

        //允许访问文件数据
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // 设置此属性，可任意比例缩放
        binding.webView.getSettings().setTextZoom(100);
        //设置可以支持缩放
        binding.webView.getSettings().setBuiltInZoomControls(true);
        //设置出现缩放工具,是否显示缩放按钮，默认false
        binding.webView.getSettings().setDisplayZoomControls(false);
        //自适应布局
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //扩大比例的缩放
        binding.webView.getSettings().setLoadWithOverviewMode(true);


        //设置WebView是否支持多窗口 如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //设置是否允许通过js打开多窗口

        binding.webView.getSettings().setUseWideViewPort(true);//设置是否使用广域视口元标签
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources in the WebView's compatibility mode; this
            // setting exists only from Lollipop on.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }



        /*设置WebChromeClient监听*/
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                LogUtils.error("进度条","="+newProgress);
                // At 100 the bar is hidden; any other value shows it and sets its progress, so a
                // later navigation shows it again.
                if (newProgress == 100) {
                    //加载完成
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    //加载中
                    binding.progressBar.setVisibility(View.VISIBLE);
                    //设置加载进度
                    binding.progressBar.setProgress(newProgress);
                }
            }

        });
        /*设置WebViewClient监听*/
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at the start of every page load; this is the value InstallAPP checks, so
                // it always names the page now loading rather than the launch address.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the view is blanked and its history cleared, so Back does not
                // return to the failed page. The toast appears only when the device has no
                // network; other errors pass without a message.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");

                view.clearHistory();
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showFiltered(context,"网络连接异常，请检查网络");
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // A URL starting with 'http', which also covers https, reaches the default handler
                // unchanged, and any other URL is passed as an empty string. The default returns
                // null either way, so the WebView fetches every request itself.
                if (url.startsWith("http") || url.startsWith("https")) {

                } else {
                    url = "";
                }
                return super.shouldInterceptRequest(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links return the default false and load in this WebView. Any other scheme
                // goes to GotoManager.openScheme, and returning true stops the WebView from
                // loading it even when that call throws.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        GotoManager.openScheme(activity, url);
                    } catch (Exception e) {

                    }
                    return true;
                }

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the request, so that page or resource fails to
                // load.
                handler.cancel();
            }
        });


        // Without the kefu extra the button is hidden, but the click listener is attached either
        // way.
        if (!kefuEnabled) {
            binding.secondLayout.setVisibility(View.GONE);
        }

        binding.secondLayout.setOnClickListener(this::onKefuClick);

    }

    /**
     * Holds the methods that page scripts call through 'android'. It keeps the activity as its
     * context and reaches the outer activity's fields and binding directly.
     */
    public class JsBridge {

        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        //开启应用
        @JavascriptInterface
        public void OpenAPP(String strJson) {
            // The JSON string is passed to TaskManager without being parsed here.
            TaskManager.getInstance().launchApp(context,strJson);
        }



        //判断应用是否已安装
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void CheckInstall(String packageName) {

            // Storing the name here makes later setProgress scripts report this package, so a page
            // should check the package before starting its install. The answer goes back through
            // loadUrl, which must run on the WebView's thread, hence the post.
            packageId=packageName;
            boolean isInstall=TaskManager.getInstance().isPackageInstalled(context,packageName);

            binding.webView.post(() -> callJsFuntionResult(isInstall));

        }

        /**
         * 通知js调用返回
         */
        private void callJsFuntionResult(boolean isInstall) {
            final String functionName = "javascript:CheckInstall_Return(";

            // For example, an installed package gives 'javascript:CheckInstall_Return(1)' and a
            // missing one gives '...(0)'; the page must define CheckInstall_Return to receive it.
            String functionNameScript = functionName + (isInstall ? "1)" : "0)");

            binding.webView.loadUrl(functionNameScript);
        }


            //去客服
            @JavascriptInterface
            @SuppressLint("JavaScriptInterface")
            public void gotoKefu(){
                GotoManager.openCustomerService(activity);
            }

        //跳转
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String strJson) {
            try {
                // Any exception from parsing or navigating is swallowed, so a bad JSON string does
                // nothing.
                GotoManager.jumpByJson(activity,strJson,"");
            }catch (Exception e){
            }


        }

        //返回
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            // Closes the screen at once, without stepping back through page history as the title
            // bar's back button does.
            finish();
        }

        //通过APP提供的方法安装应用
        @JavascriptInterface
        public void InstallAPP(String strJson) {
            // Only a page over https from the host this screen was opened for may install.
            Uri page = Uri.parse(String.valueOf(pageUrl));
            // String.valueOf turns a null pageUrl into the text 'null', which parses with no
            // scheme and is refused. For example, a page over https on host A may install only
            // when the launch url's host is also A. An http page, or a page on any other host, is
            // ignored and gets no reply.
            if ("https".equals(page.getScheme()) && page.getHost() != null && page.getHost().equals(Uri.parse(url).getHost())) {
                startDownload(strJson);
            }
        }

        @JavascriptInterface
        public void Browser(String strJson) {
            // The string is parsed as a URI and opened with ACTION_VIEW; if no activity can handle
            // it, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strJson));
            startActivity(intent);
        }

        //系统提示
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String strJson) {
            // Appending an empty string turns a null message into the text 'null'.
            ToastUtils.showFiltered(activity,strJson+"");
        }
        //是否显示状态栏
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean isShow) {
            // Only the flag is set here. The broadcast makes the receiver call updateStatusBar on
            // the main thread, so ImmersionBar is driven there rather than on the bridge thread.
            statusBarVisible=isShow;
            sendBroadcast(new Intent("com.normelor.xyg.action_commen_web"));
        }
        //通过透明度显示状态栏
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBarAlpha(boolean isShow,float alpha) {
            statusBarVisible=isShow;
            sendBroadcast(new Intent("com.normelor.xyg.action_commen_web"));
        }

    }

    @Override
    protected void onDestroy() {

        //資源釋放
        pauseDownload();
        // The download is paused first, then the WebView is cleared and destroyed before
        // super.onDestroy; nothing may use binding.webView after this point.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();

        super.onDestroy();

        // The receiver is set by its field initializer and never reassigned, so this undoes the
        // registration made in onCreate.
        if(commonWebReceiver!=null) {
            unregisterReceiver(commonWebReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press pauses the download, including one that only steps back in page history
        // and keeps this screen open.
        pauseDownload();
        if(binding.webView.canGoBack()) {
            binding.webView.goBack();
        }else{
            super.onBackPressed();
        }

    }

    // 暂停下载
    public void pauseDownload(){
        LogUtils.error("文件下载暂停===","pause_single task:"+downloadTaskId);
        // Before any download has started, this passes id 0.
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    public void startDownload(String apkUrl){

        // The file name is the text after the last '/', or the whole string if there is none,
        // appended straight onto the directory string. For example, '.../game.apk' gives h5Dir +
        // 'game.apk', while a URL ending in '/' gives h5Dir alone, which isInsideDir rejects.
        String h5Dir = String.valueOf(StoragePaths.getH5Dir(context));
        String targetPath = h5Dir + apkUrl.substring(apkUrl.lastIndexOf("/")+1);
        if (!isInsideDir(h5Dir, targetPath)) {
            LogUtils.error("文件下载路径无效", targetPath);
            return;
        }
        downloadFilePath= targetPath;

        BaseDownloadTask downTask=FileDownloader.getImpl().create(apkUrl);
        downTask.setPath( downloadFilePath, true);

        downTask.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));;
        // These settings limit how often progress callbacks fire, and with them how many
        // setProgress scripts the page receives.
        downTask.setCallbackProgressTimes(300);
        downTask.setMinIntervalUpdateSpeed(400);

        downTask.setListener(new FileDownloadListener() {

                               @Override
                               protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                                   LogUtils.error("文件下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes
                                           + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);
                               }

                               @Override
                               protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                                   // A zero or unknown total gives 0 instead of a division by
                                   // zero. For example, 512 of 2048 bytes gives 0.25, then 25,
                                   // then the script 'javascript:setProgress('pkg',25)'.
                                   double percent=totalBytes > 0 ? soFarBytes * 1.0 / totalBytes : 0;

                                   final int downPercent=(int)(percent*100);
                                   final String functionName = "javascript:setProgress('"+packageId+"',"+downPercent+")";

                                   LogUtils.error("打印下载进度===","downProgress===="+functionName);

                                   // The script is posted to the WebView so that loadUrl runs on
                                   // the WebView's thread whichever thread delivers this callback.
                                   binding.webView.post(() -> loadScriptOnProgress(functionName));

                                   LogUtils.error("文件下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes
                                           + ",totalBytes:" + totalBytes + ",percent:" + percent + ",speed:" + task.getSpeed());

                               }

                               private void loadScriptOnProgress(String functionName) {
                                   binding.webView.loadUrl(functionName);
                               }



                               @Override
                               protected void error(BaseDownloadTask task, Throwable e) {
                                   Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                                   LogUtils.error("文件下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());


                               }

                               @Override
                               protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                   LogUtils.error("文件下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);

                               }

                               @Override
                               protected void warn(BaseDownloadTask task) {
                                   LogUtils.error("文件下载warn", "warn taskId:" + task.getId());
                               }

                               @Override
                               protected void completed(BaseDownloadTask task) {
                                   LogUtils.error("文件下载completed", "completed taskId:" + task.getId()+",isReuse:"+task.isReusedOldFile());



                               }

                               @Override
                               protected void blockComplete(BaseDownloadTask task) {
                                   LogUtils.error("文件下载blockComplete", "blockComplete taskId:" + task.getId()+",filePath:"+task.getPath()+",fileName:"+task.getFilename()+",speed:"+task.getSpeed()+",isReuse:"+task.isReusedOldFile());

                                   //安装应用
                                   if(!TextUtils.isEmpty(task.getTargetFilePath())) {

                                       // Sends 100 to the page before the install starts, since
                                       // the last progress callback may report less. Both steps
                                       // run only when the task has a target file path.
                                       final String functionName = "javascript:setProgress('"+packageId+"',"+100+")";

                                       binding.webView.post(() -> loadScriptAfterComplete(functionName));


                                       TaskManager.getInstance().installApk(activity,task.getTargetFilePath());
                                   }


                               }

                           }
        );

        // pauseDownload later uses the id returned by start(). A second InstallAPP replaces both
        // fields, so only the latest download is paused on exit.
        downloadTask=downTask;
        downloadTaskId=downTask.start();

        LogUtils.error("文件下载任务ID==",downloadTaskId+"");

    }

    private void loadScriptAfterComplete(String functionName) {
        binding.webView.loadUrl(functionName);
    }

    /**
     * Both paths are made canonical first, which resolves '..' segments and symbolic links, and
     * the target must lie strictly below base. For example, base/x passes, while base itself or a
     * sibling such as base2/x fails. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String filePath) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private BroadcastReceiver commonWebReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 抛出显示状态栏广播
            if (intent.getAction().equals("com.normelor.xyg.action_commen_web")) {

                updateStatusBar();
            }
        }
    };

    public void updateStatusBar(){

        // When the page asks for a visible bar, transparent mode stays fullscreen with dark status
        // text, and every other mode gets a white bar with dark text. When hidden, the launch
        // styles from onInitData return, except that the colored style now uses light text. The
        // title bar's visibility is not changed here.
        if (statusBarVisible) {
            if (transparentStatusBar) {
                //透明
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarDarkFont(true, 0.5f);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.fullScreen(true);
                bar.navigationBarColor(R.color.white);
                bar.init();
            }else {
                ImmersionBar bar = ImmersionBar.with(activity);
                bar.reset();
                bar.statusBarColor(R.color.white);
                bar.statusBarDarkFont(true, 0.5f);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.fullScreen(true);
                bar.navigationBarColor(R.color.white);
                bar.init();
            }
        }else {
            if (transparentStatusBar) {
                //透明
                ImmersionBar bar = ImmersionBar.with(this);
                bar.reset();
                bar.statusBarDarkFont(false);
                bar.flymeOSStatusBarFontColor(R.color.white);
                bar.fullScreen(true);
                bar.navigationBarColor(R.color.white);
                bar.init();
            }else if (StringUtils.isNotBlank(statusBarColor)) {
                //有顏色
                ImmersionBar bar = ImmersionBar.with(activity);
                bar.reset();
                bar.statusBarColor(statusBarColor, 1.0f);
                bar.statusBarDarkFont(false);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(R.color.white);
                bar.fullScreen(true);
                bar.navigationBarColor(R.color.white);
                bar.init();
            } else {
                //白色
                ImmersionBar bar = ImmersionBar.with(activity);
                bar.reset();
                bar.statusBarColor(R.color.white);
                bar.statusBarDarkFont(true, 0.5f);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.fullScreen(true);
                bar.navigationBarColor(R.color.white);
                bar.init();
            }
        }
    }
}
