/*
 * Shows a dialog in one of two modes picked by the inherited type: type 1 is a sign-in view with a
 * watched/total progress line, and any other type is a lucky-draw message. initViews finds the
 * views, sizes the content, routes both buttons to onClick, fills them through setViewsStatus and
 * then loads an ad underneath. setWatchedCount lets the caller refresh progress later. In sign-in
 * mode the confirm button only closes the dialog once the count is close to the total, and onStart
 * hides the system bars.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.BaseDialog;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.zb.sdk.R;

public class SignDialog extends BaseDialog {


    private LinearLayout contentLayout;
    private FrameLayout adLayout;
    private ImageView closeBtn;
    private TextView confirmBtn;
    private TextView statusTV;
    private LinearLayout signLayout;
    private TextView signNumberTV;
    private TextView luckDrawTV;

    /**
     * All values go to the base dialog, which keeps type, totalCount, screenWidth and watchedCount
     * for the methods below to read.
     */
    public SignDialog(Activity activity, int type, ActionCallback callback, int totalCount, int screenWidth, int watchedCount) {
        super(activity, type, callback, totalCount, screenWidth, watchedCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_layout;
    }

    /**
     * Must run after initViews has found the views, or the fields are still null. Example: type 1,
     * watchedCount 2, totalCount 5 shows "5" and "已看2/5次"; type 2 with totalCount 3 shows
     * "3次抽奖啦～".
     */
    private void setViewsStatus() {
        if (type == 1) {//签到
            LogUtils.error("signDialog","=="+watchedCount);
            signLayout.setVisibility(View.VISIBLE);
            statusTV.setVisibility(View.VISIBLE);
            luckDrawTV.setVisibility(View.GONE);
            signNumberTV.setText(totalCount + "");
            statusTV.setText("已看" + watchedCount + "/" + totalCount + "次");
        } else {//抽奖
            signLayout.setVisibility(View.GONE);
            statusTV.setVisibility(View.GONE);
            luckDrawTV.setVisibility(View.VISIBLE);
            luckDrawTV.setText(totalCount + "次抽奖啦～");
        }

    }

    @Override
    public void initViews() {
        signLayout = (LinearLayout) findViewById(R.id.ll_sign_layout);
        signNumberTV = (TextView) findViewById(R.id.signNumberTV);
        luckDrawTV = (TextView) findViewById(R.id.luckDrawTV);
        statusTV = (TextView) findViewById(R.id.tv_status);
        contentLayout = findViewById(R.id.content_view);
        // The content width is the screen width minus 76 px, and the ad below gets the same width
        // converted to dp so the two line up.
        ScreenUtil.setWidth(activity, contentLayout, screenWidth - 76);
        confirmBtn = findViewById(R.id.cancel_click);
        confirmBtn.setOnClickListener(this);
        closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);
        setViewsStatus();

        adLayout = findViewById(R.id.adLayout);
        adLoader = new AdLoader(activity);
        adLoader.loadAd(adLayout, "YOUR_AD_SLOT_ID", ScreenUtil.px2dp(activity, screenWidth - 76), 0);
    }


    /**
     * Re-renders with the new count, so calling it before initViews would hit null views.
     */
    public void setWatchedCount(int watchedCount) {
        this.watchedCount = watchedCount;
        setViewsStatus();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.cancel_click) {
            // The listener's onStop fires on every confirm tap, even when the dialog stays open.
            if (listener != null) {
                listener.onStop();
            }
            if (type == 1) {
                // Sign-in closes only when watchedCount is at least totalCount - 1; with a total
                // of 5 it closes from 4 watched, and below that it stays open.
                if (watchedCount >= (totalCount - 1)) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (vId == R.id.close_btn) {
            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start so the navigation and status bars stay hidden while the dialog
        // shows.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

}
