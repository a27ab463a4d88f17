/*
 * Two separate callbacks, each receiving one untyped Object value.
 */
package com.normelor.xyg.activity.callback;

public interface ObjectPairCallback {
    void onFirst(Object object);
    void onSecond(Object object);
}
