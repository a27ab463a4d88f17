/*
 * Account deletion screen. The confirm text only opens the warning dialog once the checkbox is
 * ticked, and confirming in that dialog sends the log-off request. On success it opens login,
 * finishes the activities back to login and clears the stored user data. A failed result with a
 * body shows the server message, and a null result shows nothing.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.ActivityLogOffBinding;
import com.normelor.xyg.dialog.LogoffWarningDialog;
import com.normelor.xyg.http.request.my.RLogOffRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;

public class LogOffActivity extends BaseActivity {
    private ActivityLogOffBinding binding;
    private void goBack(View view) {
        finish();
    }

    private void requestLogOff() {
        HttpUtil.send(new RLogOffRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                // On success login is opened first, then the other activities are finished, then
                // local data is cleared.
                if (result != null && result.success) {
                    GotoManager.openLogin(activity, activityName);
                    YdApplication.getInstance().finishActivitiesToLogin();
                    clearUserData();
                } else if (result != null) {
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }

    /**
     * Clears the saved user and resets several per-account keys to 0, an empty string or false.
     */
    private void clearUserData() {
        app.saveUser(null);
        app.saveInt("account_my_cpl_type", 0);
        app.saveLong("account_hongbao_check", 0L);
        app.saveString("account_version_check", "");
        app.saveBoolean("account_guide_check2", false);
    }
    private LogoffWarningDialog confirmDialog;

    private void showConfirmDialog() {
        // Any earlier dialog is dismissed before a new one replaces the reference, so at most one
        // stays open.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        confirmDialog = new LogoffWarningDialog(activity, new ActionCallback() {
            // The dialog's onStop callback is what sends the log-off request; onStart does
            // nothing.
            @Override
            public void onStop() {
                requestLogOff();
            }

            @Override
            public void onStart() {
            }
        });
        confirmDialog.show();
    }
    private void initListener(){
        binding.titleView.setBackListener(view -> {
            goBack(view);
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The confirm text's selected state mirrors the checkbox.
                if (isChecked){
                    binding.titleText.setSelected(true);
                }else {
                    binding.titleText.setSelected(false);
                }
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unchecked, tapping only shows the log_off_tip text.
                if (!binding.checkBox.isChecked()){
                    ToastUtils.showFiltered(activity,getResources().getString(R.string.log_off_tip));
                }else {
                    showConfirmDialog();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle("注销提醒");
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an open confirm dialog when the screen is destroyed.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
