/*
 * A dialog 280 dp wide with a title, a button label and two clickable texts; each text dismisses
 * the dialog and then reports to the ActionCallback. The binding is created in initView, and
 * bindListeners and initData both use it, so they have to run after initView.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.databinding.DialogCommonBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {

    String titleText = "";
    String buttonText = "";

    /**
     * The title and button strings are kept until initData.
     */
    public CommonDialog(Activity activity, ActionCallback listener, String titleStr, String btnStr, String... contentStrs) {
        super(activity, listener);
        titleText = titleStr;
        buttonText = btnStr;
    }

    @Override
    public void initView() {

        binding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Only the width is set, converted from dp to pixels for this device; the height keeps
        // whatever the base dialog gives it.
        int width = ScreenUtil.dp2px(activity, 280);
        params.width = width;
    }

    @Override
    public void bindListeners() {
        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs; the first text reports onStart
                // and the second reports onStop.
                dismiss();
                listener.onStart();
            }
        });

        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onStop();
            }
        });
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty treats null and "" alike, so in either case the layout's own text is
        // kept.
        if (!TextUtils.isEmpty(titleText)) {
            binding.fourthTextView.setText(titleText);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            binding.thirdTextView.setText(buttonText);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
