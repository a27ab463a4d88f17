/*
 * Shows a task in progress with its logo, title, first-step reward and total reward, plus a line
 * for any VIP or reward-card bonus. bindRewardInfo computes the amounts in BigDecimal from the
 * entity, the VIP multiplier, the extra reward and today's per-step prize from TaskManager. Done
 * dismisses and calls onStop, and close dismisses and calls onStart.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskDoingBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.DoningDialogEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.DecimalUtil;

import java.math.BigDecimal;

public class TaskDoingDialog extends BaseDialog<DialogTaskDoingBinding> {
    private DoningDialogEntity doingEntity;
    /**
     * The reward-card amount, added to both the first-step and the total reward.
     */
    private float extraReward;

    public TaskDoingDialog(Activity activity, DoningDialogEntity doingEntity, float extraReward, ActionCallback listener) {
        super(activity, false, false, listener);
        this.doingEntity = doingEntity;
        this.extraReward = extraReward;
    }

    private void onDoneClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onStop();
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Without an entity it returns at once and the reward texts keep their layout defaults.
     */
    private void bindRewardInfo() {
        if (doingEntity == null) {
            return;
        }
        // jumpData holds JSON; only stepNum is read from it, for the total below.
        JumpDataEntity jimpData = new Gson().fromJson(doingEntity.jumpData, JumpDataEntity.class);
        // VIP bonus = firstStepReward × vipAdd, e.g. 2 × 0.1 = 0.2.
        BigDecimal userVip = DecimalUtil.toBigDecimal(doingEntity.firstStepReward).multiply(DecimalUtil.toBigDecimal(Float.valueOf(doingEntity.vipAdd)));
        BigDecimal mrUserVip = DecimalUtil.toBigDecimal(extraReward);
        String tmp = "";
        // The bonus line gets the VIP part only when it is positive and the card part only when it
        // is positive, joined by a comma when both apply; if neither applies the line is hidden.
        if (userVip.compareTo(new BigDecimal(0)) > 0) {
            tmp = "VIP已+" + DecimalUtil.formatMoney(userVip);
        }
        if (mrUserVip.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(tmp)) {
                tmp += "奖励卡已+" + DecimalUtil.formatMoney(mrUserVip);
            } else {
                tmp += ",奖励卡已+" + DecimalUtil.formatMoney(mrUserVip);
            }
        }
        if (!TextUtils.isEmpty(tmp)) {
            binding.extraRewardText.setVisibility(View.VISIBLE);
            binding.extraRewardText.setText(tmp);
        } else {
            binding.extraRewardText.setVisibility(View.GONE);
        }
        // First step = base reward + VIP bonus + card, e.g. 2 + 0.2 + 0.5 = 2.7, shown as
        // "+2.70元".
        BigDecimal firstStepPrice = DecimalUtil.toBigDecimal(doingEntity.firstStepReward).add(userVip).add(mrUserVip);
        // Total = incomeAll × (1 + vipAdd) + today's prize × (stepNum − 1) + card. Example:
        // incomeAll 3, vipAdd 0.1, prize 1, stepNum 3, card 0.5 gives 3.3 + 2 + 0.5 = 5.8; with
        // stepNum 1 the prize part adds nothing.
        BigDecimal totalPrice = DecimalUtil.toBigDecimal(doingEntity.incomeAll).multiply(DecimalUtil.toBigDecimal(Float.valueOf(doingEntity.vipAdd))).add(DecimalUtil.toBigDecimal(doingEntity.incomeAll));
        totalPrice = totalPrice.add(DecimalUtil.toBigDecimal(TaskManager.getInstance().getTodayTaskPrize()).multiply(BigDecimal.valueOf(jimpData.stepNum - 1)));
        totalPrice = totalPrice.add(mrUserVip);

        binding.firstRewardText.setText(String.format("+%s元", DecimalUtil.formatScale(firstStepPrice, 2)));
        binding.totalRewardText.setText(String.format("+%s元", DecimalUtil.formatScale(totalPrice, 2)));
    }

    @Override
    public void initView() {
        binding = DialogTaskDoingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtil.dpToPx(activity, 300);
    }

    @Override
    public void bindListeners() {
        binding.doneButton.setOnClickListener(view -> onDoneClicked(view));
        binding.closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    public void initData() {
        // Logo and title are replaced only when the entity gives a non-blank value.
        if (doingEntity != null) {
            if (StringUtils.isNotBlank(doingEntity.logo)) {
                ImageLoader.load(binding.logoImage, Uri.parse(doingEntity.logo));
            }
            if (StringUtils.isNotBlank(doingEntity.title)) {
                binding.titleText.setText(doingEntity.title);
            }
        }
        this.adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.adContainer, "YOUR_AD_SLOT_ID", 300, 0);
        bindRewardInfo();
    }
}
