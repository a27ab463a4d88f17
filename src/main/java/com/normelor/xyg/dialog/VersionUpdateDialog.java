/*
 * Offers an app update described by a VersionEntity, showing its release notes and an ad. On the
 * first tap it downloads the APK from the entity's URL, copies it into the APK directory and asks
 * TaskManager to install it. apkPath records a finished download, so later taps install directly
 * instead of downloading again. The confirm button text doubles as status: it shows the download
 * percentage, then the install label, or goes back to the upgrade label on failure. Closing sends
 * a broadcast so other components can react, and onStop cancels any download still running.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.jaltetix.comm_dealer.util.FileUtils;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StoragePaths;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogNewVersionBinding;
import com.normelor.xyg.entity.VersionEntity;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.RichTextUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;

/**
 * apk更新提示对话框
 */
public class VersionUpdateDialog extends BaseDialog<DialogNewVersionBinding> {

    //后台传递过来的最新apk信息
    private VersionEntity versionInfo;
    /**
     * Local path of the copied APK; empty or null means nothing has been downloaded yet.
     */
    private String apkPath;

    public VersionUpdateDialog(Activity activity, VersionEntity info, ActionCallback listener2) {
        super(activity, false, false, listener2);
        this.versionInfo = info;
    }

    @Override
    public void initView() {
        binding = DialogNewVersionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dip2px(activity, 280);
        // Sizes ivClose to the dialog width with a 280:68 aspect; the integer math multiplies
        // first, so an 840px width gives 840 * 68 / 280 = 204px. binding must already be inflated
        // at this point.
        ScreenUtil.setViewSize(activity, binding.ivClose, params.width, params.width * 68 / 280);
    }

    @Override
    public void bindListeners() {
        binding.confirmText.setOnClickListener(v -> onUpdateClick(v));
        binding.confirmText.setText("立即升级");
        binding.firstImage.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void initData() {
        if (versionInfo != null) {
            RichTextUtil.setRichTextWithJump(activity, binding.tvContent, versionInfo.tips);
            // When hard is 1 the close image is hidden, so updating is the only action left.
            if (versionInfo.hard == 1) {

                binding.firstImage.setVisibility(View.GONE);

            } else {

                binding.firstImage.setVisibility(View.VISIBLE);

            }
        }
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 280, 0);
    }

    /***
     * 开始从服务端下载apk
     */
    private void startDownload() {
        String url = versionInfo.url;
        //从临时文件复制到外部存储
        downloadDir = StoragePaths.getApkDir(activity);

        downloadRequest = HttpUtil.get(url, new FileAsyncHttpResponseHandler(activity) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                LogUtils.error("onSuccess", response.getPath());

                // Takes the file name after the last slash, so a URL ending in /app-release.apk
                // yields app-release.apk; the directory string is joined without a separator, so
                // it must already end with one.
                String apkName = url.substring(url.lastIndexOf("/") + 1);
                String localPath = downloadDir + apkName;
                LogUtils.error("localPath", localPath);
                try {
                    // The temporary download is deleted only after a successful copy; if the copy
                    // fails it is kept and the button is reset so the user can retry.
                    FileUtils.copyFile(new File(response.getPath()), new File(localPath));
                    //复制完后要删除缓存文件
                    response.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showFiltered(activity, "下载失败，请稍后再试");
                    apkPath = "";
                    binding.confirmText.setText("立即升级");
                    binding.confirmText.setEnabled(true);
                    return;
                }
                apkPath = localPath;
                binding.confirmText.setText("立即安装");
                binding.confirmText.setEnabled(true);
                TaskManager.getInstance().installApk(activity, apkPath);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File response) {
                LogUtils.error("onFailure", "" + statusCode);
                ToastUtils.showFiltered(activity, "下载失败，请稍后再试");
                apkPath = "";
                binding.confirmText.setText("立即升级");
                binding.confirmText.setEnabled(true);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                //需要实时更新到界面
                if (totalSize > 0) {
                    // Multiplies by 100 before dividing to keep integer precision: 512000 of
                    // 2048000 bytes shows 25%. An unknown total of zero or less leaves the text
                    // unchanged.
                    int percent = (int) (bytesWritten * 100 / totalSize);
                    binding.confirmText.setText(percent + "%");
                }

            }
        });
    }

    private String downloadDir;
    private RequestHandle downloadRequest;

    /***
     * 点击更新按钮
     * @param view
     */
    private void onUpdateClick(View view) {
        // Disabled so repeated taps cannot start parallel downloads; the download callbacks enable
        // it again.
        binding.confirmText.setEnabled(false);
        //1. 无法更新：需要下载：(2. 正在下载、(3. 已下载、(4. 强制更新
        //已下载，则提示安装
        if (TextUtils.isEmpty(apkPath)) {
            startDownload();
        } else {
            binding.confirmText.setEnabled(true);
            //第【3】种情况，已经下载过
            TaskManager.getInstance().installApk(activity, apkPath);
        }

    }

    private void onCloseClick(View view) {
        closeAndBroadcast();
    }

    //关闭当前对话框，并通知到外部
    private void closeAndBroadcast() {
        dismiss();
        activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_update_apk_close"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (downloadRequest != null) {
            // Cancels a download that is still in progress when the dialog stops.
            downloadRequest.cancel(true);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
