/*
 * Drives one TextView as a download, install, open or uninstall button for a single app task.
 * setTaskEntity must run first, since it sets the entity and the local APK path that every other
 * step reads. refreshButton checks that file against the greenDAO TaskDownApk record for the
 * task's adId, picks a state from 1 to 4 and sets the label, and clicks then act on that state.
 * Downloads run through FileDownloader, and their percentage is stored per adId so a partial
 * download shows up again as resumable. A finished download leads straight into the install flow.
 */
package com.normelor.xyg.action;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.jaltetix.comm_dealer.util.FileUtils;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StoragePaths;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.SuccessCallback;
import com.normelor.xyg.db.TaskDownApk;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.greendao.gen.TaskDownApkDao;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.PhoneInfoUtils;

public class ApkDownloadButton {
    private Activity activity;
    private TextView button;
    private SuccessCallback callback;

    /**
     * Target file path built in setTaskEntity; apkPath, below it, is set only once that file is
     * judged complete or a download finishes, and an empty apkPath keeps the state out of 4.
     */
    private String apkFilePath;
    private String apkPath;
    private TaskEntity taskEntity;

    //状态：1/已安装其他渠道包 2/已安装 3/未下载 4/已下载
    private int state;
    /**
     * Shows the dialogs before install; cancelDownload dismisses all of them.
     */
    private DialogManager permissionHelper;
    /**
     * Stops a second startDownload while one is running, makes refreshButton return early, and
     * keeps late progress callbacks from overwriting the paused label.
     */
    private boolean downloading;
    /**
     * Percentage from 0 to 100, either read from the stored record or computed from byte counts.
     */
    private int progress;

    //存储
    private TaskDownApkDao taskDownApkDao;
    /**
     * Holds whatever loadDownloadRecord last fetched; each call overwrites it, with null when no
     * row exists.
     */
    private TaskDownApk taskDownApk;

    /**
     * Kept so the running download can be paused from handleClick, refreshButton or
     * cancelDownload.
     */
    BaseDownloadTask downloadTask;


    /**
     * taskEntity stays null until setTaskEntity runs, so a click before then only shows the
     * invalid-data toast.
     */
    public ApkDownloadButton(Activity activity, TextView button, SuccessCallback callback) {
        this.permissionHelper = new DialogManager(activity);
        this.activity = activity;
        this.button = button;
        this.callback = callback;
        button.setOnClickListener(this::onButtonClick);
        ensureDao();
    }

