/*
 * Builds the result screen for a CPA task. initData fills the ticket summary, the action label and
 * reward texts, the income strip and the task card, then loads an ad into frameLayout. Unlike the
 * quiz result, there is no failure branch: the reward texts and the VIP strip are always bound
 * from the incomes passed in. onContinueClick and updateActionButton test isDailyTask and then
 * hasRedPacket in the same order.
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
import com.normelor.xyg.databinding.DialogTaskOneCpaBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.DecimalUtil;

import java.util.List;

/**
 * CPA任务结果弹窗
 * 功能：展示任务关联的广告奖励 / 卡券 / VIP收益 / 明日预告
 */
public class TaskCpaDialog extends BaseDialog<DialogTaskOneCpaBinding> {

  /** 是否已领取红包 */
  boolean hasRedPacket;

  /** 任务信息 */
  TaskEntity task;

  /** 今日卡券列表 */
  List<TicketEntity> tickets;

  /** 明日卡券（可为null） */
  CardTomorrowEntity tomorrowCard;

  /** 是否每日任务 */
  boolean isDailyTask;

  /** 总收益 */
  float totalIncome;
  /** 卡券收益 */
  float voucherIncome;
  /** VIP收益 */
  float vipIncome;

  public TaskCpaDialog(Activity activity, boolean hasRedPacket, TaskEntity task,
                       List<TicketEntity> tickets,
                       CardTomorrowEntity tomorrowCard, boolean isDailyTask, int answerResult,
                       float voucherIncome, float totalIncome, float vipIncome,
                       ActionCallback l) {
    super(activity, false, false, l);
    this.hasRedPacket = hasRedPacket;
    this.task = task;
    this.tickets = tickets;
    this.tomorrowCard = tomorrowCard;
    this.isDailyTask = isDailyTask;
    this.voucherIncome = voucherIncome;
    this.totalIncome = totalIncome;
    this.vipIncome = vipIncome;
  }

  @Override
  public void onClick(View v) {
  }

  /** 关闭按钮点击 */
  private void onCloseClick(View v) {
    dismiss();
  }

  /** 继续赚钱按钮点击 */
  private void onContinueClick(View v) {
    // 根据当前状态跳转到不同页面
    if (!isDailyTask) {
      GotoManager.openTodayTask(activity, 0);
    } else if (!hasRedPacket) {
      GotoManager.openCommonSignAt(activity, 0);
    } else {
      Intent intent = new Intent("com.normelor.xyg.action_to_main");
      activity.sendBroadcast(intent);
    }
    dismiss();
  }

  /** 卡券按钮点击 */
  private void onRedeemClick(View v) {
    // Opens the card ticket page without calling dismiss, unlike the other click handlers here.
    GotoManager.openCardTicket(activity, 0);
  }

  /** 任务卡片点击 */
  private void onTaskItemClick(View v) {
    if (task != null) {
      GotoManager.openTaskEntity(activity, task, "");
    }
    dismiss();
  }

  /** 绑定任务信息 */
  private void bindTaskInfo() {
    // A null task hides the card; a blank logo, title or subtitle leaves the layout's own content
    // in place.
    if (task != null) {
      binding.taskLayout.getRoot().setVisibility(View.VISIBLE);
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

  /** 更新操作按钮文字 */
  @SuppressLint("SetTextI18n")
  private void updateActionButton() {
    if (!isDailyTask) {
      // The extra amount is read from TaskManager's today task prize each time this runs and
      // concatenated into the label as returned.
      binding.tvContinue.setText(
          "去领取额外" + TaskManager.getInstance().getTodayTaskPrize() + "元 >>");
    } else if (!hasRedPacket) {
      binding.tvContinue.setText("去签到领钱 >>");
    } else {
      binding.tvContinue.setText("继续赚钱 >>");
    }
    // The headline sums total, voucher and VIP income, while tvStatus shows totalIncome alone. For
    // example, 1, 0.3 and 0.2 give a headline of 1.5, but the status is built from 1 only.
    binding.tvResult.setText(String.format(activity.getString(R.string.task_daily_answer_success),
        DecimalUtil.sumFloatsPlain(totalIncome, voucherIncome, vipIncome)));
    binding.tvStatus.setText("+"+ DecimalUtil.toBigDecimal(totalIncome).toPlainString());
  }

  /** 绑定卡券信息 */
  @SuppressLint("DefaultLocale")
  private void bindTicketInfo() {
    // ticketLayout and noTicketLayout are toggled as a pair, so exactly one of them is visible
    // after this runs. Today's tickets win over tomorrow's vouchers.
    if (tickets != null && tickets.size() > 0) {
      float totalAmount = 0;
      for (int i = 0; i < tickets.size(); i++) {
        totalAmount = DecimalUtil.sumFloats(totalAmount, tickets.get(i).voucherNum);
      }
      binding.tvTicket.setText(
          String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtil.sumFloatsPlain(totalAmount)));
      binding.ticketLayout.setVisibility(View.VISIBLE);
      binding.noTicketLayout.setVisibility(View.GONE);
    } else if (tomorrowCard != null
        && tomorrowCard.adVouchers != null
        && tomorrowCard.adVouchers.size() > 0) {
      float totalAmount = 0;
      // Each voucher amount is folded in through DecimalUtil.sumFloats; for example, vouchers of
      // 0.5, 0.5 and 1 give 3 cards totalling 2 in the message.
      for (int i = 0; i < tomorrowCard.adVouchers.size(); i++) {
        totalAmount = DecimalUtil.sumFloats(totalAmount, tomorrowCard.adVouchers.get(i).voucherNum);
      }
      binding.tvTicket.setText(String.format("恭喜您获得%d张%s元的奖励卡", tomorrowCard.adVouchers.size(),
          DecimalUtil.sumFloatsPlain(totalAmount)));
      binding.ticketLayout.setVisibility(View.VISIBLE);
      binding.noTicketLayout.setVisibility(View.GONE);
    } else {
      binding.ticketLayout.setVisibility(View.GONE);
      binding.noTicketLayout.setVisibility(View.VISIBLE);
    }
  }

  /** 绑定VIP收益信息 */
  private void bindIncomeInfo() {
    // Positive VIP and voucher incomes pick one of three texts; non-positive values count as
    // absent, and when both are absent the strip is hidden.
    if (vipIncome > 0 && voucherIncome > 0) {
      binding.vipLayout.getRoot().setVisibility(View.VISIBLE);
      binding.vipLayout.cardText.setText("VIP已+" + DecimalUtil.sumFloatsPlain(vipIncome) + ",奖励卡已+"
          + DecimalUtil.sumFloatsPlain(voucherIncome));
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
    binding = DialogTaskOneCpaBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public void bindListeners() {
    binding.imageView.setOnClickListener(this::onCloseClick);
    binding.tvContinue.setOnClickListener(this::onContinueClick);
    binding.thirdTextView.setOnClickListener(this::onRedeemClick);
    binding.taskLayout.getRoot().setOnClickListener(this::onTaskItemClick);
  }

  @Override
  public void initData() {
    binding.tvContinue.setOnClickListener(this);
    bindTicketInfo();
    updateActionButton();
    bindIncomeInfo();
    bindTaskInfo();

    // A new AdLoader replaces adHelper on each initData call, using the same slot and size
    // arguments as the other result dialogs.
    adHelper = new AdLoader(activity);
    adHelper.loadAd(binding.frameLayout, "AD_SLOT_ID", 300, 0);
  }

  @Override
  public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
  }
}
