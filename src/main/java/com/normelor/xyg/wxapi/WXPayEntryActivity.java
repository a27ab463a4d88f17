/*
 * Receives WeChat's answer to a payment: onCreate hands the launching intent to the WeChat API
 * with this activity as handler, then closes the screen.
 */
package com.normelor.xyg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's payment callback screen: tells the pay dialog whether the payment went through, as the
 * broadcast action_wx_pay.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay answers are broadcast; an answer of any other type is dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The extra is true only for errCode 0 and false for every other code.
            sendBroadcast(new Intent("com.normelor.xyg.action_wx_pay").putExtra("com.normelor.xyg.key_data", resp.errCode == 0));
        }
    }
}
