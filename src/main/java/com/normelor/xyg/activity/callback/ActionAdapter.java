/*
 * Staged-action callback in which ready, progress and finish must be implemented, while the other
 * hooks default to doing nothing.
 */
package com.normelor.xyg.activity.callback;

public abstract class ActionAdapter {
    public void onBegin() { }
    public abstract void onReady();
    public void onPause() { }
    public void onResume() { }
    public abstract void onProgress(int code);
    public abstract void onFinish();
}
