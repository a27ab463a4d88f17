/*
 * Callback that delivers a loaded result as an untyped Object.
 */
package com.normelor.xyg.treasurebox.callback;

public interface GenericResultCallback {
    
    void onLoaded(Object object);
}
