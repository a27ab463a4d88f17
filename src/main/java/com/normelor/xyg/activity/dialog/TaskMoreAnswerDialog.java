/*
 * Shows the result dialog after a multi-question answer round. It shows either a success total or
 * a failure message, plus any reward cards, the VIP and card bonuses, the linked task and up to
 * three later questions in a list. The constructor only stores values. initView builds the binding
 * that every show method and listener reads, bindListeners wires four click targets, and initData
 * fills the views from the stored fields and then loads an ad into flAd. isTaskReward and
 * isSignRedPacket pick both the action label and the action click target, so those two methods
 * must change together, and every click handler dismisses the dialog after any navigation.
 */
package com.normelor.xyg.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.adapter.task.TaskMoreAnswerAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskMoreCapAnswerBinding;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.AnswerDialogEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskMoreAnswerDialog extends BaseDialog<DialogTaskMoreCapAnswerBinding> {

    /**
     * Together with isTaskReward this picks one of three actions. If isTaskReward is false the
     * action goes to today's tasks. Otherwise, if isSignRedPacket is false, it goes to signing in.
     * Otherwise it sends the action_to_main broadcast.
     */
    boolean isSignRedPacket;
    TaskEntity task;
    List<AnswerDialogEntity> answers;
    CardTomorrowEntity cardTomorrow;
    List<TicketEntity> tickets;
    boolean isTaskReward;
    /**
     * rightCount is passed to the adapter and is also the start index into answers, so it must not
     * be negative. A value at or past answers.size() leaves the list empty.
     */
    int rightCount;
    int resultType;
    /**
     * On success, cardValue, totalMoney and vipMoney are summed for the headline amount. vipMoney
     * and cardValue also drive the separate bonus line.
     */
    float cardValue;
    float totalMoney;
    float vipMoney;

    public TaskMoreAnswerDialog(Activity activity, boolean isSignRedPacket, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity cardTomorrow, boolean isTaskReward, List<AnswerDialogEntity> answers, int rightCount, float cardValue, float totalMoney, float vipMoney, int resultType, ActionCallback callback) {
        super(activity, false, false, callback);
        this.isSignRedPacket = isSignRedPacket;
        this.task = task;
        this.tickets = tickets;
        this.cardTomorrow = cardTomorrow;
        this.isTaskReward = isTaskReward;
        this.answers = answers;
        this.rightCount = rightCount;
        this.cardValue = cardValue;
        this.totalMoney = totalMoney;
        this.vipMoney = vipMoney;
        this.resultType = resultType;
    }


    // ===================== 控件点击 =====================
    private void onRewardClick(View view) {
        if (!isTaskReward) {
            GotoManager.openTodayTask(activity, 0);
        } else {
            if (!isSignRedPacket) {
                GotoManager.openCommonSign(activity);
            } else {
                // When both rewards are already claimed, the dialog does not navigate itself and
                // leaves the return to main to a receiver of this broadcast.
                activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_main"));
            }
        }
        this.dismiss();
    }

    private void onMainClick(View view) {
        GotoManager.openCardTicket(activity, 0);
        this.dismiss();
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onTaskClick(View view) {
        // A null task only skips navigation; the click still closes the dialog.
        if (task != null) {
            GotoManager.openTaskEntity(activity, task, "");
        }
        this.dismiss();
    }
    // ===================== 页面展示方法 =====================

    @SuppressLint("SetTextI18n")
    private void showTaskInfo() {
        if (task != null) {
            binding.layoutTask.getRoot().setVisibility(View.VISIBLE);
            // A blank logo, title or subtitle leaves whatever the layout already shows rather than
            // clearing it.
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.load(binding.layoutTask.ivLogo, Uri.parse(task.logo));
            }
            if (StringUtils.isNotBlank(task.title)) {
                binding.layoutTask.tvTitle.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                binding.layoutTask.tvSubTitle.setText(task.subTitle);
            }
            // Income is always written with a leading plus and formatDecimal at 2 places, whatever
            // the other fields hold.
            binding.layoutTask.tvIncome.setText(String.format("+%s", StringUtils.formatDecimal(task.incomeAll, 2)));
        } else {
            binding.layoutTask.getRoot().setVisibility(View.GONE);
        }
    }

    private void updateActionText() {
        if (!isTaskReward) {
            binding.tvAction.setText("去领取今日任务奖励 >>");
        } else {
            if (!isSignRedPacket) {
                binding.tvAction.setText("去领取签到红包 >>");
            } else {
                binding.tvAction.setText("继续赚钱 >>");
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private void showTicketCount() {
        // Unused tickets take priority, and cardTomorrow vouchers are counted only when tickets is
        // null or empty. For example, tickets with voucherNum 0.5 and 1.5 give a count of 2 and a
        // summed total of 2.0 for sumFloatsPlain.
        if (tickets != null && tickets.size() > 0) {
            float totalTicketValue = 0.0f;
            for (int i = 0; i < tickets.size(); i++) {
                totalTicketValue = DecimalUtil.sumFloats(totalTicketValue, tickets.get(i).voucherNum);
            }
            binding.tvTicket.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtil.sumFloatsPlain(totalTicketValue)));
            binding.layoutTicket.setVisibility(View.VISIBLE);
            binding.viewTicketLine.setVisibility(View.VISIBLE);
        } else if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            float totalTicketValue = 0.0f;
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                totalTicketValue = DecimalUtil.sumFloats(totalTicketValue, cardTomorrow.adVouchers.get(i).voucherNum);
            }
            binding.tvTicket.setText(String.format("恭喜您获得%d张%s元的奖励卡", cardTomorrow.adVouchers.size(), DecimalUtil.sumFloatsPlain(totalTicketValue)));
            binding.layoutTicket.setVisibility(View.VISIBLE);
            binding.viewTicketLine.setVisibility(View.VISIBLE);
        } else {
            // With no cards of either kind, both the card row and its divider are hidden.
            binding.layoutTicket.setVisibility(View.GONE);
            binding.viewTicketLine.setVisibility(View.GONE);
        }
    }
    @SuppressLint("SetTextI18n")
    private void showVipInfo() {
        // There are four cases. If both amounts are positive, one line shows both. If only one is
        // positive, the line shows just that one. If both are zero or negative, the row is hidden.
        // For example, vipMoney 0.3 with cardValue 0 shows only the VIP part.
        if (vipMoney > 0.0f && cardValue > 0.0f) {
            binding.layoutVip.getRoot().setVisibility(View.VISIBLE);
            binding.layoutVip.cardText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipMoney) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(cardValue));
        } else if (vipMoney > 0.0f) {
            binding.layoutVip.getRoot().setVisibility(View.VISIBLE);
            binding.layoutVip.cardText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipMoney));
        } else if (cardValue > 0.0f) {
            binding.layoutVip.getRoot().setVisibility(View.VISIBLE);
            binding.layoutVip.cardText.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(cardValue));
        } else {
            binding.layoutVip.getRoot().setVisibility(View.GONE);
        }
    }

    private void showResult(boolean isSuccess) {
        if (isSuccess) {
            // The headline adds all three amounts, so totalMoney 1.0, vipMoney 0.5 and cardValue
            // 0.2 sum to 1.7, which is inserted into the str_formart_money template.
            binding.tvMoney.setText(String.format(activity.getResources().getString(R.string.str_formart_money), DecimalUtil.sumFloatsPlain(totalMoney, vipMoney, cardValue)));
            binding.layoutReward.setVisibility(View.VISIBLE);
            showVipInfo();
        } else {
            // showVipInfo is not called on this branch, so the VIP row keeps its layout default.
            binding.tvMoney.setText("答题失败");
            binding.layoutReward.setVisibility(View.GONE);
            binding.layoutTask.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Every other method reads binding, so this has to run before bindListeners and initData.
        binding = DialogTaskMoreCapAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.tvAction.setOnClickListener(this::onRewardClick);
        binding.btnCardTicket.setOnClickListener(this::onMainClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.layoutTask.getRoot().setOnClickListener(this::onTaskClick);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initData() {
        // The card row and the action text do not depend on resultType and are filled for both
        // outcomes.
        showTicketCount();
        updateActionText();
        // 结果类型为 2 表示答题成功
        showResult(resultType == 2);

        // On a failed round the task row stays hidden, as showResult left it.
        if (resultType == 2) {
            showTaskInfo();
        }

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);
        BaseRcAdapter<AnswerDialogEntity> adapter = new TaskMoreAnswerAdapter(activity, rightCount, cardValue);
        binding.rvList.setAdapter(adapter);
        // With 6 answers, rightCount 2 yields entries 2, 3 and 4, while rightCount 5 yields only
        // entry 5. If the condition fails, no items are ever handed to the adapter.
        if (answers != null && answers.size() > 0 && rightCount < answers.size()) {
            // 从当前位置起最多取 3 条
            List<AnswerDialogEntity> tem = new ArrayList<>();
            for (int i = rightCount; i < answers.size(); i++) {
                if (tem.size() < 3) {
                    tem.add(answers.get(i));
                } else {
                    break;
                }
            }
            adapter.replaceItems(tem);
        }
        // adHelper is not declared in this class, so it is inherited. The ad loads only after all
        // content has been filled.
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.flAd, "YOUR_AD_SLOT_ID", 300, 0);
    }


}
