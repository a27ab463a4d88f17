/*
 * Shows an unlock prompt 270dp wide with a message from the caller and a tip built from the
 * remaining count. Confirm reports onStop and cancel reports onStart on the ActionCallback, and
 * each is followed by dismiss. The two false flags are passed straight to BaseDialog's
 * constructor.
 */
package com.normelor.xyg.csjdrama.detail;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCsjApiDramaDetailUnlockBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class DramaUnlockDialog extends BaseDialog<DialogCsjApiDramaDetailUnlockBinding> {
    private final String message;
    private int remainingTimes = 0;

    public DramaUnlockDialog(Activity activity, String message, int remainingTimes, ActionCallback listener) {
        super(activity, false, false, listener);
        this.message = message;
        this.remainingTimes = remainingTimes;
    }

    @Override
    public void initView() {
        binding = DialogCsjApiDramaDetailUnlockBinding.inflate(getLayoutInflater());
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

    @Override
    public void initData() {
        // The message is shown exactly as the caller passed it.
        binding.tvMessage.setText(message);
        // String.format puts remainingTimes into the resource string's placeholder using the
        // default locale. It throws if that placeholder cannot take an int, such as %f.
        binding.tvTip.setText(String.format(activity.getResources().getString(R.string.csj_drama_remaining_today_tip), remainingTimes));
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
            // Cancel reports onStart, the opposite signal to confirm.
            listener.onStart();
        }
        dismiss();
    }
}
