/*
 * Shows a reward notice with an ad, a line stating any VIP and reward-card gain, and a list of up
 * to three following tasks, taken either from upload steps or from answers. Steps take priority:
 * the answer list is used only when steps is null or empty. position is the index of the current
 * task in whichever list is shown, and it also picks the step that supplies the VIP amount. The
 * confirm text reports onStop to the listener and the close image reports onStart; neither handler
 * dismisses the dialog.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.adapter.task.TaskMoreAnswerAdapter;
import com.normelor.xyg.adapter.task.TaskMoreCpaAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogAddCalendarBinding;
import com.normelor.xyg.entity.task.AnswerDialogEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务奖励提示弹窗
 */
public class TaskRewardDialog extends BaseDialog<DialogAddCalendarBinding> {

    private final List<TaskUploadStepEntity> steps;
    private final List<AnswerDialogEntity> answers;
    /**
     * Index of the selected step or answer; the shown list and the reward text both start from it.
     */
    private final int position;
    /**
     * Reward-card amount passed in as totalAdd; it is also handed to both list adapters.
     */
    private float bonusAmount = 0;
    /**
     * VIP amount passed in as textVip; only the answers branch of updateRewardText reads it.
     */
    private float vipAmount = 0;

    public TaskRewardDialog(Activity activity,float textVip,float totalAdd, List<TaskUploadStepEntity> steps, List<AnswerDialogEntity> answers, int selectStepPosition, ActionCallback listener2) {
        super(activity, false, false, listener2);
        this.steps = steps;
        this.answers = answers;
        this.position = selectStepPosition;
        this.bonusAmount = totalAdd;
        this.vipAmount = textVip;
    }

    @Override
    public void initView() {
        binding = DialogAddCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.clickTextView.setOnClickListener(v -> onConfirmClick(v));
        binding.imageView.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void initData() {

        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 300, 0);

        updateRewardText();

        // The list is set up only when at least one source has items; otherwise this method sets
        // no layout manager or adapter.
        if ((steps != null && steps.size() > 0) || (answers != null && answers.size() > 0)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            //显示后续任务
            if (steps != null && steps.size() > 0) {
                BaseRcAdapter<TaskUploadStepEntity> adapter2 = new TaskMoreCpaAdapter(activity, this.position, bonusAmount);
                binding.recyclerView.setAdapter(adapter2);
                // When position is past the end of the list, the adapter stays empty.
                if (this.position < this.steps.size()) {
                    // 从pos位置开始创建新的集合
                    List<TaskUploadStepEntity> newItems = new ArrayList<>();
                    // Copies at most three items from position onward: with position 2 and six
                    // steps it takes indices 2, 3 and 4, and with four steps only 2 and 3.
                    for (int i = this.position; i < this.steps.size() && newItems.size() < 3; i++) {
                        newItems.add(this.steps.get(i));
                    }
                    adapter2.replaceItems(newItems);
                }
            } else if (answers != null && answers.size() > 0) {
                //显示后续任务
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager2);
                BaseRcAdapter<AnswerDialogEntity> adapter2 = new TaskMoreAnswerAdapter(activity, this.position, bonusAmount);
                binding.recyclerView.setAdapter(adapter2);
                if (this.position < this.answers.size()) {
                    // 从pos位置开始创建新的集合
                    List<AnswerDialogEntity> newItems = new ArrayList<>();
                    // Same window as the steps branch: up to three answers starting at position.
                    for (int i = this.position; i < this.answers.size() && newItems.size() < 3; i++) {
                        newItems.add(this.answers.get(i));
                    }
                    adapter2.replaceItems(newItems);
                }
            }
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    /***
     * 如果赠送奖励卡，则显示文字
     */
    private void updateRewardText() {
        // Builds the gain text with the VIP part first and the reward-card part after it, joined
        // by a comma only when both amounts are positive; with a VIP amount of 0 and a bonus of 2,
        // only the reward-card part appears.
        String msg = "";
        if ((this.steps != null && this.steps.size() > 0) && (this.position < this.steps.size() && this.position >= 0)) {
            // In the steps branch, the VIP amount comes from the step at position, not from
            // vipAmount.
            BigDecimal T_vipAmount = DecimalUtil.toBigDecimal(this.steps.get(this.position).vipAdd);
            BigDecimal T_bonusAmount = DecimalUtil.toBigDecimal(bonusAmount);

            //判断是否应该显示赠送文案
            if (T_vipAmount.compareTo(new BigDecimal(0)) > 0) {
                msg = "VIP已+" + DecimalUtil.formatMoney(T_vipAmount) + "";
            }
            if (T_bonusAmount.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(msg)) {
                    msg += "奖励卡已+" + DecimalUtil.formatMoney(T_bonusAmount);
                } else {
                    msg += ",奖励卡已+" + DecimalUtil.formatMoney(T_bonusAmount);
                }
            }
            if (!TextUtils.isEmpty(msg)) {
                binding.textView.setVisibility(View.VISIBLE);
                binding.textView.setText(msg);
            } else {
                binding.textView.setVisibility(View.GONE);
            }
        } else if ((this.answers != null && this.answers.size() > 0) && (this.position < this.answers.size() && this.position >= 0)) {
            // Here the VIP amount comes from the constructor's textVip rather than from an answer.
            BigDecimal T_vipAmount = DecimalUtil.toBigDecimal(vipAmount);
            BigDecimal T_bonusAmount = DecimalUtil.toBigDecimal(bonusAmount);
            //判断是否应该显示赠送文案
            if (T_vipAmount.compareTo(new BigDecimal(0)) > 0) {
                msg = "VIP已+" + DecimalUtil.formatMoney(T_vipAmount) + "";
            }
            if (T_bonusAmount.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(msg)) {
                    msg += "奖励卡已+" + DecimalUtil.formatMoney(T_bonusAmount);
                } else {
                    msg += ",奖励卡已+" + DecimalUtil.formatMoney(T_bonusAmount);
                }
            }
            if (!TextUtils.isEmpty(msg)) {
                binding.textView.setVisibility(View.VISIBLE);
                binding.textView.setText(msg);
            } else {
                binding.textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStop();
        }
    }

    private void onCloseClick(View view) {

        if (listener != null) {
            listener.onStart();
        }
    }

}
