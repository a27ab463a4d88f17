/*
 * Reward dialog that is 270dp wide and spins the divider view without end while showing an ad
 * banner. Clicking contentLayout reports onStop and clicking imgC reports onStart, each then
 * dismissing. setRewardAmount writes the amount into tvConfirm. When the window detaches, the
 * animator is cancelled and the banner destroyed, so neither keeps running after the dialog is
 * gone.
 */
package com.normelor.xyg.treasurebox.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogNewTreasurRewardBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class NewTreasureRewardDialog extends BaseDialog<DialogNewTreasurRewardBinding> {
    
    /**
     * Kept as a field so onDetachedFromWindow can destroy the banner loaded in initData.
     */
    private AdLoader adBanner;
    
    /**
     * Kept as a field because the animation repeats forever and must be cancelled on detach.
     */
    private ObjectAnimator rotateAnimator;
    
    public NewTreasureRewardDialog(Activity activity, ActionCallback listener) {
        super(activity, false, false, listener);
    }
    
    private void onConfirmClick(View v) {
        // Only a non-null listener triggers both the callback and the dismiss; otherwise the click
        // is ignored.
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
        binding = DialogNewTreasurRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dpToPx(activity, 270);  // 设置窗口宽度为270dp
    }
    
    @Override
    public void bindListeners() {
        binding.contentLayout.setOnClickListener(v -> onConfirmClick(v));
        binding.imgC.setOnClickListener(v -> onCancelClick(v));
    }
    
    @Override
    public void initData() {
        // 实例化 ObjectAnimator 并设置属性动画
        rotateAnimator = ObjectAnimator.ofFloat(binding.divider, "rotation", 0f, 359f);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setRepeatCount(Animation.INFINITE); // 设置无限循环
        rotateAnimator.start();
        
        adBanner = new AdLoader(activity);
        adBanner.loadAd(binding.frameLayout, "AD_ID_PLACEHOLDER_4", 270, 0);
    }
    
    /**
     * 设置提示语
     *
     * @param stockMessage
     */
    public void setRewardAmount(float stockMessage) {
        // Needs binding, which initView assigns, and formats the amount with formatDecimal using 2
        // as its second argument.
        binding.tvConfirm.setText(StringUtils.formatDecimal(stockMessage, 2));
    }
    
    @Override
    public void onClick(View v) {
    
    }
    
    @Override
    public void onDetachedFromWindow() {
        // Both checks guard against detaching before initData has created the animator and banner.
        super.onDetachedFromWindow();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (adBanner != null) {
            adBanner.destroy();
        }
    }
    
}
