/*
 * Shows a message passed in by the caller with an ad below it; tapping anywhere on the content
 * layout dismisses it without calling the listener.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskRepeatBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class TaskRepeatDialog extends BaseDialog<DialogTaskRepeatBinding> {
    String message;

    public TaskRepeatDialog(Activity activity, String message, ActionCallback listener) {
        super(activity, false, false, listener);
        this.message = message;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void initView() {
        binding = DialogTaskRepeatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtil.dpToPx(activity, 280);
    }

    @Override
    public void bindListeners() {
        // The whole content area acts as the close target, since no separate button is wired.
        binding.contentLayout.setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    public void initData() {
        binding.textView.setText(this.message);
        this.adHelper = new AdLoader(activity);
        // The ad width of 280 matches the dialog's 280dp window width.
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 280, 0);
    }
}
