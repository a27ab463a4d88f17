/*
 * Permission dialog, 280dp wide, that the back key and outside touches cannot close. Tapping the
 * title text only calls the listener's onStop and does not dismiss, so closing is left to the
 * listener.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogTaskPermissionBinding;
import com.normelor.xyg.dialog.BaseDialog;

/** 权限弹窗 */
public class PermissionDialog extends BaseDialog<DialogTaskPermissionBinding> {
    public PermissionDialog(Activity context, ActionCallback listener) {
        super(context, listener);
    }

    @Override
    public void initView() {
        binding = DialogTaskPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing, and since the dialog cannot be
                // cancelled it then stays open.
                if (listener != null) {
                    listener.onStop();
                }
            }
        });
    }

    @Override
    public void initData() {
        setCancelable(false); // 禁止返回键关闭
        setCanceledOnTouchOutside(false); // 点击外部不能关闭
    }

    @Override
    public void onClick(View v) {
    }
}
