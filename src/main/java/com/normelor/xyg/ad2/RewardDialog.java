/*
 * Shows a dialog with a reward amount and an ad slot, built from a view binding. The confirm text
 * view calls the callback's onStop and then closes the dialog. The amount is kept from the
 * constructor and shown when the data is set up.
 */
package com.normelor.xyg.ad2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTuiaBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class RewardDialog extends BaseDialog<DialogTuiaBinding> {

    private float amount;

    public RewardDialog(Activity activity, float amount, ActionCallback listener) {
        super(activity, false, false, listener);
        this.amount = amount;
    }

    /**
     * onStop runs before dismiss. With a null listener, the tap does nothing and the dialog stays
     * open.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStop();
            dismiss();
        }
    }

    @Override
    public void initView() {
        binding = DialogTuiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        binding.secondTextView.setOnClickListener(this::onConfirmClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The float is joined as text, so an amount of 1.5 shows "+1.5元" and an amount of 2 shows
        // "+2.0元".
        binding.firstTextView.setText("+" + amount + "元");
        adHelper = new AdLoader(activity);
        // The ad is rendered into the binding's frame container, so binding must already be
        // inflated by initView before this runs.
        adHelper.loadAd(binding.frameLayout, "YOUR_TUIA_SLOT_ID", 300,0);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
    }
}
