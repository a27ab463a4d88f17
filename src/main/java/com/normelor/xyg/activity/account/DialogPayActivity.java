/*
 * Bottom-anchored dialog that buys a chosen number of one VIP card, passed in the intent, by
 * Alipay or WeChat Pay. The user picks a method (payType 1 for Alipay, 2 for WeChat) and a count
 * from 1 to 20, and the pay button asks the server for an order whose result starts the matching
 * payment SDK. Alipay's result is produced on a worker thread and handed to payHandler on the main
 * thread. WeChat's result arrives as a broadcast that only sets two flags, which onResume reads
 * when the user returns. Both success paths end in payCallback.onResult, which broadcasts a
 * finance change and shows a success dialog.
 */
package com.normelor.xyg.activity.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaltetix.comm_dealer.dialog.ButtonClickListener;
import com.jaltetix.comm_dealer.dialog.ButtonItem;
import com.jaltetix.comm_dealer.dialog.MessageDialog;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.entity.fina.OrderEntity;
import com.normelor.xyg.entity.my.VipEntity;
import com.normelor.xyg.http.request.account.RGetOrderRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.my.OrderResult;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;

import payment.alipay.model.result.AuthResult;
import payment.alipay.model.result.PayTaskResult;

import java.util.Map;

/**
 * 账户，付款，支付宝和微信支付
 */
public class DialogPayActivity extends BaseDialogActivity {
    /**
     * Message.what codes for payHandler: payment results use SDK_PAY_FLAG and authorization
     * results use SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Read from the intent in onCreate and dereferenced there with no null check; its price, days,
     * name and vipCardId drive the price text and the order request.
     */
    private VipEntity vip;

    /**
     * 1 selects Alipay and 2 selects WeChat; onCreate sets it to 1 by clicking the Alipay row.
     */
    private int payType;
    private float totalPrice;
    private int count;
    private LinearLayout aliPayLayout;
    private LinearLayout wxPayLayout;

    private OrderEntity order;

