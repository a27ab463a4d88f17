/*
 * Builds the result screen for a daily quiz. initData fills the ticket summary, the success or
 * failure texts, the income breakdown, the task card and the action button label, then loads an ad
 * into adContainer. The continue button's label and its navigation use the same three-way check on
 * isDailyTask and hasRedPacket, so the label names the page the click opens. Each of the four
 * click handlers closes the dialog after its navigation.
 */
package com.normelor.xyg.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskOneAnswerStatusBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.DecimalUtil;

import java.util.List;

/**
 * 每日答题结果弹窗
 * 功能：答题结果/奖励展示 + 继续赚钱 + 卡券 + VIP收益 + 广告
 */
public class TaskAnswerResultDialog extends BaseDialog<DialogTaskOneAnswerStatusBinding> {

    /** 是否领取过红包 */
    boolean hasRedPacket;
    /** 任务信息 */
    TaskEntity task;
    /** 今日卡券列表 */
    List<TicketEntity> tickets;
    /** 明日卡券（可为null） */
    CardTomorrowEntity tomorrowCard;
    /** 是否每日任务 */
    boolean isDailyTask;

    /** 答题结果：2为成功，其他为失败 */
    int answerResult;
    /** 奖励卡券收益 */
    float voucherIncome;
    /** 任务总收益 */
    float totalIncome;
    /** VIP增益收益 */
    float vipIncome;

    /**
     * Only an answerResult equal to 2 counts as success; the three income values are summed for
     * the headline and shown separately in the VIP strip.
     */
    public TaskAnswerResultDialog(Activity activity, boolean hasRedPacket, TaskEntity task,
                                  List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard,
                                  boolean isDailyTask, float voucherIncome, float totalIncome,
                                  float vipIncome, int answerResult, ActionCallback listener) {
        super(activity, false, false, listener);
        this.hasRedPacket = hasRedPacket;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.isDailyTask = isDailyTask;
        this.voucherIncome = voucherIncome;
        this.totalIncome = totalIncome;
        this.vipIncome = vipIncome;
        this.answerResult = answerResult;
    }

    @Override
    public void onClick(View v) {
    }

    /** 继续赚钱按钮点击 */
    private void onContinueClick(View v) {
        // 根据状态跳转：今日任务、签到或返回主页
        if (!isDailyTask) {
            GotoManager.openTodayTask(activity, 0);
        } else if (!hasRedPacket) {
            GotoManager.openCommonSign(activity);
        } else {
            Intent intent = new Intent("com.normelor.xyg.action_to_main");
            activity.sendBroadcast(intent);
        }
        dismiss();
    }

    /** 卡券按钮点击 */
    private void onRedPacketClick(View v) {
        GotoManager.openCardTicket(activity, 0);
        dismiss();
    }

    /** 关闭按钮点击 */
    private void onCloseClick(View v) {
        dismiss();
    }

    /** 任务卡片点击 */
    private void onTaskItemClick(View v) {
        if (task != null) {
            GotoManager.openTaskEntity(activity, task, "");
        }
        dismiss();
    }

