/*
 * Sign-in dialog that shows rewardAmount and how many tasks are left today, using a completed
 * count read from YdApplication under "sp_sign_one_video_num". The action button inside the
 * included signAnimBinding layout calls listener.onStop before dismissing, while firstTextView
 * only dismisses. The dialog takes super.screenWidth and the banner loads at width 270.
 */
package com.normelor.xyg.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogWebviewSignBinding;
import com.normelor.xyg.dialog.BaseDialog;

/**
 * 签到弹框
 */

public class WebViewSignDialog extends BaseDialog<DialogWebviewSignBinding> {
    /**
     * Not set by the constructor; initData reloads it from YdApplication each time it runs.
     */
    private int doneCount;
    private int totalCount;
    private float rewardAmount;

    public WebViewSignDialog(Activity activity, float rewardAmount, int totalCount, ActionCallback listener) {
        super(activity, false, false, listener);
        this.rewardAmount = rewardAmount;
        this.totalCount = totalCount;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (null != listener) {
            listener.onStop();
        }
        dismiss();
    }


    @Override
    public void initView() {
        binding = DialogWebviewSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = super.screenWidth;
    }

    @Override
    public void bindListeners() {
        binding.signAnimBinding.actionButton.setOnClickListener(v -> onConfirmClick(v));
        binding.firstTextView.setOnClickListener(v -> onCancelClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        // Amounts below 1 use the small-amount layout, e.g. 0.5 shows "0.5元"; 1 and above use the
        // large one, e.g. 2 shows "2.0元".
        if (rewardAmount < 1) {
            binding.layoutSmallAmount.setVisibility(View.VISIBLE);
            binding.layoutLargeAmount.setVisibility(View.GONE);
            binding.textSmallAmount.setText( rewardAmount + "元");
        } else {
            binding.layoutSmallAmount.setVisibility(View.GONE);
            binding.layoutLargeAmount.setVisibility(View.VISIBLE);
            binding.textLargeAmount.setText( rewardAmount + "元");
        }
        binding.textSmallAmount.setText( rewardAmount + "元");

        // 现在进度
        doneCount = YdApplication.getInstance().getInt("sp_sign_one_video_num", 0);
        // With nothing done the label shows totalCount; otherwise it shows the remainder, e.g.
        // totalCount 5 and doneCount 2 gives 3.
        if (doneCount == 0) {
            binding.textProgressLabel.setText("今日完成 ");
            binding.textProgressCount.setText(totalCount + "");
        } else {
            int can = totalCount-doneCount;
            binding.textProgressLabel.setText("再完成 ");
            binding.textProgressCount.setText(can + "");
        }

        // banner广告
        adHelper = new AdLoader(super.activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 270, 0);
    }

    @Override
    public void onClick(View v) {

    }
}
