/*
 * Receives the system's package-added and package-replaced broadcasts through the given activity
 * and passes the package name from each broadcast's data to the listener. Call register before
 * expecting callbacks and unregister to stop; the registered flag makes a repeated call of either
 * one a no-op.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the system's package-added and package-replaced broadcasts while registered and
 * reports the installed package name.
 */
public class InstallReceiver extends BroadcastReceiver {

    public interface InstallListener {
        void onInstalled(String packageName);
    }

    private final Activity activity;
    private final InstallListener listener;
    private boolean registered;

    public InstallReceiver(Activity activity, InstallListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void register() {
        if (registered) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Without a data scheme the filter would not match these broadcasts, which carry a package
        // URI as their data.
        filter.addDataScheme("package");
        activity.registerReceiver(this, filter);
        registered = true;
    }

    public void unregister() {
        if (!registered) return;
        registered = false;
        activity.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data of a package broadcast is "package:<name>".
        if (intent.getData() != null && listener != null) {
            // With a null listener, broadcasts are still received but dropped.
            listener.onInstalled(intent.getData().getSchemeSpecificPart());
        }
    }
}
