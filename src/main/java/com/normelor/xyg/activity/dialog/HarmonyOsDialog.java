/*
 * Tells HarmonyOS users how to finish an install. It shows an auto-playing banner of four images,
 * a rich-text hint with two highlighted steps, a "got it" button, a close button and an ad. All
 * listeners are set in initData, not bindListeners. "Got it" stores true under "key_phone_dialog"
 * through the application object before reporting onStop, while close only reports onStop; both
 * dismiss. onStop tears the banner down.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogHarmonyOsBinding;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.util.RichTextUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HarmonyOsDialog extends BaseDialog<DialogHarmonyOsBinding> {

    /**
     * Set in initData to 300dp in pixels; it sizes the banner.
     */
    private int itemWidth;
    /**
     * Filled with drawable ids in initData and cleared first, so repeated calls do not duplicate
     * slides.
     */
    private List<Integer> bannerImages = new ArrayList<>();//轮播图片资源

    public HarmonyOsDialog(Activity activity, ActionCallback listener) {
        super(activity, false,false, listener);
    }

    @Override
    public void initView() {
        this.binding = DialogHarmonyOsBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void bindListeners() {
    }

    private void onCloseClick(View view) {
        if (this.listener != null) {
            this.listener.onStop();
        }
        this.dismiss();
    }

    private void onKnowClick(View view) {
        // Storing the key is the only difference from onCloseClick.
        YdApplication.getInstance().saveBoolean("key_phone_dialog", true);
        if (this.listener != null) {
            this.listener.onStop();
        }
        this.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        itemWidth = ScreenUtil.dp2px(this.activity, 300);
        // The banner keeps a 945:360 ratio. For example, an itemWidth of 900px (300dp at 3x) gives
        // 900*360/945=342 high.
        int height = itemWidth * 360 / 945;
        ScreenUtil.setViewSize(this.activity,binding.banner,itemWidth, height);

        // The span styles colour the two bracketed steps red; RichTextUtil turns this markup into
        // the text shown in textView.
        String text = "安装时鸿蒙系统需<span style=\"color:#FC3C35\">【退出纯净模式】</span>后，点击<span style=\"color:#FC3C35\">【继续安装】</span>才能完成任务哦～";
        RichTextUtil.setRichTextWithJump(this.activity, binding.textView, text);

        binding.tvSubmit.setOnClickListener(this::onKnowClick);
        binding.tvClose.setOnClickListener(this::onCloseClick);

        bannerImages.clear();
        bannerImages.add(R.mipmap.img_harmony_01);
        bannerImages.add(R.mipmap.img_harmony_02);
        bannerImages.add(R.mipmap.img_harmony_03);
        bannerImages.add(R.mipmap.img_harmony_04);

        binding.banner.setIndicator(new CircleIndicator(activity));
        // Each slide binds its drawable resource id directly into the holder's ImageView, and
        // start begins auto-play.
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, Integer imgId, int i, int i1) {
                bannerImageHolder.imageView.setImageResource(imgId);
            }
        }).start();


        this.adHelper = new AdLoader(this.activity);
        int size = 300;
        this.adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", size, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the banner whenever the dialog window stops.
        if (binding.banner != null) {
            binding.banner.destroy();
        }
    }

}
