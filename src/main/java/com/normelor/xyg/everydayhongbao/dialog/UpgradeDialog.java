/*
 * Offers to raise the red packet and carries no data of its own. It shows the layout, loads an ad,
 * and maps confirm to the listener's onStop and cancel to onStart, dismissing on either. A null
 * listener only skips the callback; the dialog still closes.
 */
package com.normelor.xyg.everydayhongbao.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogEverydayHongbaoTishengBinding;
import com.normelor.xyg.dialog.BaseDialog;

/**
 * 提升红包弹窗.
 */

public class UpgradeDialog extends BaseDialog<DialogEverydayHongbaoTishengBinding> {

	public UpgradeDialog(Activity activity, ActionCallback listener) {
		super(activity, false, false, listener);
	}

	@Override
	public void initView() {
		binding = DialogEverydayHongbaoTishengBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	public void adjustLayoutParams(WindowManager.LayoutParams params) {
		params.dimAmount = 0.6F;
		params.width = ScreenUtil.dip2px(activity, 270);
	}

	@Override
	public void bindListeners() {
		binding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
		binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
	}

	@Override
	public void initData() {
		// There is no data to bind here, so initData only loads the ad, sized to the 270 dp width
		// set above.
		adHelper = new AdLoader(activity);
		adHelper.loadAd(binding.adContainer, "103556765", 270, 0);
	}

	private void onConfirmClick(View view) {
		if (listener != null) {
			listener.onStop();
		}
		dismiss();
	}

	private void onCancelClick(View view) {
		if (listener != null) {
			listener.onStart();
		}
		dismiss();
	}

	@Override
	public void onClick(View view) {

	}
}
