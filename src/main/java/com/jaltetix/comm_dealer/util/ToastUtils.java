/*
 * Wraps the Toaster library to show short, long and black-styled toasts, skipping null or blank
 * text. init must run with the Application before any show call. The Activity and Context
 * parameters are not used by the show methods.
 */
package com.jaltetix.comm_dealer.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;

public class ToastUtils {


    public static void init(Application application) {
        Toaster.init(application);
    }

    public static void showLong(Activity context, String info) {
        if (StringUtils.isNotBlank(info)) {
            Toaster.showLong(info);
        }
    }

    public static void showShort(Activity context, String info) {
        if (StringUtils.isNotBlank(info)) {
            Toaster.showShort(info);
        }

    }

    public static void showBlack(String info) {
        if (StringUtils.isNotBlank(info)) {
            final ToastParams params = new ToastParams();
            params.duration = Toast.LENGTH_LONG;
            params.text = info;
            // The black style and long duration apply to this toast only.
            params.style = new BlackToastStyle();
            Toaster.show(params);
        }
    }

    public static void showShortRes(Context context, int info) {
        // Resource ids bypass the blank check.
        Toaster.showShort(info);
    }

    /**
     * 过滤"操作失败"和"读取数据失败"的吐司，显示短吐司
     */
    public static void showFiltered(final Context context, String info) {
        // Messages containing either failure phrase are dropped without any toast.
        if (StringUtils.isNotBlank(info) && !info.contains("操作失败") && !info.contains("读取数据失败")) {
            Toaster.showShort(info);
        }
    }

    /**
     * 过滤"操作失败"和"读取数据失败"的吐司，显示短吐司
     */
    public static void showFilteredSimple(String info) {
        if (StringUtils.isNotBlank(info) && !info.contains("操作失败") && !info.contains("读取数据失败")) {
            Toaster.showShort(info);
        }
    }
}
