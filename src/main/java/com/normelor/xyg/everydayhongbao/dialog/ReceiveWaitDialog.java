/*
 * Shows the amount waiting to be claimed and offers two choices. Confirm calls the listener's
 * onStop, cancel calls onStart, and either one closes the dialog. The buttons are wired in
 * initData, leaving bindListeners empty. Like ReceiveDialog, it reads redPacket without a null
 * check.
 */
package com.normelor.xyg.everydayhongbao.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogEverydayHongbaoLingquWaitBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;

/**
 * 领取等待.
 */

public class ReceiveWaitDialog extends BaseDialog<DialogEverydayHongbaoLingquWaitBinding> {

	private EveryDayHongBaoEntity redPacket;

	public ReceiveWaitDialog(Activity activity, EveryDayHongBaoEntity redPacket, ActionCallback listener) {
		super(activity, false, false, listener);
		this.redPacket = redPacket;
	}

	@Override
	public void initView() {
		binding = DialogEverydayHongbaoLingquWaitBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	public void adjustLayoutParams(WindowManager.LayoutParams params) {
		params.dimAmount = 0.6F;
		params.width = ScreenUtil.dip2px(activity, 270);
	}

	@Override
	public void bindListeners() {

	}

	@Override
	@SuppressLint("SetTextI18n")
	public void initData() {
		binding.tvMoney.setText(StringUtils.formatDecimal(redPacket.currentReceiveMoney, 2));
		// Wiring the buttons here still works because binding was already assigned in initView.
		binding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
		binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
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
