/*
 * Shows a dialog-style red-packet screen from a HongbaoListResult and an amount passed in the
 * intent. A positive amount is shown at once; otherwise an open button is offered, and a timer
 * also fires it after one second. Opening sends RGetHongbaoAllRequest(0), and on success
 * showResult fills the result layout. The requesting flag is shared by the button and the timer,
 * so only the first of them starts the request, and every close broadcasts action_hongbao_close.
 */
package com.normelor.xyg.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.entity.fina.HongbaoOpenEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RGetHongbaoAllRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.HongbaoListResult;
import com.normelor.xyg.http.result.account.HongbaoOpenResult;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;

/**
 * 红包弹窗
 */

public class DialogHongbaoActivity extends BaseDialogActivity {
	/**
	 * Set before any open attempt and when the amount is shown directly. It is never cleared here,
	 * so after one attempt, even a failed one, neither the button nor the timer sends another
	 * request.
	 */
	private boolean requesting;
	//开红包按钮
	private View openButton;
	//领取结果布局
	private View resultLayout;
	/**
	 * Comes from the intent. showResult reads its count and data for the avatars and the message,
	 * and the open response does not replace it.
	 */
	private HongbaoListResult result;
	//大于0时直接显示领取结果
	private float amount;

	private FrameLayout adContainer;

	/**
	 * With setFinishOnTouchOutside(false), this leaves the close button's finish() as this class's
	 * way to close the dialog.
	 */
	@Override
	public void onBackPressed() {
		//屏蔽返回键
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_hongbao_activity);
		getWindow().setGravity(Gravity.CENTER);
		setFinishOnTouchOutside(false);
		result = (HongbaoListResult) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
		// Defaults to 0, so a missing extra takes the open-button path.
		amount = getIntent().getFloatExtra("com.normelor.xyg.key_data2", 0);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sendBroadcast(new Intent("com.normelor.xyg.action_hongbao_close"));
	}

	protected void initViews() {

		findViewById(R.id.iv_close).setOnClickListener(this);
		openButton = findViewById(R.id.open_button_0f5b);
		resultLayout = findViewById(R.id.result_layout);
		if (amount > 0) {
			resultLayout.setVisibility(View.VISIBLE);
			openButton.setVisibility(View.GONE);
			requesting = true;
			showResult(amount);
		} else {
			resultLayout.setVisibility(View.GONE);
			openButton.setVisibility(View.VISIBLE);
			openButton.setOnClickListener(this);
		}
		//延迟1秒后自动打开红包
		openButton.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Posted in both branches. The flag check makes it do nothing when the amount was
				// shown directly or the button was already tapped within the second.
				if (!requesting) {
					requesting = true;
					openHongbao();
				}
			}
		}, 1000);


		adContainer = findViewById(R.id.frame_layout);
		dialogHelper = new AdLoader((Activity) context);
		dialogHelper.loadAd(adContainer, "YOUR_AD_POSITION_ID", 302, 0);


	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_close) {
			finish();
		} else if (id == R.id.open_button_0f5b) {
			//准备打开红包
			if (requesting) return;
			requesting = true;
			openHongbao();
		}
	}

	private void openHongbao() {
		showLoadingDialog();
		HttpUtil.send(new RGetHongbaoAllRequest(0), new ApiResponseHandler(context, HongbaoOpenResult.class) {

			@Override
			public void doOnStart() {
				ToastUtils.showFiltered(context, getString(R.string.err1));
			}

			@Override
			public void doOnFinish() {
				dismissLoadingDialog();
			}

			@Override
			public void onResult(BaseResult rst) {
				// This local shadows the field. showResult still reads the intent's list for faces
				// and names, and only data.lingqian comes from this response.
				HongbaoOpenResult result = (HongbaoOpenResult) rst;
				if (result != null) {
					if (result.isSuccess()) {
						HongbaoOpenEntity data = result.data;
						if (data != null) {
							//显示打开结果
							showResult(data.lingqian);
							return;
						}
					}
					ToastUtils.showFiltered(context, result.msg);
				} else {
					ToastUtils.showFiltered(context, getString(R.string.err0));
				}
			}
		});
	}


	private void showResult(float lingqian) {
		openButton.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
		LinearLayout faceLayout = (LinearLayout) findViewById(R.id.face_layout);
		// Needs at least five SimpleDraweeView children in face_layout. With result.count = 3,
		// children 0 to 2 load the face URLs of data entries 0 to 2, and children 3 and 4 are
		// hidden; a count above five still shows only five faces.
		for (int i = 0; i < 5; i++) {
			SimpleDraweeView imageView = (SimpleDraweeView) faceLayout.getChildAt(i);
			if (i < result.count) {
				imageView.setVisibility(View.VISIBLE);
				ImageLoader.load(imageView, Uri.parse(result.data.get(i).fromUserFaceUrl));
			} else {
				imageView.setVisibility(View.GONE);
			}
		}
		TextView jinbiTex = findViewById(R.id.balance_text);
		TaskManager.getInstance().applyDinTypeface(context, jinbiTex);
		jinbiTex.setText(StringUtils.formatDecimal(lingqian, 2));
		((TextView) findViewById(R.id.tv_count)).setText("+" + StringUtils.formatThousandsInt(result.count));
		TextView msgTex = (TextView) findViewById(2131300075);
		// A count above 1 shows the count formatted by formatThousandsInt, e.g. 有3人给予你分红奖励！ for 3.
		// A count of 1 or less uses the nickname of the first data entry instead.
		if (result.count > 1) {
			msgTex.setText("有" + StringUtils.formatThousandsInt(result.count) + "人给予你分红奖励！");
		} else {
			msgTex.setText(result.data.get(0).fromUserNickName + "给予你分红奖励！");
		}
	}
}
