/*
 * Implements the sharing SDK's IUiListener and shows a filtered toast through the application
 * instance for each outcome: cancelled, succeeded or failed. Neither the completion payload nor
 * the error details are read.
 */
package com.normelor.xyg.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;

public class ShareResultListener implements IUiListener {


    @Override
    public void onCancel() {
        ToastUtils.showFiltered(YdApplication.getInstance(), "分享取消");
    }

    @Override
    public void onComplete(Object o) {
        ToastUtils.showFiltered(YdApplication.getInstance(), "分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showFiltered(YdApplication.getInstance(), "分享失败");
    }
}
