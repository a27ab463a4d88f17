/*
 * onCreate inflates the layout, wires the title bar, pull-to-refresh and the list in onInitData,
 * then calls onRefresh directly for the first load. Later pulls call the same method. Each load
 * replaces the whole list on success and shows the server's message otherwise, and the refresh
 * state is ended in onFinish.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.adapter.VipListAdapter;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.account.RGetVipListRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.VipListResult;
import com.normelor.xyg.util.HttpUtil;

/**
 * 账户，VIP列表: the VIP cards on sale; a card opens its detail page.
 */
public class VipListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private VipListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_list);
        // onInitData must run before onRefresh, because the response handler writes into adapter,
        // which stays null until onInitData creates it.
        onInitData();
        onRefresh();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle("VIP会员");
        titleView.setBackListener(view -> finish());
        // Assigns the refreshLayout field inherited from BaseActivity rather than a local
        // variable.
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        HttpUtil.send(new RGetVipListRequest(), new ApiResponseHandler(this, VipListResult.class) {
            @Override
            public void onResult(BaseResult result) {
                VipListResult vipResult = (VipListResult) result;
                // A successful answer with null data leaves the list as it was and shows nothing;
                // only a non-null failed result gets a toast, and a null result is silent.
                if (vipResult != null && vipResult.isSuccess() && vipResult.data != null) {
                    adapter.replaceItems(vipResult.data);
                } else if (vipResult != null) {
                    ToastUtils.showFiltered(activity, vipResult.msg);
                }
            }

            @Override
            public void onFinish() {
                // Ending the refresh here rather than in onResult means it does not depend on
                // which branch onResult took.
                onLoadFinished();
            }
        });
    }
}
