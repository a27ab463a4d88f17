/*
 * Displays a block of app-permission text in a 280dp dialog that closes when imageView is tapped.
 */
package com.normelor.xyg.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCplPermissionBinding;

public class CplPermissionDialog extends BaseDialog<DialogCplPermissionBinding> {
    /**
     * Must be set before the first show, because initData copies it into the text view from
     * onCreate; a null value leaves the view empty.
     */
    private String appAuthority;

    public CplPermissionDialog(Activity activity, ActionCallback listener) {
        super(activity, listener);
    }

    @Override
    public void initView() {
        this.binding = DialogCplPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        binding.textView.setText(appAuthority);
    }

    @Override
    public void onClick(View paramView) {

    }

    public void setAppAuthority(String appAuthority) {
        this.appAuthority = appAuthority;
    }
}
