/*
 * Sets up process-wide state for the app and exposes it through a static singleton. One
 * preferences file serves as a typed key-value store and as JSON storage for the user and config
 * objects. Lifecycle callbacks keep an activity stack and a started-activity count, and
 * isForeground is derived from that count. onCreate opens the database and starts the downloader,
 * ad, image, toast and analytics pre-init. It runs initAll, which brings up the remaining SDKs and
 * the device-ID flow, only once the privacy-consent flag is stored as true. The channel checks
 * read the UMENG_CHANNEL manifest meta-data each time they are called.
 */
package com.normelor.xyg;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.kwai.monitor.payload.TurboHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.qq.e.R;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.yj.zbsdk.SDKManager;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.db.DatabaseHelper;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.greendao.gen.DaoMaster;
import com.normelor.xyg.greendao.gen.DaoSession;
import com.normelor.xyg.http.result.ConfigResult;
import com.normelor.xyg.manager.AdSdkInitializer;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.PermissionsManager;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.util.ZbSdkUtil;

import java.util.Map;
import java.util.Stack;

public class YdApplication extends Application implements ActivityCallback {

    /**
     * Set by initInstance during onCreate; getInstance returns null before that.
     */
    private static YdApplication instance;

    /**
     * Activities in creation order, so the last element is the top one. Entries are added on
     * creation and removed on destroy or by finishActivity. The stack is created lazily in
     * pushActivity.
     */
    public static Stack<Activity> activityStack;
    /**
     * Count of started activities minus stopped ones, changed only from the lifecycle callbacks.
     */
    int activityCount;
    public boolean isForeground;
    /**
     * Opened lazily by initPrefs. Every accessor calls initPrefs first, so the accessors work no
     * matter which one is called first.
     */
    private SharedPreferences prefs;

    /**
     * Assigned at the start of onCreate; getContext returns null before that.
     */
    private Context appContext;

    /**
     * Class name of the most recently created activity.
     */
    private String currentActivityName;

    /**
     * Loaded at the end of onCreate; each stays null if its font fails to load.
     */
    public Typeface dinTypeface;
    public Typeface titleTypeface;


    /**
     * True only when the manifest channel is exactly "yq94397". The constant comes first in the
     * equals call, so a null meta-data value gives false.
     */
    public boolean isYqChannel() {
        String inviterId = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("yq94397".equals(inviterId)) {
            return true;

        }
        return false;
    }

    /**
     * Exact matches only; other "ks"-prefixed channels give false here.
     */
    public boolean isKsChannel() {
        String inviterId = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("ksdx".equals(inviterId) || "ksct".equals(inviterId)) {
            return true;

        }
        return false;
    }

    /**
     * True for either "yq94397" or "luntan".
     */
    public boolean isYqOrLuntanChannel() {
        String inviterId = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("yq94397".equals(inviterId) || "luntan".equals(inviterId)) {
            return true;

        }
        return false;
    }

    public boolean isLuntanChannel() {
        String inviterId = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("luntan".equals(inviterId)) {
            return true;
        }
        return false;
    }

    public boolean isYq94397Channel() {
        String inviterId = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("yq94397".equals(inviterId)) {
            return true;

        }
        return false;
    }
    public boolean isMoguChannel() {
        String inviterId = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("mogu".equals(inviterId)) {
            return true;

        }
        return false;
    }
    /**
     * Counts as logged in only if a stored user parses to a non-null entity with a userId other
     * than 0.
     */
    public boolean isLoggedIn() {
        UserEntity mCurrentUserInfo = getUserEntity();
        if (mCurrentUserInfo == null || mCurrentUserInfo.userId == 0) {
            return false;
        }
        return true;
    }

    /**
     * Uses getChannel, which falls back to "official", so a missing channel simply gives false.
     */
    public boolean isKsqyChannel() {
        if ("ksqy".equals(getChannel())) {
            return true;
        }
        return false;
    }
    /**
     * The "is_cpl" preference must equal 1; a missing key reads as 0.
     */
    public boolean isCplUser() {
        return YdApplication.getInstance().getInt("is_cpl", 0) == 1;
    }


    public Context getContext() {
        return appContext;
    }


    /**
     * One key per version: versionCode 12 reads "redEnvelopeJson12". Returns "" when nothing is
     * stored.
     */
    public String getRedEnvelopeJson(int versionCode) {
        initPrefs();
        return prefs.getString("redEnvelopeJson" + versionCode, "");
    }

    public void saveRedEnvelopeJson(int versionCode, String json) {
        initPrefs();
        prefs.edit().putString("redEnvelopeJson" + versionCode, json).apply();
    }

