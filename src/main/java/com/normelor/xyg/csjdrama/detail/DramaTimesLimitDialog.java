/*
 * Shows a limit notice 270dp wide with two buttons. Confirm reports onStart and cancel reports
 * onStop on the ActionCallback, the reverse of the circle and unlock dialogs, and both buttons
 * then dismiss.
 */
package com.normelor.xyg.csjdrama.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCsjApiDramaDetailTimesLimitBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class DramaTimesLimitDialog extends BaseDialog<DialogCsjApiDramaDetailTimesLimitBinding> {
    public DramaTimesLimitDialog(Activity activity, ActionCallback listener) {
        super(activity, listener);
    }

    @Override
    public void initView() {
        binding = DialogCsjApiDramaDetailTimesLimitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dpToPx(activity, 270);
    }

    @Override
    public void bindListeners() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View v){
        if (listener != null)
        {
            listener.onStart();
        }
        // Dismisses whether or not a listener was supplied.
        dismiss();
    }

    private void onCancelClick(View v){
        if (listener != null)
        {
            // Cancel reports onStop, so the caller reads onStart as acceptance here.
            listener.onStop();
        }
        dismiss();
    }

}
