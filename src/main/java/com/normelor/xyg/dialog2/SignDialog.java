/*
 * Sign-in reward dialog whose background, labels, visible slots and action are chosen by signType
 * (1 to 4), earnMore and whether extraList is present. initView inflates the binding that
 * bindListeners and initData both dereference, so it has to run before them. initData sets up the
 * content and starts one of two endless animations. onActionClick repeats the same signType and
 * earnMore branching to decide where the action text leads, then dismisses.
 */
package com.normelor.xyg.dialog2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.SignDialogBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.GotoManager;

import java.util.List;

/**
 * 签到弹框
 */

public class SignDialog extends BaseDialog<SignDialogBinding> {
    /**
     * Shown twice via String.format("%s", …), which renders the float as Float.toString does, so
     * 5f appears as "5.0".
     */
    private float rewardAmount;
    /**
     * Selects the branch in both initData and onActionClick; a value outside 1 to 4 sets no
     * background or action label, and its action click only dismisses.
     */
    private int signType;
    /**
     * Consulted only for types 1 and 2: true pairs the first action label with the broadcast,
     * false pairs the second label with GotoManager.openTodayTask.
     */
    private boolean earnMore;
    /**
     * When non-null, elements 0 and 1 fill the header text, so the list needs at least two
     * entries; null or not also decides which image view receives the type 1 background and
     * whether type 2 sets one at all.
     */
    private List<String> extraList;

    public SignDialog(Activity activity, float rewardAmount, int type, List<String> fs, boolean moreMoney, ActionCallback listener) {
        super(activity, false, false, listener);
        this.rewardAmount = rewardAmount;
        this.signType = type;
        this.extraList = fs;
        this.earnMore = moreMoney;

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Type 4, and types 1 and 2 with earnMore, send the same broadcast, but only while the stored
     * int "is_cpl" is not 1 (default 0); otherwise the click just closes. Every path ends in
     * dismiss().
     */
    private void onActionClick(View view) {
        if (signType == 3) {
            GotoManager.openAccountRecord(activity, "");
        } else if (signType == 4) {
            if (YdApplication.getInstance().getInt("is_cpl", 0) != 1) {
                // 去领取新人奖励卡
                Intent intent = new Intent("com.normelor.xyg.action_to_cpl");
                activity.sendBroadcast(intent);
            }

        } else {
            if (signType == 1) {
                if (earnMore) {
                    if (YdApplication.getInstance().getInt("is_cpl", 0) != 1) {
                        Intent intent = new Intent("com.normelor.xyg.action_to_cpl");
                        activity.sendBroadcast(intent);
                    }
                } else {
                    GotoManager.openTodayTask(activity, 0);
                }
            } else if (signType == 2) {
                if (earnMore) {
                    if (YdApplication.getInstance().getInt("is_cpl", 0) != 1) {
                        Intent intent = new Intent("com.normelor.xyg.action_to_cpl");
                        activity.sendBroadcast(intent);
                    }
                } else {
                    GotoManager.openTodayTask(activity, 0);
                }
            }
        }

        dismiss();
    }

    /**
     * Bound to the container only for type 4, where imageThird is hidden, so tapping the container
     * closes the dialog.
     */
    private void onNewbieClick(View view) {
        dismiss();
    }


    @Override
    public void initView() {
        binding = SignDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dpToPx(activity, 280);
    }

    @Override
    public void bindListeners() {
        // textLabel and imageThird only dismiss; textStatus carries the signType-specific action.
        binding.textLabel.setOnClickListener(v -> onCloseClick(v));
        binding.imageThird.setOnClickListener(v -> onCancelClick(v));
        binding.textStatus.setOnClickListener(v -> onActionClick(v));

    }

    @Override
    public void initData() {
        if (this.signType == 1) {
            binding.slotThree.setVisibility(View.VISIBLE);
        } else {
            binding.slotThree.setVisibility(View.GONE);
        }
        binding.valueDin.setText(String.format("%s", rewardAmount));
        binding.valueDinSecond.setText(String.format("%s", rewardAmount));

        // Made visible here first because type 4 hides it again below.
        binding.imageThird.setVisibility(View.VISIBLE);

        if (signType == 1) {
            if (extraList != null) {
                binding.imageSecond.setImageResource(R.drawable.dialog_task_bg_1_v2);
            } else {
                binding.imgBg.setImageResource(R.drawable.dialog_task_bg_1_v2);
            }
            if (earnMore) {
                binding.textStatus.setText("去赚更多钱 >>");
            } else {
                binding.textStatus.setText("去领取今日任务奖励 >>");
            }
        } else if (signType == 2) {
            // With extraList present, type 2 sets no background and keeps whatever image the
            // layout defines.
            if (extraList == null) {
                binding.imgBg.setImageResource(R.drawable.dialog_task_bg_2_v2);
            }
            if (earnMore) {
                binding.textStatus.setText("去赚更多钱 >>");
            } else {
                binding.textStatus.setText("去领取今日任务奖励 >>");
            }

        } else if (signType == 3) {
            binding.imgBg.setImageResource(R.drawable.dialog_task_bg_inno);
            binding.textStatus.setText("查看详情 >");
        } else if (signType == 4) {
            // 领取新人奖励卡
            binding.imgBg.setImageResource(R.drawable.dialog_task_bg_2_v2);
            binding.textStatus.setText("去领新人奖励卡 >");
            binding.imageThird.setVisibility(View.GONE);
            binding.container.setOnClickListener(v -> onNewbieClick(v));
        }

        // banner广告
        adHelper = new AdLoader(super.activity);
        // Banner width 280 matches the 280dp dialog width set in adjustLayoutParams.
        adHelper.loadAd(binding.frame, "YOUR_AD_SLOT_ID", 280, 0);

        if (extraList != null) {
            binding.slotTwo.setVisibility(View.VISIBLE);
            binding.slotFour.setVisibility(View.GONE);
            // Example: extraList ["3", "0.5"] puts 3 and 0.5 into the two %s slots, followed by "
            // >".
            binding.textHeader.setText(String.format("抽奖%s次额外再赚%s元", extraList.get(0), extraList.get(1)) + " >");
            // Pulses the header between 100% and 104% about its center, 300ms per half cycle,
            // reversing with no repeat limit.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.04f, 1.0f, 1.04f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(300);
            // 执行完第一次之后，停留在第一次动画的情况
            scaleAnimation.setFillAfter(true);
            // 重复动画的模式
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            // 设置重复的次数
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            binding.textHeader.startAnimation(scaleAnimation);

        } else {
            binding.slotTwo.setVisibility(View.GONE);

            binding.slotFour.setVisibility(View.VISIBLE);
            binding.slotOne.setVisibility(View.VISIBLE);

            // 属性动画旋转
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.slotOne, "rotation", 0f, 359f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(3000);
            animator.start();
            // The endless animator is cancelled when slotOne leaves the window and restarted on
            // reattach, because isStarted() is false after cancel.
            binding.slotOne.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!animator.isStarted()) {
                        animator.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    animator.cancel();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

    }
}
