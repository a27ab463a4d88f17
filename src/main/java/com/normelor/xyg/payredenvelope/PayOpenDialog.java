/*
 * Shows the dialog for opening one red envelope described by the given entity, filling the avatar
 * and caption from it and loading a 300-wide ad. A WeakHandler posts message 6001 back to
 * onMessage three seconds after initData, which makes the close image visible. Confirming hands
 * control to the callback's onStop and dismisses the dialog, while closing only dismisses it. A
 * stored flag makes the first confirm log a one-time analytics event.
 */
package com.normelor.xyg.payredenvelope;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogPayOpenBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.manager.AnalyticsHelper;

/**
 * <p>
 * 功能描述：拆红包弹窗
 */
public class PayOpenDialog extends BaseDialog<DialogPayOpenBinding> implements WeakHandler.MessageCallback {

    private DialogPayOpenBinding bizView;

    private WeakHandler handler;

    /**
     * May be null; initData then skips the avatar and the caption.
     */
    private PayRedEnvelopeEntity redEnvelopeEntity;

    public PayOpenDialog(Activity activity, PayRedEnvelopeEntity redEnvelopeEntity, ActionCallback callback) {
        super(activity, false, false, callback);
        this.redEnvelopeEntity = redEnvelopeEntity;
    }

    /**
     * 初始化广告
     */
    private void initAd() {
        (adHelper = new AdLoader(activity)).loadAd(bizView.container, "YOUR_AD_SLOT_ID"
                , 300, 0);
    }

    /**
     * 确认
     */
    private void onConfirmClick(View v) {
        // Without a listener, neither the analytics step, the callback nor dismiss runs, so the
        // dialog stays open.
        if (listener != null) {
            //支付宝红包首次打开打点
            boolean ifShowAlipay = YdApplication.getInstance().getBoolean("sp_new_user_alipay_open", false);
            // The flag is cleared right after logging, so the event is sent at most once until
            // something sets the flag back to true.
            if (ifShowAlipay) {
                AnalyticsHelper.logDailyEvent(activity, "um_alipay_redenvelope_open");
                YdApplication.getInstance().saveBoolean("sp_new_user_alipay_open", false);
            }
            listener.onStop();
            dismiss();
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void initView() {
        bizView = DialogPayOpenBinding.inflate(this.getLayoutInflater());
        setContentView(bizView.getRoot());
    }

    @Override
    public void onMessage(Message msg) {
        // Only message 6001, the delayed close-button reveal, is handled; any other message is
        // ignored.
        if (msg.what == 6001) {
            bizView.firstImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity, 300);
        initAd();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bindListeners() {
        bizView.secondImage.setOnClickListener(view -> onConfirmClick(view));
        bizView.firstImage.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public void initData() {
        //延迟显示关闭按钮
        handler = new WeakHandler(this);
        handler.removeMessages(6001);
        // Removing first keeps at most one reveal pending; after 3000 ms, onMessage makes
        // firstImage visible.
        handler.sendEmptyMessageDelayed(6001, 3000L);
        if (redEnvelopeEntity != null) {
            //显示头像
            if (StringUtils.isNotBlank(redEnvelopeEntity.faceUrl)) {
                ImageLoader.load(bizView.draweeImage, Uri.parse(redEnvelopeEntity.faceUrl));
            }
            //显示昵称
            if (StringUtils.isNotBlank(redEnvelopeEntity.nickName)) {
                // For nickname "ab", the caption reads "ab的赏金红包"; a blank nickname leaves the
                // layout's own text.
                bizView.label.setText(redEnvelopeEntity.nickName + "的赏金红包");
            }
        }
    }
}