    public void clearRedEnvelopes() {
        initPrefs();
        // Clears only versions 0 to 99, by writing empty strings rather than removing the keys;
        // each write is its own edit and apply.
        for (int i = 0; i < 100; i++) {
            prefs.edit().putString("redEnvelopeJson" + i, "").apply();
        }
    }

    public int getInt(String key, int def) {
        initPrefs();
        return prefs.getInt(key, def);
    }

    public long getLong(String key, long def) {
        initPrefs();
        return prefs.getLong(key, def);
    }

    public Boolean getBoolean(String key, boolean def) {
        initPrefs();
        return prefs.getBoolean(key, def);
    }

    public String getString(String key) {
        initPrefs();
        // A missing key gives "", never null; use getStringOrDefault to choose the fallback.
        return prefs.getString(key, "");
    }

    /**
     * 获取string
     *
     * @param key 键
     * @param def 默认值
     */
    public String getStringOrDefault(String key, String def) {
        initPrefs();
        return prefs.getString(key, def);
    }

    public void saveInt(String key, int value) {
        initPrefs();
        // The setters use apply, which writes to disk asynchronously; saveUser uses commit
        // instead.
        prefs.edit().putInt(key, value).apply();
    }

    public void saveLong(String key, long value) {
        initPrefs();
        prefs.edit().putLong(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        initPrefs();
        prefs.edit().putBoolean(key, value).apply();
    }

    public void saveString(String key, String value) {
        initPrefs();
        prefs.edit().putString(key, value).apply();
    }


    public static YdApplication getInstance() {
        return instance;
    }

    private void initSdk() {
        // Installs the task SDK with the app_name string as its title and the floating window
        // turned on.
        SDKManager.builder(this).setAppId("YOUR_ZB_APP_ID").setAppKey("YOUR_ZB_APP_KEY")
                .setAppTitle(getResources().getString(R.string.app_name)).floatingWindow(true).install();
    }


    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }


