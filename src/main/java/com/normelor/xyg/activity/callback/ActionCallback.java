/*
 * Callback contract with one start and one stop notification.
 */
package com.normelor.xyg.activity.callback;

public interface ActionCallback {
    void onStart();
    void onStop();
}
