/*
 * Shows a success dialog 270dp wide with the amount passed at construction. Both confirm and
 * cancel report onStop on the ActionCallback and then dismiss, so the caller cannot tell which
 * button was pressed.
 */
package com.normelor.xyg.csjdrama.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCsjApiDramaDetailUnlockSuccessBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class DramaUnlockSuccessDialog extends BaseDialog<DialogCsjApiDramaDetailUnlockSuccessBinding> {
    /**
     * Set once in the constructor and read only by initData.
     */
    private float amount;
    public DramaUnlockSuccessDialog(Activity activity, float amount, ActionCallback listener) {
        super(activity, listener);
        this.amount = amount;
    }

    @Override
    public void initView() {
        binding = DialogCsjApiDramaDetailUnlockSuccessBinding.inflate(getLayoutInflater());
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
        // Concatenation gives Java's float text, so 1.5f shows 1.5 and 3f shows 3.0.
        binding.tvAmount.setText(amount+"");
    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View v){
        if (listener != null)
        {
            listener.onStop();
        }
        dismiss();
    }

    private void onCancelClick(View v){
        if (listener != null)
        {
            listener.onStop();
        }
        // Dismisses even when there is no listener.
        dismiss();
    }
}
