/*
 * Shows a fixed-width confirmation dialog with an ad slot and two buttons: the first only closes
 * it, the second calls the supplied callback's onStop and then closes it. The binding inflated in
 * initView is shared by layout sizing, ad loading and listener setup, so those steps rely on it
 * being set first.
 */
package com.normelor.xyg.payredenvelope;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogPayAuthorizeBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class PayAuthorizeDialog extends BaseDialog<DialogPayAuthorizeBinding> {

    private DialogPayAuthorizeBinding bizView;

    public PayAuthorizeDialog(Activity activity, ActionCallback callback) {
        super(activity, false, false, callback);
    }

    /**
     * 初始化广告
     */
    private void initAd() {
        (adHelper = new AdLoader(activity)).loadAd(bizView.container, "YOUR_AD_SLOT_ID"
                , 280, 0);
    }

    @Override
    public void initView() {
        bizView = DialogPayAuthorizeBinding.inflate(this.getLayoutInflater());
        setContentView(bizView.getRoot());
    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // The width is 280 dp converted to pixels, matching the 280 requested for the ad; initAd
        // reads bizView.container, so initView must already have run when this is called.
        params.width = ScreenUtil.dp2px(activity, 280);
        initAd();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bindListeners() {
        bizView.firstButton.setOnClickListener(view -> onCancelClick(view));
        bizView.secondButton.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 确定
     */
    private void onConfirmClick(View v) {
        // With no callback, the confirm button does nothing and the dialog stays open.
        ActionCallback callback = this.listener;
        if (callback != null) {
            callback.onStop();
            dismiss();
        }
    }
}
