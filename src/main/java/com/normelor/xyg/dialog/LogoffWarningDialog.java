/*
 * Dialog that shows the signed-in user's avatar with a banner ad and reports which of its two
 * buttons was tapped. initView inflates the binding that bindListeners and initData then use, so
 * it has to run before them. The cancel button maps to the callback's onStart and the confirm
 * button to onStop, and each closes the dialog before calling back.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogLogoffWarningBinding;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.util.ImageLoader2;

public class LogoffWarningDialog extends BaseDialog<DialogLogoffWarningBinding> {

    public LogoffWarningDialog(Activity activity, ActionCallback listener) {
        super(activity, listener);
    }

    /**
     * Loads the banner into frameLayout at 280 dp wide, the same width adjustLayoutParams gives
     * the dialog window.
     */
    private void showAdBanner() {
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "103556765", ScreenUtil.dpToPx(activity, 280), 0);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dpToPx(activity, 280); // 设置对话框宽度
    }

    @Override
    public void initView() {
        binding = DialogLogoffWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.tvCancel.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // listener may be null, in which case tapping a button only closes the dialog.
                if (null != listener) {
                    listener.onStart();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onStop();
                }
            }
        });
    }

    @Override
    public void initData() {
        UserEntity userEntity = YdApplication.getInstance().getUserEntity();
        // With no user entity the image view keeps its layout default and only the ad is loaded.
        if (userEntity != null) {
            ImageLoader2.load(activity, userEntity.faceUrl, binding.imageView);
        }
        showAdBanner();
    }

    @Override
    public void onClick(View view) {

    }
}
