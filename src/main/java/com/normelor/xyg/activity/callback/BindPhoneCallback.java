/*
 * Reports failure through onFailed or hands over a BindPhoneEntity through onBound.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.BindPhoneEntity;

public interface BindPhoneCallback {
    void onFailed();
    void onBound(BindPhoneEntity bindPhoneEntity);
}