    /**
     * Both callbacks of the common dialog call installApk, so the install goes ahead on either
     * outcome; the other branch installs from the tip dialog's action.
     */
    private void requestInstallPermission() {
        if (PhoneInfoUtils.isHarmonyOs()){
            permissionHelper.showTipDialog(activity, new ActionListener() {
                @Override
                public void onAction() {
                    installApk();
                }
            });
        } else {
            permissionHelper.showCommonDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {
                    installApk();
                }

                @Override
                public void onStop() {
                    installApk();
                }
            });
        }

    }

    /**
     * The installed check comes first, so an installed package wins over a downloaded APK:
     * installed with a matching channel gives 2, installed from another channel gives 1, otherwise
     * a non-empty apkPath gives 4 and an empty one gives 3.
     */
    private void updateState() {
        if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            //如果已安装当前渠道包--2,如果安装的是别的渠道包--1
            if (TaskManager.getInstance().isMyChannel(activity, this.taskEntity.packageId, this.taskEntity.channelClassName, this.taskEntity.channelKey, this.taskEntity.channel)) {
                this.state = 2;
            } else {
                this.state = 1;
            }
        } else if (TextUtils.isEmpty(apkPath)) {
            this.state = 3;
        } else {
            this.state = 4;
        }
    }


    private void startDownload() {
        if (this.downloading) {
            return;
        }
        this.downloading = true;

        // Starts the label from the stored percentage, so a record at 42 shows "42%" until the
        // first progress callback arrives.
        this.progress = getProgress();
        if (progress > 0) {
            button.setText(this.progress + "%");
        } else {
            button.setText("0%");
        }

        final String downUrl = taskEntity.downUrl;
        BaseDownloadTask task = FileDownloader.getImpl().create(downUrl);

        // apkFilePath comes from setTaskEntity, so the same file is reused and checked by
        // refreshButton.
        task.setPath(apkFilePath);
        task.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));
        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // 5242880 of 10485760 bytes gives 50; when the total is unknown (0 or less) the
                // previous value is kept.
                progress = totalBytes > 0 ? (int) (soFarBytes * 100.0f / totalBytes) : progress;
                LogUtils.error("下载进度==", String.valueOf(progress));

                // totalBytes becomes the stored content length, but only when the record is first
                // created.
                saveProgress(totalBytes);

                if (downloading) {
                    button.setText(progress + "%");
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                try {
                    // The error text is matched to tell a storage-full failure apart from other
                    // errors.
                    if (StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("The file is too large to store")) {
                        ToastUtils.showFiltered(activity, "手机空间不足，请清理后再下载");
                    } else {
                        ToastUtils.showFiltered(activity, "下载失败，请联系客服~" + e.getMessage());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // Cleared before refreshButton, which otherwise returns early; with progress
                // stored, state 3 then shows the resume label again.
                downloading = false;
                button.setText("继续下载");
                refreshButton();
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                downloading = false;
                // A non-empty apkPath makes updateState choose 4, "install now".
                apkPath = task.getPath();
                checkInstallDialogThenInstall();
                refreshButton();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                LogUtils.error("onSuccess", task.getPath());
                // Resets the stored progress to 0 and sets the status flag for this adId.
                markDownloadComplete();
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryCount, int soFarBytes) {
            }
        });

        this.downloadTask = task;
        this.downloadTask.start();

        ActivityApi.reportDownloadStart(taskEntity.adId);
    }


    /**
     * Does nothing while apkPath is empty; the install report is sent only when an entity is set.
     */
    private void installApk() {
        if (!TextUtils.isEmpty(this.apkPath)) {
            if (taskEntity != null) {
                AdReportUtil.reportInstall(activity, taskEntity.adId);
            }
            TaskManager.getInstance().installApk(activity, this.apkPath);
        }
    }


    /**
     * Only acts when the package is really installed; the success callback fires before the
     * launch.
     */
    private void openInstalledApp() {
        if (taskEntity != null&&StringUtils.isNotBlank(taskEntity.packageId) && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            AdReportUtil.reportOpen(activity, taskEntity.adId, true, true);
            TaskManager.getInstance().launchApp(activity, taskEntity.packageId);
        }
    }


    private void onButtonClick(View v) {
        if (taskEntity == null) {
            ToastUtils.showFiltered(activity, activity.getString(R.string.task_data_invalid));
        } else {
            handleClick();
        }
    }

    /**
     * Shows the permission dialog unless the stored flag under this key is true; both paths end in
     * installApk.
     */
    private void checkInstallDialogThenInstall() {
        final String installDialogKey = "key_phone_dialog";
        boolean shownDialog = YdApplication.getInstance().getBoolean(installDialogKey, false);
        if (!shownDialog) {
            requestInstallPermission();
        } else {
            installApk();
        }
    }

    /**
     * 刷新按钮
     */
    public void refreshButton() {
        // Run after setTaskEntity; skipped during a download so it does not fight the progress
        // labels.
        if (taskEntity == null) {
            return;
        }

        if (downloading) {
            return;
        }

        final boolean hasLocal = FileUtils.fileExists(apkFilePath);
        if (hasLocal) {
            ensureDao();
            loadDownloadRecord();

            if (taskDownApk != null) {
                // The file counts as complete only when its length reaches the stored content
                // length, so 8 MB against a 10 MB record is not installable; in that case apkPath
                // keeps its previous value.
                if (new File(apkFilePath).length() >= taskDownApk.getContentLength()) {
                    this.apkPath = apkFilePath;
                }
            }else {
                //下载信息为空时，无论如何都重置下路径
                this.apkPath = "";
            }
        } else {
            //apk文件被删除时，重置下路径
            this.apkPath = "";
        }

        updateState();

        switch (state) {
            case 1:
                button.setText("去卸载");
                break;
            case 2:
                button.setText("打开");
                break;
            case 3:
                // In state 3, stored progress above 0 means a partial file exists: a live download
                // shows its percent, otherwise any task is paused and resume is offered.
                this.progress = getProgress();
                if (this.progress > 0) {
                    if (this.downloading) {
                        button.setText(this.progress + "%");
                    } else {
                        //暂停task下载
                        if (this.downloadTask != null) {
                            this.downloadTask.pause();
                        }
                        button.setText("继续下载");
                    }
                } else {
                    button.setText("立即下载");
                }
                break;
            case 4:
                button.setText("立即安装");
                break;
        }
    }


    public int getState() {
        return this.state;
    }


    //获取进度条
    public int getProgress() {
        ensureDao();
        loadDownloadRecord();
        if (taskDownApk == null) {
            return 0;
        }

        return (int) taskDownApk.progress;
    }

    /**
     * Opens the DAO lazily on first use and reuses it afterwards.
     */
    public void ensureDao() {
        if (taskDownApkDao == null) {
            taskDownApkDao = YdApplication.getDaoSession().getTaskDownApkDao();
        }

    }

    /**
     * Needs ensureDao and a non-null taskEntity first; greenDAO's unique returns null for no match
     * and throws if several rows share the adId.
     */
    public void loadDownloadRecord() {
        org.greenrobot.greendao.query.QueryBuilder<TaskDownApk> queryBuilder = taskDownApkDao.queryBuilder();
        queryBuilder.where(TaskDownApkDao.Properties.AdId.eq(taskEntity.adId));
        taskDownApk = queryBuilder.unique();
    }

    /**
     * Acts on the state from the last refreshButton; state starts at 0, which matches no case, so
     * clicks do nothing until a refresh.
     */
    public void handleClick() {
        if (taskEntity == null) {
            return;
        }

        switch (this.state) {
            case 1:
                if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    TaskManager.getInstance().uninstallPackage(activity, taskEntity.packageId);
                }
                break;
            case 2:
                openInstalledApp();
                break;
            case 3:
                // In state 3 a click toggles between pausing the running download and starting or
                // resuming it.
                if (downloading) {
                    cancelDownload();
                    button.setText("继续下载");
                    downloading = false;
                } else {
                    startDownload();
                }
                break;
            case 4:
                checkInstallDialogThenInstall();
                break;
        }
    }


    /**
     * Pauses and drops the task, so a later startDownload creates a new one for the same path.
     */
    public void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }

        if (permissionHelper != null) {
            permissionHelper.dismissAll();
        }
    }

    /**
     * Ignored when the length is unknown; the first call inserts a record with progress 0 and the
     * given content length, and later calls write the current progress field.
     */
    public void saveProgress(int contentLength) {
        if (contentLength > 0) {
            try {
                ensureDao();
                loadDownloadRecord();
                if (taskDownApk == null) {
                    taskDownApk = new TaskDownApk(null, taskEntity.adId, contentLength, true, 0L, taskEntity.title, System.currentTimeMillis());
                    taskDownApkDao.insert(taskDownApk);
                } else {
                    taskDownApk.setProgress(progress);
                    taskDownApkDao.update(taskDownApk);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Progress goes back to 0, so getProgress returns 0 for this task afterwards.
     */
    public void markDownloadComplete() {
        try {
            ensureDao();
            loadDownloadRecord();
            if (taskDownApk != null) {
                taskDownApk.setProgress(0L);
                taskDownApk.status = true;
                taskDownApkDao.update(taskDownApk);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTaskEntity(TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
        // packageId must be non-null; for example packageId "com.example.app" and adId 17 give
        // apkDir + "com_example_app_17.apk".
        apkFilePath = StoragePaths.getApkDir(activity) + taskEntity.packageId.replace(".", "_") + "_" + taskEntity.adId + ".apk";
    }
}
