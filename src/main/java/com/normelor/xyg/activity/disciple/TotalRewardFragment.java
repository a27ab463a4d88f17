/*
 * Shows the reward list with pull-to-refresh and paging on scroll. A refresh first fetches the
 * invite summary to take totalIncome, and once that request finishes asks for page 1 of the
 * rewards, so every row built afterwards carries the new total. Page 1 replies get a view type 8
 * row in front and a view type 49 row at the end; later pages get only the 49 row. When page 1 has
 * no data or fails, showEmptyList shows just view types 8 and 9.
 */
package com.normelor.xyg.activity.disciple;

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
import com.normelor.xyg.adapter.disciple.TotalRewardAdapter;
import com.normelor.xyg.entity.disciple.TotalRewardEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.disciple.TotalRewardRequest;
import com.normelor.xyg.http.request.invite.RGetInviteRecomRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.disciple.TotalRewardResult;
import com.normelor.xyg.http.result.invite.InviteRecomResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TotalRewardFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;

    /**
     * Only used by showEmptyList; real pages are handed to the adapter straight from the reply.
     */
    private List<TotalRewardEntity> rewards = new ArrayList<>();
    private TotalRewardAdapter adapter;
    /**
     * Kept from the last summary reply that succeeded with data; it is not reset before a new
     * summary request.
     */
    private float totalIncome;


    private void requestRewards() {
        ApiResponseHandler handler = new ApiResponseHandler(activity, TotalRewardResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                // Page 1 shows the two placeholder rows; a failed later page is asked for again
                // on the next scroll.
                if (page == 1) {
                    showEmptyList();
                } else {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
            }

            @Override
            public void onResult(BaseResult obj) {
                super.onResult(obj);
                TotalRewardResult result = (TotalRewardResult) obj;
                if (result == null || !result.isSuccess()) {
                    if (page == 1) {
                        showEmptyList();
                    } else {
                        page--;
                    }
                } else {

                    if (page == 1) {
                        if (  result.data== null || result.data.isEmpty()) {
                            showEmptyList();
                        } else {
                            // With 3 rewards the page becomes 8, r1, r2, r3, 49, five rows in all.
                            result.data.add(0, new TotalRewardEntity("", totalIncome, 0, 8));
                            result.data.add(new TotalRewardEntity("", totalIncome, 0, 49));
                            adapter.setPageItems(result.data, pageSize);
                        }
                    } else {
                        if (result.data != null) {
                            // Each later page ends with its own view type 49 row, added to the
                            // server list itself.
                            result.data.add(new TotalRewardEntity("", totalIncome, 0,  49));
                            adapter.appendLoadedPage(result.data,pageSize);
                        }
                    }
                }
            }
        };
        TotalRewardRequest request = new TotalRewardRequest(page,pageSize);
        HttpUtil.send(request, handler);
    }

    /**
     * The reward request is sent from onFinish, not from onResult, so it does not depend on the
     * summary's success check and then uses whatever totalIncome was last stored.
     */
    private void requestInviteRecom() {
        ApiResponseHandler handler = new ApiResponseHandler(activity, InviteRecomResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();

                requestRewards();
            }

            @Override
            public void onResult(BaseResult obj) {
                super.onResult(obj);
                InviteRecomResult result = (InviteRecomResult) obj;
                if (result != null && result.success) {
                    if (result.data != null) {
                        totalIncome = result.data.incomeAll;
                    }
                }
            }
        };
        RGetInviteRecomRequest request = new RGetInviteRecomRequest();
        HttpUtil.send(request, handler);
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // rootView comes from onCreateView, which must have run first; the refresh listener set
        // here makes a pull call onRefresh.
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red, R.color.color_blue);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new TotalRewardAdapter(activity);
        recyclerView.setAdapter(adapter);
        // load the next page when the list is scrolled to the bottom
        recyclerView.setOnScrollListener(new RecycleBottomListener(swipeRefreshLayout) {
            @Override
            public void onReachBottom() {
                // Only when the adapter reports more data and no load is running is page advanced
                // and the next page asked for.
                boolean noMore = adapter.isNoMore();
                if (!noMore) {
                    if (!loading) {
                        page++;
                        requestRewards();
                    }
                }

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_total_reward, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad creates the adapter that the refresh replies fill, so it must run before
        // onRefresh.
        lazyLoad();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Two requests make up a refresh: the summary, then the rewards from its onFinish.
        requestCount = 2;
        page = 1;
        requestInviteRecom();
    }

    /**
     * Replaces the adapter's items with the two placeholder rows, view types 8 and 9, both
     * carrying totalIncome, and stops the refresh spinner here as well.
     */
    private void showEmptyList() {
        rewards.clear();
        rewards.add(0, new TotalRewardEntity("", totalIncome, 0,  8));
        rewards.add(1, new TotalRewardEntity("", totalIncome, 0,  9));
        adapter.setPageItems(rewards, pageSize);
        swipeRefreshLayout.setRefreshing(false);

    }
}
