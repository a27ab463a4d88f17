package com.normelor.xyg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normelor.xyg.manager.TaskManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen. A granted sign-in is handed to the login screen as the broadcast
 * action_login_wx with the auth code; any other answer just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, TaskManager.getInstance().getConfigText("wxLoginAppId_xyg")).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            sendBroadcast(new Intent("com.normelor.xyg.action_login_wx").setPackage(getPackageName()).putExtra("com.normelor.xyg.key_data", ((SendAuth.Resp) resp).code));
        }
    }
}
