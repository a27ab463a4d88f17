/*
 * Lets the user give up an in-progress task by picking a reason. The caller's reason list goes
 * into a TaskDoingForgetAdapter, and submit sends the selected reason id and the entity's adId to
 * the server. On success it calls listener.onStop and dismisses; on failure it shows the server
 * message and stays open. Close calls listener.onStart and dismisses without a request.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.adapter.TaskDoingForgetAdapter;
import com.normelor.xyg.databinding.DialogTaskDoingForgetBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.DoningDialogEntity;
import com.normelor.xyg.entity.TaskDoingForgetEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetTaskDoingForgetRequset;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.TaskDoingForgetResult;
import com.normelor.xyg.util.HttpUtil;

import java.util.List;

public class TaskDoingForgetDialog extends BaseDialog<DialogTaskDoingForgetBinding> {
    /**
     * Created in initData; submit reads the selected reason from it.
     */
    private TaskDoingForgetAdapter adapter;
    private DoningDialogEntity entity;
    List<TaskDoingForgetEntity> forgetItems;

    public TaskDoingForgetDialog(Activity activity, DoningDialogEntity entity, List<TaskDoingForgetEntity> forgetItems, ActionCallback listener) {
        super(activity, false, false, listener);
        this.entity = entity;
        this.forgetItems = forgetItems;
    }

    private void loadItems() {
        // Shows the caller's list as given.
        adapter.replaceItems(forgetItems);
    }

    private void onSubmitClicked(View v) {
        // A reason id of 0 means nothing is selected, so no request is sent and the user is
        // prompted.
        if (adapter.getSelectedReasonId() == 0) {
            ToastUtils.showShort(activity, "请选择放弃理由");
            return;
        }
        // The request is asynchronous and the dialog stays open until the response arrives.
        HttpUtil.send(new RGetTaskDoingForgetRequset(adapter.getSelectedReasonId(), entity.adId), new ApiResponseHandler(activity, TaskDoingForgetResult.class) {
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskDoingForgetResult res = (TaskDoingForgetResult) result;
                // A null result does nothing, so the dialog stays open without a message.
                if (res != null) {
                    if (res.success) {
                        if (TaskDoingForgetDialog.this.listener != null) {
                            TaskDoingForgetDialog.this.listener.onStop();
                        }
                        TaskDoingForgetDialog.this.dismiss();
                        // Returning skips the error toast below.
                        return;
                    }
                    ToastUtils.showShort(TaskDoingForgetDialog.this.activity, res.msg);
                }
            }
        });
    }

    private void onCloseClicked(View v) {
        if (listener != null) {
            listener.onStart();
        }
        dismiss();
    }

    @Override
    public void initView() {
        binding = DialogTaskDoingForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtil.dpToPx(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(view));
        binding.closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    public void initData() {
        adapter = new TaskDoingForgetAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        loadItems();
        this.adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.adContainer, "YOUR_AD_SLOT_ID", 300, 0);
    }
}
