/*
 * Links the warning dialog's action back to the mogu_sdk entry: onStart opens the entry's jumpData
 * through the owning callback's fragment activity, and onStop does nothing.
 */
package com.normelor.xyg.welfare.fragment;

import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.manager.GotoManager;

class MoguWarnDismissCallback implements ActionCallback {
    MoguWarnCallback callback;

    public MoguWarnDismissCallback(MoguWarnCallback warnCallback) {
        callback = warnCallback;
    }

    @Override
    public void onStart() {
        if (callback.entity != null) {
            GotoManager.jumpByJson(callback.fragment.activity, callback.entity.jumpData, "");
        }
    }

    @Override
    public void onStop() {
    }
}
