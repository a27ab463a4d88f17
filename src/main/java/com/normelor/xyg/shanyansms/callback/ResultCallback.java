/*
 * Callback interface that reports one outcome as an int result, a result code string and a
 * description.
 */
package com.normelor.xyg.shanyansms.callback;

public interface ResultCallback {
    void onResult(int result, String resultCode, String desc);
}
