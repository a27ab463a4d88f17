/*
 * Drives the ShanYan one-key auth page and sends the resulting token to the server. startLogin
 * marks the flow as in progress, applies the UI config and opens the page. onAuthPageResult and
 * onVerifyResult route any code other than 1000 to handleLoginError, while a 1000 verify result
 * posts the token in an RGetSexPostRequest. On server success the stored flag and error
 * code/message are cleared and the callback fires. Failures show a toast and either open the
 * middle page or, when already on it, call its showError.
 */
package com.normelor.xyg.shanyansms;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.normelor.xyg.R;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.NetworkUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetSexPostRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.shanyansms.callback.ResultCallback;
import com.normelor.xyg.util.HttpUtil;

public class ShanYanLoginHelper {

    private Context context;

    /**
     * pageName selects behaviour: the middle-page name enables the mobile-data check and in-place
     * error display instead of opening a new middle page.
     */
    public ShanYanLoginHelper(Context context, String pageName) {
        this.context = context;
        this.pageName = pageName;
        // The pre-fetch result is only logged here.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) ->
                LogUtils.error("闪验短信预取号", "预取号： code==" + code + "   result==" + result)
        );
    }


    public void startLogin(ResultCallback resultCallback) {
        // Set before any check, so it stays true if the mobile-data check returns early; only a
        // server success resets it.
        YdApplication.getInstance().saveBoolean("sp_is_shanyan",true);
        if("闪验中间页面".equals(pageName)){
            // 网络判断
            if (!NetworkUtils.isMobileDataEnabled(context)) {
                // Returns without calling the callback, so the caller gets no result for this
                // attempt.
                ToastUtils.showFiltered(context,"请先打开手机移动网络");
                return;
            }
        }

        // The application context loads resources and inflates the custom view, while context
        // supplies the app name and must be an Activity for the custom view's click handler.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUiConfigs.createAuthUiConfig(YdApplication.getInstance().getContext().getApplicationContext(),context), null);
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> onAuthPageResult(code,result), (code, result) -> onVerifyResult(resultCallback,code,result));

    }

    /**
     * 授权页回调
     * @param code 错误码
     * @param result 返回数据
     */
    private void onAuthPageResult(int code, String result) {
        if (code != 1000) {
            handleLoginError( code,  result);
        }
    }

    private String pageName;

    /**
     * 一键登录结果回调
     * @param callback 成功回调
     * @param code 错误码
     * @param result 运营商和闪验返回数据
     */
    private void onVerifyResult(ResultCallback callback, int code, String result) {
        if (code != 1000) {
            handleLoginError( code,  result);
        } else { //登录成功的回调
            try {
                // A result that is not JSON throws and is only logged. A blank token skips the
                // request, so neither the callback nor finishAuthActivity runs.
                String token = JSON.parseObject(result).getString("token");
                LogUtils.error("闪验短信验证token==", token == null ? null : "***");
                if (StringUtils.isNotBlank(token)) {
                    RGetSexPostRequest request = new RGetSexPostRequest(-1, -1, -1, token);
                    HttpUtil.send(request, new ApiResponseHandler(context, BaseResult.class) {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The auth page is closed here once the request finishes, after either
                            // a success or a rejection.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                        @Override
                        public void onResult(BaseResult response) {
                            super.onResult(response);
                            if (response != null) {
                                if (response.success) {
                                    // Clearing the stored code to 0 makes a later 1023 failure
                                    // fall back to the innerDesc parsed from the result.
                                    YdApplication.getInstance().saveBoolean("sp_is_shanyan",false);
                                    YdApplication.getInstance().saveInt("com.normelor.xygsp_shanyan_other_error_code",0);
                                    YdApplication.getInstance().saveString("com.normelor.xygsp_shanyan_other_error_msg","");
                                    if (callback!=null){
                                        callback.onResult(1000,"闪验成功",pageName);
                                    }
                                } else {
                                    // A rejected token shows the server message and does not
                                    // invoke the callback; a null response does nothing.
                                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                LogUtils.error("闪验数据异常===", e.getMessage());
            }
        }
    }

    /**
     * 处理闪验失败
     */
    private void handleLoginError(int code, String result) {
        UserEntity userEntity = YdApplication.getInstance().getUserEntity();
        // Starts empty, so a result without innerDesc, or one that fails to parse, shows an empty
        // description.
        String innerDesc = "";
        try{
              innerDesc = JSON.parseObject(result).getString("innerDesc");
        }catch (Exception e){
            e.printStackTrace();
        }
        // 1011 only logs and toasts, then returns without opening or updating the middle page.
        if (code == 1011) {
            LogUtils.error("请参照以上自助解决，错误码","用户取消登陆"+code);
            if(userEntity!=null){
                AnalyticsHelper.logVersionError(context,context.getResources().getString(R.string.login_name)+userEntity.userId+
                        "，请参照以上自助解决，错误码"+code+"=用户取消登陆");
            }else{
                AnalyticsHelper.logVersionError(context,"请参照以上自助解决，错误码"+code+"=用户取消登陆");
            }

            ToastUtils.showFiltered(context,"由于点击返回 登录失败");
            return;
        } else if (code == 1032) {
            innerDesc = "用户禁用";
        } else if (code == 1007) {
            innerDesc = "网络较差请求失败，请稍后重试";
        } else if (code == 1031) {
            innerDesc = "请求频繁，请稍后点再次进入";
        } else if (code == 1023) {
            // For 1023 the stored pre-fetch code replaces both the code and the description.
            // Example: stored 10004 sets the data-network hint and reports code 10004; stored 0
            // keeps 1023 and the parsed innerDesc; a negative value other than -2 changes nothing.
            int errCode = YdApplication.getInstance().getInt("com.normelor.xygsp_shanyan_other_error_code", 0);
            String errMsg = YdApplication.getInstance().getString("com.normelor.xygsp_shanyan_other_error_msg");
            if (errCode == -2){//物联网卡不支持
                innerDesc = "物联网卡不支持，若是双卡手机先关闭此卡开启正常有流量的卡，再次重试";
                code = errCode;
            } else if (errCode > 0) {
                if (errCode == 102103
                        || errCode == 10004
                        || errCode == 80004
                        || errCode == 200027
                ){
                    innerDesc = "请打开数据网络后，点再次进入";
                }else if (errCode == 1023
                        || errCode == 10000
                        || errCode == 80800
                        || errCode == 10003
                        ||errCode == 200024
                ){
                    innerDesc = "请关闭wifi，打开数据网络后重试";
                }else if (errCode == 105002){
                    innerDesc = "暂不支持物联网手机卡";
                }
                else if (errCode == 103111 || errCode == 200028){
                    innerDesc = "请关闭代理 关闭wifi，打开数据网络后重试";
                }else if (StringUtils.isNotBlank(errMsg)) {
                    innerDesc = errMsg;
                }
                code = errCode;
            }
        }

        if(userEntity!=null){
            ToastUtils.showFiltered(context,context.getResources().getString(R.string.login_name)+userEntity.userId+
                    "，请参照以上自助解决，错误码"+code+","+innerDesc);
        }else{
            ToastUtils.showFiltered(context,"请参照以上自助解决，错误码"+code+"，"+innerDesc);
        }

        // Outside the middle page a new one is opened with the code and text. On it, the existing
        // activity is updated instead, and nothing happens if context is some other type.
        if(!"闪验中间页面".equals(pageName)){
            GotoManager.openShanYanCenter(context, "", code,innerDesc,pageName);
        }else{
            if(context instanceof ShanYanCenterActivity){
                ((ShanYanCenterActivity)context).showError(innerDesc,code);
            }
        }
        //关闭页面
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
