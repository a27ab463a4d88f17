/*
 * Shows a centred card dialog with a banner ad that either presents the first unused reward ticket
 * or a short notice when there are none. onCreate reads the ticket list and an action type from
 * the Intent; setupViews picks between the two layouts and loads the ad. Tapping the action text
 * finishes the dialog and, when the action type is non-zero, broadcasts a follow-up action; the
 * other close areas only finish.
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

import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.TaskManager;

import java.util.List;

public class XianwanCardDialogActivity extends FragmentActivity implements View.OnClickListener, ActivityCallback {

    private Activity activity;
    private FrameLayout adContainer;
    public AdLoader bannerAd;
    private TextView actionText;
    private View closeView;
    private View overlayView;
    /**
     * From key_data4; null when the extra is absent, which setupViews treats the same as an empty
     * list.
     */
    private List<TicketEntity> unusedTickets;
    private View lineView;
    private TextView statusText;
    private TextView countText;
    private TextView scopeText;
    private LinearLayout contentLayout;
    private TextView moneyText;
    /**
     * From key_data, defaulting to 0 when absent; only a non-zero value makes the action tap send
     * a broadcast.
     */
    private int actionType;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.xianwan_card_dialog_activity);
        this.unusedTickets = (List) this.getIntent().getSerializableExtra("com.normelor.xyg.key_data4");
        this.actionType = this.getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        this.activity = this;
        this.getWindow().setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window is full width, wraps its height
        // and is centred.
        this.getWindow().setLayout(-1, -2);

        this.setupViews();
    }

    private void setupViews() {
        this.contentLayout = (LinearLayout) this.findViewById(R.id.content_layout_05f1);
        this.actionText = (TextView) this.findViewById(R.id.second_text_view_0de7);
        // The line, scope, money, status and count views are looked up only in this branch, so
        // those fields stay null when there are no tickets; nothing later in the class reads them.
        if (this.unusedTickets != null && this.unusedTickets.size() > 0) {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.actionText.setText("用奖励卡赚钱 >");
            this.lineView = this.findViewById(R.id.line);
            this.lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            this.scopeText = (TextView) this.findViewById(R.id.first_text_view_0df9);
            this.moneyText = (TextView) this.findViewById(R.id.din_text_view);
            TaskManager.getInstance().applyDinTypeface(activity, this.moneyText);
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

            this.statusText = (TextView) this.findViewById(com.zb.sdk.R.id.tv_status);
            this.statusText.setText("注：今日可用");
            this.countText = (TextView) this.findViewById(R.id.count_text_0ea7);
            // Counts every ticket in the list, e.g. four tickets give "# 今日还有4张未使用的「金牌」奖励卡 #",
            // whatever scope the tickets have.
            this.countText.setText("# 今日还有" + this.unusedTickets.size() + "张未使用的「金牌」奖励卡 #");
            this.scopeText = (TextView) this.findViewById(R.id.first_text_view_0df9);
            ImageView giftView = (ImageView) this.findViewById(2131296877);
        } else {
            // Without tickets the card is hidden and the action text switches to a plain
            // acknowledgement.
            this.contentLayout.setVisibility(View.GONE);
            this.actionText.setText("我知道了");
        }

        this.closeView = this.findViewById(R.id.close_view_0f87);
        this.overlayView = this.findViewById(R.id.overlay_view);
        this.actionText.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        this.overlayView.setOnClickListener(this);
        this.adContainer = (FrameLayout) this.findViewById(R.id.frame_layout);
        this.bannerAd = new AdLoader(activity);
        // Uses the helper's width in dp directly, minus the same 76dp margin, e.g. 360 gives 284.
        this.bannerAd.loadAd(adContainer, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity) - 76, 0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.second_text_view_0de7:
                // finish() only schedules the close, so the broadcast below is still sent.
                this.finish();
                if (this.actionType != 0) {
                    this.sendBroadcast(new Intent("com.normelor.xyg.action_xianwan_card"));
                }
                break;
            case R.id.close_view_0f87:
            // The close view and overlay just finish, without a broadcast even when actionType is
            // non-zero.
            case R.id.overlay_view:
                this.finish();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that happens before setupViews has created the ad loader.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
    }
}
