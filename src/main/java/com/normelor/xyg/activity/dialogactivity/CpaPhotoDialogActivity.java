/*
 * Shows a centred dialog about a photo-upload reward card, filled from ticket lists and a mode
 * passed in the launching Intent, with a banner ad underneath. onCreate reads the extras into
 * fields and sizes the window; setupViews then picks which list drives the card's amount, scope
 * and count texts, and lets mode decide which controls are visible. onClick either closes the
 * dialog or closes it and sends a broadcast whose action and extra depend on the same mode and
 * ticket lists. The banner loaded in setupViews is released in onDetachedFromWindow.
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
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.TaskManager;
import com.zb.sdk.R;

import java.util.List;

public class CpaPhotoDialogActivity extends FragmentActivity implements View.OnClickListener, ActivityCallback {

    /**
     * Holds this activity; it is the Context passed to the typeface helper, the ad loader and the
     * screen-width lookups.
     */
    private Activity activity;
    private View closeView;
    private View overlayView;
    private FrameLayout adContainer;
    /**
     * Created in setupViews and destroyed on window detach; it stays null until setupViews has
     * run.
     */
    public AdLoader bannerAd;
    private ImageView closeButton;
    private View lineView;
    private TextView actionText;
    private TextView statusText;
    private TextView hintText;
    /**
     * Both lists come from Serializable extras (key_data4 and key_data5) and are null when the
     * extra is absent; every use checks for null and for size before reading element 0.
     */
    private List<TicketEntity> unusedTickets;
    private List<TicketEntity> rewardTickets;
    private LinearLayout infoLayout;
    private TextView scopeText;
    private TextView moneyText;
    private TextView ticketCountText;
    /**
     * Read from key_data3 with a default of 0; setupViews handles 0, 1 and 2, and onClick treats 2
     * as the upload case.
     */
    private int mode;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpa_photo_dialog_activity);
        this.getIntent().getFloatExtra("com.normelor.xyg.key_data", 0.0F);
        this.getIntent().getFloatExtra("com.normelor.xyg.key_data2", 0.0F);
        // A missing extra gives null, which setupViews treats as an empty list; an extra that is
        // not a List makes this cast throw.
        this.unusedTickets = (List) this.getIntent().getSerializableExtra("com.normelor.xyg.key_data4");
        this.mode = this.getIntent().getIntExtra("com.normelor.xyg.key_data3", 0);
        this.rewardTickets = (List) this.getIntent().getSerializableExtra("com.normelor.xyg.key_data5");
        this.activity = this;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width, is
        // only as tall as its content, and sits centred.
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setLayout(-1, -2);

        // Must come after the extras are read, because every branch in setupViews tests the fields
        // set above.
        this.setupViews();
    }

    private void setupViews() {
        this.hintText = (TextView) this.findViewById(R.id.tomorrow_hint_text);
        this.closeButton = (ImageView) this.findViewById(R.id.image_view_0242);
        // The close button starts hidden; only mode 2 makes it visible again.
        this.closeButton.setVisibility(View.GONE);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CpaPhotoDialogActivity.this.finish();
            }
        });
        this.closeView = this.findViewById(R.id.close_view_0f87);
        this.overlayView = this.findViewById(R.id.overlay_view);
        this.infoLayout = (LinearLayout) this.findViewById(R.id.content_layout_05f1);
        this.actionText = (TextView) this.findViewById(R.id.second_text_view_0de7);
        this.statusText = (TextView) this.findViewById(R.id.tv_status);
        this.ticketCountText = (TextView) this.findViewById(R.id.count_text_0ea7);
        this.lineView = this.findViewById(com.meishu.sdk.R.id.line);
        this.lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.scopeText = (TextView) this.findViewById(R.id.first_text_view_0df9);
        this.moneyText = (TextView) this.findViewById(R.id.din_text_view);
        TaskManager.getInstance().applyDinTypeface(activity, this.moneyText);
        // With no tickets at all, only the action text is shown and the ticket block is hidden;
        // mode is not consulted in this case.
        if ((this.unusedTickets == null || this.unusedTickets.size() <= 0) && (this.rewardTickets == null || this.rewardTickets.size() <= 0)) {
            this.actionText.setText("继续赚钱 >");
            this.actionText.setVisibility(View.VISIBLE);
            this.infoLayout.setVisibility(View.GONE);
        } else {
            // Unused tickets take priority: when both lists are non-empty, the amount and scope
            // come from the first unused ticket and reward tickets only feed the hint line.
            if (this.unusedTickets != null && this.unusedTickets.size() > 0) {
                this.moneyText.setText("¥" + StringUtils.formatDecimal(this.unusedTickets.get(0).voucherNum, 1));
                // Scopes 0 and 4 share one string resource, while 1 and 2 have their own; any
                // other scope leaves the text as inflated from the layout.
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

                // The hint names the tier of the first reward ticket, using the same 0/4, 1, 2
                // grouping as the scope text, and is hidden when there are no reward tickets.
                if (this.rewardTickets != null && this.rewardTickets.size() > 0) {
                    switch (this.rewardTickets.get(0).voucherScope) {
                        case 0:
                            this.hintText.setText("审核通过后，可再得1张「金牌」奖励卡");
                            break;
                        case 1:
                            this.hintText.setText("审核通过后，可再得1张「银牌」奖励卡");
                            break;
                        case 2:
                            this.hintText.setText("审核通过后，可再得1张「铜牌」奖励卡");
                            break;
                        case 4:
                            this.hintText.setText("审核通过后，可再得1张「金牌」奖励卡");
                    }

                    this.hintText.setVisibility(View.VISIBLE);
                } else {
                    this.hintText.setVisibility(View.GONE);
                }

                // The count is the size of the unused list, e.g. three unused tickets give "#
                // 今日还有3张未使用的奖励卡 #".
                this.ticketCountText.setText("# 今日还有" + this.unusedTickets.size() + "张未使用的奖励卡 #");
            } else if (this.rewardTickets != null && this.rewardTickets.size() > 0) {
                this.moneyText.setText("¥" + StringUtils.formatDecimal(this.rewardTickets.get(0).voucherNum, 1));
                switch (this.rewardTickets.get(0).voucherScope) {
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

                this.hintText.setVisibility(View.GONE);
                this.ticketCountText.setText("# 审核通过后，可再得" + this.rewardTickets.size() + "张奖励卡 #");
            }

            // Applied only when at least one list has tickets; a mode other than 0, 1 or 2 leaves
            // every visibility as set above.
            if (this.mode == 1) {
                this.statusText.setText("注：今日可用");
                this.infoLayout.setVisibility(View.VISIBLE);
                this.actionText.setVisibility(View.VISIBLE);
                this.closeButton.setVisibility(View.GONE);
            } else if (this.mode == 2) {
                this.statusText.setText("注：审核通过后获得");
                this.infoLayout.setVisibility(View.VISIBLE);
                this.actionText.setVisibility(View.GONE);
                this.closeButton.setVisibility(View.VISIBLE);
            } else if (this.mode == 0) {
                this.infoLayout.setVisibility(View.GONE);
            }
        }

        // Listeners are registered on every path, including the no-ticket one, so the action text
        // and both close areas always respond.
        this.actionText.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        this.overlayView.setOnClickListener(this);
        this.adContainer = (FrameLayout) this.findViewById(R.id.frame_layout);
        // The width is worked out from pixels and density here, then passed as the third argument.
        this.bannerAd = new AdLoader(activity);
        // The banner width is the screen width in dp minus 76, e.g. 360dp gives 284.
        this.bannerAd.loadAd(adContainer, "YOUR_AD_SLOT_ID", (int) (ScreenUtil.getScreenWidth(activity) / activity.getResources().getDisplayMetrics().density) - 76, 0);
    }

    /**
     * The close button is not handled here; it has its own listener that only finishes.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.second_text_view_0de7:
                // finish() only schedules the close, so the broadcast below is still sent from
                // this call.
                this.finish();
                // Mode 2 sends the upload action with no extras; every other mode sends the main
                // action instead.
                if (this.mode == 2) {
                    this.sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
                } else {
                    try {
                        Intent intent = new Intent("com.normelor.xyg.action_to_main");
                        // Uses the same list priority as the display: scope 0 or 4 puts 1 in
                        // key_data, scope 1 or 2 puts 2, and any other scope adds no extra; e.g. a
                        // first unused ticket of scope 1 sends key_data = 2.
                        if (this.unusedTickets != null && this.unusedTickets.size() > 0) {
                            switch (this.unusedTickets.get(0).voucherScope) {
                                case 0:
                                    intent.putExtra("com.normelor.xyg.key_data", 1);
                                    break;
                                case 1:
                                case 2:
                                    intent.putExtra("com.normelor.xyg.key_data", 2);
                                    break;
                                case 4:
                                    intent.putExtra("com.normelor.xyg.key_data", 1);
                            }
                        } else if (this.rewardTickets != null && this.rewardTickets.size() > 0) {
                            switch (this.rewardTickets.get(0).voucherScope) {
                                case 0:
                                    intent.putExtra("com.normelor.xyg.key_data", 1);
                                    break;
                                case 1:
                                case 2:
                                    intent.putExtra("com.normelor.xyg.key_data", 2);
                                    break;
                                case 4:
                                    intent.putExtra("com.normelor.xyg.key_data", 1);
                            }
                        }

                        this.sendBroadcast(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            // Tapping the close view or the overlay only finishes, with no broadcast.
            case R.id.close_view_0f87:
            case R.id.overlay_view:
                this.finish();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The null check covers a detach that happens before setupViews has created the ad loader.
     */
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }

    }
}
