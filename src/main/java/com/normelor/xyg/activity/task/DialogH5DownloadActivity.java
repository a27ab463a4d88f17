/*
 * Bottom-anchored dialog activity that downloads an APK from the URL in the intent, using an
 * ApkDownloader that drives the download button's progress. The download starts as soon as the
 * activity is created. The download button closes the dialog if the package is already installed
 * and otherwise starts the download again. Closing and the installed case both post a signal event
 * before finishing.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.databinding.DialogH5DownloadBinding;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.manager.ApkDownloader;
import com.normelor.xyg.manager.TaskManager;

/**
 * H5类型的下载弹窗
 */
public class DialogH5DownloadActivity extends BaseDialogActivity {

    /**
     * url is required; packageId is used to check whether the app is already installed.
     */
    private String url, packageId;
    private int taskId;
    private ApkDownloader downloader;
    private DialogH5DownloadBinding binding;

    /**
     * 开始下载
     */
    private void stopDownload() {
        downloader.startDownload();
    }

    private void setListeners() {
        binding.btnDownload.setOnClickListener(this::onInstallClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onInstallClick(View v) {
        // With a blank packageId, the button does nothing.
        if (StringUtils.isNotBlank(packageId)) {
            //已安装
            if (TaskManager.getInstance().isPackageInstalled(this, packageId)) {
                EventPoster.getInstance().postSignalEvent();
                finish();
            } else {
                //未安装
                stopDownload();
            }
        }
    }

    private void onCloseClick(View v) {
        EventPoster.getInstance().postSignalEvent();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra("com.normelor.xyg.key_data");
        taskId = getIntent().getIntExtra("com.normelor.xyg.key_id", 0);
        packageId = getIntent().getStringExtra("com.normelor.xyg.key_package_id");

        // Finishing before inflation leaves binding and downloader null, which is why onDestroy
        // checks downloader for null.
        if (!StringUtils.isNotBlank(url)) {
            finish();
            return;
        }

        binding = DialogH5DownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // Full width, wrapped height and pinned to the bottom; touches outside the dialog do not
        // close it.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        // The downloader must exist before stopDownload, which calls it directly.
        initDownloader();
        setListeners();
        stopDownload();

    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the base teardown, and the download is paused after
        // it.
        if (downloader != null) downloader.unregisterReceiver();
        super.onDestroy();
        if (downloader != null) {
            downloader.pauseDownload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initDownloader() {
        // The downloader is given the download button to report progress on, and that progress
        // starts at 0.
        downloader = new ApkDownloader(this, url, packageId, taskId, binding.btnDownload);
        binding.btnDownload.setProgress(0);
    }

    @Override
    public void onClick(View v) {

    }

}
