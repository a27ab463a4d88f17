/*
 * Shows a prompt 280dp wide with two buttons. Confirm reports onStop and cancel reports onStart on
 * the ActionCallback, and either button then dismisses the dialog.
 */
package com.normelor.xyg.csjdrama.detail;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCsjApiDramaDetailCircleBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class DramaCircleDialog extends BaseDialog<DialogCsjApiDramaDetailCircleBinding> {
    public DramaCircleDialog(Activity activity, ActionCallback listener) {
        super(activity, listener);
    }

    @Override
    public void initView() {
        // binding is assigned here, so bindListeners depends on initView having run first.
        binding = DialogCsjApiDramaDetailCircleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Only the width is changed; the other layout params keep whatever BaseDialog set.
        params.width = ScreenUtil.dpToPx(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View v){
        if (listener != null)
        {
            listener.onStop();
        }
        // Dismisses even when no listener was given, so the buttons always close the dialog.
        dismiss();
    }

    private void onCancelClick(View v){
        if (listener != null)
        {
            listener.onStart();
        }
        dismiss();
    }
}
