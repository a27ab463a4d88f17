/*
 * Every public method ends in send, which passes the ad id and one of three action codes to
 * ActivityApi.reportDownloadAction, with 0 and null as the last two arguments. The two-flag
 * methods go through opened, which sends OPENED when opened is true and otherwise falls back to
 * installed. The one-flag methods go through installed alone. Only reportInstallStart and the
 * two-argument reportInstall send INSTALL_LAUNCHED with no condition. Each call sends at most one
 * report.
 */
package com.normelor.xyg.util;

import android.app.Activity;

import com.normelor.xyg.action.ActivityApi;

/**
 * Reports what the user did with a task's app to the server (aduserRecord/action through
 * ActivityApi.reportDownloadAction): its installer launched, it installed, or it opened. The
 * screens call it under names for the moment they report from; a false flag reports nothing, and
 * an app that has opened is reported as opened rather than installed.
 */
public class AdReportUtil {

    private static final int INSTALL_LAUNCHED = 1;
    private static final int INSTALLED = 2;
    private static final int OPENED = 3;

    /**
     * The only point of contact with the server; the trailing 0 and null are the same for every
     * action.
     */
    private static void send(Activity activity, int adId, int action) {
        ActivityApi.reportDownloadAction(activity, adId, action, 0, null);
    }

    /**
     * Sends INSTALLED only when the flag is true; false sends nothing at all.
     */
    private static void installed(Activity activity, int adId, boolean installed) {
        if (installed) {
            send(activity, adId, INSTALLED);
        }
    }

    /**
     * Opened takes precedence over installed: (true, true) and (true, false) both send OPENED,
     * (false, true) sends INSTALLED, and (false, false) sends nothing.
     */
    private static void opened(Activity activity, int adId, boolean opened, boolean installed) {
        if (opened) {
            send(activity, adId, OPENED);
        } else {
            installed(activity, adId, installed);
        }
    }

    public static void reportInstallStart(Activity activity, int adId) {
        send(activity, adId, INSTALL_LAUNCHED);
    }

    /**
     * Sends the same launch report as reportInstallStart; the overload with a boolean behaves
     * differently.
     */
    public static void reportInstall(Activity activity, int adId) {
        send(activity, adId, INSTALL_LAUNCHED);
    }

    /**
     * This method and every one-flag method after it, down to reportView(Activity, int, boolean),
     * behave the same: INSTALLED when the flag is true, nothing otherwise.
     */
    public static void report(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    /**
     * With installed false this overload sends nothing, unlike the two-argument reportInstall,
     * which always reports a launch.
     */
    public static void reportInstall(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportInstallSuccess(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportBroadcastInstall(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportBroadcastInstalled(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportPollInstalled(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportInstallDialog(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportAdInfo(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportAdStatus(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportDownloadShow(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportExposure(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportEntry(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    public static void reportView(Activity activity, int adId, boolean installed) {
        installed(activity, adId, installed);
    }

    /**
     * installed is fixed to false here, so this sends OPENED when opened is true and nothing
     * otherwise.
     */
    public static void reportOpenStart(Activity activity, int adId, boolean opened) {
        opened(activity, adId, opened, false);
    }

    /**
     * This method and the two-flag methods after it, down to reportAdState, apply the rule of
     * opened unchanged.
     */
    public static void reportOpen(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    public static void reportOpenedByUser(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    public static void reportInstallDialogShown(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    /**
     * Follows the opened rule too, so with both flags true it sends OPENED, not INSTALLED.
     */
    public static void reportInstalled(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    public static void reportDetail(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    /**
     * Overload of the one-flag reportView; the added opened flag lets it send OPENED as well.
     */
    public static void reportView(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    public static void reportState(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    public static void reportTaskStatus(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }

    public static void reportAdState(Activity activity, int adId, boolean opened, boolean installed) {
        opened(activity, adId, opened, installed);
    }
}
