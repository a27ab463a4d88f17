/*
 * Shows the user's invite income as a paged vertical list with pull-to-refresh and load-more at
 * the bottom. onViewCreated wires the views in lazyLoad and then starts the first page through
 * onRefresh; reaching the bottom increments page and requests the next one. Each request asks for
 * 20 rows and, on success, replaces the adapter's data for page 1 or appends it for later pages,
 * while listInitView shows loading, empty or error states over the list. The loading flag, set
 * while a request runs, keeps bottom-scroll events from starting a second one at the same time.
 */
package com.normelor.xyg.activity.invite;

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
import com.normelor.xyg.adapter.inivte.MyInviteIncomeAdapter;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.entity.invite.InviteIncomeEntity;
import com.normelor.xyg.http.request.invite.RGetMyInviteIncomeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.invite.MyInviteIncomeResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

import java.util.List;

public class MyInviteIncomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private MyInviteIncomeAdapter adapter;
    private ListInitView listInitView;
    private RecyclerView recyclerView;

    /**
     * Requests the current page; page, loading, pageSize and requestCount are inherited fields
     * shared with onRefresh and the scroll listener.
     */
    private void loadIncomeList() {
        loading = true;

        HttpUtil.send(new RGetMyInviteIncomeRequest(page, 20), new ApiResponseHandler(getContext(), MyInviteIncomeResult.class) {

            @Override
            public void onStart() {
                listInitView.showState(ListInitView.STATE_NET_ERROR);
            }

            @Override
            public void onFinish() {
                // Clearing loading here lets the next bottom scroll request again.
                stopRefreshIfDone();
                loading = false;
            }

            @Override
            public void onResult(BaseResult baseResult) {
                MyInviteIncomeResult myInviteIncomeResult = (MyInviteIncomeResult) baseResult;
                if (myInviteIncomeResult != null && myInviteIncomeResult.isSuccess()) {
                    // Page 1 replaces the list: a null or empty result shows the empty state with
                    // the no-income text instead.
                    if (page == 1) {
                        List<InviteIncomeEntity> data = myInviteIncomeResult.data;
                        if (data == null || data.size() == 0) {
                            listInitView.showState(ListInitView.STATE_EMPTY);
                        } else {
                            listInitView.hide();
                            adapter.setData(myInviteIncomeResult.data,pageSize);
                        }
                    } else {
                        // Later pages are appended to the rows already shown.
                        adapter.addData(myInviteIncomeResult.data,pageSize);
                    }
                } else {
                    // A null or unsuccessful result shows the error state, whose click handler
                    // reloads from page 1.
                    listInitView.showState(ListInitView.STATE_NET_ERROR);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        swipeRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.app_hong);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MyInviteIncomeAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new RecycleBottomListener(swipeRefreshLayout) {
            @Override
            public void onReachBottom() {
                // Loads more only when the adapter has not marked the end and no request is
                // running; page is advanced first so loadIncomeList sends the new number. Example:
                // after page 1 is shown, reaching the bottom requests page 2.
                if (!adapter.isNoMore() && !loading) {
                    page++;
                    loadIncomeList();
                }
            }
        });

        listInitView = rootView.findViewById(R.id.mListInitView);
        listInitView.setNothingText("你还没有邀请收入");
        listInitView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state and starts again from page 1.
                listInitView.showState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        // Stays in the loading state until the first response arrives.
        listInitView.showState(ListInitView.STATE_LOADING);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching; rootView is kept for lazyLoad to find the views.
        rootView = inflater.inflate(R.layout.fragment_invite_list, container, false);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1; used for pull-to-refresh, error retry and the first load.
        requestCount = 1;
        page = 1;
        loadIncomeList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: lazyLoad binds the views that the first load writes to.
        lazyLoad();
        onRefresh();
    }
}
