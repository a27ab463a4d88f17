/*
 * Reports the device's connectivity. It gives a numeric network kind derived from the active
 * NetworkInfo, a display label for that kind, the carrier name, and two connected/available
 * checks. The label and availability methods both build on getNetworkType. The carrier lookup is
 * gated by a stored boolean preference.
 */
package com.normelor.xyg.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;

public class NetworkUtil {
    public static String TAG;

    static {
        NetworkUtil.TAG = "NetworkUtil===";
    }

    /**
     * 0 = none, 1 = wifi/other, 2 = mobile, 3 = 3gnet
     */
    public static int getNetworkType(final Context context) {
        try {
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // Type 0 is the mobile type. Non-mobile networks give 1, a mobile APN named 3gnet
                // (in any case) gives 3, and any other mobile network gives 2. A missing active
                // network or any exception falls through to 0.
                return (activeNetworkInfo.getType() != 0) ? 1 : ((activeNetworkInfo.getExtraInfo() != null && "3gnet".equalsIgnoreCase(activeNetworkInfo.getExtraInfo())) ? 3 : 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getNetworkTypeName(final Context context) {
        // Starts as the no-network label, which is also what a result of 0 or any unexpected value
        // returns.
        String str = "无网络";
        try {
            int networkType = NetworkUtil.getNetworkType(context);
            if (networkType != 1) {
                if (networkType == 2) {
                    str = "移动网络";
                } else if (networkType == 3) {
                    str = "3G网络";
                }
            } else {
                str = "WIFI";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getOperatorName(Context context) {
        String str = "";
        // Returns an empty string unless the sp_key_splash_user_si preference is true, so
        // TelephonyManager is not queried until that flag is set.
        if (!YdApplication.getInstance().getBoolean("sp_key_splash_user_si", false)) {
            return str;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
                str = telephonyManager.getNetworkOperatorName();
            }
        } catch (Exception e) {
            LogUtils.error(TAG, e.getMessage());
        }
        return str;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Unlike isNetworkAvailable, this also requires the active network to report a
            // connected state.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // Only checks that an active network exists, not that it is connected.
        return getNetworkType(context) != 0;
    }
}
