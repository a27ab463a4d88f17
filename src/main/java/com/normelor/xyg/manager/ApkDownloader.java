/*
 * Downloads one APK for a given list position, shows progress in a view, then hands the file to
 * the installer and watches for the install to finish. startDownload runs a FileDownloader task.
 * On completion it either shows a consent dialog or launches the installer directly, and both
 * dialog branches end in launchInstaller. Two paths detect the install: an InstallReceiver set up
 * in the constructor and a one-second main-thread poll started by launchInstaller. Either path
 * closes the activity through finishActivity. Owners call pauseDownload to stop and
 * unregisterReceiver on teardown.
 */
package com.normelor.xyg.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StoragePaths;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.widget.MyProgressView;

public class ApkDownloader {
    Activity activity;
    String downloadUrl;
    BaseDownloadTask downloadTask;
    String logTag = "UrlDownTaskManager";
    private final InstallReceiver installReceiver;
    String packageName;
    int progress = 0;
    /**
     * True while a task runs, so a second startDownload returns early; it is cleared on
     * completion, on error and by pauseDownload.
     */
    boolean downloading;
    /**
     * Makes finishActivity post the event and finish the activity once, even when the broadcast
     * and the poll both see the install; launchInstaller resets it for each new attempt.
     */
    private boolean finished;
    DialogManager privacyDialog;
    /**
     * apkFilePath is the target picked in the constructor; downloadedFilePath is set only on
     * completion and gates launchInstaller.
     */
    String downloadedFilePath,apkFilePath;
    int position;
    MyProgressView progressView;

