/*
 * Shows a withdrawal-result dialog, 244 dp wide, with the amount, a status line chosen by
 * resultType and an ad; its single button reports onStop and closes the dialog.
 */
package com.normelor.xyg.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.qq.e.R;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogCommenOneBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class WithdrawResultDialog extends BaseDialog<DialogCommenOneBinding> {

    private float amount;
    private int resultType;

    public WithdrawResultDialog(Activity context, float amount, int resultType, ActionCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
        this.resultType = resultType;
    }

    @Override
    public void initView() {
        binding = DialogCommenOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity, 244);
    }

    @Override
    public void bindListeners() {
        binding.dinTextView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initData() {
        // Formatting a float with %s uses Float.toString, so 1.5f shows as "1.5" and 2f shows as
        // "2.0".
        binding.textView.setText(String.format("%s", amount));
        // resultType 0 gives the under-review message, 1 the credited-to-wallet-balance message
        // and 2 the credited-to-app-balance message; any other value leaves statusText as the
        // layout sets it.
        if (resultType == 0) {
            binding.statusText.setText("微信审核中，提现记录可查看");
        } else if (resultType == 1) {
            binding.statusText.setText("已入账【登录微信】零钱账户");
        } else if (resultType == 2) {
            // The app name comes from the R class imported from com.qq.e, so this string is read
            // from that library's resources, not from the app's own R.
            binding.statusText.setText(String.format("已入账%s余额", activity.getResources().getString(R.string.app_name)));
        }
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_POSITION_ID", 244, 0);
    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStop();
        }
        dismiss();
    }

}
