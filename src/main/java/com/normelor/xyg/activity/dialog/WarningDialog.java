/*
 * Warning popup 270dp wide with an ad area that initData fills. Its only listener, on the close
 * icon, reports onStart to the callback and then dismisses.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogMoGuWarnBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class WarningDialog extends BaseDialog<DialogMoGuWarnBinding> {

    public WarningDialog(Activity activity, ActionCallback listener) {
        super(activity, true, false,false, listener);
    }

    @Override
    public void initView() {
        this.binding = DialogMoGuWarnBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 270);


    }

    // 绑定所有点击事件监听器
    @Override
    public void bindListeners() {
        // The close icon is the only way out wired here, and it reports onStart, not onStop.
        binding.ivClose.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        if (this.listener != null) {
            this.listener.onStart();
        }
        this.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        this.adHelper = new AdLoader(this.activity);
        // 270 matches the 270dp dialog width set in adjustLayoutParams.
        int size = 270;
        this.adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", size, 0);
    }
}
