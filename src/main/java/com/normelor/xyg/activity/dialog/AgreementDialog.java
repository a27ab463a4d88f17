/*
 * Bottom-anchored, screen-wide dialog for the user agreement and privacy policy that the back key
 * and outside touches cannot close, so the user has to pick one of its controls. Link taps report
 * which document was chosen through onFirst and leave the dialog open. Agree reports through
 * onSecond(null) and dismisses, while the image and the first text view both report the same "叉号"
 * label before dismissing.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.ObjectPairCallback;
import com.normelor.xyg.databinding.DialogAgreeBinding;
import com.normelor.xyg.dialog.BaseDialog;

/** 用户协议与隐私弹窗 */
public class AgreementDialog extends BaseDialog<DialogAgreeBinding> {
    private final ObjectPairCallback agreementListener;
    public AgreementDialog(Activity context, ObjectPairCallback agreementListener, ActionCallback listener) {
        super(context, "bottom", listener);
        this.agreementListener = agreementListener;
    }

    @Override
    public void initView() {
        binding = DialogAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Only the width is set here; the height is left to BaseDialog and the layout.
        params.width = ScreenUtil.getScreenWidth(activity);
    }

    @Override
    public void bindListeners() {
        // Clicks are handled by these lambdas, not by the empty onClick below.
        binding.lastTextView.setOnClickListener(view -> onUserAgreementClick(view));
        binding.fourthTextView.setOnClickListener(view -> onPrivacyClick(view));
        binding.secondTextView.setOnClickListener(view -> onAgreeClick(view));
        binding.imageView.setOnClickListener(view -> onDisagreeClick(view));
        binding.firstTextView.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public void initData() {
        setCancelable(false); // 禁止返回键关闭
        setCanceledOnTouchOutside(false); // 点击外部不能关闭

        // The paint's fake-bold flag thickens the strokes of these five texts whatever typeface
        // they use.
        binding.textView.getPaint().setFakeBoldText(true);
        binding.lastTextView.getPaint().setFakeBoldText(true);
        binding.thirdTextView.getPaint().setFakeBoldText(true);
        binding.fourthTextView.getPaint().setFakeBoldText(true);
        binding.secondTextView.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     *  用户协议
     */
    private void onUserAgreementClick(View view) {
        if (null != agreementListener) agreementListener.onFirst("用户协议");
    }

    /**
     *  隐私协议
     */
    private void onPrivacyClick(View view) {
        if (null != agreementListener) agreementListener.onFirst("隐私协议");
    }

    /**
     *  '同意'
     */
    private void onAgreeClick(View view) {
        // Agreeing is the only path that calls onSecond.
        if (null != agreementListener) agreementListener.onSecond(null);
        dismiss();
    }

    /**
     *  '不同意'
     */
    private void onDisagreeClick(View view) {
        // Disagree and close send the same label, so the callback cannot tell them apart.
        if (null != agreementListener) agreementListener.onFirst("叉号");
        dismiss();
    }

    /**
     *  关闭
     */
    private void onCloseClick(View view) {
        if (null != agreementListener) agreementListener.onFirst("叉号");
        dismiss();
    }
}
