/*
 * Single-method callback that reports one int index to its implementer.
 */
package com.normelor.xyg.activity.callback;

public interface IndexCallback {
    void onIndex(int i);
}
