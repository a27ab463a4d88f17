/*
 * Asks the user to claim a red packet. It shows the amount available now and the original amount
 * struck through, then reports the choice through the listener and closes. Confirm calls onStop
 * and cancel calls onStart. With no listener, the callback is skipped but the dialog still closes.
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
import com.normelor.xyg.databinding.DialogEverydayHongbaoLingquBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;
import com.normelor.xyg.manager.TaskManager;

/**
 * 领取弹窗.
 */

public class ReceiveDialog extends BaseDialog<DialogEverydayHongbaoLingquBinding> {

	/**
	 * initData dereferences this without a null check, so it must be non-null.
	 */
	private EveryDayHongBaoEntity redPacket;

	public ReceiveDialog(Activity activity, EveryDayHongBaoEntity redPacket, ActionCallback listener) {
		super(activity, false, false, listener);
		this.redPacket = redPacket;
	}

	@Override
	public void initView() {
		binding = DialogEverydayHongbaoLingquBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	public void adjustLayoutParams(WindowManager.LayoutParams params) {
		params.dimAmount = 0.6F;
		// The 270 dp width is the same value passed to loadAd in initData.
		params.width = ScreenUtil.dip2px(activity, 270);
	}

	@Override
	public void bindListeners() {
		binding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
		binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void initData() {
		binding.tvMoney.setText(StringUtils.formatDecimal(redPacket.currentReceiveMoney, 2));
		binding.tvOriginalMoney.setText("原" + StringUtils.formatDecimal(redPacket.currrentInitialMoney, 2) + "元");
		TaskManager.getInstance().setStrikeThroughText(binding.tvOriginalMoney);
		adHelper = new AdLoader(activity);
		adHelper.loadAd(binding.adContainer, "103556765", 270, 0);
	}

	/**
	 * Callers can tell the two buttons apart only by which callback fires: onStop here, onStart
	 * for cancel.
	 */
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
