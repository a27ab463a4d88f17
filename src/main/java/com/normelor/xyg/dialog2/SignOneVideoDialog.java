/*
 * Shows a dialog, 280 dp wide with an ad, that tells the user how many more videos to watch to
 * collect a reward, and reports the user's choice through ActionCallback. The remaining count is
 * the required count minus a watched count stored in application preferences under
 * sp_sign_one_video_num. The message is built as HTML and then rendered by RichTextUtil.
 */
package com.normelor.xyg.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogCommenOneSignBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.util.RichTextUtil;

public class SignOneVideoDialog extends BaseDialog<DialogCommenOneSignBinding> {

    private float reward;
    private int requiredCount;

    /**
     * Holds the HTML text built by initData; it has package visibility and holds a value only
     * after initData has run.
     */
    String message;

    public SignOneVideoDialog(Activity context, int requiredCount, float reward, ActionCallback listener) {
        super(context, false, false, listener);
        this.requiredCount = requiredCount;
        this.reward = reward;
    }

    @Override
    public void initView() {
        binding = DialogCommenOneSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.dp2px(activity,280);
    }

    @Override
    public void bindListeners() {
        binding.firstTextView.setOnClickListener(this::onConfirmClick);
        binding.secondTextView.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initData() {
        // Remaining equals required minus watched: with requiredCount 5 and a stored 2, the
        // message says 3. A missing key counts as 0 watched, and the result is not clamped, so a
        // stored count above requiredCount gives zero or a negative number.
        int finishCount = requiredCount - YdApplication.getInstance().getInt("sp_sign_one_video_num", 0);
        // Rewards below 1 use the red-packet wording and rewards of 1 or more use the cash
        // wording; both versions wrap the count and the amount in red spans.
        if(reward < 1){
            message = "完成<span style=\"color:#fc3c35\">" + finishCount + "</span>次视频观看<br/>就能直接领<span style=\"color:#fc3c35\">" + reward +"元微信红包</span>，超级简单";
        }else{
            message = "完成<span style=\"color:#fc3c35\">" + finishCount + "</span>次视频观看<br/>就能直接领<span style=\"color:#fc3c35\">" + reward +"元现金</span>，超级简单";
        }
        RichTextUtil.setRichTextWithJump(activity,binding.textView,message);
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout, "YOUR_AD_POSITION_ID",280, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The first text view reports onStart and the second reports onStop, and each then dismisses;
     * with a null listener the click just closes the dialog.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStart();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onStop();
        }
        dismiss();
    }

}
