/*
 * Tip dialog that shows ticketCount and reports which of its two text buttons was tapped through
 * the ActionCallback before dismissing: textView calls onStop, primaryTextView calls onStart.
 * initView must run before bindListeners and initData, which use the binding it inflates; the
 * dialog and banner widths are both 270dp.
 */
package com.normelor.xyg.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTicketUserTipsBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class TicketUserTipsDialog extends BaseDialog<DialogTicketUserTipsBinding> {
    private int ticketCount;

    public TicketUserTipsDialog(Activity activity, int ticketCount, ActionCallback listener) {
        super(activity, false, false, listener);
        this.ticketCount = ticketCount;
    }

    private void onCancelClick(View view) {
        // The listener may be null; in either case the dialog still dismisses.
        if (null != listener) {
            listener.onStart();
        }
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
        binding = DialogTicketUserTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dpToPx(activity, 270);
    }

    @Override
    public void bindListeners() {
        binding.textView.setOnClickListener(v -> onConfirmClick(v));
        binding.primaryTextView.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void initData() {
        // Appending "" turns the int into its decimal text, e.g. 3 becomes "3".
        binding.secondaryTextView.setText(ticketCount + "");

        // banner广告
        adHelper = new AdLoader(super.activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 270, 0);
    }

    @Override
    public void onClick(View v) {

    }
}
