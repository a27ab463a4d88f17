/*
 * Shows a dialog 270dp wide with a reward amount passed in at construction. Both buttons report
 * onStop to the ActionCallback and then dismiss, so the caller gets the same signal whichever one
 * is pressed.
 */
package com.normelor.xyg.csjdrama.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCsjApiDramaDetailCircleRewardBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class DramaRewardDialog extends BaseDialog<DialogCsjApiDramaDetailCircleRewardBinding> {
    /**
     * Set at construction; the dialog has no way to change it afterwards.
     */
    private final float rewardAmount;
    public DramaRewardDialog(Activity activity, float amount, ActionCallback listener) {
        super(activity, listener);
        this.rewardAmount = amount;
    }

    @Override
    public void initView() {
        binding = DialogCsjApiDramaDetailCircleRewardBinding.inflate(getLayoutInflater());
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
        // Concatenation prints Java's float text, so 0.5f shows 0.5 and 2f shows 2.0.
        binding.tvAmount.setText(rewardAmount+"");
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
        // Cancel also calls onStop, the same as confirm.
        if (listener != null)
        {
            listener.onStop();
        }
        dismiss();
    }
}