    private void initDeviceId() {
        // On Android 10 and above the OAID library is registered and asked asynchronously; the
        // result arrives in one of the two callbacks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.github.gzuliyujiang.oaid.DeviceIdentifier.register(this);
            com.github.gzuliyujiang.oaid.DeviceID.getOAID(this, new com.github.gzuliyujiang.oaid.IGetter() {
                @Override
                public void onOAIDGetComplete(String androidImei) {
                    // A value is kept only if it is non-blank, longer than 8 characters and has no
                    // "0000" run. Anything else falls back to the analytics SDK's OAID.
                    if (StringUtils.isNotBlank(androidImei) && androidImei.length() > 8 && !androidImei.contains("0000")) {
                        LogUtils.error("三方androidImei===", androidImei);
                        saveString("android_imei", androidImei);
                        uploadDeviceId();
                    } else {
                        fetchOaid();
                    }
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    fetchOaid();
                }
            });

        } else {
            // Below Android 10 nothing is requested here; uploadDeviceId sends whatever is stored
            // or the phone ID.
            uploadDeviceId();
        }
    }

    private void fetchOaid() {
        // The fallback result is stored and uploaded without the checks used for the library's
        // value.
        UMConfigure.getOaid(getContext(), oaid -> {
            saveImei(oaid);
        });
    }

    private void saveImei(String oaid) {
        LogUtils.error("友盟androidImei===", oaid);
        saveString("android_imei", oaid);
        uploadDeviceId();
    }

    private void uploadDeviceId() {
        String mIMei = getString("android_imei");
        // When the version helper reports below Android 10, the stored value is replaced by the
        // phone device ID if READ_PHONE_STATE is granted, otherwise by "".
        if (SdkVersionChecks.isBelowAndroid10()){
            mIMei = PermissionsManager.getInstance().hasPermissions(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) ? PhoneInfoUtils.getDeviceId(getApplicationContext()) : "";
        }
        AdSdkInitializer.updateOaid(mIMei);
    }

    private void initDataManager() {
        AdSdkInitializer.initAdSdks(appContext);
    }

    private void resetAccountSettings() {
        // Pre-initialises the task SDK helper before the consent check; the full ZbSdkUtil.init
        // call runs only through initAll.
        ZbSdkUtil.preInit(this.appContext, null);

    }

    /**
     * 初始化应用配置设置，
     */
    private void initAppSettings() {
        //zb sdk 初始化设置
        ZbSdkUtil.init(this.appContext, false);

    }

    private void initInstance() {
        // Keeps the first instance, so a second call never replaces the singleton.
        if (instance == null) {
            instance = this;
        }
    }


    private void loadFonts() {
        try {
            // If the first font throws, both typefaces stay null; if only the second throws,
            // dinTypeface is set and titleTypeface stays null.
            dinTypeface = Typeface.createFromAsset(appContext.getAssets(), "din_alternate_bold.ttf");
            titleTypeface = Typeface.createFromAsset(appContext.getAssets(), "Alimama_ShuHeiTi_Bold.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the SDK initialisation that onCreate holds back until consent. initDeviceId comes after
     * initUmeng, so its fallback OAID request goes to an analytics SDK that is already
     * initialised.
     */
    public void initAll() {
        initDataManager();
        initUtdid();
        initUmeng();
        initOneKeyLogin();
        initSdk();
        initDeviceId();
        initAppSettings();
    }

    private void setWebViewDirectorySuffix() {
        // From Android 9 on, WebView may not share a data directory between processes, so any
        // process other than the main one, whose name equals the package name, gets its own
        // suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Uses the ActivityManager lookup in getProcessName(Context); if that finds no match
            // it returns null, and the process then counts as non-main.
            String processName = getProcessName(this);
            String packageName = this.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }
    private void initDownloader(){
        FileDownloader.setup(appContext);
        // Global setup comes first, then a custom maker whose settings take effect only on commit.
        DownloadMgrInitialParams.InitCustomMaker builder = FileDownloader.setupOnApplicationOnCreate(this);
        // 连接与读取超时均为15秒
        com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Configuration connectionCreator = new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Configuration();
        // Connect and read timeouts are both 15 * 1000 = 15000 ms.
        connectionCreator.connectTimeout(15 * 1000);
        connectionCreator.readTimeout(15 * 1000);
        builder.connectionCreator(new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Creator(connectionCreator));

        builder.commit();
    }

    private void initAdSdk() {
        // 初始化广告sdk
        XWAdSdk.init(this, "YOUR_XW_APP_ID", "YOUR_XW_APP_SECRET");
        //是否开启SDK日志输出
        XWAdSdk.showLOG(false);
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");

        //设置页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


    }

    private void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().setDebug(false);
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(8);
        // The callback only logs the init code and result; failures do not stop startup.
        OneKeyLoginManager.getInstance().init(this,
                        "YOUR_SHANYAN_APP_ID",// 闪验appID
                        (i, s) -> LogUtils.error("闪验短信初始化", "初始化： code==" + i + "   result==" + s));
    }

    private void initUtdid() {
        // The device ID is logged and stored under "account_utdid".
        String utdid = UTDevice.getUtdid(this);
        LogUtils.error("utdId==", "" + utdid);
        this.saveString("account_utdid", utdid);
    }

    private void initPrefs() {
        if (prefs == null) {
            // "account_user" is both the file name and, inside it, the key for the user JSON.
            prefs = getSharedPreferences("account_user", Context.MODE_PRIVATE);
        }
    }


    public void saveUser(UserEntity user) {
        initPrefs();
        // commit writes synchronously, so the user is on disk when this returns.
        prefs.edit().putString("account_user", JSON.toJSONString(user)).commit();
    }

    public UserEntity getUserEntity() {
        initPrefs();
        // A missing user yields no entity, which isLoggedIn treats as logged out.
        return JSON.parseObject(prefs.getString("account_user", null), UserEntity.class);
    }


    public void saveConfig(ConfigResult user) {
        initPrefs();
        prefs.edit().putString("account_config", JSON.toJSONString(user)).apply();
    }

    public ConfigResult getConfig() {
        initPrefs();
        return JSON.parseObject(prefs.getString("account_config", null), ConfigResult.class);
    }

    /**
     * Static so getDaoSession works without the instance; it stays null until initDatabase runs in
     * onCreate.
     */
    private static DaoSession daoSession;


    private void initDatabase() {
        // Opens or creates "ttqw.db" on the main thread during onCreate, before any session is
        // handed out.
        DatabaseHelper helper = new DatabaseHelper(this, "ttqw.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        // 类似于Hibernate里的Session
        daoSession = new DaoMaster(db).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Order matters here: appContext is needed by later init steps, the callbacks must be
        // registered before activities start, and instance must be set before the getInstance call
        // below.
        appContext = this;
        registerActivityCallbacks();
        initInstance();

        //初始化数据库
        initDatabase();

        initAdSdk();

        //初始化下载器
        initDownloader();

        ImageLoader.init(this);
        ToastUtils.init(this);

        preInitUmeng();

        resetAccountSettings();

        setWebViewDirectorySuffix();

        //判断是否同意过隐私弹窗
        if (YdApplication.getInstance().getBoolean("com.normelor.xygsp_splash_agree", false)) {
            LogUtils.error("application初始化", "application初始化");
            initAll();
        }

        loadFonts();

    }

    private void preInitUmeng() {
        String channel = resolveChannel();
        // The resolved channel falls back to "official", so it is never blank.
        if (StringUtils.isNotBlank(channel)) {
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channel);
        } else {
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "");
        }
    }

    public void finishActivitiesToLogin() {
        // Finishes activities from the top until LoginActivity is on top or the stack is empty.
        // finishActivity removes each entry, so the loop moves on; with no LoginActivity every
        // tracked activity is finished.
        while (true) {
            if (activityStack != null && activityStack.size() > 0) {
                Activity currentActivity = getTopActivity();
                if (currentActivity == null) {
                    continue;
                }
                String topActivityClassName = currentActivity.getClass().getName();
                if ("com.normelor.xyg.activity.LoginActivity".equals(topActivityClassName)) {
                    break;
                } else {
                    finishActivity(currentActivity, true);
                }
            } else {
                break;
            }
        }
    }

    public static Activity getTopActivity() {
        // Expects the stack to exist already, which happens once the first activity has been
        // created.
        if (!activityStack.isEmpty()) {
            return activityStack.lastElement();
        } else {
            return null;
        }
    }


    public void finishActivity(Activity activity, boolean isFinish) {
        if (activity != null) {
            // isFinish is false from onActivityDestroyed, where the activity is already gone and
            // only has to be removed from the stack.
            if (isFinish && !activity.isFinishing()) {
                activity.finish();
            }
            activityStack.remove(activity);
        }
    }


    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
                currentActivityName = activity.getClass().getName();
                Log.d("YWK", activity + "onActivityCreated");
                // Every created activity is tracked, including ones this app did not declare
                // itself.
                pushActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Log.d("YWK", activity + "onActivityStarted");
                // A started activity raises the count before the previous one is stopped, so
                // moving from A to B goes 1, 2, 1 and isForeground stays true.
                activityCount++;
                updateForeground();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                updateForeground();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Keeps the stack in step when the system destroys an activity, without calling
                // finish again.
                finishActivity(activity, false);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are loadable before onCreate
        // touches their classes.
        MultiDex.install(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Here getProcessName is the Android 9 Application API, not the ActivityManager lookup
            // defined below.
            String processName = getProcessName();
            String packageName = base.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void updateForeground() {
        isForeground = activityCount > 0;
        Log.e("activityCount=", activityCount + "-------isForeground=" + isForeground);
    }

    public int getInviterId() {
        int inviterId = 10000;
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A missing INVITER key gives 10000, the same value as the default above.
            inviterId = appInfo.metaData.getInt("INVITER", 10000);
            LogUtils.error("getChannel", "" + inviterId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return inviterId;
    }

    public String getChannel() {
        String inviterId = "official";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null or blank manifest value also becomes "official".
        return StringUtils.isNotBlank(inviterId) ? inviterId : "official";
    }

    public String resolveChannel() {
        String inviterId = "official";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            inviterId = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String finalChannel = inviterId;
        //融合渠道
        if (finalChannel.startsWith("ks")) {
            try {
                finalChannel = TurboHelper.getChannel(appContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (finalChannel.startsWith("jl")) {
            try {
                finalChannel = com.bytedance.hume.readapk.HumeSDK.getChannel(appContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!StringUtils.isNotBlank(finalChannel)) {
            try {
                ApplicationInfo appInfo = this.getPackageManager()
                        .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                finalChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // "official" is the last fallback, so the result is never blank.
        return StringUtils.isNotBlank(finalChannel) ? finalChannel : "official";
    }

    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes for this process's pid; if none matches, it returns null.
        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    public String getTeachVideoUrl(int versionCode) {
        try {
            String videoUrl = "";
            // Config keys are version-code strings: for versionCode 35 and teachVideo {"35":"u"},
            // the result is "u". No config, no match or a parse error all give "".
            String teachVideoJson = String.valueOf(versionCode);
            String teachVideoConfigJson = TaskManager.getInstance().getConfigText("teachVideo");
            if (StringUtils.isNotBlank(teachVideoConfigJson)) {
                JSONObject teachVideoConfig = JSON.parseObject(teachVideoConfigJson);
                for (Map.Entry<String, Object> entry : teachVideoConfig.entrySet()) {
                    if (teachVideoJson.equals("" + entry.getKey())) {
                        videoUrl = "" + entry.getValue();
                        break;
                    }
                }
            }
            return videoUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
