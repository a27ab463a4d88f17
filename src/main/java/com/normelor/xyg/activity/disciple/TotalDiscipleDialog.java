/*
 * Shows a dialog 280 dp wide with a close icon, two choice labels and an ad slot, and reports the
 * chosen option through an IndexCallback as an integer index before dismissing. The style passed
 * to the constructor sets both the label texts and the index the second choice reports: the first
 * choice always reports 0, and the second reports 2 when style is 1 and 1 otherwise.
 */
package com.normelor.xyg.activity.disciple;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.IndexCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogTotalDiscipleBinding;
import com.normelor.xyg.dialog.BaseDialog;

public class TotalDiscipleDialog extends BaseDialog<DialogTotalDiscipleBinding> {
    /**
     * Only the value 1 is tested. Any other value selects the alternate pair of label texts.
     */
    private final int style;
    private final IndexCallback listener2;

    public TotalDiscipleDialog(Activity activity,int style, IndexCallback listener2, ActionCallback listener) {
        super(activity, listener);
        this.style = style;
        this.listener2 = listener2;
    }
    /**
     * This override does nothing because bindListeners gives each clickable view its own method
     * reference.
     */
    @Override
    public void onClick(View v) {

    }

    private void onCloseClick(View view){
        dismiss();
    }
    private void onChooseZeroClick(View view){
        // The index callback is optional. The dialog dismisses whether or not it is present.
        if(listener2 != null) {
            listener2.onIndex(0);
        }
        dismiss();
    }
    private void onChooseOtherClick(View view){
        if(listener2 != null) {
            // Example: style 1 reports 2, and style 0 or any other value reports 1.
            listener2.onIndex(style==1?2:1);
        }
        dismiss();
    }
    @Override
    public void initView() {
        // Assigns the inherited binding field that bindListeners and initData read.
        binding = DialogTotalDiscipleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Converts 280 dp to pixels, the same width the ad in initData is loaded with.
        layoutParams.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.firstTextView.setOnClickListener(this::onChooseZeroClick);
        binding.secondTextView.setOnClickListener(this::onChooseOtherClick);
    }

    @Override
    public void initData() {
        adHelper = new AdLoader(activity);
        adHelper.loadAd(binding.frameLayout,"YOUR_AD_SLOT_ID",280,0);
        if(style ==1){
            binding.firstTextView.setText("取消确认");
            binding.secondTextView.setText("2次确认");
        }else{
            binding.firstTextView.setText("取消2次");
            binding.secondTextView.setText("取消1次");
        }
    }
}
