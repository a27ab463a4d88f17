/*
 * Shows a screen-width New Year dialog with a header image, an ad and a submit button that shakes
 * while the dialog is up. initView builds the binding and immersion bar. initData then sizes the
 * image, queues the shake animation and loads the ad. The submit button reports onStop to the
 * listener and closes the dialog, and onStop cancels the shake.
 */
package com.normelor.xyg.newyearactivity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.normelor.xyg.activity.anim.ShakeAnimator;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogHomeNewyearBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.jaltetix.comm_dealer.util.ScreenUtil;

public class HomeNewYearDialog extends BaseDialog<DialogHomeNewyearBinding> {


    public HomeNewYearDialog(Activity activity, ActionCallback callback) {
        super(activity, callback, 1);
    }

    @Override
    public void initView() {
        binding = DialogHomeNewyearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        immersionBar = ImmersionBar.with(activity, this);
        immersionBar.reset();
        immersionBar.init();

    }

    /**
     * With no listener set, the click neither notifies nor dismisses.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onStop();
            dismiss();
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layout) {
        layout.width = screenWidth;
    }

    @Override
    public void bindListeners() {
        binding.tvSubmit.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initData() {
        // Keeps a 375:230 aspect ratio; for a 1080 px wide screen the height is 1080*230/375 = 662
        // after integer division.
        ScreenUtil.setViewSize(activity,binding.imageView,screenWidth,screenWidth * 230/375);

        // Queued on the button so the animator is built only once the view is attached and
        // initData has returned.
        binding.tvSubmit.post(() -> {
            loadBanner();
        });

        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity), 0);

    }

    @Override
    public void onClick(View v) {

    }


    private ShakeAnimator bannerAd;

    private void loadBanner() {
        bannerAd = new ShakeAnimator(activity,binding.tvSubmit);
        bannerAd.startRotation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(bannerAd != null){
            bannerAd.cancelRotation();
        }
    }
}
