/*
 * Lists task walls from the server, drops some by wall id depending on the app channel, and opens
 * the matching SDK or page when one is tapped; a banner ad is loaded into a frame. A tap on wall 1
 * first asks TaskManager for cards and opens a card dialog, falling back to the normal opening
 * when no cards come back. lastEntity carries the tapped wall across that asynchronous step and is
 * also used by reopenLastEntry. onViewCreated wires the views in lazyLoad, loads the ad, then
 * refreshes.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.adapter.task.TaskWallAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.FragmentTaskWallBinding;
import com.normelor.xyg.entity.task.TaskWallEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskWallRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskWallResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.jaltetix.comm_dealer.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskWallFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentTaskWallBinding binding;
    private TaskWallAdapter wallAdapter;
    /**
     * Tags the tapped view with its wall id, then routes wall 1 through the card lookup and every
     * other id straight to handleWallItemClick.
     */
    private TaskWallAdapter.OnWallItemClickListener itemClickListener = new TaskWallAdapter.OnWallItemClickListener() {
        @Override
        public void onWallItemClick(View view, TaskWallEntity entity) {
            view.setTag("wall_item_" + entity.id);
            if (entity.id == 1) {
                loadWallItem(entity);
            } else {
                handleWallItemClick(entity);
            }
        }
    };
    /**
     * Set by loadWallItem; null until wall 1 has been tapped, in which case the fallback paths do
     * nothing.
     */
    private TaskWallEntity lastEntity;

    private void handleWallData(boolean success, final List cards) {
        // At least one card opens the dialog instead of the wall; a failure, null or empty list
        // opens lastEntity directly.
        if (success && cards != null && !cards.isEmpty()) {
            GotoManager.openCardDialog(activity, cards, 1);
        } else {
            handleWallItemClick(lastEntity);
        }
    }

    private void loadWallItem(final TaskWallEntity entity) {
        lastEntity = entity;
        TaskManager.getInstance().loadXianwanCards(activity, (success, cards) -> handleWallData(success, cards));
    }

    private void requestWallList() {
        loading = true;
        HttpUtil.send(new RGetTaskWallRequest(), new ApiResponseHandler(getContext(), TaskWallResult.class) {
            @Override
            public void onFinish() {
                stopRefreshIfDone();
                loading = false;
            }


            @Override
            public void onResult(BaseResult result) {
                TaskWallResult r = (TaskWallResult) result;
                if (r != null && r.isSuccess()) {
                    // Removed entries are collected first and dropped with removeAll after each
                    // loop, which keeps the index walk over r.data valid.
                    List<TaskWallEntity> list = new ArrayList<>();
                    if (r.data != null && !r.data.isEmpty()) {
                        boolean special = YdApplication.getInstance().isYqOrLuntanChannel();
                        // some channels hide selected walls
                        if (special) {
                            for (int i = 0; i < r.data.size(); i++) {
                                TaskWallEntity entity = r.data.get(i);
                                // These channels lose ids 9, 10 and 12; the check below drops id 9
                                // alone for its channel.
                                if (entity.id == 9 || entity.id == 10 || entity.id == 12) {
                                    list.add(entity);
                                }
                            }
                            r.data.removeAll(list);
                        }
                        if (YdApplication.getInstance().isMoguChannel()) {
                            for (int i = 0; i < r.data.size(); i++) {
                                TaskWallEntity entity = r.data.get(i);
                                if (entity.id == 9) {
                                    list.add(entity);
                                }
                            }
                            r.data.removeAll(list);
                        }
                        // A failed or empty result leaves the adapter's previous items on screen.
                        wallAdapter.replaceItems(r.data);
                    }
                }
            }
        });
    }

    private void showBannerAd() {
        requestHolder = new AdLoader(activity);
        // The ad is sized to the full screen width in dp.
        requestHolder.loadAd(binding.frameLayout, "YOUR_AD_POSITION_ID", ScreenUtil.getScreenWidthDp(activity), 0);
    }

    private void openXianwanSdk() {
        AnalyticsHelper.logDailyEvent(activity, "um_xianwan_sdk_click");
        GotoManager.startAdSdk(activity);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main_theme, R.color.color_main_theme_deep);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Created here with the shared click listener; requestWallList fills it, so this must run
        // before onRefresh.
        wallAdapter = new TaskWallAdapter(activity, itemClickListener);
        binding.recyclerView.setAdapter(wallAdapter);

        binding.textView.setText(TaskManager.getInstance().getConfigText("wallTips"));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskWallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
        showBannerAd();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Only the wall list is counted and requested on refresh.
        requestCount = 1;
        requestWallList();
    }

    /**
     * Opens the last tapped wall without repeating the card lookup.
     */
    public void reopenLastEntry() {
        handleWallItemClick(lastEntity);
    }

    public void handleWallItemClick(final TaskWallEntity entity) {
        if (entity != null) {
            // Ids without a case are ignored; wall 1 hands its SDK opener to
            // ActivityApi.requireLogin instead of opening it directly.
            switch (entity.id) {
                case 1:
                    ActivityApi.requireLogin(activity, () -> openXianwanSdk(), "");
                    break;
                case 8:
                    AnalyticsHelper.logDailyEvent(activity, "um_xiangwan_sdk_click");
                    GotoManager.openWorkWall(activity, "积分墙-享玩");
                    break;
                case 9:
                    GotoManager.openMokuSdk(activity, "积分墙-蘑菇");
                    break;
                case 10:
                    GotoManager.openYoujuSdk(activity);
                    break;
                case 12:
                    GotoManager.openAibianxianSdk("积分墙--爱变现", activity);
                    break;
                default:
            }
        }
    }
}
