/*
 * Single-method callback that hands back one untyped Object result.
 */
package com.normelor.xyg.activity.callback;

public interface ObjectCallback {
    void onResult(Object object);
}
