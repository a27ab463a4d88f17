/*
 * Single-method callback that signals completion without passing any data.
 */
package com.normelor.xyg.activity.callback;

public interface VoidCallback {
    void onDone();
}
