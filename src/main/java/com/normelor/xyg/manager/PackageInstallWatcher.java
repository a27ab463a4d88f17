package com.normelor.xyg.manager;

import android.app.Activity;

/**
 * An InstallReceiver under the name the task detail screens use.
 */
public class PackageInstallWatcher extends InstallReceiver {

    public PackageInstallWatcher(Activity activity, InstallListener listener) {
        super(activity, listener);
    }
}
