/*
 * Reports a successful claim. The amounts and day count come from an EveryDayHongBaoLinquEntity. A
 * tip line says whether the payout is still under review or already credited. The only button
 * calls the listener's onStop and closes. The button is wired in initData, so bindListeners stays
 * empty.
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
import com.normelor.xyg.databinding.DialogEverydayHongbaoLingquSuccessBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoLinquEntity;

/**
 * 领取成功.
 */

public class ReceiveSuccessDialog extends BaseDialog<DialogEverydayHongbaoLingquSuccessBinding> {

	private EveryDayHongBaoLinquEntity linquResult;

	public ReceiveSuccessDialog(Activity activity, EveryDayHongBaoLinquEntity linquResult, ActionCallback listener) {
		super(activity, false, false, listener);
		this.linquResult = linquResult;
	}

	@Override
	public void initView() {
		binding = DialogEverydayHongbaoLingquSuccessBinding.inflate(getLayoutInflater());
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
		// When the result is null, every text keeps its layout default, but the button and ad are
		// still set up.
		if (linquResult != null) {
			binding.tvReceiveMoney.setText(StringUtils.formatDecimal(linquResult.receiveMoney, 2));
			binding.tvRedSumMoney.setText(StringUtils.formatDecimal(linquResult.redSumMoney, 2));
			// Prefixing "" turns the int into text, so 7 becomes "7". Passing the int itself to
			// setText would be read as a string resource id.
			binding.tvRedCount.setText("" + linquResult.redCount);
			// Only 0 selects the under-review tip. Any other value, such as 1, shows the credited
			// tip with nickName inside the quotes.
			if (linquResult.cashProcess == 0) {
				binding.tvAccountTip.setText("微信审核中，可在提现记录查看");
			} else {
				binding.tvAccountTip.setText("已入账微信“" + linquResult.nickName + "”零钱");
			}
		}
		binding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
		adHelper = new AdLoader(activity);
		adHelper.loadAd(binding.adContainer, "103556765", 270, 0);
	}

	private void onConfirmClick(View view) {
		if (listener != null) {
			listener.onStop();
		}
		dismiss();
	}

	@Override
	public void onClick(View view) {

	}
}
