/*
 * Receives an untyped item together with its int position.
 */
package com.normelor.xyg.activity.callback;

public interface IndexedCallback {
    void onItem(Object o,int i);
}
