/*
 * Two-button dialog with an ad area that initData fills. The first text only dismisses the dialog.
 * The second text reports onStop to the callback and then dismisses.
 */
package com.normelor.xyg.activity.dialog;

import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogInstallUnknownSourceBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class InstallUnknownSourceDialog extends BaseDialog<DialogInstallUnknownSourceBinding> {

    /**
     * Protected and without arguments, so only subclasses or classes in this package can create
     * it; it passes null for both arguments to BaseDialog.
     */
    protected InstallUnknownSourceDialog() {
        super(null,null);
    }

    @Override
    public void initView() {
        this.binding = DialogInstallUnknownSourceBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    // 绑定所有点击事件监听器
    @Override
    public void bindListeners() {
        binding.firstTextView.setOnClickListener(this::onDismissClick);
        binding.secondTextView.setOnClickListener(this::onConfirmClick);

    }

    private void onDismissClick(View view) {
        this.dismiss();
    }

    private void onConfirmClick(View view) {
        if (this.listener != null) {
            this.listener.onStop();
        }
        this.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        loadAd();
    }

    private void loadAd() {
        adHelper = new AdLoader(this.activity);
        // Scales 280 to a pixel width and converts it back to dp for loadAd, so the ad width
        // follows ScreenUtil.scaleSize.
        int width = ScreenUtil.scaleSize(this.activity, 280);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", ScreenUtil.px2dp(this.activity, width), 0);
    }
}
