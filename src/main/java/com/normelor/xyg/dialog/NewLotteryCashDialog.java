/*
 * Dialog with a cash-out button that opens the treasure-box screen and a close image, plus a
 * banner ad loaded when data is initialised. The listener passed to the constructor goes only to
 * the base class, and neither button here calls it. setContent fills the tip text from an HTML
 * string.
 */
package com.normelor.xyg.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogNewLotteryCashBinding;
import com.normelor.xyg.manager.GotoManager;

public class NewLotteryCashDialog extends BaseDialog<DialogNewLotteryCashBinding> {

    public NewLotteryCashDialog(Activity activity, ActionCallback listener) {
        super(activity, false, false, listener);
    }

    private void onCashOutClick(View view) {
        // Navigation runs first, then the dialog closes.
        GotoManager.openNewTreasureBox(activity);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        binding = DialogNewLotteryCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.tvLotteryBtn.setOnClickListener(v -> onCashOutClick(v));
        binding.imageView.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void initData() {
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "103556765", 270, 0);
    }

    @Override
    public void onClick(View view) {
    }

    @SuppressLint("SetTextI18n")
    public void setContent(String content) {
        binding.tvTip.setText(Html.fromHtml(content));
    }
}