    /** 绑定任务信息 */
    @SuppressLint("SetTextI18n")
    private void bindTaskInfo() {
        // With no task the whole card is hidden, which also makes its click listener unreachable.
        if (task != null) {
            binding.taskLayout.getRoot().setVisibility(View.VISIBLE);
            // A blank logo, title or subtitle leaves whatever the layout already shows in that
            // view.
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.load(binding.taskLayout.ivLogo, Uri.parse(task.logo));
            }
            if (StringUtils.isNotBlank(task.title)) {
                binding.taskLayout.tvTitle.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                binding.taskLayout.tvSubTitle.setText(task.subTitle);
            }
            binding.taskLayout.tvIncome.setText(String.format("+%s", StringUtils.formatDecimal(task.incomeAll, 2)));
        } else {
            binding.taskLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /** 更新继续赚钱按钮文字 */
    private void updateActionButton() {
        if (!isDailyTask) {
            binding.tvContinue.setText("去领取今日任务奖励 >>");
        } else if (!hasRedPacket) {
            binding.tvContinue.setText("去领取签到红包 >>");
        } else {
            binding.tvContinue.setText("继续赚钱 >>");
        }
    }

    /** 绑定卡券信息 */
    @SuppressLint("DefaultLocale")
    private void bindTicketInfo() {
        // Today's unused tickets take precedence over tomorrow's vouchers, which are summarized
        // only when today's list is null or empty. With neither, both the ticket row and its
        // footer are hidden.
        if (tickets != null && tickets.size() > 0) {
            float totalAmount = 0f;
            for (int i = 0; i < tickets.size(); i++) {
                // Amounts are accumulated through DecimalUtil.sumFloats rather than plain float
                // addition; for example, tickets of 1.5 and 0.5 give a count of 2 and a total of 2
                // in the message.
                totalAmount = DecimalUtil.sumFloats(totalAmount, tickets.get(i).voucherNum);
            }
            binding.tvTicket.setText(String.format("今日有%d张%s元的奖励卡未使用",
                    tickets.size(), DecimalUtil.sumFloatsPlain(totalAmount)));
            binding.ticketLayout.setVisibility(View.VISIBLE);
            binding.ticketFooter.setVisibility(View.VISIBLE);
        } else if (tomorrowCard != null && tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) {
            float totalAmount = 0f;
            for (int i = 0; i < tomorrowCard.adVouchers.size(); i++) {
                totalAmount = DecimalUtil.sumFloats(totalAmount, tomorrowCard.adVouchers.get(i).voucherNum);
            }
            binding.tvTicket.setText(String.format("恭喜您获得%d张%s元的奖励卡",
                    tomorrowCard.adVouchers.size(), DecimalUtil.sumFloatsPlain(totalAmount)));
            binding.ticketLayout.setVisibility(View.VISIBLE);
            binding.ticketFooter.setVisibility(View.VISIBLE);
        } else {
            binding.ticketLayout.setVisibility(View.GONE);
            binding.ticketFooter.setVisibility(View.GONE);
        }
    }

    /** 绑定VIP收益信息 */
    @SuppressLint("SetTextI18n")
    private void bindIncomeInfo() {
        // The branches cover all four combinations of positive VIP and voucher income. Zero or
        // negative values count as absent, and with both absent the strip is hidden.
        if (vipIncome > 0 && voucherIncome > 0) {
            binding.vipLayout.getRoot().setVisibility(View.VISIBLE);
            binding.vipLayout.cardText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipIncome) + ",奖励卡已+" + DecimalUtil.sumFloatsPlain(voucherIncome));
        } else if (vipIncome > 0) {
            binding.vipLayout.getRoot().setVisibility(View.VISIBLE);
            binding.vipLayout.cardText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipIncome));
        } else if (voucherIncome > 0) {
            binding.vipLayout.getRoot().setVisibility(View.VISIBLE);
            binding.vipLayout.cardText.setText("奖励卡已+" + DecimalUtil.sumFloatsPlain(voucherIncome));
        } else {
            binding.vipLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        binding = DialogTaskOneAnswerStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.tvContinue.setOnClickListener(this::onContinueClick);
        binding.btnCardTicket.setOnClickListener(this::onRedPacketClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.taskLayout.getRoot().setOnClickListener(this::onTaskItemClick);
    }

    @Override
    public void initData() {
        // Ticket info is bound regardless of the answer result, so a failed attempt still shows
        // the unused-ticket reminder.
        bindTicketInfo();

        // 根据答题结果设置不同文案
        if (answerResult == 2) {
            // 答题成功
            binding.tvResult.setText(String.format(activity.getResources().getString(R.string.task_daily_answer_success),
                    DecimalUtil.sumFloatsPlain(totalIncome, vipIncome, voucherIncome)));
            binding.tvTip.setText("乘胜追击，继续赚更多");
            bindIncomeInfo();
            binding.successLayout.setVisibility(View.VISIBLE);
        } else {
            // 答题失败
            binding.tvResult.setText("答题失败");
            binding.tvTip.setText("再接再厉，答案就在应用中");
            // On failure the VIP strip is hidden explicitly because bindIncomeInfo is not called
            // on this path.
            binding.vipLayout.getRoot().setVisibility(View.GONE);
            binding.successLayout.setVisibility(View.GONE);
        }

        bindTaskInfo();
        updateActionButton();

        // A new AdLoader replaces adHelper each time initData runs, and the ad is requested only
        // after all texts are bound.
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.adContainer, "AD_SLOT_ID", 300, 0);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
    }
}
