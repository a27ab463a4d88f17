/*
 * Shows a paged, pull-to-refresh list of account records for one account type taken from the
 * fragment arguments. onViewCreated reads the type, lazyLoad wires up the swipe layout, recycler
 * view, adapter and state view, and onRefresh then requests page 1. Reaching the bottom increments
 * page and requests the next page. The response handler replaces the adapter contents for page 1
 * and appends any later page. The inherited page, pageSize and loading fields are shared by the
 * scroll listener, refresh and response handler.
 */
package com.normelor.xyg.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.adapter.AccountRecordAdapter;
import com.normelor.xyg.entity.fina.AccountRecordEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.account.RGetAccountRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.AccountListResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

import java.util.List;

public class AccountRecordFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;

    private AccountRecordAdapter recordAdapter;
    private ListInitView listInitView;

    // 0：零钱，其他：葫芦豆
    protected int accountType;

    /**
     * loading stays true until onFinish, so onReachBottom cannot start a second page request
     * while one is in flight.
     */
    private void loadRecords() {
        loading = true;
        // The request is built from the current page, so callers set page first: 1 on refresh,
        // incremented on scroll.
        HttpUtil.send (new RGetAccountRequest (accountType, page, pageSize), new ApiResponseHandler(getContext (), AccountListResult.class) {
            @Override
            public void onStart() {
                listInitView.showState (ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone ();

                // Clearing loading here lets onReachBottom start the next page request.
                loading = false;
            }

            @Override
            public void onResult(BaseResult baseResult) {
                AccountListResult result = (AccountListResult) baseResult;
                // A null or unsuccessful result shows the error state, whichever page was
                // requested.
                if (null != result && result.isSuccess ()) {
                    // 第一页？
                    if (page == 1) {
                        List<AccountRecordEntity> entityList = result.data;
                        // An empty or null first page shows the empty-state view instead of
                        // passing data to the adapter.
                        if (null != entityList && entityList.size () != 0) {
                            listInitView.hide ();
                            recordAdapter.setPageItems (result.data, pageSize);
                        }
                        else {
                            listInitView.showState (ListInitView.STATE_NOTHING);
                        }
                    }
                    else {
                        // Pages after the first are appended to what the adapter already holds,
                        // together with pageSize.
                        recordAdapter.appendPage (result.data, pageSize);
                    }
                }
                else
                    listInitView.showState (ListInitView.STATE_ERROR);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // find view.
        swipeRefreshLayout = rootView.findViewById (R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_blue, R.color.swipe_yellow);
        swipeRefreshLayout.setOnRefreshListener (this);

        recyclerView = rootView.findViewById (R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recordAdapter = new AccountRecordAdapter (activity, accountType);
        recyclerView.setAdapter (recordAdapter);
        recyclerView.setOnScrollListener (new RecycleBottomListener (swipeRefreshLayout) {
            @Override
            public void onReachBottom() {
                // 还有更多数据且当前没有在请求时，加载下一页。
                if (!recordAdapter.isNoMore () && !loading) {
                    // Incrementing before the call makes the request ask for the next page; for
                    // example, after page 1 is loaded, reaching the bottom requests page 2.
                    page++;
                    loadRecords ();
                }
            }
        });

        listInitView = rootView.findViewById (R.id.listInitView);
        // The empty-state text depends on the account type, and only type 0 gets the extra suffix
        // that the click handler below acts on.
        String tip = "\u4f60\u8fd8\u6ca1\u6709" + (accountType == 0 ? "\u96f6\u94b1" : "\u846b\u82a6\u8c46") + "\u6d41\u6c34";
        String nothing = tip + (accountType == 0 ? "\uff0c\u7acb\u5373\u53bb\u8d5a\u94b1" : "");
        listInitView.setNothingText (nothing);
        listInitView.setNothingClick (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 赚钱
                if (accountType == 0) {
                    // For type 0, this broadcasts the app's to-main action and closes the screen;
                    // for other types the tap does nothing.
                    activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_main"));
                    activity.finish();
                }
            }
        });
        listInitView.setErrClick (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying after an error shows the loading state, then reloads from page 1.
                listInitView.showState (ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        // The state view starts in loading until the first response arrives.
        listInitView.showState (ListInitView.STATE_LOADING);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate (R.layout.frg_fina_wallet_item, container, false);
        return rootView;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // requestCount is inherited and is reset to 1 on every refresh along with the page.
        requestCount = 1;
        loadRecords ();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments ();
        // If the key is absent, getInt yields 0, which selects the first account type.
        accountType = arguments.getInt ("com.normelor.xyg.key_type");

        // lazyLoad must come before onRefresh, because the response handler uses the listInitView
        // and recordAdapter that lazyLoad creates.
        lazyLoad ();

        onRefresh ();
    }
}
