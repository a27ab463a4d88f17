/*
 * A reward dialog that the user cannot dismiss; it shows the amount, the bonus and their sum, and
 * has a pulsing action button whose label and action depend on a status from 1 to 4. initViews
 * fills the texts, sets the label and starts the pulse. onStop cancels the animators, and onStart
 * starts them again only when none are running, so two pulses never run at once. Clicks are routed
 * by onClick: the close icon only dismisses, while the action button dismisses and then carries
 * out the status-specific step.
 */
package com.normelor.xyg.activity.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialog;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.manager.GotoManager;

public class RewardDialog extends BaseDialog {

    private ImageView closeButton;
    private TextView titleText;
    private TextView amountText;
    private TextView subtitleText;
    private TextView actionButton;

    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    /**
     * Non-null while a pulse is running; cancelAnimators resets it to null so that onStart knows
     * to restart the pulse.
     */
    private AnimatorSet pulseSet;

    private FrameLayout container;


    /**
     * The amount, bonus and status go to the base dialog and are read later as its amount, bonus
     * and status fields.
     */
    public RewardDialog(Activity activity, int style, ActionCallback listener, float amt, float bonus, int status) {
        super(activity, style, listener, amt, bonus, status);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeButton: {
                dismiss();
                break;
            }
            case R.id.fourthTextView: {
                dismiss();
                // Status 1 reports onStop to the listener, 2 opens sign-in, and 3 and 4 broadcast
                // a return to the main screen and finish the host activity; any other status only
                // dismisses.
                if (status == 1) {
                    if (listener != null) {
                        listener.onStop();
                    }
                } else if (status == 2) {
                    GotoManager.openCommonSign(activity);
                } else if (status == 3) {
                    activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_main"));
                    activity.finish();
                } else if (status == 4) {
                    activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_main"));
                    activity.finish();
                }
                break;
            }
        }
    }

    private void startPulse(View view) {
        // Each axis runs from 105% down to 100% and then reverses, repeating without end, so the
        // button swells and shrinks until the animation is cancelled.
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 1.0f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 1.0f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnimator, scaleYAnimator);
        // A duration set on the AnimatorSet applies to both of its animators, so each pass lasts
        // 1000 ms.
        set.setDuration(1000);
        set.start();
        pulseSet = set;
    }

    /**
     * The set and both child animators are cancelled and cleared, because their infinite repeat
     * would otherwise keep them running.
     */
    private void cancelAnimators() {
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // actionButton is null until initViews runs, and a non-null pulseSet means a pulse is
        // already running, so the dialog does not start a second one.
        if (actionButton != null && pulseSet == null) {
            startPulse(actionButton);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs when the dialog leaves the screen, so the endless pulse stops with it.
        cancelAnimators();
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);

        amountText = findViewById(R.id.amountText);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        subtitleText.setText(StringUtils.formatDecimal(bonus, 2));
        titleText.setText(StringUtils.formatDecimal(amount, 2));
        // The large text shows the sum, so an amount of 1.5 with a bonus of 0.25 gives 1.75 before
        // formatting.
        amountText.setText(StringUtils.formatDecimal(amount + bonus, 2));

        actionButton = findViewById(R.id.fourthTextView);
        actionButton.setOnClickListener(this);

        // A status outside 1 to 4 keeps the button text from the layout.
        if (status == 1) {
            actionButton.setText("再次开启今日任务 >>");
        } else if (status == 2) {
            actionButton.setText("去签到领钱 >>");
        } else if (status == 3) {
            actionButton.setText(
                    "继续赚钱  >> "
            );
        } else if (status == 4) {
            actionButton.setText("继续赚钱  >> " );
        }

        // Because this sets pulseSet, the first onStart after it does not start another pulse.
        startPulse(actionButton);

        container = findViewById(R.id.adContainer);

        adLoader = new AdLoader(activity);
        adLoader.loadAd(container, "YOUR_AD_SLOT_ID", 300, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward;
    }
}
