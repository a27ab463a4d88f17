/*
 * Asks the user to confirm giving up a task and loads an ad below the text. The title and body
 * come from the caller and fall back to built-in defaults when empty. Confirm reports onStop to
 * the callback and cancel reports onStart; both then dismiss the dialog.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogGiveUpTaskBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class GiveUpTaskDialog extends BaseDialog<DialogGiveUpTaskBinding> {

    private final String titleText;
    private final String contentText;

    public GiveUpTaskDialog(Activity activity, String titleText, String contentText, ActionCallback listener) {
        super(activity, false,false, listener);

        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    public void initView() {
        this.binding = DialogGiveUpTaskBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Fixes the dialog width at 300dp converted to pixels.
        layoutParams.width = ScreenUtil.dp2px(this.activity, 300);
    }

    // 绑定所有点击事件监听器
    @Override
    public void bindListeners() {
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        if (this.listener != null) {
            // Confirming the give-up maps to onStop and cancelling maps to onStart, so callers
            // must read the callbacks that way round.
            this.listener.onStop();
        }
        this.dismiss();
    }

    private void onCancelClick(View view) {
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
        // Null or empty arguments select the default texts.
        binding.titleText.setText(StringUtils.isNotEmpty(titleText) ? titleText : " 要狠心放弃吗？");
        binding.contentText.setText(StringUtils.isNotEmpty(contentText) ? contentText : "任务份数有限，放弃后可能无法再次参与，请勿随意放弃！");

        this.adHelper = new AdLoader(this.activity);
        // 300 matches the 300dp dialog width set in adjustLayoutParams.
        int size = 300;
        this.adHelper.loadAd(binding.imageView, "YOUR_AD_SLOT_ID", size, 0);
    }
}
