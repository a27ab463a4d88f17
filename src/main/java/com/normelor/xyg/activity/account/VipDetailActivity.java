/*
 * Detail page for one VIP card passed as a serialized VipEntity. It shows the card's permissions
 * in a three-column grid with its price and duration, and the pay button opens the pay dialog for
 * that card. All data come from the intent: onRefresh re-renders them and calls onLoadFinished
 * rather than fetching anything. A receiver sets financeChanged when a finance change broadcast
 * arrives, and onResume re-renders whenever that flag is set.
 */
package com.normelor.xyg.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.adapter.VipInAdapter;
import com.normelor.xyg.entity.my.VipEntity;
import com.normelor.xyg.manager.GotoManager;

/**
 * 账户，VIP详情
 */
public class VipDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView;
    private VipEntity vip;
    private RecyclerView recyclerView;
    private VipInAdapter adapter;

    /**
     * Set by financeReceiver after a payment broadcast; onResume checks it to refresh.
     */
    private boolean financeChanged;
    private BroadcastReceiver financeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.normelor.xyg.action_finance_changed")) {
                financeChanged = true;
            }
        }
    };

    private void goBack(View view) {
        onBackPressed();
    }

    private void getData() {
        // Nothing is rendered when vip or its permission list is null, but onLoadFinished below
        // still runs.
        if (vip != null && vip.permissions != null) {
            adapter.replaceItems(vip.permissions);
            ((TextView) findViewById(R.id.tv_price)).setText(StringUtils.formatDecimal(vip.price,2) + " 元");
            ((TextView) findViewById(R.id.tv_day)).setText(vip.days + " 天");
        }


        onLoadFinished();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_pay:
                // Hands the same VipEntity to the pay dialog, whose success broadcast is what sets
                // financeChanged.
                GotoManager.openPayDialog(activity, vip, "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; onInitData and getData check it, but onClick passes it on as is.
        vip = (VipEntity) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.titleBar(R.id.titleView4);
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.flymeOSStatusBarFontColor(R.color.white);
        immersionBar.fullScreen(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.init();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.normelor.xyg.action_finance_changed");
        // Registered before the layout is set and unregistered in onDestroy.
        registerReceiver(financeReceiver, intentFilter);
        setContentView(R.layout.activity_vip_detail);
        // onInitData must run before onRefresh because getData uses the adapter it creates.
        onInitData();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(financeReceiver);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        pendingRequests = 1;
        pageSize = 1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (financeChanged) {
            onRefresh();
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        titleView = (TitleView) findViewById(R.id.titleView4);
        titleView.setBackListener(view -> {
            goBack(view);
        });
        if (vip != null) {
            titleView.setTitle(vip.name);
            // Color.parseColor throws IllegalArgumentException if colorEnd is null or not a valid
            // color string.
            titleView.setColorAlpha(255, true, Color.WHITE, Color.parseColor(vip.colorEnd));
        }

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.color_progress_bar_1, R.color.color_progress_bar_2);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Neither scroll direction is allowed and nested scrolling is off, so the grid never
        // scrolls by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VipInAdapter(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_pay).setOnClickListener(this);

        // Resets the bar setup from onCreate and applies it again, using the card's colorEnd as
        // the status bar color when vip is present.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        if (vip != null) {
            immersionBar.statusBarColor(vip.colorEnd);
        }
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.fitsSystemWindows(true);
        immersionBar.fullScreen(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.init();
    }
}
