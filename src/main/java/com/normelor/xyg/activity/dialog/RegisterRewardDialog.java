/*
 * Bottom sheet at full screen width that shows a task's logo and a title made of the
 * register_reward_title string plus the task title in 【】. The second button reports onStop and
 * dismisses. The first button reports onStart and leaves the dialog open.
 */
package com.normelor.xyg.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogRegisterRewardBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.util.ImageLoader2;

public class RegisterRewardDialog extends BaseDialog<DialogRegisterRewardBinding> {

    /**
     * May be null; initData then skips the image and title and leaves the layout defaults.
     */
    TaskEntity taskEntity;

    public RegisterRewardDialog(Activity activity, TaskEntity taskEntity, ActionCallback listener) {
        super(activity,  Gravity.BOTTOM,false, false, Gravity.BOTTOM, listener);
        this.taskEntity = taskEntity;
    }

    @Override
    public void initView() {
        this.binding = DialogRegisterRewardBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = this.screenWidth;
    }

    @Override
    public void bindListeners() {
        binding.secondButton.setOnClickListener(this::onCloseClick);
        binding.firstButton.setOnClickListener(this::onDetailClick);
    }

    private void onCloseClick(View view) {
        if (this.listener != null) {
            this.listener.onStop();
        }
        this.dismiss();
    }

    private void onDetailClick(View view) {
        if (this.listener != null) {
            // The dialog stays open after this callback.
            this.listener.onStart();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        if (taskEntity != null) {
            ImageLoader2.loadRound(this.activity, taskEntity.logo, binding.imageView, 10.0f);
            // A task titled "X" shows the reward title string followed by "【X】"; a null title
            // shows as "null".
            binding.titleText.setText(this.activity.getResources().getString(R.string.register_reward_title) + "【" + taskEntity.title + "】");
        }
    }
}
