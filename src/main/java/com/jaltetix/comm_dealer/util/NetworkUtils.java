/*
 * Queries SIM and mobile-data state through reflection on TelephonyManager, SubscriptionManager
 * and ConnectivityManager. getOperatorName chains the others: isSimReady checks the slot through
 * invokeTelephony, getSubId maps the slot to a subscription id, and invokeTelephony then calls
 * getNetworkOperatorName with that id. Every reflective call catches any exception, prints it and
 * falls back to null, false or -1.
 */
package com.jaltetix.comm_dealer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class NetworkUtils {
    private static final String TAG = "i";


    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Looks up a public method named methodName that takes one int on the runtime TelephonyManager
     * class, and invokes it with slotId. A missing method, any failure during the call or a null
     * result gives null.
     */
    public static Object invokeTelephony(Context context, String methodName, int slotId) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Method method = telephonyClass.getMethod(methodName, int.class);
            Object ret = method.invoke(telephonyManager, slotId);
            if (ret != null) {
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getOperatorName(Context context, int slotId) {
        if (isSimReady(context, slotId)) {
            int subId = getSubId(context, slotId);
            // Passes the subscription id, not the slot, and this is -1 when getSubId failed.
            return (String) invokeTelephony(context, "getNetworkOperatorName", subId);
        }
        return null;
    }

    public static boolean isSimReady(Context context, int slotId) {
        Object ret = invokeTelephony(context, "getSimState", slotId);
        if (ret != null) {
            // The result is turned into a number through its text form. Only ABSENT and UNKNOWN
            // count as not ready, so any other state returns true.
            int simState = Integer.parseInt(ret.toString());
            if (simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static int getSubId(Context context, int slotId) {
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        try {
            Class<?> subscriptionClass = Class.forName(subscriptionManager.getClass().getName());
            Method method = subscriptionClass.getMethod("getSubId", int.class);
            // The reflected getSubId returns an int array, and only its first element is used. An
            // empty array throws inside the try and yields -1.
            Object ret = method.invoke(subscriptionManager, slotId);
            if (ret != null) {
                Log.d(TAG, "slotId:" + slotId + ";" + ((int[]) ret)[0]);
                return ((int[]) ret)[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean isMobileDataEnabled(Context context) {
        try {
            // getMobileDataEnabled is found among ConnectivityManager's declared methods and made
            // accessible. A null result fails unboxing and, like any other failure, returns false.
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            // Make the method callable
            // get the setting for "mobile data"
            return (Boolean) getMobileDataEnabledMethod.invoke(getConnectivityManager(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