    /**
     * Written by the WeChat result receiver and consumed, then reset, by onResume.
     */
    private boolean payResultReceived;
    private boolean paySuccess;
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing boolean extra counts as failure because the default is false.
            if (intent.getAction().equals("com.normelor.xyg.action_wx_pay")) {
                paySuccess = intent.getBooleanExtra("com.normelor.xyg.key_data", false);
                payResultReceived = true;
            }
        }
    };

    private void requestOrder() {
        // Shows the loading dialog; payCallback.onMessage or onResult dismisses it later.
        payCallback.onBegin();
        HttpUtil.send(new RGetOrderRequest(payType, vip.vipCardId, count), new ApiResponseHandler(context, OrderResult.class) {
            @Override
            public void onStart() {
                payCallback.onMessage(getString(R.string.dealing_with_order));
            }

            @Override
            public void onResult(BaseResult result) {
                OrderResult res = (OrderResult) result;
                // A null result shows the network failure text, and a result that isn't a success
                // shows the server message.
                if (res != null) {
                    if (res.isSuccess()) {
                        order = res.data;
                        // Only payType 1 and 2 start a payment; the order is stored first because
                        // payWithWechat reads its fields.
                        if (payType == 1) {
                            payWithAlipay(order.orderInfoStr);
                        } else if (payType == 2) {
                            payWithWechat();
                        }
                    } else {
                        payCallback.onMessage(res.msg);
                    }
                } else {
                    payCallback.onMessage(getString(R.string.network_failed));
                }
            }
        });
    }

    /**
     * Common end point for both payment flows: onMessage hides loading and toasts the text, and
     * onResult hides loading and reports success.
     */
    private ProgressListener payCallback = new ProgressListener() {
        @Override
        public void onMessage(String msg) {
            dismissLoadingDialog();
            ToastUtils.showFiltered(context, msg + "");
        }

        @Override
        public void onResult(String s, String s1) {
            dismissLoadingDialog();
            // Broadcasts the finance change that VipDetailActivity listens for so it re-renders on
            // resume.
            sendBroadcast(new Intent("com.normelor.xyg.action_finance_changed"));

            MessageDialog dialog = new MessageDialog(DialogPayActivity.this);
            dialog.setTitleText("付款成功");
            dialog.addButtons(new ButtonItem(getString(R.string.i_know), context.getResources().getColor(R.color.colorGreen), new ButtonClickListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    finish();
                }
            }));
            // The dialog is only shown while the activity isn't finishing, and never shown twice.
            if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {

        }
    };
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is the map returned by payV2; only status 9000 counts as success, and
                // any other status shows the result memo.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayTaskResult payResult = new PayTaskResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payCallback.onResult("ok", "");
                    } else {
                        payCallback.onMessage(payResult.getMemo());
                    }
                    break;
                }
                // Authorization needs both status 9000 and result code 200; success is only
                // logged, and failure also shows a toast.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        LogUtils.error("alipay", "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        payCallback.onMessage("授权失败");
                        LogUtils.error("alipay", "授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void payWithAlipay(final String orderInfo) {
        try {
            // payV2 blocks until the payment flow ends, so it runs on a new thread and posts its
            // result map to payHandler, which handles it on the main thread that created it.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(DialogPayActivity.this);
                    Map<String,String> result = alipay.payV2(orderInfo, true);

                    Log.i( "msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            payCallback.onMessage("支付失败");
        }
    }

    private void payWithWechat() {
        // Without WeChat installed only a toast is shown and the loading dialog stays until
        // another callback hides it.
        if (TaskManager.getInstance().isWeChatInstalled(context)) {
            final PayReq request = new PayReq();
            // Each PayReq field is copied from the server order; the package value and extData are
            // fixed strings.
            String appId = request.appId = order.appid;
            request.partnerId = order.partnerid;
            request.prepayId = order.prepayid;
            request.nonceStr = order.noncestr;
            request.timeStamp = order.timestamp;
            request.packageValue = "Sign=WXPay";
            request.sign = order.sign;
            request.extData = "ttqw";
            // Saves the order's app id under account_weixinpay_appid before sending the request.
            app.saveString("account_weixinpay_appid", appId);
            IWXAPI WxApi = WXAPIFactory.createWXAPI(context, order.appid);
            WxApi.registerApp(order.appid);
            // sendReq only hands off to WeChat; the outcome returns through the action_wx_pay
            // broadcast and is processed in onResume.
            WxApi.sendReq(request);
        } else {
            ToastUtils.showFiltered(context, "请先安装微信");
        }
    }

    private void refreshPrice() {
        // Example: price 30 and count 3 give 90, shown as "90.00元 (90天)" when days is 30, since
        // days is multiplied by count too.
        totalPrice = vip.price * count;
        ((TextView) findViewById(R.id.tv_count)).setText(count + "");
        ((TextView) findViewById(R.id.tv_total_price)).setText(StringUtils.formatDecimal(totalPrice, 2) + "元 (" + vip.days * count + "天)");
    }

    protected void initViews() {
        aliPayLayout = (LinearLayout) findViewById(R.id.layout_alipay);
        wxPayLayout = (LinearLayout) findViewById(R.id.layout_wxpay);
        aliPayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.iv_cut).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_alipay:
                payType = 1;
                aliPayLayout.setSelected(true);
                wxPayLayout.setSelected(false);
                break;
            case R.id.layout_wxpay:
                payType = 2;
                aliPayLayout.setSelected(false);
                wxPayLayout.setSelected(true);
                break;
            case R.id.iv_add:
                // The count is capped at 20; pressing add at 20 only shows a toast.
                if (count >= 20) {
                    ToastUtils.showFiltered(this, "最多可以购买20张");
                } else {
                    count++;
                    refreshPrice();
                }
                break;
            case R.id.iv_cut:
                // The count never drops below 1; pressing minus at 1 does nothing.
                if (count > 1) {
                    count--;
                    refreshPrice();
                }
                break;
            case R.id.btn_pay:
                requestOrder();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vip = (VipEntity) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        setContentView(R.layout.dialog_pay);
        getWindow().setGravity(Gravity.BOTTOM);

        // Not exported, so only broadcasts sent from within the app reach the receiver.
        ContextCompat.registerReceiver(this, payResultReceiver, new IntentFilter("com.normelor.xyg.action_wx_pay"), ContextCompat.RECEIVER_NOT_EXPORTED);

        initViews();
        // Clicking the Alipay row runs onClick, which sets payType to 1 and marks that row
        // selected.
        aliPayLayout.performClick();

        // count must be set before refreshPrice, which multiplies by it.
        count = 1;
        refreshPrice();
        ((TextView) findViewById(R.id.tv_title)).setText(vip.name);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // A received failure only dismisses the loading dialog with no message; a success shows
        // the success dialog. The flag is reset so later resumes don't repeat this.
        if (payResultReceived) {
            dismissLoadingDialog();
            if (paySuccess) {
                payCallback.onResult("ok", "");
            }
            payResultReceived = false;
        }
        super.onResume();
    }
}
