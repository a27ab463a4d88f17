/*
 * Shows a consent dialog that cannot be cancelled. Its two buttons dismiss it and report the
 * choice through the ActionCallback: confirmText calls onStart and textOne calls onStop. initData
 * turns the two bracketed agreement phrases in textThree into links that open titled web pages.
 */
package com.normelor.xyg.activity.dialog

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.normelor.xyg.activity.callback.ActionCallback
import com.normelor.xyg.databinding.DialogPrivacyBinding
import com.normelor.xyg.dialog.BaseDialog
import com.normelor.xyg.manager.GotoManager
import com.normelor.xyg.manager.TaskManager
import com.normelor.xyg.util.PhoneInfoUtils
import com.normelor.xyg.util.SpanUtils

class PrivacyDialog(activity: Activity, dialogCallBack: ActionCallback) :
    BaseDialog<DialogPrivacyBinding>(activity, dialogCallBack) {

    override fun initView() {
        binding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindListeners() {
        // The dialog is dismissed before the callback runs, so the callback acts with the dialog
        // already closed.
        binding.confirmText.setOnClickListener {
            dismiss()
            listener.onStart()
        }
        binding.textOne.setOnClickListener {
            dismiss()
            listener.onStop()
        }
    }

    override fun initData() {
        // Back presses and outside touches cannot close the dialog, so only the two listeners in
        // bindListeners can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.textThree.run {
            // Without LinkMovementMethod the clickable spans would be drawn but would not respond
            // to taps.
            movementMethod = LinkMovementMethod.getInstance()
            var textStr = text.toString()
            var spBuilder = SpanUtils.createClickableSpan(textStr, "《用户协议》",
                {
                    // The URL is TaskManager's protocolText, or a fixed address when that is null,
                    // passed through appendRequestParams with 1.
                    GotoManager.openWebPageWithTitle(activity,
                        TaskManager.getInstance().appendRequestParams(
                            1,
                            TaskManager.getInstance().protocolText ?: "http://api.sample-host.example/html/protocol"
                        ), true, "用户协议"
                    )
                },
                ContextCompat.getColor(activity, 2131099757),
                false
            )
            // This span is added to the same builder, so both links end up in one text.
            SpanUtils.addClickableSpan(
                spBuilder, "《隐私协议》",
                {
                    GotoManager.openWebPageWithTitle(activity, PhoneInfoUtils.getPrivacyPolicyUrl(activity), true, "隐私协议")
                }, ContextCompat.getColor(activity, 2131099757), false
            )
//            设置一个Span到specifyTextView中
            setText(spBuilder)
        }
    }

    override fun adjustLayoutParams(params: WindowManager.LayoutParams) {

    }

    override fun onClick(v: View?) {

    }
}
