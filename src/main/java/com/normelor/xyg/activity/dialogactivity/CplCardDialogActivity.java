/*
 * Shows a centred reward dialog with the cash earned, an optional bonus line and a reward card,
 * filled from float and ticket-list extras, plus a banner ad. onCreate reads the extras and sizes
 * the window; setupViews fills the card from unused tickets first and otherwise from newly granted
 * ones, and always sets the cash line. Every handled tap only finishes the activity; the one
 * broadcast is sent from onDestroy, and only while an application-level flag is still false. The
 * banner is released when the window detaches.
 */
package com.normelor.xyg.activity.dialogactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.yj.zbsdk.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.TaskManager;

import java.util.List;

public class CplCardDialogActivity extends FragmentActivity implements View.OnClickListener, ActivityCallback {

    private Activity activity;
    private FrameLayout adContainer;
    public AdLoader bannerAd;
    private TextView cashText;
    /**
     * From key_data2, defaulting to 0; always shown as the "+" cash line regardless of tickets.
     */
    private float cashAmount;
    private TextView bonusText;
    private TextView statusText;
    private View closeView;
    private View overlayView;
    private View lineView;
    private ImageView closeButton;
    private LinearLayout bonusLayout;
    private LinearLayout rootLayout;
    private List<TicketEntity> unusedTickets;
    /**
     * Tickets granted by this event (key_data5), shown as usable tomorrow; unusedTickets
     * (key_data4) are usable today, and both may be null.
     */
    private List<TicketEntity> newTickets;
    private TextView moneyText;
    private TextView countText;
    private TextView tomorrowHintText;
    /**
     * From key_data, defaulting to 0; the bonus row appears only when this is above zero.
     */
    private float bonusAmount;
    private TextView actionText;
    private TextView scopeText;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cpl_card_dialog_activity);
        this.bonusAmount = this.getIntent().getFloatExtra("com.normelor.xyg.key_data", 0.0F);
        this.cashAmount = this.getIntent().getFloatExtra("com.normelor.xyg.key_data2", 0.0F);
        this.unusedTickets = (List) this.getIntent().getSerializableExtra("com.normelor.xyg.key_data4");
        this.getIntent().getIntExtra("com.normelor.xyg.key_data3", 1);
        this.newTickets = (List) this.getIntent().getSerializableExtra("com.normelor.xyg.key_data5");
        this.activity = this;
        this.getWindow().setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window is full width, as tall as its
        // content, and centred.
        this.getWindow().setLayout(-1, -2);

        this.setupViews();
    }

    private void setupViews() {
        this.rootLayout = (LinearLayout) this.findViewById(R.id.layout);
        // Tapping the root layout also closes the dialog; children with their own listeners handle
        // their own taps.
        this.rootLayout.setOnClickListener(this);
        this.tomorrowHintText = (TextView) this.findViewById(R.id.tomorrow_hint_text);
        this.closeButton = (ImageView) this.findViewById(R.id.image_view_0242);
        // The close button starts hidden and is shown only when new tickets exist without unused
        // ones.
        this.closeButton.setVisibility(View.GONE);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CplCardDialogActivity.this.finish();
            }
        });

        this.bonusLayout = (LinearLayout) this.findViewById(R.id.content_layout_05f1);
        this.lineView = this.findViewById(com.meishu.sdk.R.id.line);
        this.lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.closeView = this.findViewById(R.id.close_view_0f87);
        this.overlayView = this.findViewById(R.id.overlay_view);
        this.bonusText = (TextView) this.findViewById(R.id.info_text);
        this.moneyText = (TextView) this.findViewById(R.id.din_text_view);
        TaskManager.getInstance().applyDinTypeface(activity, this.moneyText);
        this.statusText = (TextView) this.findViewById(com.zb.sdk.R.id.tv_status);
        this.cashText = (TextView) this.findViewById(R.id.balance_text);
        TaskManager.getInstance().applyDinTypeface(activity, this.cashText);
        this.countText = (TextView) this.findViewById(R.id.count_text_0ea7);
        this.actionText = (TextView) this.findViewById(R.id.second_text_view_0de7);
        this.scopeText = (TextView) this.findViewById(R.id.first_text_view_0df9);
        ImageView giftView = (ImageView) this.findViewById(2131296877);
        // With no tickets in either list, the amount, scope, status and count texts keep whatever
        // the layout inflated.
        if ((this.unusedTickets == null || this.unusedTickets.size() <= 0) && (this.newTickets == null || this.newTickets.size() <= 0)) {
            ;
        } else if (this.unusedTickets != null && this.unusedTickets.size() > 0) {
            this.moneyText.setText("¥" + StringUtils.formatDecimal(this.unusedTickets.get(0).voucherNum, 1));
            // Scopes 0 and 4 share a string resource, while 1 and 2 have their own; any other
            // scope leaves the inflated text.
            switch (this.unusedTickets.get(0).voucherScope) {
                case 0:
                    this.scopeText.setText(2131820600);
                    break;
                case 1:
                    this.scopeText.setText(2131820601);
                    break;
                case 2:
                    this.scopeText.setText(2131820602);
                    break;
                case 4:
                    this.scopeText.setText(2131820600);
            }

            // The hint names the tier of the first new ticket, grouped the same way as the scope
            // text; it is hidden when no new tickets arrived.
            if (this.newTickets != null && this.newTickets.size() > 0) {
                switch (this.newTickets.get(0).voucherScope) {
                    case 0:
                        this.tomorrowHintText.setText("你又获得1张「金牌」奖励卡(明日可用)");
                        break;
                    case 1:
                        this.tomorrowHintText.setText("你又获得1张「银牌」奖励卡(明日可用)");
                        break;
                    case 2:
                        this.tomorrowHintText.setText("你又获得1张「铜牌」奖励卡(明日可用)");
                        break;
                    case 4:
                        this.tomorrowHintText.setText("你又获得1张「金牌」奖励卡(明日可用)");
                }

                this.tomorrowHintText.setVisibility(View.VISIBLE);
            } else {
                this.tomorrowHintText.setVisibility(View.GONE);
            }

            this.statusText.setText("注：今日可用");
            this.actionText.setVisibility(View.VISIBLE);
            this.closeButton.setVisibility(View.GONE);
            // The count is the number of unused tickets, e.g. two give "# 今日还有2张未使用的奖励卡 #".
            this.countText.setText("# 今日还有" + this.unusedTickets.size() + "张未使用的奖励卡 #");
        } else if (this.newTickets != null && this.newTickets.size() > 0) {
            this.moneyText.setText("¥" + StringUtils.formatDecimal(this.newTickets.get(0).voucherNum, 1));
            switch (this.newTickets.get(0).voucherScope) {
                case 0:
                    this.scopeText.setText(2131820600);
                    break;
                case 1:
                    this.scopeText.setText(2131820601);
                    break;
                case 2:
                    this.scopeText.setText(2131820602);
                    break;
                case 4:
                    this.scopeText.setText(2131820600);
            }

            this.statusText.setText("注：明日可用");
            this.actionText.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
            this.countText.setText("# 恭喜你又获得" + this.newTickets.size() + "张奖励卡 #");
            this.tomorrowHintText.setVisibility(View.GONE);
        }

        // Set on every path, even without tickets; 2 is passed as the decimals argument, against 1
        // for the ticket amounts.
        this.cashText.setText("+" + StringUtils.formatDecimal(this.cashAmount, 2));
        // A bonus of zero or below hides the whole bonus row rather than showing "+0".
        if (this.bonusAmount > 0.0F) {
            this.bonusLayout.setVisibility(View.VISIBLE);
            this.bonusText.setText("奖励卡已+" + StringUtils.formatDecimal(this.bonusAmount, 1));
        } else {
            this.bonusLayout.setVisibility(View.GONE);
        }

        this.actionText.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        this.overlayView.setOnClickListener(this);
        this.adContainer = (FrameLayout) this.findViewById(R.id.frame_layout);
        this.bannerAd = new AdLoader(activity);
        // The width is computed the same way as in the photo dialog: screen width in dp minus 76.
        this.bannerAd.loadAd(adContainer, "YOUR_AD_SLOT_ID", (int) (ScreenUtil.getScreenWidth(activity) / activity.getResources().getDisplayMetrics().density) - 76, 0);
    }

    /**
     * All four handled views just finish; the follow-up broadcast happens in onDestroy, not here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                this.finish();
                break;
            case R.id.second_text_view_0de7:
                this.finish();
                break;
            case R.id.close_view_0f87:
            case R.id.overlay_view:
                this.finish();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whichever control closed the dialog; while the flag is false or
        // missing, the task-activity action is broadcast each time.
        boolean hasCp = YdApplication.getInstance().getBoolean("new_task_one", false);
        if (!hasCp) {
            this.sendBroadcast(new Intent("com.normelor.xyg.action_to_task_activity"));
        }

    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach before setupViews has created the ad loader.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }

    }
}
