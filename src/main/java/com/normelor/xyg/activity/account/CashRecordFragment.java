/*
 * Shows a paged list of cash-out records for one record type taken from the fragment arguments.
 * onViewCreated reads the type, lazyLoad wires the swipe layout, list, adapter and status view,
 * and onRefresh then resets to page 1 and calls loadRecords. The inherited page and refreshing
 * fields are shared by the scroll listener, the refresh path and the response handler. Reaching
 * the bottom loads the next page only when no request is in flight and the adapter reports more
 * data. A page 1 result replaces the list or shows the empty state, and later pages are appended.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.adapter.CashRecordAdapter;
import com.normelor.xyg.http.request.RGetCashRecordRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.CashRecordResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

/**
 * 账户，提现记录
 */
public class CashRecordFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Record type read from the arguments in onViewCreated; it picks the request status and is
     * also handed to the adapter.
     */
    protected int type;
    private RecyclerView recyclerView;
    private CashRecordAdapter adapter;
    private ListInitView listInitView;

    private void loadRecords() {
        // Set before sending so the bottom-of-list listener won't start a second load; onFinish
        // clears it whether the request succeeded or not.
        refreshing = true;
        LogUtils.error("打印aaaa", type + "");
        // Type 3 is sent as status 2 with the second flag 1; any other type, for example 1, is
        // sent unchanged as status 1 with flag 0.
        if (type == 3) {
            requestRecords(2, 1);
        } else {
            requestRecords(type, 0);
        }
    }

    private void requestRecords(int status, int newInt) {
        // The request reads the current page and pageSize, so callers must set page before
        // calling, as onRefresh and onReachBottom do.
        HttpUtil.send(new RGetCashRecordRequest(status,page,pageSize,newInt), new ApiResponseHandler(getContext(), CashRecordResult.class) {
            @Override
            public void onStart() {
                listInitView.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone();
                refreshing = false;
            }

            @Override
            public void onResult(BaseResult result) {
                CashRecordResult res = (CashRecordResult) result;
                if (res != null && res.isSuccess()) {
                    // Only page 1 decides between the empty state and the list; a null or
                    // zero-size list there shows the empty view instead of the adapter.
                    if (page == 1) {
                        if (res.data == null || res.data.size() == 0) {
                            listInitView.setState(ListInitView.STATE_EMPTY);
                        } else {
                            listInitView.hide();
                            adapter.setPageItems(res.data, pageSize);
                        }
                    } else {
                        // Later pages are appended as returned, with no empty check here.
                        adapter.appendPage(res.data, pageSize);
                    }
                } else {
                    // A null or unsuccessful result shows the error state on any page, including
                    // after earlier pages have loaded.
                    listInitView.setState(ListInitView.STATE_ERROR);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_progress_bar_1, R.color.color_progress_bar_2);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes type, so type must be set before lazyLoad runs; onViewCreated keeps
        // that order.
        adapter = new CashRecordAdapter(activity,type);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new RecycleBottomListener(swipeRefreshLayout) {

            @Override
            public void onReachBottom() {
                // Both guards are needed: without refreshing a fast scroll could send several
                // requests for successive pages at once.
                if (!adapter.isNoMore() && !refreshing) {
                    page++;
                    loadRecords();
                }
            }
        });
        listInitView = (ListInitView) rootView.findViewById(R.id.listInitView);
        listInitView.setNothingText("你还没有提现流水");
        // Tapping the error view shows loading and restarts from page 1.
        listInitView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listInitView.setState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        listInitView.setState(ListInitView.STATE_LOADING);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is kept because lazyLoad looks up every child view through it.
        rootView = inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Starts over from page 1, so the next result replaces the list instead of appending to
        // it.
        requestCount = 1;
        page = 1;
        loadRecords();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must not be null; if the key is absent, getInt returns 0 and that value is
        // sent as the status.
        type = getArguments().getInt("com.normelor.xyg.key_type");
        // lazyLoad must run before onRefresh because the response handler uses listInitView and
        // adapter.
        lazyLoad();
        onRefresh();
    }
}
