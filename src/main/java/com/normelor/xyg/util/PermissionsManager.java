/*
 * A process-wide singleton that runs runtime-permission requests through XXPermissions and reports
 * to a ControlListener: onPrepare when granted, onFinish when refused. requestPermissions calls
 * onPrepare directly if everything is already granted; otherwise it may show a PermissionTipDialog
 * with the caller's tip before requesting. A permanent denial opens a CommonDialog that either
 * leads to the system permission page or ends with onFinish. The tip text and both dialog
 * references are shared fields, so a new request replaces the earlier request's dialogs. It also
 * checks and opens usage-access settings.
 */
package com.normelor.xyg.util;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.dialog.CommonDialog;
import com.normelor.xyg.dialog.PermissionTipDialog;
import com.normelor.xyg.listener.ControlListener;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsManager {
    private static volatile PermissionsManager instance;
    /**
     * Display names for the permissions that the title and message builders recognise; any other
     * permission adds no text.
     */
    private final Map<String, String> permissionNames = new HashMap<String, String>() {
        {
            put(Permission.WRITE_CALENDAR,"读写日历权限");
            put(Permission.WRITE_EXTERNAL_STORAGE, "存储权限");
            put(Permission.READ_PHONE_STATE, "电话权限");
            put(Permission.ACCESS_FINE_LOCATION, "定位权限");
        }
    };

    private PermissionTipDialog tipDialog;

    private CommonDialog permissionDialog;

    /**
     * Set by each requestPermissions call and later handed to the rationale dialog, so it reflects
     * the most recent request.
     */
    private String tip = "";

    /*
     * 获取单例
     * */
    public static PermissionsManager getInstance() {
        if (instance == null) {
            synchronized (PermissionsManager.class) {
                if (instance == null) {
                    instance = new PermissionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Joins the known names with "、". A trailing separator is removed only when the last
     * permission is unknown: storage followed by an unknown permission yields the storage name
     * alone, while an unknown permission in the middle simply adds nothing. With no permissions,
     * only the prefix is returned.
     */
    private String buildGrantTitle(String... permissions) {
        StringBuilder permissionName = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String name=permissions[i];
            String value=permissionNames.get(name);
            if (!TextUtils.isEmpty(value)){
                if (i!=permissions.length-1) {
                    permissionName.append(value);
                    permissionName.append("、");
                }else permissionName.append(value);
            }else{
                int lastIndex = permissionName.lastIndexOf("、");
                if(i == permissions.length - 1 && (lastIndex!=-1 && lastIndex == permissionName.length() - 1)){
                    permissionName.deleteCharAt(lastIndex);
                }
            }
        }
        return "获取" + permissionName;
    }

    /**
     * Same joining as buildGrantTitle but with "/" and a suffix; if no names are known, only the
     * suffix remains.
     */
    private String buildGrantMessage(String... permissions) {
        StringBuilder permissionName = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String name=permissions[i];
            String value=permissionNames.get(name);
            if (!TextUtils.isEmpty(value)){
                if (i!=permissions.length-1) {
                    permissionName.append(value);
                    permissionName.append("/");
                }else permissionName.append(value);
            }else{
                int lastIndex = permissionName.lastIndexOf("/");
                if(i == permissions.length - 1 && (lastIndex!=-1 && lastIndex == permissionName.length() - 1)){
                    permissionName.deleteCharAt(lastIndex);
                }
            }
        }
        return permissionName + "说明";
    }

    private void showRationaleDialog(Activity activity, @NonNull ControlListener listener, String... permissions) {
        // Keeps one rationale dialog open at a time by dismissing the earlier one first.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        String title = buildGrantTitle(permissions);
        // The listener hears back either from the settings page's callbacks, through onStop, or
        // directly through onStart's onFinish.
        permissionDialog = new CommonDialog(activity, new ActionCallback() {
            @Override
            public void onStop() {
                openPermissionSettings(activity, listener, permissions);
            }

            @Override
            public void onStart() {
                listener.onFinish();
            }

        }, title, tip, permissions);
        permissionDialog.show();
    }

    /**
     * 查询使用情况统计，有数据时视为已获得使用情况访问权限。
     */
    public boolean hasUsageStatsPermission(Context context) {
        long endTime = System.currentTimeMillis();
        // Starts true, so below API 22 the check always reports access.
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<UsageStats> queryUsageStats;
            // The range runs from time 0 to now, so any recorded usage counts.
            queryUsageStats = ((UsageStatsManager) context.getApplicationContext().getSystemService("usagestats")).queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, endTime);
            if (queryUsageStats == null || queryUsageStats.isEmpty()) {
                hasPermission = false;
            }
        }
        return hasPermission;
    }

    public void requestWithDialog(Activity activity,boolean isShowToast, @NonNull ControlListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> grantedPermissions, boolean all) {
                // The tip dialog from requestPermissions closes as soon as the result arrives,
                // whether granted or denied.
                if(tipDialog != null){
                    tipDialog.dismiss();
                }
                // Only a full grant calls onPrepare here.
                if (all) {
                    listener.onPrepare();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> deniedPermissions, boolean never) {
                if(tipDialog != null){
                    tipDialog.dismiss();
                }
                // never means a permission was permanently denied, so the system prompt cannot be
                // shown again; the rationale dialog offers the settings page instead.
                if (never) {
                    showRationaleDialog(activity, listener, permissions);
                } else {
                    if (isShowToast) {
                        ToastUtils.showFiltered(activity, activity.getResources().getString(2131820883));
                    }
                    listener.onFinish();
                }
            }
        });
    }

    public boolean hasPermissions(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public void openUsageAccessSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error("获取权限失败","Start usage access settings activity fail!");
        }
    }

    public void openPermissionSettings(Activity activity, @NonNull ControlListener listener, String... permissions) {
        XXPermissions.startPermissionActivity(activity, permissions, new OnPermissionPageCallback() {
            @Override
            public void onGranted() {
                listener.onPrepare();
            }

            @Override
            public void onDenied() {
                listener.onFinish();
            }
        });
    }

    /**
     * Convenience form that shows the toast on an ordinary denial.
     */
    public void requestPermissions(Activity activity, @NonNull String tip, @NonNull ControlListener listener, String... permissions) {
        requestPermissions(activity,true,tip,listener,permissions);
    }

    public void requestPermissions(Activity activity, boolean isShowToast,String tip, @NonNull ControlListener listener, String... permissions) {
        if (!hasPermissions(activity, permissions)) {
            // A blank tip skips the explanatory dialog and clears the stored tip, so a later
            // rationale dialog gets an empty tip.
            if (StringUtils.isNotBlank(tip)) {
                this.tip = tip;
                String message = buildGrantMessage(permissions);
                if(tipDialog != null){
                    tipDialog.dismiss();
                }
                tipDialog = new PermissionTipDialog(activity, message, tip, null);
                tipDialog.show();
            }else{
                this.tip = "";
            }
            requestWithDialog(activity,isShowToast, listener, permissions);
        } else {
            listener.onPrepare();
        }
    }
}
