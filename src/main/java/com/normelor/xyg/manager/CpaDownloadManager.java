/*
 * Takes one ad task at a time from a button tap through either a help page or a download, install
 * and open flow, and reports each stage. handleClick either pauses the running download or stores
 * the new task and calls startTask. For aimType 2, 7, 10, 12 and 13, startTask opens the installed
 * app or a help page. For other types it branches on getState(): open the app, start a
 * FileDownloader download, or install. refreshState derives the state from whether the APK in the
 * download directory matches the size in its TaskDownApk record, and from package and channel
 * checks. Once an install starts, a main-looper Handler polls each second for the install and for
 * the app reaching the foreground, and InstallWatcher also reports installs; cpaDone makes
 * completion fire once per install attempt.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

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
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.callback.ActionAdapter;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.db.TaskDownApk;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.greendao.gen.TaskDownApkDao;
import com.normelor.xyg.listener.ActionListener;
import com.normelor.xyg.util.AdReportUtil;
import com.normelor.xyg.util.NetworkUtil;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.widget.MyProgressView;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;

/**
 * 下载任务管理器
 * 负责：下载文件 / 安装应用 / 打开应用 / 统计上报
 */
public class CpaDownloadManager {

    /**
     * Used only as a Handler message code for install polling, not as a delay; the delay is the
     * literal 1000 ms, and 400007 is the message code for the foreground check.
     */
    private static final int CHECK_INTERVAL = 400005;

    // 依赖
    private final Activity activity;
    private final ActionAdapter callback;

    // 工具类
    private final DialogManager permissionHelper;
    /**
     * Started in the constructor and stopped in pauseTask.
     */
    private final InstallWatcher installWatcher;
    /**
     * Holds the directory from StoragePaths.getApkDir; refreshState joins it directly with
     * apkFileName to form targetPath.
     */
    private final String deviceId;

    // 状态
    public int state;                // 1已安装 2已安装且渠道匹配 3未安装未下载 4未安装已下载
    public boolean downloading;      // 正在下载
    /**
     * Reset to false in installApk and set by onTaskCompleted, so the watcher callback and the
     * polling handler together yield one completion signal per install attempt.
     */
    private boolean cpaDone;         // CPA完成上报

    // 数据
    private TaskEntity task;
    /**
     * An empty value means no complete download; installApk does nothing while it is empty.
     */
    private String downloadedPath;
    private String targetPath;

    // 数据库
    private TaskDownApk downApk;
    private TaskDownApkDao apkDao;

    // 下载进度
    private int progress;
    /**
     * The running FileDownloader task, set in startDownload and cleared by pauseTask after pausing
     * it.
     */
    public BaseDownloadTask downloadTask;
    /**
     * Built from packageId with dots replaced by underscores, then adId; for example, package
     * "a.b" with adId 7 gives "a_b_7.apk".
     */
    private String apkFileName;

    public CpaDownloadManager(Activity activity, ActionAdapter callback) {
        this.activity = activity;
        this.callback = callback;
        this.deviceId = StoragePaths.getApkDir(activity);
        this.permissionHelper = new DialogManager(activity);

        // 监听安装
        this.installWatcher = new InstallWatcher(activity, new InstallWatcher.InstallListener() {
            @Override
            public void onInstalled(String packageName) {
                // Installs of any other package are ignored; only the current task's packageId
                // triggers completion and the report.
                if (task != null && StringUtils.isNotBlank(task.packageId) && StringUtils.isNotBlank(packageName) && task.packageId.equals(packageName)) {
                    LogUtils.error("CpaDownTaskManager", "统计下载行为广播安装成功");
                    onTaskCompleted();
                    AdReportUtil.reportBroadcastInstall(CpaDownloadManager.this.activity, task.adId, true);
                }
            }
        });
        installWatcher.start();
    }

    /**
     * 用户点击按钮统一入口
     */
    public void handleClick(TaskEntity newTask, MyProgressView progressBar) {
        // While a download runs, a tap on the same adId pauses it and shows "continue" with the
        // last percentage; a tap on a different ad only shows a toast, so one download runs at a
        // time.
        if (downloading) {
            if (task != null && task.adId == newTask.adId) {
                pauseTask();
                downloading = false;
                progressBar.setIsPause(true, "继续下载", progress);
            } else {
                ToastUtils.showFiltered(activity, "有任务下载中，请等待");
            }
        } else {
            // 初始化任务
            task = newTask;
            // The task and file name are replaced before startTask, so the refreshState and
            // loadApkRecord calls it makes work on the new ad.
            apkFileName = task.packageId.replace(".", "_") + "_" + task.adId + ".apk";
            startTask();
        }
    }

