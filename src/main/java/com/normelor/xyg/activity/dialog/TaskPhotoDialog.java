/*
 * Displays an amount, an action button and an ad, with the button's text and target chosen from
 * whether the bonus is available and whether the user has signed in. updateButtonText and
 * onConfirmClick branch on the same two flags in the same order, so a new state has to be added to
 * both to keep label and action in step.
 */
package com.normelor.xyg.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskPhotoBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

/**
 * 任务拍照弹窗
 */
public class TaskPhotoDialog extends BaseDialog<DialogTaskPhotoBinding> {
    /**
     * Set once in the constructor and never changed, so the text chosen in initData matches the
     * target used on confirm.
     */
    boolean signedIn, bonusAvailable;
    String amountText;

    public TaskPhotoDialog(Activity context, String text, boolean hasSignedIn, boolean canGetBonus, ActionCallback listener) {
        super(context, false, false, listener);
        this.signedIn = hasSignedIn;
        this.bonusAvailable = canGetBonus;
        this.amountText = text;
    }

    @Override
    public void initView() {
        binding = DialogTaskPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.statusText.setOnClickListener(view -> onConfirmClick(view));
        binding.imageView.setOnClickListener(view -> onCancelClick(view));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Concatenating with "" turns a null amountText into the text "null".
        binding.textView.setText("" + amountText);
        updateButtonText();
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_CODE_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 确认
     */
    private void onConfirmClick(View view) {
        // Without the bonus the user goes to today's tasks regardless of sign-in; with it, a user
        // who has not signed in goes to sign-in, and one who has sends a broadcast with the
        // action_to_main action.
        if (!bonusAvailable) {
            /**每日任务*/
            GotoManager.openTodayTask(activity, 0);
        } else {
            if (!signedIn) {
                /**领钱*/
                GotoManager.openCommonSignAt(activity, 0);
            } else {
                activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_main"));
            }
        }
        // Every branch ends here, so the dialog closes whichever target it opened.
        dismiss();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void updateButtonText() {
        if (!bonusAvailable) {
            // The prize amount is read when initData runs and is not refreshed later.
            binding.statusText.setText("去领取额外" + TaskManager.getInstance().getTodayTaskPrize() + "元 >>");
        } else {
            if (!signedIn) {
                binding.statusText.setText("去签到领钱 >>");
            } else {
                binding.statusText.setText("继续赚钱 >>");
            }
        }
    }
}
