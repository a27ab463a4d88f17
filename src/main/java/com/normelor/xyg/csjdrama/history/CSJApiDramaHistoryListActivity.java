/*
 * Shows the user's drama watch history from DPSdk as a paged list with pull-to-refresh. Each
 * onResume calls onRefresh, which resets pageSize to 1, bumps loadGeneration, empties dpDramas and
 * calls loadHistory. Scrolling to the bottom raises pageSize and loads the next page unless the
 * adapter reports no more or a load is still out. loadHistory turns each reply into DramaEntity
 * rows for the adapter and keeps the SDK objects in dpDramas. A tap on a row opens the detail
 * screen with the SDK drama at that position.
 */
package com.normelor.xyg.csjdrama.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.csjdrama.entity.DramaEntity;
import com.normelor.xyg.databinding.ActivityCsjapiDramaHistoryListBinding;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
* 播放历史
* */
public class CSJApiDramaHistoryListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityCsjapiDramaHistoryListBinding binding;

    /**
     * Created in initRecyclerView; onReachBottom asks it whether more pages remain.
     */
    private CSJApiDramaHistoryListAdapter adapter;
    /**
     * SDK dramas from every page loaded since the last refresh, in list order; a tapped row's
     * position indexes into this list.
     */
    private List<DPDrama> dpDramas;
    /**
     * Rows built from the latest reply only, because it is cleared before each fill.
     */
    private List<DramaEntity> dramaEntities;
    /**
     * Goes up on each refresh; a reply whose load started before the latest refresh is ignored.
     */
    private int loadGeneration;

    /**
     * Loads page number pageSize of the history. Until DPSdk has started it only shows the retry
     * view; loadingMore keeps onReachBottom from starting a second load meanwhile.
     */
    private void loadHistory(){
        if (!DPSdk.isStartSuccess()) {
            binding.listInitView.showState(ListInitView.STATE_ERROR);
            onLoadFinished();
            return;
        }
        final int generation = loadGeneration;
        loadingMore = true;
        DPSdk.factory().getDramaHistory(pageSize, pageLimit, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                // A stale reply returns without touching loadingMore; the newer load set it to
                // true again and its own reply clears it.
                if (generation != loadGeneration) {
                    return;
                }
                // On failure the error view offers a retry, and loadingMore is cleared so later
                // scrolls can load again.
                binding.listInitView.showState(ListInitView.STATE_ERROR);
                onLoadFinished();
                loadingMore = false;
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map) {
                if (generation != loadGeneration) {
                    return;
                }
                // Page 1 replaces the adapter's items, or shows the empty state when nothing came
                // back; later pages are appended.
                if (pageSize == 1) {
                    if (dramas != null && dramas.size() != 0) {
                        dpDramas.addAll(dramas);
                        if (dramaEntities.size() > 0) {
                            dramaEntities.clear();
                        }
                        // Copies five fields per drama; status stays at its default of 0.
                        for (int i = 0; i < dramas.size(); i++) {
                            DramaEntity dramaEntity = new DramaEntity();
                            dramaEntity.id = dramas.get(i).id;
                            dramaEntity.coverImage = dramas.get(i).coverImage;
                            dramaEntity.title = dramas.get(i).title;
                            dramaEntity.total = dramas.get(i).total;
                            dramaEntity.index = dramas.get(i).index;

                            dramaEntities.add(dramaEntity);
                        }

                        binding.listInitView.showContent();
                        adapter.setPageItems(dramaEntities, pageLimit);
                    } else {
                        binding.listInitView.showState(ListInitView.STATE_EMPTY);
                    }
                } else {
                    // A later page that comes back empty still reaches appendPage, as an empty
                    // list.
                    dpDramas.addAll(dramas);
                    if (dramaEntities.size() > 0) {
                        dramaEntities.clear();
                    }
                    for (int i = 0; i < dramas.size(); i++) {
                        DramaEntity dramaEntity = new DramaEntity();
                        dramaEntity.id = dramas.get(i).id;
                        dramaEntity.coverImage = dramas.get(i).coverImage;
                        dramaEntity.title = dramas.get(i).title;
                        dramaEntity.total = dramas.get(i).total;
                        dramaEntity.index = dramas.get(i).index;

                        dramaEntities.add(dramaEntity);
                    }

                    adapter.appendPage(dramaEntities, pageLimit);
                }
                // Runs for both page 1 and later pages, before loadingMore is cleared.
                onLoadFinished();
                loadingMore = false;
            }

        });
    }

    private void initRecyclerView() {
        // The adapter reports the tapped entity and its position; onDramaClick uses only the
        // position.
        adapter = new CSJApiDramaHistoryListAdapter(activity, (obj, position) -> onDramaClick(obj,position));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initDataLists(){
        dpDramas= new ArrayList<>();
        dramaEntities= new ArrayList<>();
    }

    private void onDramaClick(Object obj, int position) {
        // The bounds check ignores taps while dpDramas is shorter than the list, as it is between
        // a refresh and its reply.
        if (dpDramas != null && dpDramas.size() > position) {
            GotoManager.openCsjDramaDetail(activity, "穿山甲短剧列表-最近观看-列表页", dpDramas.get(position));
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onErrorRetryClick(View v) {
        binding.listInitView.showState(ListInitView.STATE_LOADING);
        onRefresh();
    }



    private void initListener() {
        binding.titleView.setBackListener(v -> onBackClick(v));
        refreshLayout.setOnRefreshListener(this);

        // onReachBottom reads adapter, which initRecyclerView creates after this listener is set.
        binding.recyclerView.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onReachBottom() {
                // Example: after a refresh pageSize is 1; reaching the bottom makes it 2 and
                // requests page 2 with pageLimit items.
                if (!adapter.isNoMore() && !loadingMore) {
                    pageSize++;
                    loadHistory();
                }
            }
        });

        binding.listInitView.setErrClick(v -> onErrorRetryClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCsjapiDramaHistoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        onInitData();

    }

    @Override
    public void onRefresh() {
        // Must run before loadHistory, so that the generation captured there is the new one.
        pageSize = 1;
        loadGeneration++;
        pendingRequests = 1;
        if (dpDramas.size() > 0){
            dpDramas.clear();
        }
        loadHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the screen reloads from page 1; this is also where the first load starts,
        // since onCreate only shows the loading state.
        onRefresh();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // 设置刷新动画颜色
        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_btn_new1, R.color.color_btn_new2);

        initDataLists();

        // Needs refreshLayout, which is assigned just above.
        initListener();

        initRecyclerView();

        // Stays until the first reply from the load that onResume starts.
        binding.listInitView.showState(ListInitView.STATE_LOADING);

    }
}
