/*
 * Shows the result of a finished task: the cash earned, any bonus added to reward cards, and a
 * line about reward cards that are new or still unused, with an ad below. All values come in
 * through the constructor and are rendered once in initData. Each button dismisses the dialog, and
 * secondTextView first opens the card-ticket screen.
 */
package com.normelor.xyg.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogCplFinishBinding;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.GotoManager;

import java.util.List;

public class CplFinishDialog extends BaseDialog<DialogCplFinishBinding> {
    private float bonusAmount;
    private float cashAmount;
    /**
     * Total voucherNum of whichever ticket list is shown; it starts at 0 and only initData adds to
     * it.
     */
    private float voucherSum;
    private List<TicketEntity> newTickets;
    private List<TicketEntity> unusedTickets;

    public CplFinishDialog(Activity activity, float bonusAmount, float cashAmount, List<TicketEntity> unusedTickets,
                           List<TicketEntity> newTickets, ActionCallback listener) {
        super(activity, listener);
        this.bonusAmount = bonusAmount;
        this.cashAmount = cashAmount;
        this.unusedTickets = unusedTickets;
        this.newTickets = newTickets;
    }

    private void onConfirmClick(View view) {
        // Opens the card-ticket screen with argument 0 before closing.
        GotoManager.openCardTicket(activity, 0);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDetailClick(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        this.binding = DialogCplFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 300);
    }

    @Override
    public void bindListeners() {
        binding.secondTextView.setOnClickListener(this::onConfirmClick);
        binding.fourthTextView.setOnClickListener(this::onCloseClick);
        binding.imageView.setOnClickListener(this::onDetailClick);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData() {
        // New tickets take priority: unused tickets are summed and mentioned only when there are
        // no new ones, and with neither list filled the button row is hidden.
        if (newTickets != null && newTickets.size() > 0) {
            binding.buttonLayout.setVisibility(View.VISIBLE);
            for (int index = 0; index < newTickets.size(); index++) {
                // For example, new tickets worth 2 and 3.5 give voucherSum 5.5; the count 2 fills
                // %d and the total fills %s as 5.5.
                voucherSum += newTickets.get(index).voucherNum;
            }
            binding.firstTextView.setText(String.format("恭喜获得%d张%s元的奖励卡",
                    newTickets.size(), voucherSum));
        } else if (unusedTickets != null && unusedTickets.size() > 0) {
            for (int index = 0; index < unusedTickets.size(); index++) {
                voucherSum += unusedTickets.get(index).voucherNum;
            }
            binding.buttonLayout.setVisibility(View.VISIBLE);
            binding.firstTextView.setText(String.format("今日有%d张%s元的奖励卡未使用",
                    unusedTickets.size(), voucherSum));
        } else {
            binding.buttonLayout.setVisibility(View.GONE);
        }
        binding.thirdTextView.setText(String.format("+%s",
                StringUtils.formatDecimal(cashAmount, 2)));
        // A bonus of zero or less hides the whole bonus block instead of showing a zero amount.
        if (bonusAmount > 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.includeCardMoney.infoText.setText(String.format("奖励卡已+%s",
                    StringUtils.formatDecimal(bonusAmount, 1)));
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
        // Stored in adHelper so BaseDialog destroys it on detach.
        this.adHelper = new AdLoader(activity);
        this.adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID",
                300, 0);
    }

    @Override
    public void onClick(View paramView) {

    }
}
