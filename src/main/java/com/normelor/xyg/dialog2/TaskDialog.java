/*
 * Shows a task dialog whose container is stretched to the full screen, with an ad inside it.
 * Clicks on the container and on the get-reward text dismiss the dialog and report onStart. The
 * un-get-reward text dismisses it and reports onStop. The header also forwards its clicks to
 * onClick, but its id matches no case, so those clicks fall to the default branch and do nothing.
 */
package com.normelor.xyg.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseLayoutDialog;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.entity.task.TaskDialogEntity;

import java.util.List;

public class TaskDialog extends BaseLayoutDialog {

    private LinearLayout layoutContainer;
    private RelativeLayout headerLayout;

    private TextView titleView;
    private TextView subtitleView;

    private FrameLayout adContainer;

    public TaskDialog(Activity context, int resId, ActionCallback listener, List<TaskDialogEntity> items, int totalCount) {
        super(context, resId, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_layout;
    }

    @Override
    public void initViews() {
        headerLayout = findViewById(R.id.header_top_layout);
        headerLayout.setOnClickListener(this);
        layoutContainer = findViewById(R.id.layout_container);
        // The container gets the full screen width and height, so its click listener receives taps
        // anywhere not taken by a clickable child view.
        ScreenUtil.setViewSize(activity, layoutContainer, ScreenUtil.getScreenWidth(activity), (ScreenUtil.getScreenHeight(activity)));
        layoutContainer.setOnClickListener(this);
        subtitleView = findViewById(R.id.un_get_reward_text);
        subtitleView.setOnClickListener(this);
        titleView = findViewById(R.id.get_reward_text);
        titleView.setOnClickListener(this);
        adContainer = findViewById(R.id.ad_layout);
        adHelper = new AdLoader(activity);
        // The ad width is given in dp: the screen width in dp minus 76.
        adHelper.loadAd(adContainer, "YOUR_AD_POSITION_ID", ScreenUtil.getScreenWidthDp(activity) - 76, 0);
    }

    @Override
    public void onClick(View view) {
        // Every matching branch calls dismiss before notifying the listener, so the callback runs
        // after the dialog has been asked to close.
        switch (view.getId()) {
            case R.id.close_image_view:
            case R.id.get_reward_text:
            case R.id.layout_container:
                dismiss();
                if (listener != null) {
                    listener.onStart();
                }
                break;
            case R.id.un_get_reward_text:
                dismiss();
                if(listener != null){
                    listener.onStop();
                }
                break;
            default:
                break;
        }
    }
}
