/*
 * Reports a float progress value and whether the user caused the change.
 */
package com.normelor.xyg.activity.callback;

public interface ProgressCallback {
    void onProgressChanged(boolean fromUser, float progress);
}
