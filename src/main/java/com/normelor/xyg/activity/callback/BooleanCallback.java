/*
 * Single-method callback that passes one boolean result to its implementer.
 */
package com.normelor.xyg.activity.callback;

public interface BooleanCallback {
    void onChecked(boolean bln);
}
