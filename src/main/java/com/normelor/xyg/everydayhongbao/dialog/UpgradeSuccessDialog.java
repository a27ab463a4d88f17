/*
 * Reports a successful increase. The amounts come from an EveryDayTiShengEntity and the status
 * line from the red packet's currentStatus. The finished flag sets both the confirm label and what
 * confirm does. When finished is true, confirm only closes the dialog; when false, it first calls
 * the listener's onStop. Cancel always calls onStart before closing.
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
import com.normelor.xyg.databinding.DialogEverydayHongbaoTishengSuccessBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayTiShengEntity;
import com.normelor.xyg.manager.TaskManager;

/**
 * 提升红包成功.
 */

public class UpgradeSuccessDialog extends BaseDialog<DialogEverydayHongbaoTishengSuccessBinding> {

	private EveryDayTiShengEntity upgradeData;
	/**
	 * This field is public and is read again on every confirm click, but the button label is
	 * chosen only once in initData. Changing it after initData makes the label and the behaviour
	 * disagree.
	 */
	public boolean finished;
	private EveryDayHongBaoEntity redPacket;

	public UpgradeSuccessDialog(Activity activity, EveryDayHongBaoEntity redPacket, boolean finished, EveryDayTiShengEntity upgradeData, ActionCallback listener) {
		super(activity, false, false, listener);
		this.upgradeData = upgradeData;
		this.finished = finished;
		this.redPacket = redPacket;
	}

	@Override
	public void initView() {
		binding = DialogEverydayHongbaoTishengSuccessBinding.inflate(getLayoutInflater());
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
		TaskManager.getInstance().setStrikeThroughText(binding.tvOriginalMoney);
		// A null upgradeData leaves all three amounts at their layout defaults.
		if (upgradeData != null) {
			binding.tvReceiveMoney.setText(StringUtils.formatDecimal(upgradeData.receiveMoney, 2));
			binding.tvUpMoney.setText(StringUtils.formatDecimal(upgradeData.upMoney, 2));
			binding.tvOriginalMoney.setText("原" + StringUtils.formatDecimal(upgradeData.initialMoney, 2) + "元");
		}
		if (finished) {
			binding.btnConfirm.setText("了解了～");
		} else {
			binding.btnConfirm.setText("继续观看视频 >>");
		}
		if (redPacket != null) {
			// Only currentStatus 0 gives the tomorrow tip; any other value, for example 1 or -1,
			// gives the today tip. A null redPacket leaves the tip unchanged.
			if (redPacket.currentStatus != 0) {
				binding.tvStatusTip.setText("已计入今日红包");
			}else {
				binding.tvStatusTip.setText("已计入明日红包");
			}
		}
		binding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
		binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
		adHelper = new AdLoader(activity);
		adHelper.loadAd(binding.adContainer, "103556765", 270, 0);
	}

	private void onConfirmClick(View view) {
		// With finished true, confirm skips the listener entirely, so no onStop fires.
		if (!finished) {
			if (listener != null) {
				listener.onStop();
			}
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
