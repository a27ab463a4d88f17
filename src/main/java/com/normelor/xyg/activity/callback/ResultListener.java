/*
 * Two-outcome listener: success carries no data, and onError reports failure.
 */
package com.normelor.xyg.activity.callback;

public interface ResultListener {
    void success();
    void onError();
}
