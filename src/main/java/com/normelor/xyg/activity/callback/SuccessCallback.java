/*
 * Single-method callback that signals completion with no data attached.
 */
package com.normelor.xyg.activity.callback;

public interface SuccessCallback {
    void onSuccess();
}
