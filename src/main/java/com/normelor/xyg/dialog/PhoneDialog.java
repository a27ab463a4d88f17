/*
 * Dialog that tells the user how to finish an app install, choosing a screenshot and a highlighted
 * tip by device brand, and records when the user confirms. initView inflates the binding,
 * bindListeners wires textThird to cancel and textSecond to confirm, and initData picks the image
 * and tip from Build.BRAND before loading a banner ad. Cancel reports onStart, while confirm
 * stores a flag under key_phone_dialog and reports onStop; both then dismiss.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.PhoneDialogBinding;

public class PhoneDialog extends BaseDialog<PhoneDialogBinding> {
    /**
     * Pixel edge of the hint image, set per brand in initData; it stays 0 for brands that get no
     * image.
     */
    int imageSize;
    /**
     * Rebuilt on each initData call from one of the two tips below, with the bracketed install
     * phrase colored.
     */
    SpannableString highlightedText;
    String successTip = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
    String defaultTip = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";
    /**
     * The same object handed to the base class, kept here so the click handlers can reach it
     * directly.
     */
    private ActionCallback callback;

    public PhoneDialog(Activity context,ActionCallback listener) {
        super(context,listener);
        callback = listener;
    }


    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onStart();
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Saved before the callback, so any code the callback runs already sees the flag as true.
        YdApplication.getInstance().saveBoolean("key_phone_dialog", true);
        if (callback != null) {
            callback.onStop();
        }
        dismiss();
    }

    /**
     * Empty because each button has its own listener set in bindListeners.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        binding = PhoneDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.textThird.setOnClickListener(v->onCancelClick(v));
        binding.textSecond.setOnClickListener(v->onConfirmClick(v));
    }

    @Override
    public void initData() {
        String mobile;
        // Lower-cased so the case labels match whatever capitalisation the device reports.
        mobile = android.os.Build.BRAND.toLowerCase();
        // Brands with a known installer get a screenshot hint, the rest only text
        switch (mobile) {
            // Square 200 dp image, e.g. 600 px on a density-3 screen; the span from 5 to 11 colors
            // characters 5 through 10 of successTip, the bracketed phrase.
            case "vivo":
                imageSize = ScreenUtil.dpToPx(activity, 200);
                ScreenUtil.setViewSize(activity, binding.image, imageSize, imageSize);
                ImageLoader.load(binding.image, Uri.parse("http://static.app-assets.example/img/system/img_task_popup_vivo.png"));
                highlightedText = new SpannableString(successTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
            case "xiaomi":
                imageSize = ScreenUtil.dpToPx(activity, 200);
                // Height keeps a 380:588 ratio; multiplying first matters because 380/588 alone is
                // 0 in int math, e.g. 600*380/588 = 387 px after truncation.
                ScreenUtil.setViewSize(activity, binding.image, imageSize, imageSize*380/588);
                ImageLoader.load(binding.image, Uri.parse("http://static.app-assets.example/img/system/img_task_popup_xiaomi2.png"));
                highlightedText = new SpannableString(successTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
            // Uses the same screenshot and height ratio as the case above.
            case "redmi":
                imageSize = ScreenUtil.dpToPx(activity, 200);
                ScreenUtil.setViewSize(activity, binding.image, imageSize, imageSize*380/588);
                ImageLoader.load(binding.image, Uri.parse("http://static.app-assets.example/img/system/img_task_popup_xiaomi2.png"));
                highlightedText = new SpannableString(successTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
            // This brand and the next share one screenshot and a square size.
            case "huawei":
                imageSize = ScreenUtil.dpToPx(activity, 200);
                ScreenUtil.setViewSize(activity, binding.image, imageSize, imageSize);
                ImageLoader.load(binding.image, Uri.parse("http://static.app-assets.example/img/system/img_task_popup_huawei.png"));
                highlightedText = new SpannableString(successTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
            case "honor":
                imageSize = ScreenUtil.dpToPx(activity, 200);
                ScreenUtil.setViewSize(activity, binding.image, imageSize, imageSize);
                ImageLoader.load(binding.image, Uri.parse("http://static.app-assets.example/img/system/img_task_popup_huawei.png"));
                highlightedText = new SpannableString(successTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
            case "oppo":
                imageSize = ScreenUtil.dpToPx(activity, 200);
                ScreenUtil.setViewSize(activity, binding.image, imageSize, imageSize);
                ImageLoader.load(binding.image, Uri.parse("http://static.app-assets.example/img/system/img_task_popup_oppo.png"));
                highlightedText = new SpannableString(successTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
            // Unlisted brands get no image, and GONE also frees its space; the span moves to 6..12
            // because defaultTip's bracket starts one character later than in successTip.
            default:
                binding.image.setVisibility(View.GONE);
                highlightedText = new SpannableString(defaultTip);
                highlightedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)), 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textFirst.setText(highlightedText);
                break;
        }
        // Runs for every brand, the default branch included, and loads into binding.frame at 300.
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frame,"103556765",300,0);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }
}
