/*
 * Treasure box home dialog with a full-screen-width window and a box image sized to the screen. It
 * loads an ad into frameLayout and maps its two buttons onto the ActionCallback: llGo calls onStop
 * and img2 calls onStart.
 */
package com.normelor.xyg.treasurebox.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogNewTreasurHomeBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class NewTreasureHomeDialog extends BaseDialog<DialogNewTreasurHomeBinding> {
    
    
    public NewTreasureHomeDialog(Activity activity, ActionCallback listener) {
        super(activity, false, false, listener);
    }
    
    private void onConfirmClick(View v) {
        // With a null listener the click neither reports nor dismisses, so the dialog stays open.
        if (listener != null) {
            listener.onStop();
            dismiss();
        }
    }
    
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onStart();
            dismiss();
        }
    }
    
    @Override
    public void initView() {
        binding = DialogNewTreasurHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = screenWidth;  // 设置窗口宽度为屏幕宽度
    }
    
    @Override
    public void bindListeners() {
        binding.llGo.setOnClickListener(v -> onConfirmClick(v));
        binding.img2.setOnClickListener(v -> onCancelClick(v));
    }
    
    @Override
    public void initData() {
        // 按屏幕宽度设置宝箱图片的尺寸
        ScreenUtil.setViewSize(activity, binding.img1, screenWidth, screenWidth * 256 / 375);
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "AD_ID_PLACEHOLDER_4", 256, 0);
    }
    
    @Override
    public void onClick(View v) {
    
    }
    
}
