/*
 * Shows a confirmation dialog, 270 dp wide, with a count and an ad, and reports which of its two
 * buttons was pressed through the ActionCallback before it closes. bindListeners and initData both
 * read binding, so they depend on initView having assigned it first.
 */
package com.normelor.xyg.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogReissueticketBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class ReissueTicketDialog extends BaseDialog<DialogReissueticketBinding> {

    private int count;

    public ReissueTicketDialog(Activity activity, int count, ActionCallback listener) {
        super(activity, false, false, listener);
        this.count = count;
    }

    @Override
    public void initView() {
        binding = DialogReissueticketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity, 270);
    }

    @Override
    public void bindListeners() {
        binding.firstButton.setOnClickListener(this::onConfirmClick);
        binding.secondButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initData() {
        // Concatenating with an empty string turns the int count into its decimal text.
        binding.messageText.setText(count + "");
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.container, "YOUR_AD_POSITION_ID",270, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The first button reports onStop and then closes the dialog, even when no listener was
     * supplied.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStop();
        }
        dismiss();
    }

    /**
     * The second button reports onStart, the opposite of the first button, and also always closes
     * the dialog.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onStart();
        }
        dismiss();
    }

}
