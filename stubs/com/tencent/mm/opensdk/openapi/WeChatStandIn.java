// Stand-in for WeChat and the WeChat open SDK's IWXAPI. It answers the way WeChat does, by
// starting the app's callback activity (<package>.wxapi.WXEntryActivity, or WXPayEntryActivity for
// pay) with an intent that handleIntent turns into the answer:
// - SendAuth.Req: signed in, errCode 0, a fresh one-time code and the request's state;
// - SendMessageToWX.Req: shared, errCode 0 (-3 when the message has no content);
// - PayReq: errCode -2, unpaid, unless a test set another code (WXAPIFactory.setPayErrCode);
// - WXLaunchMiniProgram.Req: the mini program runs inside WeChat; nothing comes back.
// isWXAppInstalled is true: this stand-in is the WeChat the app talks to.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/**
 * sendReq packs each answer into extras under private keys, and handleIntent rebuilds the BaseResp
 * from them, so only intents this class built are read. payErrCode is static and so is shared by
 * every instance.
 */
class WeChatStandIn implements IWXAPI {

    private static final String EXTRA_TYPE = "wechat_standin_type";
    private static final String EXTRA_ERR_CODE = "wechat_standin_err_code";
    private static final String EXTRA_TRANSACTION = "wechat_standin_transaction";
    private static final String EXTRA_CODE = "wechat_standin_code";
    private static final String EXTRA_STATE = "wechat_standin_state";
    private static final String EXTRA_PREPAY_ID = "wechat_standin_prepay_id";
    private static final String EXTRA_EXT_DATA = "wechat_standin_ext_data";

    private static final int ERR_OK = 0;
    private static final int ERR_SENT_FAILED = -3;
    private static final int ERR_USER_CANCEL = -2;

    static volatile int payErrCode = ERR_USER_CANCEL;

    private final Context context;
    private String appId;

    WeChatStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String id) {
        appId = id;
        return !TextUtils.isEmpty(id);
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null) {
            return false;
        }
        Intent answer = new Intent();
        answer.putExtra(EXTRA_TYPE, req.getType());
        answer.putExtra(EXTRA_TRANSACTION, req.transaction);
        String activity = "WXEntryActivity";
        if (req instanceof SendAuth.Req) {
            answer.putExtra(EXTRA_ERR_CODE, ERR_OK);
            // The code is 32 hex characters: a random UUID's 36 characters minus its four hyphens.
            answer.putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""));
            answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof SendMessageToWX.Req) {
            SendMessageToWX.Req share = (SendMessageToWX.Req) req;
            boolean hasContent = share.message != null && share.message.mediaObject != null;
            answer.putExtra(EXTRA_ERR_CODE, hasContent ? ERR_OK : ERR_SENT_FAILED);
        } else if (req instanceof PayReq) {
            PayReq pay = (PayReq) req;
            answer.putExtra(EXTRA_ERR_CODE, payErrCode);
            answer.putExtra(EXTRA_PREPAY_ID, pay.prepayId);
            answer.putExtra(EXTRA_EXT_DATA, pay.extData);
            activity = "WXPayEntryActivity";
        } else {
            // Any other request, such as WXLaunchMiniProgram.Req, starts nothing yet still reports
            // success.
            return true;
        }
        String pkg = context.getPackageName();
        answer.setClassName(pkg, pkg + ".wxapi." + activity);
        answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(answer);
            return true;
        } catch (ActivityNotFoundException e) {
            // When the app declares no such callback activity, the request reports failure.
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                pay.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                resp = pay;
                break;
            default:
                return false;
        }
        // An intent that lacks the error code reads as -3, sent failed.
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_SENT_FAILED);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
