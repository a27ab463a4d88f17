/*
 * Settings screen. onCreate inflates the layout, wires the rows in onInitData, and fills in the
 * cache size and version text. Row clicks reach onClick, which opens web pages or other screens,
 * confirms logout, checks for an update or clears the cache. Cache work runs on plain background
 * threads. clearCache empties the storage root directory and then posts to refreshHandler, which
 * hides the loading dialog and calls loadCacheSize to re-measure the directory and show the new
 * size.
 */
package com.normelor.xyg.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.dialog.ButtonClickListener;
import com.jaltetix.comm_dealer.dialog.ButtonItem;
import com.jaltetix.comm_dealer.dialog.MessageDialog;
import com.jaltetix.comm_dealer.util.FileUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StoragePaths;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.PhoneInfoUtils;

import java.io.File;

public class SettingActivity extends BaseActivity  {

    @Override
    protected void onInitData() {
        super.onInitData();
        findViewById(R.id.my_setting_yinsi_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String linkUrl = PhoneInfoUtils.getPrivacyPolicyUrl(activity);
                GotoManager.openWebPageWithTitle(activity, linkUrl, true, "隐私协议");
            }
        });
        titleView = ((TitleView) this.findViewById(R.id.title_view));
        titleView.setTitle("设置");
        titleView.setBackListener(view -> onBackClicked(view));

        // The activity itself listens to these rows, so every id registered here needs a matching
        // case in onClick to do anything.
        findViewById(R.id.set_about).setOnClickListener(this);
        logoutLayout = findViewById(R.id.set_logout);
        logoutLayout.setOnClickListener(this);
        // Visibility is decided once, from the login state at setup time; nothing in this class
        // updates it later.
        logoutLayout.setVisibility(ActivityApi.isLoggedIn() ? View.VISIBLE : View.GONE);

        findViewById(R.id.set_check_vesion).setOnClickListener(this);
        versionText = findViewById(R.id.version_text);

        findViewById(R.id.set_private).setOnClickListener(this);
        findViewById(R.id.set_clearn).setOnClickListener(this);
        cacheText = findViewById(R.id.cache_size);
        accountLayout = findViewById(R.id.set_account);
        accountLayout.setOnClickListener(this);
    }

    private TitleView titleView;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.set_about://关于
                GotoManager.openAbout(activity);
                break;
            case R.id.set_logout://退出
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setTitleText("确定退出当前账户吗？");
                messageDialog.addButtons(new ButtonItem(getString(R.string.cancel), null),
                        new ButtonItem(getString(R.string.button_ok), context.getResources().getColor(R.color.blue_left_text_color),
                                new ButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        messageDialog.dismiss();
                                        // Confirming clears the saved user and resets four stored
                                        // keys to 0, 0L, an empty string and false. It then
                                        // broadcasts the login-changed action, asks for login
                                        // again and closes this screen.
                                        app.saveUser(null);
                                        app.saveInt("account_my_cpl_type", 0);
                                        app.saveLong("account_hongbao_check", 0L);
                                        app.saveString("account_version_check", "");
                                        app.saveBoolean("account_guide_check2", false);

                                        sendBroadcast(new Intent("com.normelor.xyg.action_login_changed"));
                                        ActivityApi.requireLogin( activity,null,  "");
                                        finish();
                                    }
                                }));
                // This guard keeps the dialog from showing on an activity that is finishing, or
                // showing a second time.
                if (!activity.isFinishing() && !messageDialog.isShowing())  messageDialog.show();

                break;
            case R.id.set_check_vesion://检查版本
                ActivityApi.checkVersion(this, new ActivityApi.VersionCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                        // Only the failure path reacts here, with a toast; on success nothing
                        // happens in this screen.
                        ToastUtils.showFiltered(context, "操作失败");
                    }
                }, true);
                break;
            case R.id.set_private://用户协议
                String url = TaskManager.getInstance().getProtocolText();
                // Request parameters are appended to the protocol address, with type 1, before the
                // page opens.
                url = TaskManager.getInstance().appendRequestParams(1, url);
                GotoManager.openWebPageWithTitle(activity,  url, true, "用户协议");
                break;
            case R.id.set_clearn:
                // initTaskDao must run before taskDownApkDao is used. Its entries are deleted
                // before the files on disk are cleared.
                initTaskDao();//初始化下载器
                taskDownApkDao.deleteAll();
                clearCache();
                break;
            case R.id.set_account://账户变更
                GotoManager.openLogOff(activity);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            loadCacheSize();
        }
    };

    private LinearLayout logoutLayout;
    private TextView versionText;
    private TextView cacheText;

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The loading dialog stays up until refreshHandler handles the message posted after the
        // folder is cleared.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String cacheDirPath = StoragePaths.getRootDir(context);
                // The slow file deletion runs on this worker thread so the UI thread is not
                // blocked.
                FileUtils.clearFolder(cacheDirPath, false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posting to the handler from the UI thread defers the refresh to a later
                        // loop pass instead of running it inline.
                        refreshHandler.sendEmptyMessage(0);
                    }
                });
            }
        }).start();
    }

    private LinearLayout accountLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // onInitData looks up views, so it must follow setContentView. loadCacheSize and the
        // version line below rely on cacheText and versionText, which onInitData assigns.
        onInitData();
        loadCacheSize();
        versionText.setText("V " + ScreenUtil.getVersionName(context));
    }

    private void loadCacheSize() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File cacheDir = new File(StoragePaths.getRootDir(context));
                // The folder is measured on the worker thread, and only the formatted text is set
                // back on the UI thread, because views may only be touched there.
                long l = FileUtils.getFolderSize(cacheDir);
                String s = FileUtils.formatSize(l);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cacheText.setText(s);
                    }
                });
            }
        }).start();
    }

    private void onBackClicked(View view) {
        // The title bar's back arrow behaves exactly like the system back button.
        onBackPressed();
    }
}
