/*
 * Shows a withdrawal-detail popup. The header shows the total amount and day count from an
 * EveryDayDetailEntity. A list shows its rows, or an empty view takes their place. The current
 * user's avatar is loaded when one is known, and an ad is loaded into the bottom container.
 * initView must run before the other overrides because each of them reads binding, which only
 * initView assigns.
 */
package com.normelor.xyg.everydayhongbao.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogEverydayHongbaoMingxiBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.everydayhongbao.adapter.EveryDayHongbaoMingxiAdapter;
import com.normelor.xyg.everydayhongbao.entity.EveryDayDetailEntity;

/**
 * 提现明细.
 */

public class DetailDialog extends BaseDialog<DialogEverydayHongbaoMingxiBinding> {

	/**
	 * initData reads this without a null check, so the constructor must receive a non-null detail.
	 */
	private EveryDayDetailEntity detail;

	public DetailDialog(Activity activity, EveryDayDetailEntity detail, ActionCallback listener) {
		super(activity, listener);
		this.detail = detail;
	}

	@Override
	public void initView() {
		binding = DialogEverydayHongbaoMingxiBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	public void adjustLayoutParams(WindowManager.LayoutParams params) {
		params.dimAmount = 0.6F;
		// The width is a fixed dp value converted for the current screen; the 294 passed to loadAd
		// below matches it.
		params.width = ScreenUtil.dip2px(activity, 294);
	}

	@Override
	public void bindListeners() {
		binding.btnClose.setOnClickListener(view -> onCloseClick(view));
	}

	private EveryDayHongbaoMingxiAdapter adapter;

	@Override
	@SuppressLint("SetTextI18n")
	public void initData() {
		binding.tvRedSumMoney.setText(StringUtils.formatDecimal(detail.redSumMoney, 2) + "元");
		binding.tvRedCount.setText(detail.redCount + "天");
		// The adapter is attached even when there are no rows, so the recycler always has an
		// adapter.
		adapter = new EveryDayHongbaoMingxiAdapter(activity);
		binding.recyclerView.setAdapter(adapter);
		// A null list and an empty list are handled the same way: both hide the recycler and show
		// emptyView.
		if (detail.list != null && detail.list.size() > 0) {
			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.emptyView.setVisibility(View.GONE);
			adapter.setData(detail.list);
		} else {
			binding.recyclerView.setVisibility(View.GONE);
			binding.emptyView.setVisibility(View.VISIBLE);
		}
		UserEntity entity = YdApplication.getInstance().getUserEntity();
		// When there is no user entity or faceUrl is blank, the avatar view keeps whatever the
		// layout gives it.
		if(entity!=null && StringUtils.isNotBlank(entity.faceUrl)){
			ImageLoader.load(binding.ivAvatar, Uri.parse(entity.faceUrl));
		}
		adHelper = new AdLoader(activity);
		adHelper.loadAd(binding.adContainer, "103556765", 294, 0);
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	@Override
	public void onClick(View view) {

	}
}