    /**
     * 刷新并检查状态
     * 更新状态
     * 1. 检查安装状态
     * 2. 检查下载状态
     */
    public void refreshState() {
        // Returns early without a task or during a download, so the partly written file is never
        // judged complete mid-download.
        if (task == null) return;
        if (downloading) return;

        targetPath = deviceId + apkFileName;
        boolean isFileExist = FileUtils.exists(targetPath);

        if (isFileExist) {
            loadApkRecord();
            if (downApk != null) {
                File apkFile = FileUtils.getFile(targetPath);
                long size = apkFile.length();
                // A file counts as downloaded only when its length reaches the recorded content
                // length; for example, 4,999,999 bytes against a record of 5,000,000 leaves
                // downloadedPath empty and gives state 3. A file with no database record is also
                // treated as not downloaded.
                if (size >= downApk.getContentLength()) {
                    downloadedPath = targetPath;
                } else {
                    downloadedPath = "";
                }
            } else {
                downloadedPath = "";
            }
        } else {
            downloadedPath = "";
        }

        int aimType = task.aimType;

        // aimType 1 with dataType 1 uses the plain install and channel check; other aimType 1
        // tasks and the listed types go through the other-channel rule.
        if (aimType == 1) {
            if (task.dataType == 1) {
                updateState();
            } else {
                updateStateOtherChannel();
            }
        } else if (aimType == 2 || aimType == 5 || aimType == 6 || aimType == 7 || aimType == 9 || aimType == 10 || aimType == 12 || aimType == 11 || aimType == 13) {
            updateStateOtherChannel();
        }
    }

    /**
     * 获取缓存进度
     */
    public int getSavedProgress() {
        // Needs task to be set, because loadApkRecord reads task.adId; the stored value is a
        // percentage.
        loadApkRecord();
        if (downApk == null) return 0;
        return (int) downApk.progress;
    }

    public int getState() {
        refreshState(); // 每次拿状态都必须对
        return state;
    }

    public void loadApkRecord() {
        if (apkDao == null) {
            apkDao = YdApplication.getDaoSession().getTaskDownApkDao();
        }
        // greenDAO's unique() returns null when no row matches and throws when several rows share
        // this adId.
        QueryBuilder<TaskDownApk> qb = apkDao.queryBuilder();
        qb.where(TaskDownApkDao.Properties.AdId.eq(task.adId));
        downApk = qb.unique();
    }

    public void startTask() {
        if (task == null) {
            ToastUtils.showFiltered(activity, activity.getString(R.string.params_error));
            return;
        }

        int aimType = task.aimType;

        // 这些类型：已安装则打开应用，否则打开下载页
        if (aimType == 13 || aimType == 2 || aimType == 10 || aimType == 7 || aimType == 12) {
            // A blank packageId or an app that is not installed opens the download page; no
            // download state is computed for these types.
            if (!StringUtils.isNotBlank(task.packageId) || !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                openDownloadUrl();
            } else {
                openInstalledApp();
            }
            return;
        }

        // 普通任务
        switch (getState()) {// 1-已安装 2-已安装且渠道匹配 3-未安装未下载 4-未安装已下载
            case 2://已安装且渠道匹配
                openInstalledApp();
                break;
            case 3:
                if (downloading) {
                    if (NetworkUtil.getNetworkType(activity) != 1) {
                        pauseTask();
                        downloading = false;
                        callback.onBegin();
                    }
                } else {
                    startDownload();
                }
                break;
            case 4://未安装已下载
                checkPhoneDialogThenInstall();
                break;
        }
    }

