/*
 * Informs the user through a screen-width dialog that shows a caller-supplied message above a
 * fixed-width ad. Tapping anywhere in the content area notifies the listener's onStop and
 * dismisses the dialog, even when no listener is set.
 */
package com.normelor.xyg.newyearactivity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogNewYearNoGrabbedBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.jaltetix.comm_dealer.util.ScreenUtil;

public class NewYearNoGrabbedDialog extends BaseDialog<DialogNewYearNoGrabbedBinding> {

    private final String message;

    public NewYearNoGrabbedDialog(Activity activity, String message, ActionCallback callback) {
        super(activity, false, false, callback);
        this.message = message;
    }

    @Override
    public void initView() {
        binding = DialogNewYearNoGrabbedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        immersionBar = ImmersionBar.with(activity, this);
        immersionBar.reset();
        immersionBar.init();

    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onStop();
        }
        dismiss();
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layout) {
        layout.width = screenWidth;
    }

    @Override
    public void bindListeners() {
        // The whole content area, not a single button, is the close target.
        binding.llContent.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initData() {
        // Height is 80/375 of the width, so a 1080 px screen gives 230 after integer division.
        ScreenUtil.setViewSize(activity,binding.ivClose,screenWidth,screenWidth * 80/375);

        binding.tvConfirm.setText(message);

        adHelper = new AdLoader(activity);
        // The ad width is a fixed 280 rather than derived from the screen width, and the height
        // argument is 0.
        adHelper.loadAd(binding.fl, "YOUR_AD_SLOT_ID", 280, 0);
    }

    @Override
    public void onClick(View v) {

    }
}
