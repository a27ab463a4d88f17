/*
 * Shows a dialog that lists SignFiveListEntity rows in a vertical RecyclerView, with an ad
 * underneath, both sized from the screen width minus 76. items, listener, activity and screenWidth
 * are inherited from BaseLayoutDialog rather than declared here. initViews wires up the list and
 * then copies the items into the adapter once. Clicks on the underlined text and on the close
 * image both go through onClick, and only the text click notifies the listener.
 */
package com.normelor.xyg.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseLayoutDialog;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.sign15.adapter.SignFiveAdapter;
import com.normelor.xyg.sign15.entity.SignFiveListEntity;

import java.util.List;

public class SignFiveDialog extends BaseLayoutDialog {

    private LinearLayout layoutContainer;

    private RecyclerView recyclerView;

    private TextView titleView;

    private ImageView closeView;

    private FrameLayout adContainer;

    private SignFiveAdapter adapter;

    public SignFiveDialog(Activity context, int resId, ActionCallback listener, List<SignFiveListEntity> items, int totalCount) {
        super(context, resId, listener, items, totalCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_five;
    }

    @Override
    public void initViews() {
        layoutContainer = findViewById(R.id.layout_container);
        // The ad below is requested from the same screenWidth - 76, converted with px2dp, so the
        // container and the ad are sized from one value.
        ScreenUtil.setViewWidth(activity, layoutContainer, screenWidth - 76);
        recyclerView = findViewById(R.id.recyclerview);
        titleView = findViewById(R.id.un_get_reward_text);
        TaskManager.getInstance().setUnderlineText(titleView);
        titleView.setOnClickListener(this);
        closeView = findViewById(R.id.close_image_view);
        closeView.setOnClickListener(this);
        adapter = new SignFiveAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Declaring a fixed size tells RecyclerView that item changes do not alter its own size,
        // so it skips relayout of itself on adapter updates.
        recyclerView.setHasFixedSize(true);
        // This must run after setAdapter because refreshList writes into adapter; a null or empty
        // items list leaves the adapter as it was constructed.
        refreshList();
        adContainer = findViewById(R.id.ad_layout);
        adHelper = new AdLoader(activity);
        adHelper.loadAd(adContainer, "YOUR_AD_POSITION_ID", ScreenUtil.px2dp(activity, screenWidth - 76), 0);
    }

    private void refreshList() {
        if (items != null && items.size() > 0) {
            adapter.replaceItems(items);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The underlined text dismisses first and then reports onStop; the close image only
            // dismisses and calls no listener.
            case R.id.un_get_reward_text:
                dismiss();
                if(listener != null){
                    listener.onStop();
                }
                break;
            case R.id.close_image_view:
                dismiss();
                break;
            default:
                break;
        }
    }
}
