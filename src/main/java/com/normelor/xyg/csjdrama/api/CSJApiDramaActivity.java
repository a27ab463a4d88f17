/*
 * Shows a short-drama screen with three parts: a three-column grid of dramas paged from the DPSdk
 * catalog, a horizontal row of recently watched dramas that ends in a "see more" entry, and the
 * account balance. Every resume and every pull-to-refresh runs onRefresh. It resets the page
 * number, bumps loadGeneration, clears the raw SDK lists and starts the drama, history and balance
 * loads. Reaching the grid's bottom raises pageSize and loads the next page. The SDK callbacks
 * copy DPDrama fields into DramaEntity items for the adapters, and the raw DPDrama lists are kept
 * so that a tapped position can be opened through GotoManager.
 */
package com.normelor.xyg.csjdrama.api;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.csjdrama.entity.DramaEntity;
import com.normelor.xyg.databinding.ActivityCsjapiDramaBinding;
import com.normelor.xyg.entity.fina.AccountEntity;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.manager.GotoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CSJApiDramaActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityCsjapiDramaBinding binding;
    private CSJApiDramaAdapter dramaAdapter;
    private CSJApiDramaHistoryAdapter historyAdapter;

    /**
     * Scratch list that both loadDramas and loadHistory clear and refill before handing it to
     * their adapter.
     */
    private List<DramaEntity> dramaList;
    /**
     * Every DPDrama received since the last refresh, in arrival order; onDramaClick indexes it by
     * grid position.
     */
    private List<DPDrama> dpDramaList;
    /**
     * Raw history DPDramas in row order, used to open a tapped history item.
     */
    private List<DPDrama> historyDpDramas;
    /**
     * Goes up on each refresh; a drama page whose load started before the latest refresh is
     * ignored.
     */
    private int loadGeneration;

    /**
     * Shows hulubi formatted to 2 decimals with 元 appended; a failed load shows 0元.
     */
    private void loadBalance() {
        ActivityApi.loadAccount(activity, new ActivityApi.AccountCallback() {
            @Override
            public void onFailure() {
                binding.balanceText.setText("0元");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onLoaded(AccountEntity accountEntity) {
                binding.balanceText.setText(StringUtils.formatDecimal(accountEntity.hulubi, 2) + "元");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadDramas() {

        // Returns before loadingMore is set, so a later refresh or scroll can try again once the SDK
        // has started.
        if (!DPSdk.isStartSuccess()) {
            return;
        }
        // Captures the generation at request time. For example, a page 3 request from generation 4
        // that answers after a refresh moved loadGeneration to 5 is dropped, so it neither appends
        // onto the new page 1 nor clears loadingMore.
        final int generation = loadGeneration;
        loadingMore = true;
        // pageSize serves as the page number: it is 1 after a refresh and goes up by one on each
        // bottom-reach.
        DPSdk.factory().requestAllDrama(pageSize, pageLimit, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int i, String s) {
                if (generation != loadGeneration) {
                    return;
                }
                onLoadFinished();
                loadingMore = false;
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (generation != loadGeneration) {
                    return;
                }
                // Accumulates all pages. For example, if page 1 returned 12 dramas, the third
                // drama of page 2 sits at index 14.
                dpDramaList.addAll(list);

                // dramaList carries only this page's items, since setPageItems or appendPage
                // receives just the new page.
                if (dramaList.size() > 0) {
                    dramaList.clear();
                }

                for (int i = 0; i < list.size(); i++) {
                    DramaEntity dramaEntity = new DramaEntity();
                    dramaEntity.id = list.get(i).id;
                    dramaEntity.coverImage = list.get(i).coverImage;
                    dramaEntity.title = list.get(i).title;
                    dramaEntity.total = list.get(i).total;
                    dramaList.add(dramaEntity);
                }

                // Page 1 replaces the grid contents; later pages are appended.
                if (pageSize == 1) {
                    dramaAdapter.setPageItems(dramaList, pageLimit);
                } else {
                    dramaAdapter.appendPage(dramaList, pageLimit);
                }

                onLoadFinished();
                loadingMore = false;
            }
        });
    }

    /**
     * Requires a started DPSdk, like loadDramas. Each success replaces the whole history row
     * through replaceItems.
     */
    private void loadHistory() {
        if (!DPSdk.isStartSuccess()) {
            return;
        }

        DPSdk.factory().getDramaHistory(1, 5, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int i, String s) {
                onLoadFinished();
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                historyDpDramas.addAll(list);

                if (dramaList.size() > 0) {
                    dramaList.clear();
                }

                for (int i = 0; i < list.size(); i++) {
                    DramaEntity item = new DramaEntity();
                    item.id = list.get(i).id;
                    item.coverImage = list.get(i).coverImage;
                    item.title = list.get(i).title;
                    item.total = list.get(i).total;
                    item.index = list.get(i).index;

                    dramaList.add(item);
                }

                // trailing "see more" entry, marked by view type 53
                DramaEntity moreItem = new DramaEntity();
                moreItem.viewType = 53;
                // Added after the history items, so its position equals the history count; with 5
                // items it is at 5, past the end of historyDpDramas.
                dramaList.add(moreItem);

                historyAdapter.replaceItems(dramaList);
                onLoadFinished();
            }
        });
    }

    private void initRecyclerViews() {
        dramaAdapter = new CSJApiDramaAdapter(activity, (entity, index) -> {
            onDramaClick(entity, index);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(dramaAdapter);


        historyAdapter = new CSJApiDramaHistoryAdapter(activity, (entity, index) -> {
            onHistoryClick(entity, index);
        });
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerView2.setAdapter(historyAdapter);
    }

    private void initLists() {
        dramaList = new ArrayList<>();
        dpDramaList = new ArrayList<>();
        historyDpDramas = new ArrayList<>();
    }


    /**
     * entity is ignored, and pos indexes dpDramaList directly. The size check skips a position
     * with no raw drama, such as one tapped after a refresh cleared the list.
     */
    private void onDramaClick(Object entity, int pos) {
        if (dpDramaList != null && dpDramaList.size() > pos) {
            GotoManager.openCsjDramaDetail(activity, "穿山甲短剧列表-好剧推荐", dpDramaList.get(pos));
        }
    }


    private void onHistoryClick(Object entity, int pos) {
        DramaEntity item = (DramaEntity) entity;
        if (item != null) {
            // The see-more entry is checked first because its position has no matching entry in
            // historyDpDramas.
            if (item.viewType == 53) {
                GotoManager.openCsjHistory(activity, "穿山甲短剧列表-最近观看--查看更多");
            } else {
                if (historyDpDramas != null && historyDpDramas.size() > pos) {
                    GotoManager.openCsjDramaDetail(activity, "穿山甲短剧列表-最近观看", historyDpDramas.get(pos));
                }
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }


    private void onMoreClicked(View view) {
        GotoManager.openCsjHistory(activity, "穿山甲短剧列表-最近观看--查看更多");
    }

    private void onWalletClicked(View view) {
        GotoManager.openCash(activity, "");
    }

    private void initListener() {
        binding.titleView.setBackListener(view -> {
            onBackClicked(view);
        });
        refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onReachBottom() {
                // The loadingMore check stops repeated bottom events from advancing pageSize again
                // while a page is still loading.
                if (!dramaAdapter.isNoMore() && !loadingMore) {
                    //fetch data
                    pageSize++;
                    // pageSize was raised just above, so after page 2 this asks for page 3; the
                    // adapter's isNoMore ends paging.
                    loadDramas();
                }
            }
        });

        binding.frameLayout.setOnClickListener(view -> {
            onMoreClicked(view);
        });

        binding.clickableTextView.setOnClickListener(view -> {
            onWalletClicked(view);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCsjapiDramaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitData();
    }

    @Override
    public void onRefresh() {
        LogUtils.error("短剧---", "onRefresh");
        pageSize = 1;
        loadGeneration++;
        // One count for each of loadDramas and loadHistory, which both end in onLoadFinished;
        // loadBalance does not. If DPSdk has not started, both return early.
        pendingRequests = 2;
        // Cleared before the new page 1 arrives, so grid positions start again from index 0.
        if (dpDramaList.size() > 0) {
            dpDramaList.clear();
        }

        if (historyDpDramas.size() > 0) {
            historyDpDramas.clear();
        }

        loadDramas();
        loadHistory();
        loadBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh(); //在这里刷新，饭后回来才更新数据
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        // Assigned here, before initListener hands refreshLayout to the refresh and scroll
        // listeners.
        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_4C7AFF, R.color.color_397BFF);

        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        //transparent title bar
        binding.titleView.setColorAlpha(0, false);
        binding.titleView.setTransStyle();

        // Sizes the header image to the full screen width at a 375:176 ratio. For example, a width
        // of 1080 gives 1080 * 176 / 375 = 506 after integer division.
        ScreenUtil.setViewSize(activity, binding.imageView,
                ScreenUtil.getScreenWidth(activity),
                ScreenUtil.getScreenWidth(activity) * 176 / 375);
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.linearLayout.setPadding(0, ScreenUtil.getStatusBarHeight(activity), 0, 0);

        // The avatar loads only when a user exists and has a non-blank faceUrl.
        if (YdApplication.getInstance().getUserEntity() != null && StringUtils.isNotBlank(YdApplication.getInstance().getUserEntity().faceUrl)) {
            Glide.with(activity).load(YdApplication.getInstance().getUserEntity().faceUrl).into(binding.roundedImageView);
        }

        initLists();
        initListener();
        initRecyclerViews();
    }
}
