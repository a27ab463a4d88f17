/*
 * Turns loopj HTTP callbacks into parsed BaseResult objects and a fixed series of subclass hooks.
 * On success, the body is normalised into JSON and parsed by fastjson into responseClass. Certain
 * server codes are handled here with toasts, navigation or dialogs and withhold onResult.
 * Otherwise onResult gets the result, and end() then runs onFinish, onComplete and doOnFinish. On
 * failure, a toast and a log are produced and the start-named hooks fire, followed by end(). Codes
 * that show a dialog require the context to be an Activity.
 */
package com.normelor.xyg.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jaltetix.comm_dealer.dialog.ButtonClickListener;
import com.jaltetix.comm_dealer.dialog.ButtonItem;
import com.jaltetix.comm_dealer.dialog.MessageDialog;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.http.result.AuthInfoResult;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailResult;
import com.normelor.xyg.http.result.task.TaskCplAccountResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.shanyansms.ShanYanLoginHelper;
import com.normelor.xyg.shanyansms.callback.ResultCallback;
import com.normelor.xyg.util.NetworkUtil;

import cz.msebera.android.httpclient.Header;

/**
 * 描    述：通用请求回调处理
 */

public class ApiResponseHandler<T extends BaseResult> extends AsyncHttpResponseHandler {
    
    /**
     * Only gates the toast for failures while the network is connected; the offline toast in
     * onFailure is shown regardless.
     */
    private boolean showErrorToast = true;
    /**
     * Target type for fastjson parsing, and also compared by class name when deciding how to treat
     * code 203.
     */
    private final Class<?> responseClass;
    private final Context context;
    /**
     * Optional; onProgress checks it for null before forwarding.
     */
    private ProgressListener progressListener;
    
    public interface ProgressListener {
        void onProgress(long bytesWritten, long totalSize);
    }
    
    public ApiResponseHandler(Context context, Class<?> responseClass) {
        this.responseClass = responseClass;
        this.context = context;
    }
    
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
    
