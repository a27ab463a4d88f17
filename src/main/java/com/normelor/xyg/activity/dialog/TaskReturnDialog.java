/*
 * A fixed-width dialog that the user cannot dismiss, showing a task amount highlighted in red
 * inside a string resource, three clickable texts and an ad. adjustLayoutParams stores the width
 * in pixels, and initData later converts it back to dp for the ad, so a width of 0 reaches the ad
 * if initData runs first. The constructor passes false twice to the base dialog. All click
 * handling lives in onClick, which runs the listener callback before dismissing.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTodayTaskBackBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.util.SpanUtils;

import java.math.BigDecimal;

public class TaskReturnDialog extends BaseDialog<DialogTodayTaskBackBinding> {

    BigDecimal amount;

    public TaskReturnDialog(Activity activity, BigDecimal amount, ActionCallback listener) {
        super(activity, false, false, listener);
        this.amount = amount;
    }

    @Override
    public void initView() {
        binding = DialogTodayTaskBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Dialog width in pixels, 280 dp converted for this device.
     */
    int dialogWidth;

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        dialogWidth = ScreenUtil.dp2px(activity, 280);
        params.width = dialogWidth;
    }

    @Override
    public void initData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The resource's placeholder receives the amount's text, and the highlighter searches for
        // that same text, so both have to convert the amount the same way.
        String str = String.format(activity.getResources().getString(R.string.text_task_fee), "" + amount);
        SpannableString style = SpanUtils.Companion.highlight(str, "" + amount, activity.getResources().getColor(R.color.text_red));

        binding.firstTextView.setText(style);
        binding.fourthTextView.setOnClickListener(this);
        binding.secondTextView.setOnClickListener(this);
        binding.thirdTextView.setOnClickListener(this);


        adHelper = new AdLoader(activity);
        // The ad gets the dialog width converted back to dp.
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", ScreenUtil.px2dp(activity, dialogWidth), 0);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This text dismisses the dialog without a callback; the next reports onStart after
            // logging an event, and the last reports onStop.
            case R.id.second_text_view_0d84: {
                dismiss();
                break;
            }
            case R.id.third_text_view_0dc1: {
                AnalyticsHelper.logDailyEvent(activity, "um_today_task_page_no_finish_dialog");

                if (listener != null) {
                    listener.onStart();
                }
                dismiss();
                break;
            }
            case R.id.fourth_text_view: {
                if (listener != null) {
                    listener.onStop();
                }
                dismiss();
                break;
            }

        }
    }
}
