/*
 * Gathers device facts as static methods with no instance state: telephony identifiers, serial and
 * Android ID, MAC address, memory, storage, screen, locale, clock and CPU data, plus emulator,
 * tablet and HarmonyOS checks. The shared state is the YdApplication key-value store, which serves
 * two purposes: it holds the agreement flags that gate the Android ID and MAC getters, and it
 * caches the device ID and the per-slot IMEI so later calls skip telephony. The MAC getters try
 * several sources in a version-dependent order: WifiManager, the wlan0 and eth0 files under
 * /sys/class/net, the NetworkInterface list, and finally busybox output. Most methods catch their
 * own failures and return "", 0 or false instead of throwing.
 */
package com.normelor.xyg.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.NetworkUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备信息
 */
public class PhoneInfoUtils {

    /**
     * 通过网络接口获取mac地址
     */
    private static String getInterfaceMacAddress() {
        // Starts as null so that a SocketException from the enumeration call still reaches the
        // null check below and returns null.
        Enumeration<NetworkInterface> networkInterfaces = null;
        try {
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (networkInterfaces == null) {
            return null;
        }
        // Walks interfaces in enumeration order and returns the first one whose hardware address
        // is non-empty, so a loopback interface with no address is skipped.
        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            try {
                // formatMacAddress returns null for a null or zero-length address, which lets the
                // loop continue to the next interface.
                String result = formatMacAddress(networkInterface.getHardwareAddress());
                if (result != null) {
                    return result;
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 手机的运营商
     *
     * @param context
     * @return
     */
    public static String getCarrierName(Context context) {
        // Delegates entirely to NetworkUtil and only adds a log line; whatever that returns,
        // including null, is passed through.
        String netType = NetworkUtil.getOperatorName(context);

        LogUtils.log("PhoneInfoUtils===", "手机运营商=" + netType);
        return netType;
    }

    /**
     * 获取缓存里面的Imei
     *
     * @return
     */
    public static String getCachedImei() {
        // Reads the value stored under "android_imei" in the application store; nothing in this
        // class writes that key.
        return YdApplication.getInstance().getString("android_imei");
    }

    /**
     * 获取友盟渠道
     *
     * @param context
     * @return
     */
    public static String getUmengChannel(Context context) {
        // The default "official" is used whenever the lookup throws NameNotFoundException or the
        // manifest meta-data value is empty.
        String channel = "official";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return StringUtils.isNotEmpty(channel) ? channel : "official";
    }

    public static String getPrivacyPolicyUrl(Context context) {
        getUmengChannel(context);
        String requestCode = "privacyAgreement_xyg";
        // The remote config text keyed by requestCode takes precedence; the fixed address below is
        // used only when that text is empty.
        String response = TaskManager.getInstance().getConfigText(requestCode);
        if (StringUtils.isEmpty(response)) {
            response = "https://static.vendor.example/company/html/PrivacyPolicy.html";//返回原来的
        }

        return response;
    }

    /**
     * 获取时区偏移量,单位秒
     *
     * @return
     */
    public static String getTimeZoneOffset() {
        String offset = "";
        try {
            TimeZone timeZone = TimeZone.getDefault();
            // getRawOffset is in milliseconds and ignores daylight saving, so UTC+8 gives 28800000
            // / 1000 = "28800" and a zone west of UTC yields a negative number.
            int rawOffset = timeZone.getRawOffset() / 1000;
            offset = "" + rawOffset;

            LogUtils.log("PhoneInfoUtils===", "当前时区ID=" + timeZone.getID() + "=时区偏移量=" + offset);
        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", e.getMessage());
        }
        return offset;
    }

    /**
     * 高度
     *
     * @return
     */
    public static int getScreenHeight() {
        // Stays 0 if the display metrics cannot be read, so callers must treat 0 as unknown.
        int screen = 0;
        try {
            screen = YdApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", "屏幕的高度=" + screen);
        }

        LogUtils.log("PhoneInfoUtils===", "屏幕的高度=" + screen);
        return screen;
    }

    /**
     * 宽度
     *
     * @return
     */
    public static int getScreenWidth() {
        // Stays 0 if the display metrics cannot be read, so callers must treat 0 as unknown.
        int screen = 0;
        try {
            screen = YdApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", "屏幕的宽度=" + screen);
        }

        LogUtils.log("PhoneInfoUtils===", "屏幕的宽度=" + screen);
        return screen;
    }

    /**
     * 获取设备序列号
     *
     * @param context
     * @return
     */
    public static String getSerialNumber(Context context) {
        String serialId = "";
        try {

            // The branch depends only on SdkVersionChecks.isBelowOreo(): true reads the system
            // property reflectively, false uses Build.getSerial.
            if (SdkVersionChecks.isBelowOreo()) {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class, String.class);
                // The second argument is the default that SystemProperties.get returns when
                // "ro.serialno" is unset, so this path can return "unknown".
                serialId = (String) (get.invoke(c, "ro.serialno", "unknown"));
            } else {
                // Build.getSerial throws SecurityException without the phone-state permission; the
                // catch below then leaves the result as "".
                serialId = Build.getSerial();
            }


        } catch (Exception e) {
            LogUtils.log("手机信息获取异常getSerialId",e.getMessage() );
            e.printStackTrace();
        }
        return serialId;
    }

    /**
     * 说明：获取手机上的对应的卡的运营商
     * 手机中的卡的运营商编号Android平台
     * 手机的运营商ID，服务供应商的国际移动用户标识
     * <p>
     * 需要PERMISSION
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static String getSubscriberId(Context context) {
        String subscriberId = "";

        // When SdkVersionChecks.isBelowAndroid10() is false, no telephony call is made and "" is
        // returned.
        if (SdkVersionChecks.isBelowAndroid10()) {
            try {

                if (!PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    return subscriberId;
                }


                TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                subscriberId = telephonyMgr.getSubscriberId();
                // Normalizes a null or empty subscriber ID from TelephonyManager to "".
                if (!StringUtils.isNotEmpty(subscriberId)) {
                    return "";
                }
            } catch (Exception e) {
                LogUtils.log("手机信息获取异常getSubscriberId",e.getMessage() );
                e.printStackTrace();
            }
        }


        return subscriberId;
    }

    /**
     * 设备物理内存(RAM)总量
     *
     * @return 错误情况会返回0
     */
    public static long getTotalMemory(Context context) {
        long totalMemory = 0;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // totalMem is in bytes, so the result is bytes, with 0 meaning the query failed.
            totalMemory = mi.totalMem;

        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", "物理内存异常");
        }

        LogUtils.log("PhoneInfoUtils===", "物理内存=" + totalMemory);
        return totalMemory;
    }

    /**
     * 获取User-Agent,前端用的
     *
     * @return
     */
    public static String getUserAgent(Context context) {
        String ua = null;
        try {
            // WebSettings.getDefaultUserAgent exists from API 17; on older releases, or when it
            // returns empty, the JVM "http.agent" property is used instead.
            if (Build.VERSION.SDK_INT >= 17) {
                ua = WebSettings.getDefaultUserAgent(context);
            }

            if (StringUtils.isEmpty(ua)) {
                ua = System.getProperty("http.agent");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(ua) && ua.length() > 0) {
            for (int i = 0, length = ua.length(); i < length; i++) {
                char c = ua.charAt(i);
                if (c > 31 && c < 127) {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
        }

        return sb.toString();
    }


    /**
     * 说明：是否有Sim卡，Sim卡状态为未知或不存在时返回false
     *
     * @param context
     * @return
     */
    public static boolean hasSim(Context context) {
        // Starts as true, so if the telephony lookup throws, the method reports that a SIM is
        // present.
        boolean ret = true;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = tm.getSimState();
            // Any state other than 0 or 1 counts as a present SIM.
            ret = !(simState == 1 || simState == 0);


        } catch (Exception e) {
            LogUtils.log("手机信息获取异常hasSim",e.getMessage() );
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 说明：两个卡槽中是否有卡
     *
     * @param context
     * @return
     */
    public static boolean hasDualSim(Context context) {
        try {
            // Returns true when either slot 0 or slot 1 reports a non-empty operator name, so one
            // filled slot is enough. When the API check fails the method returns false.
            if (SdkVersionChecks.isAboveApi21()) {
                return StringUtils.isNotEmpty(NetworkUtils.getOperatorName(context, 0))
                        || StringUtils.isNotEmpty(NetworkUtils.getOperatorName(context, 1));
            }
        } catch (Exception e) {
            LogUtils.log("手机信息获取异常hasSimShuangka",e.getMessage() );
            e.printStackTrace();
        }
        return false;
    }

    private static boolean hasWifiStatePermission(Context context) {
        // checkCallingOrSelfPermission also grants if this app itself holds the permission, not
        // only the caller of an IPC.
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断手机是否是模拟器
     *
     * @return
     */
    public static boolean isEmulator() {
        String fingerPrint = Build.FINGERPRINT;
        // The checks run in order and return on the first hit: fingerprint markers, then model
        // strings, then manufacturer, then brand and device both starting with "generic", and
        // finally the product name.
        if (fingerPrint.startsWith("generic")
                || fingerPrint.toLowerCase().contains("vbox")
                || fingerPrint.toLowerCase().contains("test-keys")) {
            return true;
        }
        String model = Build.MODEL;
        if (model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;

        if (manufacturer.contains("Genymotion")) {
            return true;
        }
        String brand = Build.BRAND;
        if (brand.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true;
        }
        String product = Build.PRODUCT;
        return "google_sdk".equals(product);
    }


    /**
     * 判断是否是鸿蒙系统
     *
     * @return
     */
    public static boolean isHarmonyOs() {

        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method, and equals compares the returned object
            // with "harmony", so a null or non-String result gives false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);

        } catch (ClassNotFoundException e) {
            // A missing BuildEx class is the normal outcome on devices without it, and the method
            // then falls through to return false.
            LogUtils.log("鸿蒙系统===", "occured ClassNotFoundException");
        } catch (Exception e) {
            LogUtils.log("鸿蒙系统===", "occur other problem");

        }

        return false;
    }

    private static String readFile(String path) throws IOException {
        FileReader fileReader = new FileReader(path);
        final String s = readAll(fileReader);
        fileReader.close();
        return s;
    }

    /**
     * Reads in 4096-char chunks until read returns -1, appending only the n chars actually filled
     * each time; a zero-length read just loops again.
     */
    private static String readAll(Reader input) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int n = input.read(buffer);
        while (n >= 0) {
            sb.append(buffer, 0, n);
            n = input.read(buffer);
        }
        return sb.toString();
    }

    /**
     * 是否有光线传感器
     *
     * @param context
     * @return
     */
    public static boolean hasLightSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // Returns true when the platform reports a default light sensor, and false when
        // getDefaultSensor returns null.
        if (lightSensor != null) return true;
        return false;

    }


    /**
     * 读取硬件的cpu信息(转为小写)
     *
     * @return
     */
    public static String readCpuInfo() {
        String result = "";
        try {
            // Runs cat as a child process rather than opening the file directly, and reads its
            // stdout as UTF-8.
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};

            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuilder sb = new StringBuilder();
            String readLine = "";
            BufferedReader responseReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            while ((readLine = responseReader.readLine()) != null) {
                // Lines are joined with no separator, so text from adjacent lines runs together;
                // the lowercase copy lets callers match case-insensitively.
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {

            LogUtils.log("手机信息获取异常readCpuInfo",ex.getMessage() );
        }
        return result;
    }

    /**
     * 开机时间
     *
     * @return
     */
    public static String getBootTime() {
        String bootTime = "";
        try {

            // Subtracts the time since boot, including deep sleep, from the wall clock to get the
            // boot moment in epoch milliseconds. For example, now = 1,000,000 ms and elapsed =
            // 250,000,000,000 ns (250,000 ms) gives 750,000 ms, which TimeUtil then formats.
            long elapsedReadTime = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000;
            bootTime = TimeUtil.formatTime(elapsedReadTime);

        } catch (Exception e) {
            LogUtils.log("手机信息获取异常bootTime", e.getMessage());
            e.printStackTrace();
        }
        return bootTime;
    }

    private static String formatMacAddress(byte[] macBytes) {
        if (macBytes == null || macBytes.length == 0) {
            return null;
        }
        StringBuilder macAddress = new StringBuilder();
        for (byte b : macBytes) {
            // Formatter adds 256 to a negative byte for %X, so (byte)-1 prints "FF" and the bytes
            // {0x0A, -1} become "0A:FF:" before the trailing colon is removed.
            macAddress.append(String.format("%02X:", b));
        }
        if (macAddress.length() > 0) {
            macAddress.deleteCharAt(macAddress.length() - 1);
        }
        return macAddress.toString();
    }


    /**
     * 描述：执行命令
     *
     * @param cmd      执行的命令
     * @param pattern  过滤条件
     * @return String 返回包含过滤条件的行，读完未匹配时返回null，异常时返回已读取的内容
     */
    private static String execCommandLine(String cmd, String pattern) {
        Process process = null;
        InputStreamReader ir = null;
        BufferedReader input = null;
        String str = "";
        try {
            // The command string is tokenized by Runtime.exec on whitespace; there is no shell, so
            // pipes and redirects would not work here.
            process = Runtime.getRuntime().exec(cmd);
            ir = new InputStreamReader(process.getInputStream());
            input = new BufferedReader(ir);
            String line;
            while (true) {
                line = input.readLine();
                // Returns the first line containing pattern, or null once the stream ends with no
                // match; str only grows with non-matching lines.
                if (line == null || line.contains(pattern)) {
                    return line;
                }
                // Reached only when an exception leaves the loop early, in which case the
                // concatenated non-matching lines read so far are returned.
                str += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the wrapped InputStreamReader, so ir is
                // closed directly only when the BufferedReader was never created.
                if (input != null) {
                    input.close();
                } else if (ir != null) {
                    ir.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                // The child process is destroyed on every exit path, including the early return
                // from inside the loop.
                process.destroy();
            }
        }
        return str;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {

        // Until the splash agreement flag is stored as true, the method returns "" and never reads
        // the Android ID.
        boolean isAgreement = YdApplication.getInstance().getBoolean("com.normelor.xygsp_splash_agree", false);
        if (!isAgreement) return "";

        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            LogUtils.log("手机信息获取异常getAndroidId", e.getMessage());
            e.printStackTrace();
        }

        return androidId;
    }


    /**
     * 获取基带版本
     *
     * @return
     */
    public static String getBasebandVersion() {

        String strBasebandVersion = "";
        try {
            Class cl = Class.forName("android.os.SystemProperties");
            Method m = cl.getMethod("get", new Class[]{String.class, String.class});
            // Reads "gsm.version.baseband" through the hidden SystemProperties.get, with "unknown"
            // as the default when the property is absent; a reflection failure leaves "".
            Object result = m.invoke(cl, new Object[]{"gsm.version.baseband", "unknown"});
            strBasebandVersion = (String) result;
        } catch (Exception e) {

            LogUtils.log("手机信息获取异常getBasebandVersion",e.getMessage() );

            e.printStackTrace();
        }
        return strBasebandVersion;
    }

    /**
     * 手机的品牌名称
     */
    public static String getBrand() {
        String brand = Build.BRAND;
        LogUtils.log("PhoneInfoUtils===", "设备品牌名称=" + brand);
        return brand;
    }

    /**
     * 手机的系统更新时间
     */
    public static long getSystemUpdateTime() {
        // Build.TIME is the build timestamp in milliseconds since the epoch.
        long time = Build.TIME;
        LogUtils.log("PhoneInfoUtils===", "系统更新时间=" + time);
        return time;
    }

    /**
     * 判断是否是x86的cpu
     *
     * @return
     */
    public static boolean isX86Cpu() {
        String cpuInfo = readCpuInfo();
        // readCpuInfo already lowercases its output, so these matches ignore case; if reading the
        // CPU info fails, the string is empty and the method returns false.
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    /**
     * 返回值国家简称
     */
    public static String getCountryCode() {

        String langCode = "";
        try {
            Locale aDefault = Locale.getDefault();
            // getCountry may be "" when the default locale has no region.
            langCode = aDefault.getCountry();
            LogUtils.log("PhoneInfoUtils===", "国家简称=" + langCode);
        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", e.getMessage());
        }
        return langCode;
    }

    /**
     * 设备的ID标记
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = "";
        // Below the version gate, a non-empty cached value is returned before any permission
        // check. Above it, "" is returned without touching the cache.
        if (SdkVersionChecks.isBelowAndroid10()) {
            try {

                deviceId = YdApplication.getInstance().getStringOrDefault("sp_key_deviceid","");
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }

                boolean phoneStatePermission = PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
                if (!phoneStatePermission) {
                    return deviceId;
                }


                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
                // Only a non-empty device ID is written to the cache, so a failed read is retried
                // on the next call.
                if (StringUtils.isNotEmpty(deviceId)) {
                    YdApplication.getInstance().saveString("sp_key_deviceid", deviceId);
                }
            } catch (Exception e) {
                LogUtils.log("手机信息获取异常getDeviceId", e.getMessage());
                e.printStackTrace();
            }
        }
        return deviceId;
    }

    /**
     * 获取设备描述
     *
     * @return
     */
    public static String getDeviceDescription() {

        String model = Build.MODEL;
        int sdk = Build.VERSION.SDK_INT;
        // Joins model, release string and API level with commas, for example a device on release
        // 11 at API 30 gives "<model>,11,30".
        String sb = model + "," +
                Build.VERSION.RELEASE + "," +
                sdk;
        return sb;
    }

    /**
     * 设备启动至今的时间(包括休眠时间)，单位秒
     *
     * @return
     */
    public static long getUptimeSeconds() {
        long time = 0;
        try {
            // elapsedRealtime counts deep sleep too; integer division truncates, so 3,599,999 ms
            // gives 3599.
            time = SystemClock.elapsedRealtime() / 1000;
            LogUtils.log("PhoneInfoUtils===", "设备启动时间=" + time);
        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", "设备启动时间=异常，返回0");
        }
        return time;
    }


    /**
     * 获取用户终端的eth0接口的MAC地址(排除WLAN接口)
     *
     * @return
     */
    public static String getEth0MacAddress() {
        String macAddress = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Does not stop at the first match: if several interfaces are named eth0, the last one
            // with a hardware address wins.
            for (NetworkInterface netInterface : interfaces) {
                if (netInterface.getName().equals("eth0")) {
                    byte[] macBytes = netInterface.getHardwareAddress();
                    if (macBytes != null) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : macBytes) {
                            sb.append(String.format("%02X:", b));
                        }
                        // Drops the trailing colon left by the per-byte "%02X:" format.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        macAddress = sb.toString();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        LogUtils.log("PhoneInfoUtils===", "用户终端的ethO接口的MAC地址=" + macAddress);
        return macAddress;
    }

    /**
     * 根据双卡那个槽位 获取Imei
     *
     * @return
     */
    public static String getImeiBySlot(Context context, int slotId) {

        // The cache key includes the slot, so slot 0 reads "sp_key_imei0" and slot 1 reads
        // "sp_key_imei1". A cached non-empty value skips the permission check and the reflection.
        String imei = YdApplication.getInstance().getStringOrDefault("sp_key_imei" + slotId, "");
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        try {
            if (!PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                return imei;

            }

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> telephonyMgrClass = telephonyManager.getClass();
            // getImei(int) is looked up by reflection, so a missing method or a SecurityException
            // lands in the catch below, which returns "" and writes nothing.
            Method getImei = telephonyMgrClass.getMethod("getImei", int.class);
            imei = (String) getImei.invoke(telephonyManager, slotId);
            // Stores whatever the reflective call returned, under this slot's own key.
            YdApplication.getInstance().saveString("sp_key_imei" + slotId, imei);
        } catch (Exception e) {

            LogUtils.log("手机信息获取异常getIMEI", e.getMessage());
            e.printStackTrace();
            return "";
        }
        return imei;
    }

    /**
     * 内部存储总量
     *
     * @param context
     */
    public static String getInternalTotalSpace(Context context) {
        String space = "";
        try {
            File path = Environment.getDataDirectory();
            StatFs statFs = new StatFs(path.getPath());
            long blockSizeLong = statFs.getBlockSizeLong();
            long blockCountLong = statFs.getBlockCountLong();
            // Total bytes is block count times block size, both taken as longs, so large volumes
            // do not overflow int.
            long totalSpaceBytes = blockCountLong * blockSizeLong;
            // The divisor becomes a double through 1024d, so the fraction is kept, and "#.##"
            // rounds it to at most two decimals. For example, 15,728,640 blocks of 4096 bytes is
            // 64,424,509,440 bytes, which gives "60GB".
            space = new DecimalFormat("#.##").format(totalSpaceBytes / (1024 * 1024 * 1024d)) + "GB";//1GB=1024MB
        } catch (Exception e) {

            LogUtils.log("手机信息获取异常getInternalTotalSpace", e.getMessage());
        }

        LogUtils.log("PhoneInfoUtils===", "磁盘容量=" + space);

        return space;
    }

    // 内部存储总量，单位字节
    public static long getInternalTotalSpaceBytes(Context context) {
        long space = 0;
        try {
            File path = Environment.getDataDirectory();
            StatFs statFs = new StatFs(path.getPath());
            long blockSizeLong = statFs.getBlockSizeLong();
            long blockCountLong = statFs.getBlockCountLong();
            // Same figure as getInternalTotalSpace but in raw bytes, with 0 when StatFs fails.
            space = blockCountLong * blockSizeLong;
        } catch (Exception e) {

            LogUtils.log("手机信息获取异常getInternalTotalSpace", e.getMessage());
        }

        LogUtils.log("PhoneInfoUtils===", "磁盘容量=" + space);

        return space;
    }


    /**
     * 是否是平板
     *
     * @param context
     * @return
     */
    public static boolean isTablet(Context context) {

        boolean isPad = false;
        try {
            // Masks out only the screen-size bits, so both LARGE and XLARGE layouts count as a
            // tablet.
            int layout = context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK;
            isPad = layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        } catch (Exception e) {

            LogUtils.log("手机信息获取异常getIsPad", e.getMessage());
            e.printStackTrace();
        }
        return isPad;
    }

    /**
     * 是否平板手机
     *
     * @param context
     * @return
     */
    public static boolean isTabletPhone(Context context) {

        boolean isPhone = false;
        // Without READ_PHONE_STATE the method returns false before querying the phone type.
        if (!PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            return isPhone;

        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // True means the device reports no telephony radio at all.
            isPhone = telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
        } catch (Exception e) {

            LogUtils.log("手机信息获取异常getIsPadPhone", e.getMessage());
            e.printStackTrace();
        }
        return isPhone;
    }


    /**
     * 语言
     *
     * @return
     */
    public static String getLanguage() {
        String language = "";
        try {
            Locale aDefault = Locale.getDefault();
            language = aDefault.getLanguage();
            LogUtils.log("PhoneInfoUtils===", "语言=" + language);
        } catch (Exception e) {
            LogUtils.log("PhoneInfoUtils===", e.getMessage());
        }
        return language;
    }

    /**
     * 获取 busybox ifconfig 的 mac 地址
     *
     * @return
     */
    private static String getBusyboxMacAddress() {
        // execCommandLine returns null when no output line contains "HWaddr", and this maps that
        // case to "".
        String result = execCommandLine("busybox ifconfig", "HWaddr");
        if (result == null) {
            return "";
        }

        if (result.length() > 0 && result.contains("HWaddr")) {
            // Keeps the text after the "HWaddr" marker up to but not including the line's last
            // character, so a line ending in a space loses that space.
            result = result.substring(result.indexOf("HWaddr") + 6,
                    result.length() - 1);
        }
        return result;
    }

    /**
     * 通过wifi获取Mac地址
     *
     * @param context
     * @return
     */
    private static String getWifiMacAddress(Context context) {

        // There is no permission check or try block here, so a missing WifiManager or a security
        // failure propagates to the caller.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        @SuppressLint("HardwareIds")
        WifiInfo info = wifi.getConnectionInfo();

        return info.getMacAddress();
    }


    /**
     * 获取MEID，无权限或异常时返回""
     *
     * @param context
     * @return
     */
    public static String getMeid(Context context) {
        String meid = "";
        try {
            if (!PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                return meid;

            }

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> telephonyMgrClass = telephonyManager.getClass();
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones; every Throwable, including linkage errors, is caught below.
            Method getMeid = telephonyMgrClass.getDeclaredMethod("getMeid");
            meid = (String) getMeid.invoke(telephonyManager);
        } catch (Throwable e) {
            LogUtils.log("手机信息获取异常getMEID",e.getMessage()) ;
            e.printStackTrace();
        }
        // A null result from the reflective call is mapped to "" so callers never see null.
        return null != meid ? meid : "";
    }


    private static String getWlanMacAddress(Context context) {
        // Below API 23, a non-empty WifiManager address is returned first; otherwise the method
        // falls through to the file-based sources.
        if (Build.VERSION.SDK_INT < 23) {
            String wifiMac = getWifiMacAddressLegacy(context);
            if (!TextUtils.isEmpty(wifiMac)) {
                return wifiMac;
            }
        }

        String macSerial = "";
        String str = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            // Takes only the first line of the wlan0 address file, trimmed; an empty stream leaves
            // macSerial as "".
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (Exception ex) {
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        if (macSerial == null || "".equals(macSerial)) {
            try {
                // The eth0 fallback is uppercased and cut to 17 chars, the length of six hex pairs
                // joined by five colons. A file shorter than 17 chars throws here and leaves
                // macSerial as "".
                String result = readFile("/sys/class/net/eth0/address").toUpperCase()
                        .substring(0, 17);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return macSerial;
    }

    private static String getWifiMacAddressLegacy(Context context) {
        // Without ACCESS_WIFI_STATE the method returns "" instead of calling WifiManager.
        if (!hasWifiStatePermission(context)) {
            return "";
        }
        WifiManager wifii = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = null;
        try {
            wInfo = wifii.getConnectionInfo();
            // Any exception from the connection info, including a null WifiInfo, is swallowed and
            // yields "".
            return wInfo.getMacAddress();
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * 通过网络接口取mac地址
     *
     * @return 未同意协议时返回""，取不到时返回默认值
     */
    public static String getMacAddress(Context context) {
        // Nothing is read until the splash agreement flag is true; before that the method returns
        // "".
        boolean isAgreement = YdApplication.getInstance().getBoolean("com.normelor.xygsp_splash_agree", false);
        if (!isAgreement) return "";

        String macAddress = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = getWlanMacAddress(context);
        } else {
            // From API 24, sources are tried in order: the wlan0 or eth0 files, then the first
            // NetworkInterface with an address, then busybox. Each source whose check passes is
            // called a second time to obtain the returned value.
            if (!TextUtils.isEmpty(getWlanMacAddress(context))) {
                macAddress = getWlanMacAddress(context);
            } else if (!TextUtils.isEmpty(getInterfaceMacAddress())) {
                macAddress = getInterfaceMacAddress();
            } else {
                macAddress = getBusyboxMacAddress();
            }
        }

        if (!StringUtils.isNotEmpty(macAddress)) {
            // Any empty result is replaced by this fixed address, so once the agreement is given
            // the method never returns "".
            macAddress = "02:00:00:00:00:00";
        }

        return macAddress;
    }

    /**
     * 落地注册：权限协议接受之后获取的iemi和msi才是正确值，才上报数据
     * 通过网络接口取mac地址
     *
     * @return 错误情况返回""
     */
    public static String getSimMacAddress(Context context) {

        // Gated on a different store flag from getMacAddress, so one method can return an address
        // while the other still returns "".
        boolean isAgreement = YdApplication.getInstance().getBoolean("sp_key_splash_user_si", false);
        if (!isAgreement) {
            LogUtils.log("PhoneInfoUtils===", "mac地址没有默认值=");
            return "";
        }

        String macAddress = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = getWlanMacAddress(context);
        } else {
            if (!TextUtils.isEmpty(getWlanMacAddress(context))) {
                macAddress = getWlanMacAddress(context);
            } else if (!TextUtils.isEmpty(getInterfaceMacAddress())) {
                macAddress = getInterfaceMacAddress();
            } else {
                macAddress = getBusyboxMacAddress();
            }
        }

        // Unlike getMacAddress, there is no fixed fallback here: a failed lookup returns "".
        if (StringUtils.isNotEmpty(macAddress)) {
            LogUtils.log("PhoneInfoUtils===", "mac地址参数=" + macAddress);
            return macAddress;
        } else {
            LogUtils.log("PhoneInfoUtils===", "mac地址没有默认值=");
            return "";
        }

    }
}
