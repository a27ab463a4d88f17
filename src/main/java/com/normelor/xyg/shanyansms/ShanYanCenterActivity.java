/*
 * Shows an intermediate screen that retries phone binding through the ShanYan one-key SDK.
 * onCreate inflates the binding and calls onInitData, which reads the code, errorMsg and typeName
 * extras, renders the error note, wires the two clicks and loads a tip from config. A tap
 * pre-fetches the number and hands off to ShanYanLoginHelper. The helper reports failures through
 * showError and success through onLoginFinished, the only place this class finishes itself.
 */
package com.normelor.xyg.shanyansms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.normelor.xyg.R;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.databinding.ActivityShanYanCenterBinding;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.RichTextUtil;

import java.util.List;

public class ShanYanCenterActivity extends BaseActivity {

    private ActivityShanYanCenterBinding binding;
    private ShanYanLoginHelper loginHelper;
    public String errorMsg;
    public int errorCode;
    public String typeName;
    @Override
    public void onBackPressed() {
        // 禁止返回
    }
    /**
     * Re-runs initView, so a blank innerDesc from the helper leaves the previous note in place.
     */
    public void showError(String errorMsg, int errorCode) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        initView();
    }
    protected void initListener() {

        binding.noDoubleClickLinearLayout.setOnClickListener(view ->onLoginClick(view));

        //跳转到客服
        binding.noDoubleClickTextView.setOnClickListener(view->onPrivacyClick(view));
    }


    @SuppressLint("SetTextI18n")
    protected void initView() {
        // Blank or null messages skip rendering, as on a launch without an errorMsg extra. The
        // note names the user id when a user is loaded, otherwise the app name.
        if(StringUtils.isNotBlank(errorMsg)){
            UserEntity userEntity = YdApplication.getInstance().getUserEntity();
            if(userEntity!=null){
                binding.firstTextView.setText("注:  "+getResources().getString(R.string.login_name)+userEntity.userId+"，错误码"+errorCode+"，"+errorMsg);
            }else{
                binding.firstTextView.setText("注:  "+getResources().getString(R.string.app_name)+"，，错误码"+errorCode+"，"+errorMsg);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before onInitData because initView and initListener both use the binding.
        binding = ActivityShanYanCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitData();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        errorCode = getIntent().getIntExtra("code", 0);
        errorMsg = getIntent().getStringExtra("errorMsg");
        typeName = getIntent().getStringExtra("typeName");

        initView();

        initListener();

        loadBindPhoneTips();
    }

    protected void loadBindPhoneTips() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"bindPhoneTips"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                // Only the first config entry is used; onError keeps the layout's own text.
                if(list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))){
                    RichTextUtil.setRichTextWithJump(activity,binding.secondTextView,list.get(0));
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    private void onLoginClick(View view){
        // Created lazily with the middle-page name, which makes the helper require mobile data and
        // report failures back to this activity. Its constructor also starts a pre-fetch.
        if(loginHelper == null){
            loginHelper = new ShanYanLoginHelper(activity,"闪验中间页面");
        }
        showLoadingDialog();
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> onPreLoginResult(code, result) );
    }

    private void onPreLoginResult(int code, String result) {
        dismissLoadingDialog();
        // Results other than 1022 store the parsed inner code and description, which the helper
        // reads back when the auth flow later fails with 1023.
        if (code != 1022) {
            int other_errCode = TaskManager.getInstance().parseInnerCode(result);
            String other_errMsg = TaskManager.getInstance().parseInnerDesc(result);
            YdApplication.getInstance().saveInt("com.normelor.xygsp_shanyan_other_error_code",other_errCode);
            YdApplication.getInstance().saveString("com.normelor.xygsp_shanyan_other_error_msg",other_errMsg);
        }
        LogUtils.error("闪验短信预取号","预取号： code=="+code+"   result=="+result);
        loginHelper.startLogin((code1, msg, extra) -> onLoginFinished(code1,msg,extra));
    }

    private void onLoginFinished(int code, String msg, String extra) {
        // Reached only after the server accepts the token, the only case in which the helper calls
        // back.
        EventPoster.getInstance().postToastEvent(typeName);
        finish();
    }

    private void onPrivacyClick(View view) {
        GotoManager.openCustomerService(activity);
    }
}
