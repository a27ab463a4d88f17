/*
 * Wraps an InstallReceiver so callers only start and stop watching; the lambda adapts this class's
 * listener type to the receiver's, forwarding each installed package name.
 */
package com.normelor.xyg.manager;

import android.app.Activity;

/**
 * Watches for installs between start and stop, through an InstallReceiver.
 */
public class InstallWatcher {

    public interface InstallListener {
        void onInstalled(String packageName);
    }

    private final InstallReceiver receiver;

    public InstallWatcher(Activity activity, InstallListener listener) {
        receiver = new InstallReceiver(activity, listener::onInstalled);
    }

    public void start() {
        receiver.register();
    }

    public void stop() {
        receiver.unregister();
    }
}
