/*
 * Shows a permission explanation pinned to the top of the screen with no dimmed backdrop, filling
 * the title and description from the constructor strings, or from resource text when those are
 * empty.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogPermissionNotifyTipBinding;

/**
 * 权限说明提示对话框
 */
public class PermissionTipDialog extends BaseDialog<DialogPermissionNotifyTipBinding> {

    private String title;
    private String buttonText;

    public PermissionTipDialog(Activity activity, String title, String buttonText,ActionCallback listener2) {
        super(activity, false, false, listener2);
        this.title = title;
        this.buttonText = buttonText;
    }

    @Override
    public void initView() {
        binding = DialogPermissionNotifyTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Only one 20dp margin is subtracted: if 20dp converts to 60px, a 1080px-wide screen gives
        // a width of 1080 - 60 = 1020px.
        int marginHorizontal = ScreenUtil.dip2px(activity, 20);
        Window window = getWindow();
        //显示在顶部，宽度为屏幕宽度减去边距
        params.gravity = Gravity.TOP;
        params.width = ScreenUtil.getScreenWidth(activity) - marginHorizontal;

        //去掉背后变暗效果
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //背景设为透明，使计算的宽度生效
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Writes the changed gravity and width back to the window so they take effect.
        window.setAttributes(params);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void initData() {
        // A null title and an empty title both fall back to the permission_phone string.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.setText(activity.getResources().getString(R.string.permission_phone));
        } else {
            binding.titleText.setText(title);
        }
        // buttonText fills descText; when it is null or empty, the empty string resource is shown
        // instead.
        if (TextUtils.isEmpty(buttonText)) {
            binding.descText.setText(activity.getResources().getString(R.string.empty));
        } else {
            binding.descText.setText(buttonText);
        }
    }

    @Override
    public void onClick(View v) {
    }

}
