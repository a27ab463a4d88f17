/*
 * Help dialog for a trial-play game task, with two texts chosen by needsUpdate. When true it
 * explains outdated trial info with a highlighted rich text, shows the hint and hides cancel; when
 * false it explains a missing registration in plain text, hides the hint and shows cancel. All
 * three buttons go through dismissDialog, which calls listener.onStart and dismisses; only the
 * go-to-game button also opens customer service.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskCplGameInfoBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.RichTextUtil;

public class TaskCplGameInfoDialog extends BaseDialog<DialogTaskCplGameInfoBinding> {
    boolean needsUpdate;
    /**
     * All view access here goes through this binding, which initView creates, so initData and
     * bindListeners depend on initView having run.
     */
    private DialogTaskCplGameInfoBinding binding2;

    public TaskCplGameInfoDialog(Activity activity, boolean needsUpdate, ActionCallback listener) {
        super(activity, listener);
        this.needsUpdate = needsUpdate;
    }

    private void onConfirmClicked(View v) {
        dismissDialog(false);
    }

    private void onCancelClicked(View v) {
        dismissDialog(false);
    }

    private void onGoToGameClicked(View v) {
        dismissDialog(true);
    }

    @Override
    public void initView() {
        binding2 = DialogTaskCplGameInfoBinding.inflate(getLayoutInflater());
        setContentView(binding2.getRoot());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtil.dpToPx(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding2.confirmButton.setOnClickListener(view -> onConfirmClicked(view));
        binding2.cancelButton.setOnClickListener(view -> onCancelClicked(view));
        binding2.goToGameButton.setOnClickListener(view -> onGoToGameClicked(view));
    }

    @Override
    public void initData() {
        // The span is HTML that RichTextUtil renders; it is used only in the needsUpdate branch.
        String suffixText = "<span style=\"color:#FF752F!important;\">试玩范围</span>也正确，然后退出游戏重新登陆，再返回本页刷新试试～";
        if (needsUpdate) {
            binding2.titleText.setText("试玩信息没更新？");
            RichTextUtil.setRichTextWithJump(activity, binding2.descText, "请先确保游戏里的id与试玩信息里的一致，" + suffixText);
            binding2.hintLayout.setVisibility(View.VISIBLE);
            binding2.cancelButton.setVisibility(View.GONE);
        } else {
            binding2.titleText.setText("安装注册后仍显示尚未注册？");
            binding2.descText.setText("安装时必须同意游戏的权限获取，且是第一次下载本游戏才行哦～");
            binding2.hintLayout.setVisibility(View.GONE);
            binding2.cancelButton.setVisibility(View.VISIBLE);
        }
        this.adHelper = new AdLoader(activity);
        adHelper.loadAd(binding2.adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }

    /**
     * The dialog is dismissed before customer service is opened; targetCS is true only for the
     * go-to-game button.
     */
    public void dismissDialog(boolean targetCS) {
        if (this.listener != null) {
            this.listener.onStart();
        }
        this.dismiss();
        if (targetCS) {
            GotoManager.openCustomerService(this.activity);
        }
    }
}