    private void startDownload() {
        // downloading is set before the state check, so getState skips refreshState here and
        // returns the state computed just before in startTask.
        if (downloading) return;
        downloading = true;
        if (getState() == 3) {
            callback.onFinish();// 开始的时候调用
        }

        // Seeds progress from the stored percentage so the UI resumes from it rather than from 0
        // before the first callback.
        progress = getSavedProgress();
        if (callback != null)
            callback.onProgress(progress);

        // The local task shadows the field; this.task is the TaskEntity that supplies the URL and
        // adId.
        BaseDownloadTask task = FileDownloader.getImpl().create(this.task.downUrl);
        task.setPath(targetPath);

        // 添加User-Agent请求头
        task.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));

        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Float math avoids int overflow; for example, 2,500,000 of 10,000,000 bytes gives
                // 25. A total of 0 or less, meaning unknown, keeps the last value.
                progress = totalBytes > 0 ? (int) (soFarBytes * 100.0f / totalBytes) : progress;
                LogUtils.error("CpaDownTaskManager", "下载进度：" + progress);
                if (downloading && callback != null) {
                    callback.onProgress(progress);
                }

                // Each progress callback also writes to the database, creating the record on the
                // first call with a known total.
                saveProgress(progress, totalBytes, false);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                // Resets the stored progress to 0 once the file is written, so a later
                // getSavedProgress returns 0 while refreshState still finds the complete file by
                // size.
                saveProgress(100, task.getSmallFileTotalBytes(), true);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils.error("CpaDownTaskManager", "下载成功：" + task.getPath());
                downloading = false;
                // Must be set before checkPhoneDialogThenInstall, because installApk returns early
                // on an empty path.
                downloadedPath = task.getPath();

                if (callback != null) {
                    callback.onPause();
                    callback.onBegin();
                }

                checkPhoneDialogThenInstall();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtils.error("CpaDownTaskManager", "下载失败：" + e.getMessage());
                try {
                    // Only this message text gets the storage-space toast; any other error shows
                    // its message after a generic text.
                    if (StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("The file is too large to store")) {
                        ToastUtils.showFiltered(activity, "手机空间不足，请清理后再下载");
                    } else {
                        ToastUtils.showFiltered(activity, "下载失败，请联系客服~" + e.getMessage());
                    }
                } catch (Exception el) {
                    el.printStackTrace();
                }
                downloading = false;
                if (callback != null) {
                    callback.onBegin();
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
            }
        });

        downloadTask = task;
        task.start();
        ActivityApi.reportDownloadStart(this.task.adId);
    }

    private void checkPhoneDialogThenInstall() {
        // The stored "key_phone_dialog" flag skips the dialog; otherwise installApk runs after the
        // dialog's action, after either button, or at once if showing the dialog throws.
        if (YdApplication.getInstance().getBoolean("key_phone_dialog", false)) {
            installApk();
        } else {
            requestInstallPermission();
        }
    }

    private void requestInstallPermission() {
        try {
            if (PhoneInfoUtils.isHarmonyOs()) {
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
        } catch (Exception e) {
            e.printStackTrace();
            installApk();
        }
    }

    private void installApk() {
        if (TextUtils.isEmpty(downloadedPath)) {
            return;
        }

        cpaDone = false;
        if (task != null) {
            AdReportUtil.reportInstallStart(activity, task.adId);
        }
        // Removing before sending keeps a single pending message of each kind across repeated
        // installs; both first fire after one second.
        handler.removeMessages(CHECK_INTERVAL);
        handler.sendEmptyMessageDelayed(CHECK_INTERVAL, 1000);
        handler.removeMessages(400007);
        handler.sendEmptyMessageDelayed(400007, 1000);
        TaskManager.getInstance().installApk(activity, downloadedPath);
    }

    /**
     * 打开已安装的应用
     */
    private void openInstalledApp() {
        // Reports and launches only if the package is still installed, since the state that led
        // here may be stale.
        if (task == null || !StringUtils.isNotBlank(task.packageId)) return;
        if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            AdReportUtil.reportOpenStart(activity, task.adId, true);
            AdReportUtil.reportOpenedByUser(activity, task.adId, true, true);
            callback.onReady();
            TaskManager.getInstance().launchApp(activity, task.packageId);
        }
    }


    private void openDownloadUrl() {
        // The foreground check is scheduled only when a package is known to compare against.
        handler.removeMessages(400007);
        if (StringUtils.isNotBlank(task.packageId)) {
            handler.sendEmptyMessageDelayed(400007, 1000);
        }
        GotoManager.openHelpPage(activity, task.downUrl, task.title, task.packageId, task.adId);
    }

    public void pauseTask() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        // Pausing also cancels both polls, closes dialogs and stops the watcher, so no install or
        // foreground reports arrive afterwards.
        handler.removeMessages(CHECK_INTERVAL);
        handler.removeMessages(400007);

        if (permissionHelper != null) {
            permissionHelper.dismissAll();
        }
        if (installWatcher != null) {
            installWatcher.stop();
        }
    }

    private void onTaskCompleted() {
        // The first trigger wins; later watcher or polling hits are ignored until installApk
        // resets cpaDone.
        if (!cpaDone) {
            cpaDone = true;
            EventPoster.getInstance().postSignalEvent();
            callback.onBegin();
            callback.onResume();
        }
    }

    /**
     * Runs on the main looper, so these checks and the fields they read stay on the UI thread.
     * Each message reposts itself every 1000 ms until its condition holds or pauseTask removes it;
     * a successful check stops reposting.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == CHECK_INTERVAL) {
                if (task == null || !StringUtils.isNotBlank(task.packageId)) return;

                if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    LogUtils.error("CpaDownTaskManager", "统计下载行为轮询安装成功");
                    onTaskCompleted();
                    AdReportUtil.reportInstallSuccess(activity, task.adId, true);
                } else {
                    handler.removeMessages(CHECK_INTERVAL);
                    handler.sendEmptyMessageDelayed(CHECK_INTERVAL, 1000);
                }
            } else if (msg.what == 400007) {
                String processName = RunningAppUtil.getCurrentAppPackage(activity);
                LogUtils.error("CpaDownTaskManager", "检查顶部运行的包名来统计激活==包名==" + processName);

                if (task != null && StringUtils.isNotBlank(task.packageId)) {
                    // Foreground time is compared in whole seconds; for example, 999 ms gives 0
                    // and polling continues.
                    if ((StringUtils.isNotBlank(processName) && processName.equals(task.packageId)) || (ForegroundTimeUtil.getForegroundTime(activity, task.packageId) / 1000L) > 0) {
                        LogUtils.error("CpaDownTaskManager", "统计下载行为系统弹框打开");
                        AdReportUtil.reportInstallDialog(activity, task.adId, true);
                        AdReportUtil.reportInstallDialogShown(activity, task.adId, true, true);
                    } else {
                        handler.removeMessages(400007);
                        handler.sendEmptyMessageDelayed(400007, 1000);
                    }
                }
            }
        }
    };

    private void updateState() {
        if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            if (TaskManager.getInstance().isMyChannel(activity, task.packageId, task.channelClassName, task.channelKey, task.channel)) {
                state = 2;// 2-已安装且渠道匹配
            } else {
                state = 1;// 1-已安装
            }
        } else {
            if (TextUtils.isEmpty(downloadedPath)) {
                state = 3;// 3-未安装未下载
            } else {
                state = 4;// 4-未安装已下载
            }
        }
    }

    private void updateStateOtherChannel() {
        // Other-channel tasks always get state 1 whether or not they are installed, and startTask
        // takes no action for state 1.
        if (!task.isOtherchannel) {
            updateState();
        } else {
            state = 1;
        }
    }

    public void saveProgress(int progress, int totalBytes, boolean isClear) {
        // The clear path only updates an existing record and ignores totalBytes; on the progress
        // path, a total of 0 or less writes nothing.
        if (isClear) {
            try {
                loadApkRecord();
                if (downApk != null) {
                    downApk.setProgress(0);
                    downApk.status = true;
                    apkDao.update(downApk);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (totalBytes > 0) {
            try {
                loadApkRecord();
                if (downApk == null) {
                    // Inserts a record built from adId, totalBytes and title when none exists;
                    // later calls only update the stored progress.
                    downApk = new TaskDownApk(null, task.adId, totalBytes, true, 0, task.title, System.currentTimeMillis());
                    apkDao.insert(downApk);
                } else {
                    downApk.setProgress(progress);
                    apkDao.update(downApk);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置当前任务
     */
    public void setTask(TaskEntity newTask) {
        // Sets the task without starting anything, so getState can be queried; packageId must be
        // non-null for the file name.
        this.task = newTask;
        apkFileName = task.packageId.replace(".", "_") + "_" + task.adId + ".apk";
    }

}
