/*
 * Single-method callback that reports one boolean flag to its implementer.
 */
package com.normelor.xyg.activity.callback;

public interface FlagCallback {
    void onFlag(boolean flag);
}
