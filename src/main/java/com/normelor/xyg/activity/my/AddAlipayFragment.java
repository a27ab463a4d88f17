/*
 * Lets the user bind a payout account and shows the binding once it exists. onCreateView inflates
 * the layout into rootView. onViewCreated then calls lazyLoad to find the views, fills the tips
 * text from the "bindAlipayTips" config entry, and asks the server for the current binding.
 * Tapping the bind button validates the form, asks for confirmation in a dialog, and sends the
 * account and name. On success it broadcasts the info-changed action, which BindActivity listens
 * for, and reloads the binding so the form switches to its bound state.
 */
package com.normelor.xyg.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.comm_dealer.dialog.ButtonClickListener;
import com.jaltetix.comm_dealer.dialog.ButtonItem;
import com.jaltetix.comm_dealer.dialog.MessageDialog;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RAddAlipayRequest;
import com.normelor.xyg.http.request.my.RGetAlipayRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.my.AlipayResult;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;

public class AddAlipayFragment extends BaseFragment {
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.bt_bind_alipay:
                submitBind();
                break;
        }
    }
    private TextView tvTips;
    private TextView btnSubmit;
    private EditText etAccount;
    private EditText etConfirm;
    private EditText etName;

    private void submitBind() {
        String account = etAccount.getText().toString().trim();
        String confirm = etConfirm.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(confirm)
                || TextUtils.isEmpty(name)) {
            ToastUtils.showFiltered(activity, "请填写完整");
            return;
        }
        if (!StringUtils.isPhone(account) && !StringUtils.isEmail(account)) {
            ToastUtils.showFiltered(activity, "帐号格式不正确");
            return;
        }
        if (!confirm.equals(account)) {
            ToastUtils.showFiltered(activity, "帐号输入不一致");
            return;
        }
        // Nothing is sent until the user picks the confirm button; cancel only closes the dialog.
        MessageDialog ms = new MessageDialog(activity);
        ms.setTitleText("请确认帐号姓名无误，提交后将无法更改！");
        ms.addButtons(new ButtonItem(activity.getString(R.string.cancel), new ButtonClickListener() {
            @Override
            public void onClick() {
                ms.dismiss();
            }
        }), new ButtonItem("确认无误", activity.getResources().getColor(R.color.kyaLblue3), new ButtonClickListener() {
            @Override
            public void onClick() {
                ms.dismiss();
                showLoading();
                // account and name are the values captured during validation, so edits made while
                // the dialog is open are not sent.
                HttpUtil.send(new RAddAlipayRequest(account, name), new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onStart() {
                        ToastUtils.showFiltered(activity, getString(R.string.commit_loading));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(BaseResult data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                dismissLoading();
                                // The same action string is registered by BindActivity's receiver,
                                // which records that the user's info changed.
                                activity.sendBroadcast(new Intent("com.normelor.xyg.action_my_info_changed"));
                                ToastUtils.showFiltered(activity, "绑定成功");
                                // Re-reading the binding from the server is what disables the
                                // button and hides the edit area after a successful bind.
                                loadAlipayInfo();
                            } else {
                                ToastUtils.showFiltered(activity, data.msg);
                            }
                        } else {
                            ToastUtils.showFiltered(activity, getString(R.string.load_failed));
                        }
                    }
                });
            }
        }));
        if (!activity.isFinishing() && !ms.isShowing()) ms.show();
    }

    /**
     * On a successful reply that carries data, this fills the fields, posts a title event,
     * disables the button as already bound and hides ll_edit. A successful reply with null data
     * re-enables the button and shows ll_edit. A failed or null reply leaves the UI as it was.
     */
    public void loadAlipayInfo(){
        HttpUtil.send(new RGetAlipayRequest(1), new ApiResponseHandler(getContext(), AlipayResult.class) {
            @Override
            public void onResult(BaseResult data) {
                AlipayResult result = (AlipayResult) data;
                if (result != null && result.isSuccess()) {
                    // This looks up ll_edit on each reply and needs rootView, so it only works
                    // after onCreateView has run.
                    LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
                    if (result.data!=null){
                        EventPoster.getInstance().postTitleEvent("支付宝绑定成功","");
                        etAccount.setText(result.data.payId);
                        etConfirm.setText(result.data.payId);
                        etName.setText(result.data.payName);
                        btnSubmit.setText("已绑定");
                        btnSubmit.setEnabled(false);
                        llEdit.setVisibility(View.GONE);
                    }else {
                        btnSubmit.setEnabled(true);
                        llEdit.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The empty override replaces the handler's own finish step for this request.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Binds the views and the click listener; it must run before anything reads tvTips, the edit
     * texts or btnSubmit.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        btnSubmit = rootView.findViewById(R.id.bt_bind_alipay);
        btnSubmit.setOnClickListener(this);
        tvTips = rootView.findViewById(R.id.tv_tips);
        etAccount = rootView.findViewById(R.id.ed_account);
        etConfirm = rootView.findViewById(R.id.ed_account_confirm);
        etName = rootView.findViewById(R.id.ed_account_name);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is assigned here, and both lazyLoad and loadAlipayInfo look views up through
        // it.
        return rootView = inflater.inflate(R.layout.frag_alipay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad has to come first, because the next two lines use tvTips and the edit fields it
        // sets.
        lazyLoad();
        tvTips.setText(TaskManager.getInstance().getConfigText("bindAlipayTips"));
        loadAlipayInfo();
    }
}
