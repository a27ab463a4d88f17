/*
 * Reports that screenshot tasks have passed review. buildRewardSummary sums every record's reward,
 * VIP bonus, reward-card bonus and voucher cards. It also builds HTML naming at most three titles
 * and fills the bonus, voucher and total views. initData calls it first, then renders resultHtml
 * and totalText and loads an ad. Back and outside taps cannot close the dialog. The status id
 * calls onStop, close calls onStart, and the card button opens the card-ticket page; each then
 * dismisses.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTaskHomeTongguoBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.task.TaskRecordEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.RichTextUtil;
import com.zb.sdk.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 任务审核通过Dialog
 */
public class TaskHomeTongguoDialog extends BaseDialog<DialogTaskHomeTongguoBinding> {
    /**
     * May be null; the summary is then skipped and resultHtml and totalText stay null.
     */
    private List<TaskRecordEntity> records;
    private String resultHtml;
    private String totalText;

    public TaskHomeTongguoDialog(Activity activity, ActionCallback listener, List<TaskRecordEntity> records) {
        super(activity, listener);
        this.records = records;
    }

    private void buildRewardSummary() {
        if (records != null) {
            String tmp = "";
            // The joined task titles placed inside the HTML message.
            StringBuilder adStr = new StringBuilder();
            BigDecimal addUserPrice = new BigDecimal(0);//卡
            BigDecimal userVip = new BigDecimal(0);//vip
            BigDecimal voucherReward = new BigDecimal(0);
            BigDecimal totalPrice = new BigDecimal(0);
            // Sum of sendVoucherCardNum over all records; it decides whether the voucher row is
            // shown.
            int totalCount = 0;//总占卷数量
            // Every record adds to all of the sums; only the titles are capped.
            for (int i = 0; i < records.size(); i++) {

                BigDecimal tmpUserVip = DecimalUtil.toBigDecimal(records.get(i).vipReward);
                BigDecimal tmpAddUserPrice = DecimalUtil.toBigDecimal(records.get(i).newReward);
                BigDecimal tmpPrice = DecimalUtil.toBigDecimal(records.get(i).reward);
                BigDecimal sendVoucherCardReward = DecimalUtil.toBigDecimal(records.get(i).sendVoucherCardReward);
                userVip = userVip.add(tmpUserVip);
                addUserPrice = addUserPrice.add(tmpAddUserPrice);
                totalPrice = totalPrice.add(tmpPrice);
                voucherReward = voucherReward.add(sendVoucherCardReward);
                totalCount = totalCount + records.get(i).sendVoucherCardNum;
                // Titles 0 to 2 are joined with "、", the fourth record adds "..." and later
                // records add nothing. With five records A to E this gives "A、B、C..."; with two
                // records it gives "A、B".
                if (i < 3) {
                    if (i == 2 || i == records.size() - 1) {
                        adStr.append(records.get(i).title);
                    } else {
                        adStr.append(records.get(i).title);
                        adStr.append("、");
                    }
                } else if (i == 3) {
                    adStr.append("...");
                }
            }
            // The titles are wrapped in &lt; and &gt; so the angle brackets show as text inside
            // the HTML.
            this.resultHtml = "您的截图任务<span style=\"color:#611200!important\">&lt;" + adStr + "&gt;</span>已通过审核！";

            // The bonus line gets the VIP part and the card part only when each sum is positive,
            // joined by a comma when both apply.
            if (userVip.compareTo(new BigDecimal(0)) > 0) {
                tmp = "VIP已+" + DecimalUtil.formatMoney(userVip);
            }
            if (addUserPrice.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(tmp)) {
                    tmp += "奖励卡已+" + DecimalUtil.formatMoney(addUserPrice);
                } else {
                    tmp += ",奖励卡已+" + DecimalUtil.formatMoney(addUserPrice);
                }
            }
            // Voucher count and icon show only when the summed count is above 0; the text fills a
            // string resource with the count and the amount at two decimals.
            if (totalCount == 0) {
                //当没有占卷时隐藏
                binding.voucherLayout.setVisibility(View.GONE);
                binding.voucherIcon.setVisibility(View.GONE);
            } else {
                binding.voucherLayout.setVisibility(View.VISIBLE);
                binding.voucherIcon.setVisibility(View.VISIBLE);
                String voucherPrice = DecimalUtil.formatScale(voucherReward, 2);
                binding.voucherText.setText(
                        String.format(activity.getResources().getString(R.string.task_new_hone_zhanquan), totalCount, voucherPrice));
            }
            if (!TextUtils.isEmpty(tmp)) {
                binding.rewardText.setVisibility(View.VISIBLE);
                binding.rewardText.setText(tmp);
            } else {
                binding.rewardText.setVisibility(View.GONE);
            }
            // Grand total = rewards + VIP + card; the voucher amount is not added. Example:
            // rewards 1.0 and 2.0, VIP 0.3, card 0.5 give "3.80".
            totalPrice = totalPrice.add(userVip).add(addUserPrice);
            if (totalPrice == null) {
                totalPrice = new BigDecimal(0);
            }
            totalText = DecimalUtil.formatScale(totalPrice, 2);
        }
    }

    @Override
    public void initView() {
        binding = DialogTaskHomeTongguoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The status id confirms and notifies onStop; the card button dismisses without calling
        // the listener.
        if (id == R.id.tv_status) {
            if (listener != null) {
                listener.onStop();
            }
            dismiss();
        } else if (id == R.id.close_btn) {
            if (listener != null) {
                listener.onStart();
            }
            dismiss();
        } else if (id == R.id.cardButton) {
            GotoManager.openCardTicket(activity, 0);
            dismiss();
        }
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtil.dpToPx(activity, 300);
    }

    @Override
    public void initData() {
        // Runs before the views are rendered below, because it produces resultHtml and totalText.
        buildRewardSummary();
        // With both turned off, the dialog closes only through its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.closeButton.setOnClickListener(this);
        binding.cardButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        // Set only when records produced a message.
        if (StringUtils.isNotBlank(resultHtml)) {
            RichTextUtil.setRichTextWithDefaultClick(activity, binding.resultText, resultHtml);
        }
        binding.totalTextView.setText(String.format(activity.getResources().getString(R.string.task_new_home_dce_rejct_text), totalText));
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }

}