    /**
     * onStart and onFinish below are this class's own hooks, called by it alone: loopj's start and
     * finish messages are not handed to them.
     */
    @Override
    protected void handleMessage(Message message) {
        // Messages other than start and finish, such as success, failure and progress, still reach
        // loopj's dispatch and so the onSuccess, onFailure and onProgress overrides.
        if (message.what != START_MESSAGE && message.what != FINISH_MESSAGE) {
            super.handleMessage(message);
        }
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // If connected, the thrown error's message is toasted; if offline, a fixed network-failure
        // text is toasted instead.
        if (NetworkUtil.isNetworkConnected(context)) {
            if (showErrorToast) {
                ToastUtils.showFiltered(context, error.getMessage());
            }
        } else {
            ToastUtils.showFiltered(context, "网络连接失败");
        }
        LogUtils.error("网络请求失败url->" + getRequestURI().toString(), "\n错误码=" + statusCode + "，错误信息=" + error.getMessage());
        // On this path subclasses get onStart (and its other names onFailure, onError, doOnStart)
        // followed by onFinish, and onResult is never called.
        onStart();
        onFailure();
        onError();
        doOnStart();
        end();
    }
    
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // Forwarded after loopj's own handling, with the same byte counts.
        if (progressListener != null) {
            progressListener.onProgress(bytesWritten, totalSize);
        }
    }
    
    /**
     * 闪验回调
     */
    private final ResultCallback authCallback = new ResultCallback() {
        // Passed to the ShanYan login started for code 230002; the body is empty, so that login's
        // outcome is never reported to the request's caller.
        @Override
        public void onResult(int errno, String token, String error_msg) {
        
        }
        
    };
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A null body becomes an empty string, which the wrap below turns into "{}".
        String str = responseBody == null ? "" : new String(responseBody);
        // Bare content is wrapped, for example "\"code\":0" becomes {"code":0}.
        if (!str.startsWith("{") && !str.startsWith("(")) {
            str = "{" + str + "}";
        }
        if (str.startsWith("(")) {
            // A body in parentheses loses its first and last characters, for example ({"code":0})
            // becomes {"code":0}.
            str = str.substring(1, str.length() - 1);
        }
        LogUtils.error("response返回数据--", "url-->" + getRequestURI().toString() + "\n" + str);
        BaseResult result = null;
        try {
            // A parse failure is only logged, and result stays null, so onResult is skipped but
            // end() still runs.
            result = (BaseResult) JSON.parseObject(str, responseClass);
        } catch (Exception e) {
            LogUtils.error("数据解析异常" + responseClass.getSimpleName(), e.toString());
        }
        
        boolean isOnResult = true;
        // With a null context no code is intercepted, and any parsed result goes straight to
        // onResult.
        if (result != null && context != null) {
            // 8003 ends the session: a toast, a lose-account broadcast and the login screen.
            if (result.code == 8003) {
                // 需要重新登录
                ToastUtils.showFiltered(context, "连接已断开，请重新登录");
                isOnResult = false;
                context.sendBroadcast(new Intent("com.normelor.xyg.action_lose_account"));
                GotoManager.openLogin(context, "");
            } else if (result.code == 230002) {
                // 230002 starts the ShanYan one-tap login instead of delivering the result.
                new ShanYanLoginHelper(context, "绑定师傅闪验页面").startLogin(authCallback);
                isOnResult = false;
            } else if (result.code == 20004) {
                // 20004 and 20005 open their respective GotoManager dialogs instead of onResult.
                GotoManager.openNoDouDialog(context, "");
                isOnResult = false;
            } else if (result.code == 20005) {
                GotoManager.openNoMoneyDialog(context, "");
                isOnResult = false;
            } else if (result.code == 203) {
                // 203 is intercepted only for these three result classes; for any other
                // responseClass, a result with code 203 still reaches onResult.
                if (responseClass.getName().equals(TaskCpaDetailResult.class.getName()) || responseClass.getName().equals(TaskCplAccountResult.class.getName()) || responseClass.getName().equals(AuthInfoResult.class.getName())) {
                    ToastUtils.showFiltered(context, "操作过快，请稍后再试");
                    isOnResult = false;
                }
            } else if (result.code == 10001) {
                ToastUtils.showFiltered(context, "内部错误，请联系客服");
                isOnResult = false;
            } else if (result.code == 10020) {
                // Casting requires the context to be an Activity for this code and for 10023 and
                // 100001; the three dialogs differ only in where the confirm button navigates.
                MessageDialog dialog = new MessageDialog((Activity) context);
                dialog.setTitleText(result.msg);
                dialog.addButtons(new ButtonItem(context.getString(R.string.yhy_cancel), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                }), new ButtonItem("立即去绑定", ContextCompat.getColor(context, R.color.bt_yhy_base_color), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                        GotoManager.openBindContext(context, "");
                    }
                }));
                if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                }
                isOnResult = false;
            } else if (result.code == 10023) {
                MessageDialog dialog = new MessageDialog((Activity) context);
                dialog.setTitleText(result.msg);
                dialog.addButtons(new ButtonItem(context.getString(R.string.yhy_cancel), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                }), new ButtonItem("立即去绑定", ContextCompat.getColor(context, R.color.bt_yhy_base_color), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                        GotoManager.openBind(context, 1, "");
                    }
                }));
                if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                }
                isOnResult = false;
            } else if (result.code == 100001) {
                // For 100001 the dialog is built only while the activity is alive, but onResult is
                // suppressed either way.
                if (!((Activity) context).isFinishing()) {
                    MessageDialog dialog = new MessageDialog((Activity) context);
                    dialog.setTitleText(result.msg);
                    dialog.addButtons(new ButtonItem(context.getString(R.string.yhy_cancel), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            dialog.dismiss();
                        }
                    }), new ButtonItem("立即去绑定", ContextCompat.getColor(context, R.color.bt_yhy_base_color), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            dialog.dismiss();
                            GotoManager.openAddPhone(context, "");
                        }
                    }));
                    if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
                isOnResult = false;
            } else if (result.code == 80012) {
                // 80012 shows the server message as a toast and withholds onResult.
                ToastUtils.showFiltered(context, result.msg);
                isOnResult = false;
            }
        }
        // Reached for any code not matched above, including failure codes, so subclasses must
        // check success themselves.
        if (isOnResult && result != null) {
            onResult(result);
        }
        // Runs after every successful HTTP response, whether the result was delivered, intercepted
        // or unparseable.
        end();
    }
    
    public void onStart() {
    }
    
    public void onFinish() {
    }
    
    /**
     * Other names the callers use: onFailure, onError and doOnStart for onStart (the request
     * failed), onComplete and doOnFinish for onFinish.
     */
    public void onFailure() {
    }
    
    public void onError() {
    }
    
    public void doOnStart() {
    }
    
    public void onComplete() {
    }
    
    public void doOnFinish() {
    }
    
    private void end() {
        // The finish hooks always fire in this order: onFinish, then onComplete, then doOnFinish.
        onFinish();
        onComplete();
        doOnFinish();
    }
    
    /**
     * Receives the object parsed as responseClass, typed as BaseResult, so overrides cast it to
     * that class.
     */
    public void onResult(BaseResult result) {
    }
}
