/*
 * Shows the completion dialog for a multi-step upload task. It shows the total earned, reward
 * cards, the VIP and card bonuses, the task row and up to three steps starting from stepIndex.
 * Every field is final and set once in the constructor. initView builds the binding used by the
 * show methods and listeners, and initData fills every section and then loads an ad into flAd.
 * There is no failure branch, so the total and the bonus row are always filled. isTaskReward and
 * isSignRedPacket choose both the action label and its click destination, and every click handler
 * dismisses the dialog.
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
import com.normelor.xyg.adapter.task.TaskMoreCpaAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskMoreCapBinding;
import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskMoreCpaDialog extends BaseDialog<DialogTaskMoreCapBinding> {

    private final boolean isSignRedPacket;
    private final TaskEntity task;
    private final List<TaskUploadStepEntity> steps;
    private final CardTomorrowEntity cardTomorrow;
    private final List<TicketEntity> tickets;
    /**
     * Read together with isSignRedPacket by both updateActionText and onRewardClick, which must
     * keep the same three branches.
     */
    private final boolean isTaskReward;
    private final float cardValue;
    /**
     * This is the start index into steps and is also passed to the adapter, so it must not be
     * negative. A value at or past steps.size() leaves the list empty.
     */
    private final int stepIndex;
    private final float totalMoney;
    private final float vipMoney;

    public TaskMoreCpaDialog(Activity activity,
                             boolean isSignRedPacket, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity cardTomorrow, boolean isTaskReward,
                             List<TaskUploadStepEntity> steps, int stepIndex, float cardValue, float totalMoney, float vipMoney, ActionCallback callback) {
        super(activity, callback);
        this.isSignRedPacket = isSignRedPacket;
        this.task = task;
        this.tickets = tickets;
        this.cardTomorrow = cardTomorrow;
        this.isTaskReward = isTaskReward;
        this.steps = steps;
        this.stepIndex = stepIndex;
        this.cardValue = cardValue;
        this.vipMoney = vipMoney;
        this.totalMoney = totalMoney;
    }


    // ===================== 控件点击 =====================
    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onMainClick(View view) {
        GotoManager.openCardTicket(activity, 0);
        this.dismiss();
    }

    private void onRewardClick(View view) {

        // The sign-in branch opens openCommonSignAt with 0. When both rewards are claimed, it
        // sends the action_to_main broadcast instead of navigating.
        if (!isTaskReward) {
            GotoManager.openTodayTask(activity, 0);
        } else {
            if (!isSignRedPacket) {
                GotoManager.openCommonSignAt(activity, 0);
            } else {
                activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_main"));
            }
        }
        this.dismiss();
    }

    private void onTaskClick(View view) {
        if (task != null) {
            GotoManager.openTaskEntity(activity, task, "");
        }
        this.dismiss();
    }
    // ===================== 页面展示方法 =====================

    private void showTaskInfo() {
        if (task != null) {
            // Visibility is switched on llTask. A blank logo, title or subtitle leaves the
            // layout's existing content in place.
            binding.layoutTask.llTask.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.load(binding.layoutTask.ivLogo, Uri.parse(task.logo));
            }
            if (StringUtils.isNotBlank(task.title)) {
                binding.layoutTask.tvTitle.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                binding.layoutTask.tvSubTitle.setText(task.subTitle);
            }
            // Income is shown with formatDecimal at 2 places and no leading plus.
            binding.layoutTask.tvIncome.setText(StringUtils.formatDecimal(task.incomeAll, 2));
        } else {
            binding.layoutTask.llTask.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateActionText() {
        if (!isTaskReward) {
            // The extra amount is read from the TaskManager singleton when the dialog is filled,
            // not from constructor arguments.
            binding.tvAction.setText("去领取额外" + TaskManager.getInstance().getTodayTaskPrize() + "元 >>");
        } else {
            if (!isSignRedPacket) {
                binding.tvAction.setText("去签到领钱 >>");
            } else {
                binding.tvAction.setText("继续赚钱 >>");
            }
        }
        // The headline total is set here rather than in a separate method. The three amounts are
        // summed with sumFloats and then formatted with sumFloatsPlain, so 2.0, 0.5 and 0.3 give
        // 2.8.
        binding.tvMoney.setText(String.format(activity.getString(R.string.str_formart_money), DecimalUtil.sumFloatsPlain(DecimalUtil.sumFloats(totalMoney, cardValue, vipMoney))));
    }

    @SuppressLint("SetTextI18n")
    private void showTicketCount() {

        // Unused tickets win over cardTomorrow vouchers. For example, three tickets of 1.0 each
        // give a count of 3 and a total of 3.0.
        if (tickets != null && tickets.size() > 0) {
            float totalTicketValue = 0.0f;
            for (int i = 0; i < tickets.size(); i++) {
                totalTicketValue = DecimalUtil.sumFloats(totalTicketValue, tickets.get(i).voucherNum);
            }
            binding.tvTicket.setText("今日有" + tickets.size() + "张" + DecimalUtil.sumFloatsPlain(totalTicketValue) + "元的奖励卡未使用");
            binding.layoutTicket.setVisibility(View.VISIBLE);
            binding.layoutNoTicket.setVisibility(View.GONE);

        } else if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            float totalTicketValue = 0.0f;
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                totalTicketValue = DecimalUtil.sumFloats(totalTicketValue, cardTomorrow.adVouchers.get(i).voucherNum);
            }
            binding.tvTicket.setText("恭喜您获得" + cardTomorrow.adVouchers.size() + "张" + DecimalUtil.sumFloatsPlain(totalTicketValue) + "元的奖励卡");
            binding.layoutTicket.setVisibility(View.VISIBLE);
            binding.layoutNoTicket.setVisibility(View.GONE);

        } else {
            // layoutTicket and layoutNoTicket are kept mutually exclusive, so with no cards the
            // placeholder row shows instead.
            binding.layoutNoTicket.setVisibility(View.VISIBLE);
            binding.layoutTicket.setVisibility(View.GONE);
        }
    }
    @SuppressLint("SetTextI18n")
    private void showVipInfo() {

        // Each amount is shown only when positive, and the row is hidden when neither is. For
        // example, vipMoney 0 with cardValue 0.4 shows only the card part.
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


    @Override
    public void initView() {
        // binding must exist before bindListeners or initData touch any view.
        binding = DialogTaskMoreCapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.btnCardTicket.setOnClickListener(this::onMainClick);
        binding.tvAction.setOnClickListener(this::onRewardClick);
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
        // Nothing is checked first; every section is filled in this order on each call.
        showTicketCount();
        updateActionText();
        showVipInfo();
        showTaskInfo();

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);
        BaseRcAdapter<TaskUploadStepEntity> adapter = new TaskMoreCpaAdapter(activity, stepIndex, cardValue);
        binding.rvList.setAdapter(adapter);
        // With 4 steps, stepIndex 1 takes steps 1, 2 and 3, and stepIndex 3 takes only step 3.
        if (steps != null && steps.size() > 0 && stepIndex < steps.size()) {
            // 从当前步骤起最多取 3 条
            List<TaskUploadStepEntity> tem = new ArrayList<>();
            for (int i = stepIndex; i < steps.size(); i++) {
                if (tem.size() < 3) {
                    tem.add(steps.get(i));
                } else {
                    break;
                }
            }
            adapter.replaceItems(tem);
        }
        // adHelper is inherited, and the ad is requested last, after the content is filled.
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.flAd, "YOUR_AD_SLOT_ID", 300, 0);
    }

}