    public ApkDownloader(Activity  activity, String downloadUrl, String packageName, int position, MyProgressView progressView) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.position = position;
        this.progressView = progressView;
        privacyDialog = new DialogManager(activity);
        LogUtils.error(logTag, "下载地址==" + downloadUrl);
        if (StringUtils.isNotBlank(packageName)){
            // Example: package com.demo.app at position 3 gives the APK dir followed by
            // com_demo_app_3.apk. A blank package gives 3.apk, so the position keeps the files of
            // different items apart.
            apkFilePath = StoragePaths.getApkDir(activity) + packageName.replace(".", "_") + "_" + position + ".apk";
        }else {
            apkFilePath = StoragePaths.getApkDir(activity) + position  + ".apk";
        }
        installReceiver = new InstallReceiver(activity, new InstallReceiver.InstallListener() {
            @Override
            public void onInstalled(String packageName1) {
                // Only the install of this downloader's own package counts; with a blank
                // packageName nothing matches, so the broadcast path does nothing.
                if (StringUtils.isNotBlank(packageName) && StringUtils.isNotBlank(packageName1) && packageName.equals(packageName1)) {
                    LogUtils.error(logTag, "统计下载行为广播安装成功");
                    finishActivity();
                    AdReportUtil.reportBroadcastInstalled(activity, position, true);
                }
            }
        });
        // Stays registered until unregisterReceiver is called.
        installReceiver.register();
    }
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 每秒轮询一次，直到安装完成
            if (msg.what == 400006 && StringUtils.isNotBlank(packageName)) {
                // Dropping pending ticks first keeps at most one poll scheduled.
                handler.removeMessages(400006);
                if (TaskManager.getInstance().isPackageInstalled(activity, packageName)) {
                    LogUtils.error(logTag, "统计下载行为轮询安装成功");
                    finishActivity();
                    // Polling stops here because no new tick is scheduled. Each detection path
                    // sends its own report, and finished guards only the event and finish, so both
                    // reports can be sent for one install.
                    AdReportUtil.reportPollInstalled(activity, position, true);
                }else {
                    handler.sendEmptyMessageDelayed(400006, 1000L);
                }
            }
        }
    };
    private void launchInstaller() {
        // Does nothing until a download has completed and stored its path.
        if (!TextUtils.isEmpty(downloadedFilePath)) {
            finished = false;
            AdReportUtil.reportInstallStart(activity, position);
            // Any earlier poll is cleared before the new one is scheduled, so repeated install
            // attempts do not run parallel polls.
            handler.removeMessages(400006);
            handler.sendEmptyMessageDelayed(400006, 1000L);
            TaskManager.getInstance().installApk(activity, downloadedFilePath);
        }
    }
    private void finishActivity() {
        if (!finished) {
            finished = true;
            EventPoster.getInstance().postSignalEvent();
            activity.finish();
        }
    }
    private void checkInstallPermission() {
        // While the stored key_phone_dialog flag is false, the dialog comes first; this class only
        // reads the flag.
        if (!YdApplication.getInstance().getBoolean("key_phone_dialog", false)) {
            showPrivacyDialog();
        } else {
            launchInstaller();
        }
    }
    private void showPrivacyDialog() {
        // A finishing activity gets no dialog, and the installer is then not launched from here.
        if (activity != null && !activity.isFinishing()) {
            if (PhoneInfoUtils.isHarmonyOs()) {
                privacyDialog.showTipDialog(activity, new ActionListener() {
                    @Override
                    public void onAction() {
                        launchInstaller();
                    }
                });
            } else {
                // Both dialog outcomes lead to launchInstaller, so the dialog delays the install
                // but does not cancel it.
                privacyDialog.showCommonDialog(activity, new ActionCallback() {
                    @Override
                    public void onStart() {
                        launchInstaller();
                    }

                    @Override
                    public void onStop() {
                        launchInstaller();
                    }
                });
            }
        }
    }
    @SuppressLint("SetTextI18n")
    public void startDownload() {
        if (downloading) {
            return;
        }

        downloading = true;

        // Each call builds a new task for the same URL and path; downloadTask keeps it so that
        // pauseDownload can reach it.
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(downloadUrl)
                .setPath(apkFilePath);
        task.addHeader("User-Agent",PhoneInfoUtils.getUserAgent(activity));
        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.error(logTag, "pending");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Percent of bytes so far: 512000 of 2048000 gives 25. When the total is zero or
                // less, the last value is kept.
                progress = totalBytes > 0 ? (int) (soFarBytes * 100f / totalBytes) : progress;
                LogUtils.error(logTag, "Url下载进度：" + progress);
                progressView.setProgress(progress);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils.error(logTag, "下载成功：" + task.getPath());
                downloading = false;
                downloadedFilePath = task.getPath();
                progressView.setBtn("立即安装");
                checkInstallPermission();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtils.error(logTag, "下载失败：" + e.getMessage());
                try {
                    // A "file too large" message is shown as a storage warning, and any other
                    // error shows its raw message. Failures while showing the toast are caught, so
                    // the flag and button below are still reset.
                    if (StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("The file is too large to store")){
                        ToastUtils.showFiltered(activity, "手机空间不足，请清理后再下载");
                    }else {
                        ToastUtils.showFiltered(activity, "下载失败，请联系客服~"+ e.getMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                downloading = false;
                progressView.setBtn("下载失败，点击重试");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.error(logTag, "paused");
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                LogUtils.error(logTag, "blockComplete");
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                LogUtils.error(logTag, "connected");
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                LogUtils.error(logTag, "retry");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                LogUtils.error(logTag, "warn");
            }
        });
        downloadTask = task;
        task.start();
        // The download-start report is sent only when there is a package name to track.
        if (StringUtils.isNotBlank(packageName)){
            ActivityApi.reportDownloadStart(position);
        }
    }

    /**
     * Pauses and drops the task, clears downloading so startDownload can run again, and closes any
     * open dialogs.
     */
    public void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        downloading = false;
        if (privacyDialog != null) {
            privacyDialog.dismissAll();
        }
    }

    public void unregisterReceiver() {
        // Removing all handler messages stops the install poll; call this when the owner is torn
        // down.
        handler.removeCallbacksAndMessages(null);
        if (installReceiver != null) {
            installReceiver.unregister();
        }
    }
}
