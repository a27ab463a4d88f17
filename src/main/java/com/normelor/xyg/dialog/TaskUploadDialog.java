/*
 * Shows a 280dp-wide dialog with an ad and two actions. The image notifies the listener's onStart
 * and closes; the text opens today's task screen through GotoManager and closes without notifying
 * the listener.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskUploadBinding;
import com.normelor.xyg.manager.GotoManager;

public class TaskUploadDialog extends BaseDialog<DialogTaskUploadBinding> {

    public TaskUploadDialog(Activity activity, ActionCallback listener2) {
        super(activity, false, false, listener2);
    }

    @Override
    public void initView() {
        binding = DialogTaskUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Fixed width in dp, converted to pixels for the current screen.
        params.width = ScreenUtil.dip2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.noDoubleClickImageView.setOnClickListener(v -> onConfirmClick(v));
        binding.noDoubleClickTextView.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void initData() {
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The listener is optional; the dialog is dismissed whether or not it is set.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStart();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        GotoManager.openTodayTask(activity,0);
        dismiss();
    }

}
