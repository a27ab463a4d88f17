/*
 * Centred dialog that shows an ID and a description from an "id|description" string, with close,
 * confirm and cancel buttons and an ad at the bottom. mode 0 hides the info block, mode 1 shows
 * it, and any other value leaves the layout's default visibility. onCreate sets the layout and
 * then calls initViews, which creates the AdLoader. onDetachedFromWindow destroys that AdLoader.
 * Cancel dismisses the dialog and then opens customer service.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.normelor.xyg.R;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.manager.GotoManager;

public class IdInfoDialog extends Dialog implements View.OnClickListener, ActivityCallback {
    /**
     * Cast to Activity for the ad loader and customer service, so an Activity must be passed.
     */
    private Context context;
    private FrameLayout adContainer;

    private String infoText;

    private LinearLayout infoLayout;

    private TextView idView;

    private TextView descView;

    private int mode;

    private ImageView closeIcon;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * Created in initViews and destroyed in onDetachedFromWindow.
     */
    public AdLoader adLoader;

    public IdInfoDialog(@NonNull Context context, int mode, String infoText) {
        super(context, R.style.theme_dialog);
        this.context = context;
        this.mode = mode;
        this.infoText = infoText;
    }

    /**********************************************************初始化*******************************************************************/
    private void initViews() {
        // 获取父布局和图片控件
        infoLayout = findViewById(R.id.ll_info_one);

        descView = findViewById(R.id.tv_msg_desc);

        closeIcon = findViewById(R.id.iv_dialog_close);
        closeIcon.setOnClickListener(this);
        confirmView = findViewById(R.id.tv_confirm_action);
        confirmView.setOnClickListener(this);
        cancelView = findViewById(R.id.tv_cancel_action);
        cancelView.setOnClickListener(this);

        if (mode == 0) {
            infoLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            infoLayout.setVisibility(View.VISIBLE);
        }
        idView = findViewById(R.id.tv_order_id);
        // Failures are swallowed, so malformed input leaves the views partly filled. For "123"
        // with no "|", the ID line reads "ID: 123" and items[1] then throws, so the description
        // keeps its layout text. A null infoText throws before either view is set.
        try {
            // 判断拆分
            String[] items = infoText.split("\\|");
            idView.setText("ID: " + items[0]);
            descView.setText(items[1]);
        } catch (Exception exception) {

        }
        adContainer = findViewById(R.id.fl_ad_container);
        adLoader = new AdLoader((Activity) context);
        adLoader.loadAd(adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Close and confirm both only dismiss; cancel also opens customer service after
        // dismissing.
        if (viewId == R.id.iv_dialog_close) {
            dismiss();
        } else if (viewId == R.id.tv_confirm_action) {
            dismiss();
        } else if (viewId == R.id.tv_cancel_action) {
            dismiss();
            GotoManager.openCustomerService((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_id_info_one);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that happens before initViews has run.
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

}
