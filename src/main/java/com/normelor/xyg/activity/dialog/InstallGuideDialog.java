/*
 * Bottom sheet at full screen width that shows the task's logo with rounded corners. Its only
 * listener, on the close view, reports onStop to the callback and does not call dismiss itself.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogInstallGuideBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.util.ImageLoader2;

public class InstallGuideDialog extends BaseDialog<DialogInstallGuideBinding> {

    /**
     * Must be non-null, because initData reads its logo without a check.
     */
    TaskEntity taskEntity;

    public InstallGuideDialog(Activity activity, TaskEntity taskEntity, ActionCallback listener) {
        super(activity, Gravity.BOTTOM,false, false, Gravity.BOTTOM,listener);
        this.taskEntity = taskEntity;
    }

    @Override
    public void initView() {
        this.binding = DialogInstallGuideBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // screenWidth comes from BaseDialog, giving a full-width sheet.
        layoutParams.width = this.screenWidth;
    }

    // 绑定所有点击事件监听器
    @Override
    public void bindListeners() {
        binding.tvClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        if (this.listener != null) {
            this.listener.onStop();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Loads the logo with a corner radius of 10.
        ImageLoader2.loadRound(this.activity, taskEntity.logo, binding.imageView, 10.0f);
    }
}
