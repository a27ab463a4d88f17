/*
 * Presents a centered share-choice dialog whose clicks end the activity, most of them with a
 * result Intent that carries a share type number and a success flag. Each share layout maps to a
 * fixed type (1, 2, 5 or 7) with the flag false. The left and right buttons return type 1 or 3
 * with the flag true, but only after a quick run of taps. Close finishes without setting a result.
 * The next-call button finishes and opens the invite page. An ad is loaded into a frame during
 * setup.
 */
package com.normelor.xyg.activity.invite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.manager.GotoManager;

public class DialogShareActivity extends BaseDialogActivity {
    /**
     * Each hidden button has its own tap counter and the time of its last counted tap. Both live
     * only as long as this activity instance.
     */
    private int leftTapCount = 0;
    private int rightTapCount = 0;
    private long leftTapTime = 0;
    private long rightTapTime = 0;

    private FrameLayout adContainer;

    /**
     * The caller reads both extras under these same keys. RESULT_OK is set even when success is
     * false.
     */
    private void finishWithResult(int typeShare, boolean success) {
        Intent intent = new Intent();
        intent.putExtra("com.normelor.xyg.key_data", typeShare);
        intent.putExtra("com.normelor.xyg.key_data2", success);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.left_button:
                // more than five taps, each within 2s of the previous one, finish with a result
                long currentTimeMillis = System.currentTimeMillis();
                // Example: taps at 0, 1, 2, 3, 4, 5 and 6 s. The first tap sets the count to 0
                // because leftTapTime starts at 0, and each later tap adds one. The seventh tap
                // brings the count to 6 and finishes. Any gap of 2000 ms or more sets the count
                // back to 0.
                if (currentTimeMillis - leftTapTime < 2000) {
                    leftTapCount++;
                } else {
                    leftTapCount = 0;
                }

                if (leftTapCount > 5) {
                    // Disabling the button stops further taps from reaching finishWithResult again
                    // while the activity closes.
                    v.setEnabled(false);
                    ToastUtils.showFiltered(context, "...");
                    finishWithResult(1, true);
                } else {
                    // The timestamp is updated only on taps that do not finish, so each gap is
                    // measured from the previous tap.
                    leftTapTime = currentTimeMillis;
                }
                break;
            case R.id.right_button:
                long currentTimeMillis1 = System.currentTimeMillis();
                // Uses the same counting as the left button, with its own counter and timestamp.
                // It finishes with type 3 instead of 1.
                if (currentTimeMillis1 - rightTapTime < 2000) {
                    rightTapCount++;
                } else {
                    rightTapCount = 0;
                }

                if (rightTapCount > 5) {
                    v.setEnabled(false);
                    ToastUtils.showFiltered(context, "...");
                    finishWithResult(3, true);
                } else {
                    rightTapTime = currentTimeMillis1;
                }
                break;
            case R.id.wxhy_layout:
                finishWithResult(1, false);
                break;
            case R.id.wxhyq_layout:
                finishWithResult(2, false);
                break;
            case R.id.dy_layout:
                finishWithResult(5, false);
                break;
            case R.id.ks_layout:
                finishWithResult(7, false);
                break;
            case R.id.call_next_button:
                // No result is set on this path, so the caller receives the default cancelled
                // result code.
                finish();
                GotoManager.openInvitePage(context, "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_share);
        getWindow().setGravity(Gravity.CENTER);
        setupViews();
    }

    protected void setupViews() {
        findViewById(R.id.wxhy_layout).setOnClickListener(this);
        findViewById(R.id.wxhyq_layout).setOnClickListener(this);
        findViewById(R.id.dy_layout).setOnClickListener(this);
        findViewById(R.id.ks_layout).setOnClickListener(this);
        findViewById(R.id.ks_layout_more).setOnClickListener(this);
        findViewById(R.id.dy_layout_more).setOnClickListener(this);

        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.call_next_button).setOnClickListener(this);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_button).setOnClickListener(this);

        adContainer = findViewById(R.id.framelayout);
        // The loader is kept in the inherited dialogHelper field. The cast requires context to be
        // an Activity.
        dialogHelper = new AdLoader((Activity) context);
        dialogHelper.loadAd(adContainer, "YOUR_AD_SLOT_ID", 320, 0);
    }
}
