/*
 * Single-method callback that passes one untyped Object value to onValue.
 */
package com.normelor.xyg.activity.callback;

public interface ResultCallback {
    void onValue(Object object);
}
