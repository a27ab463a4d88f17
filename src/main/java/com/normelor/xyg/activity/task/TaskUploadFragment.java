/*
 * Shows a three-column grid of upload tasks filtered by one of four tabs. Above it sits a
 * horizontal strip of in-progress tasks, and a floating image entry whose jump data comes from
 * remote config. onViewCreated creates taskList, runs lazyLoad to wire views and adapters, then
 * calls onRefresh, which starts the grid request, the strip chain and the floating-entry config
 * request. The strip chain runs as config values, then the top-today task, then the doing list of
 * type 2. Tab taps go through onClick, which sets the selected state on two sets of tab views and
 * passes a filter type to onFilterSelected.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jaltetix.comm_dealer.util.SlideAnimator;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskTopTodayCallback;
import com.normelor.xyg.adapter.task.TaskDoingTopAdapter;
import com.normelor.xyg.adapter.task.TaskUploadAdapter;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.databinding.FragmentTaskUploadBinding;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskDoingListByTypeRequest;
import com.normelor.xyg.http.request.ad.RGetTaskUploadListRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskDoingListResult;
import com.normelor.xyg.http.result.task.TaskUploadListResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh, filter and item-click listener, and also takes the four tab clicks
 * through its onClick override.
 */
public class TaskUploadFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TaskUploadAdapter.OnFilterChangeListener, TaskUploadAdapter.OnItemClickListener {

    private FragmentTaskUploadBinding binding;
    private TaskUploadAdapter uploadAdapter;
    /**
     * Filter sent with each grid request; it starts at 0, matching the tab that lazyLoad marks
     * selected, and onFilterSelected compares against it to skip repeat selections.
     */
    private int filterType;
    /**
     * Created in onViewCreated; an empty or failed response leaves its previous content in place.
     */
    private List<TaskEntity> taskList;
    /**
     * Null until lazyLoad runs, which is why scrollListToTop checks it first.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Reset to false each time the grid stops scrolling; a drag slides the floating entry out only
     * while it is false.
     */
    private boolean topScrollPaused;
    private TaskDoingTopAdapter doingTopAdapter;

    /**
     * Requests the tasks for the current filterType and shows them, the empty state or the error
     * state; loading stays true from this call until onFinish.
     */
    private void loadUploadList() {
        loading = true;
        HttpUtil.send(new RGetTaskUploadListRequest(filterType), new ApiResponseHandler(getContext(), TaskUploadListResult.class) {
            @Override
            public void onStart() {
                binding.listInitView.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                // Clears the refresh indicator and the loading dialog before resetting the flag
                // set when the request started.
                stopRefreshIfDone();
                dismissLoading();
                loading = false;
            }

            @Override
            public void onResult(BaseResult result) {
                TaskUploadListResult r = (TaskUploadListResult) result;
                // A null or unsuccessful result shows the error state and a successful result with
                // no data shows the empty state; the grid is hidden in both cases.
                if (r != null && r.isSuccess()) {
                    if (r.data != null && r.data.size() > 0) {
                        showViews(binding.recyclerView);
                        binding.listInitView.showContent();
                        // Cleared before refilling so tasks from an earlier filter do not remain
                        // next to the new ones.
                        taskList.clear();
                        taskList.addAll(r.data);
                        uploadAdapter.replaceItems(taskList);
                    } else {
                        hideViews(binding.recyclerView);
                        binding.listInitView.setState(ListInitView.STATE_EMPTY);
                    }
                } else {
                    hideViews(binding.recyclerView);
                    binding.listInitView.setState(ListInitView.STATE_ERROR);
                }
            }
        });
    }

    /**
     * True while the app bar has been pushed above the top of its parent, that is while the header
     * is partly or fully collapsed; the touch event itself is not read.
     */
    private boolean isHeaderScrolledUp(MotionEvent motionEvent) {
        return binding.appBarLayout.getTop() < 0;
    }

    /**
     * Stores the top-today task in topTodayEntity, then requests the doing list of type 2 to fill
     * the strip; prize is the configured step-one reward put on the extra leading entry.
     */
    private void loadTopPrize(String prize) {
        TaskManager.getInstance().loadTopTodayTask(activity, new TaskTopTodayCallback() {
            @Override
            public void onTopToday(TaskTopTodayEntity result) {
                topTodayEntity = result;
                HttpUtil.send(new RGetTaskDoingListByTypeRequest(2), new ApiResponseHandler(getContext(), TaskDoingListResult.class) {
                    @Override
                    public void onStart() {
                        // The strip is hidden while the request is in flight and shown again only
                        // when a non-empty list arrives.
                        hideViews(binding.doingTopLayout);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        final TaskDoingListResult r = (TaskDoingListResult) result;
                        if (r != null && r.isSuccess()) {
                            // unclaimed step-one reward is shown as the first item of the list
                            if (r.data != null && topTodayEntity != null && topTodayEntity.type == 1 && !topTodayEntity.getReward) {
                                TaskEntity taskEntity = new TaskEntity();
                                taskEntity.todayTaskPrize = prize;
                                taskEntity.viewType = 22;
                                // Index 0 keeps this entry ahead of the returned tasks; it also
                                // turns an empty returned list into one of size 1, so the strip
                                // still shows. A null list gets no entry.
                                r.data.add(0, taskEntity);
                            }

                            if (r.data != null && r.data.size() > 0) {
                                showViews(binding.doingTopLayout);
                                doingTopAdapter.replaceItems(r.data);
                            } else {
                                hideViews(binding.doingTopLayout);
                            }
                        } else {
                            hideViews(binding.doingTopLayout);
                        }
                    }
                });
            }
        });
    }

    /**
     * Jumps the grid to its first item and, when the app bar uses AppBarLayout.Behavior, resets
     * that behavior's offset so a collapsed header expands again; does nothing before lazyLoad.
     */
    public void scrollListToTop() {
        if (gridLayoutManager != null) {
            gridLayoutManager.scrollToPositionWithOffset(0, 0);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                // Only writes when the header is displaced, e.g. an offset of -120 after
                // collapsing by 120 px becomes 0.
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
        }
    }

    /**
     * Fetches two config values by key: index 0 is the step-one reward text handed to
     * loadTopPrize, index 1 is parsed into pendingCount.
     */
    public void loadPrizeConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"todayTask_stepOne_reward", "todayTask_popupWindow_time"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && list.size() > 0) {
                    // A blank first value skips the strip load entirely, while an empty or null
                    // list, or an error, loads it with prize "0".
                    if (StringUtils.isNotBlank(list.get(0))) {
                        loadTopPrize(list.get(0));
                    }
                    if (list.size() > 1 && StringUtils.isNotBlank(list.get(1))) {
                        // A value that is not a whole number makes Integer.valueOf throw
                        // NumberFormatException here.
                        pendingCount = Integer.valueOf(list.get(1));
                    }
                } else {
                    loadTopPrize("0");
                }
            }

            @Override
            public void onError() {
                loadTopPrize("0");
            }
        });
    }

    @Override
    public void onFilterSelected(int type, String name) {
        // Reselecting the current type does nothing; a new type is stored, logged as an analytics
        // event for types 0 to 3, and triggers a refresh with the loading dialog shown.
        if (type != filterType) {
            filterType = type;
            switch (type) {
                case 0:
                    AnalyticsHelper.logEvent(activity, "um_task_cpa_list_type_all");
                    break;
                case 1:
                    AnalyticsHelper.logEvent(activity, "um_task_cpa_list_type_new");
                    break;
                case 2:
                    AnalyticsHelper.logEvent(activity, "um_task_cpa_list_type_mianshen");
                    break;
                case 3:
                    AnalyticsHelper.logEvent(activity, "um_task_cpa_list_type_highprice");
                    break;
            }
            showLoading();
            // onRefresh reloads every section, so the strip and the floating entry are requested
            // again along with the grid.
            onRefresh();
        }
    }

    @Override
    public void onItemClick(TaskEntity entity, String title) {
        // Entries with adId -3 do nothing on click; any other id opens through GotoManager with
        // the given title.
        if (entity.adId != -3) {
            GotoManager.openTaskEntity(activity, entity, title);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void lazyLoad() {
        // Must run before onRefresh, because the response handlers use the adapters and refresh
        // layout set up here.
        super.lazyLoad();
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // title holds the raw config JSON stored in onRefresh; taps are ignored while it
                // is blank.
                if (StringUtils.isNotBlank(title)) {
                    GotoManager.jumpByJson(activity, title, "");
                }
            }
        });
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_main_theme, R.color.color_main_theme_deep);
        refreshLayout.setOnRefreshListener(this);
        // The refresh layout consults the header position on each touch through this delegate.
        refreshLayout.setOnPreInterceptTouchEventDelegate(motionEvent -> isHeaderScrolledUp(motionEvent));

        binding.imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollListToTop();
            }
        });

        // Three columns; horizontal scrolling is switched off so only vertical scrolling is
        // reported.
        gridLayoutManager = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        uploadAdapter = new TaskUploadAdapter(activity);
        binding.recyclerView.setAdapter(uploadAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle slides the floating entry back in and a drag slides it out; both pass its
                // gap to the right screen edge, e.g. width 1080 minus right edge 1040 gives 40 px.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    topScrollPaused = false;
                    DisplayMetrics dm = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int totalWidth = dm.widthPixels;
                    int rightMargin = totalWidth - binding.contentLayout.getRight();
                    SlideAnimator.getInstance().slideIn(binding.contentLayout, binding.contentLayout.getWidth(), rightMargin);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!topScrollPaused) {
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int totalWidth = dm.widthPixels;
                        int rightMargin = totalWidth - binding.contentLayout.getRight();
                        SlideAnimator.getInstance().slideOut(binding.contentLayout, binding.contentLayout.getWidth(), rightMargin);
                    }
                }
            }
        });
        uploadAdapter.setOnFilterChangeListener(this);
        uploadAdapter.setOnItemClickListener(this);
        binding.listInitView.setNothingText("还没有此类任务");
        binding.listInitView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error state shows the loading state and refreshes all
                // sections, not just the grid.
                binding.listInitView.setState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        binding.listInitView.setState(ListInitView.STATE_LOADING);

        // The strip stays hidden until loadTopPrize receives a non-empty list.
        hideViews(binding.doingTopLayout);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        doingTopAdapter = new TaskDoingTopAdapter(activity);
        binding.secondRecyclerView.setAdapter(doingTopAdapter);
        // pull-to-refresh is disabled while the horizontal list is touched
        binding.secondRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    refreshLayout.setEnabled(true);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    refreshLayout.setEnabled(false);
                }
                // Returning false leaves the event to the horizontal list so it still scrolls.
                return false;
            }
        });


        // Taps on the four tabs reach this fragment's onClick.
        binding.topBinding.tab1.setOnClickListener(this);
        binding.topBinding.tab2.setOnClickListener(this);
        binding.topBinding.tab3.setOnClickListener(this);
        binding.topBinding.tab4.setOnClickListener(this);

        // Each tab has a first and a second view kept in the same selected state; the initial
        // selection matches filterType 0.
        binding.topBinding.allFirst.setSelected(true);
        binding.topBinding.newFirst.setSelected(false);
        binding.topBinding.exemptFirst.setSelected(false);
        binding.topBinding.highPriceFirst.setSelected(false);
        binding.topBinding.allSecond.setSelected(true);
        binding.topBinding.newSecond.setSelected(false);
        binding.topBinding.exemptSecond.setSelected(false);
        binding.topBinding.highPriceSecond.setSelected(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tab ids map to filter types out of order: tab1 is 0, tab2 is 3, tab3 is 2 and tab4 is 1.
        switch (view.getId()) {
            case R.id.tab4:
                binding.topBinding.allFirst.setSelected(false);
                binding.topBinding.newFirst.setSelected(true);
                binding.topBinding.exemptFirst.setSelected(false);
                binding.topBinding.highPriceFirst.setSelected(false);
                binding.topBinding.allSecond.setSelected(false);
                binding.topBinding.newSecond.setSelected(true);
                binding.topBinding.exemptSecond.setSelected(false);
                binding.topBinding.highPriceSecond.setSelected(false);
                onFilterSelected(1, "上新");
                break;
            case R.id.tab3:
                binding.topBinding.allFirst.setSelected(false);
                binding.topBinding.newFirst.setSelected(false);
                binding.topBinding.exemptFirst.setSelected(true);
                binding.topBinding.highPriceFirst.setSelected(false);
                binding.topBinding.allSecond.setSelected(false);
                binding.topBinding.newSecond.setSelected(false);
                binding.topBinding.exemptSecond.setSelected(true);
                binding.topBinding.highPriceSecond.setSelected(false);
                onFilterSelected(2, "免审");
                break;
            case R.id.tab2:
                binding.topBinding.allFirst.setSelected(false);
                binding.topBinding.newFirst.setSelected(false);
                binding.topBinding.exemptFirst.setSelected(false);
                binding.topBinding.highPriceFirst.setSelected(true);
                binding.topBinding.allSecond.setSelected(false);
                binding.topBinding.newSecond.setSelected(false);
                binding.topBinding.exemptSecond.setSelected(false);
                binding.topBinding.highPriceSecond.setSelected(true);
                onFilterSelected(3, "高额");
                break;
            case R.id.tab1:
                binding.topBinding.allFirst.setSelected(true);
                binding.topBinding.newFirst.setSelected(false);
                binding.topBinding.exemptFirst.setSelected(false);
                binding.topBinding.highPriceFirst.setSelected(false);
                binding.topBinding.allSecond.setSelected(true);
                binding.topBinding.newSecond.setSelected(false);
                binding.topBinding.exemptSecond.setSelected(false);
                binding.topBinding.highPriceSecond.setSelected(false);
                onFilterSelected(0, "全部");
                break;
        }

    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root takes no layout params from the container.
        binding = FragmentTaskUploadBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // taskList must exist before lazyLoad and the first refresh, since the grid response
        // writes into it.
        visibleHint = true;
        taskList = new ArrayList<>();
        lazyLoad();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // One list request is counted. The prize config is fetched only for a logged-in user, while
        // the upload list always reloads.
        requestCount = 1;
        if (ActivityApi.isLoggedIn()) {
            loadPrizeConfig();
        }
        loadUploadList();

        // The floating entry's config is a JSON string kept in title for the click handler; only
        // the first comma-separated aimIcon URL is loaded, as a GIF when it ends in .gif.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"page_yingyong_activity"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                // An empty or null list or malformed JSON throws inside this block and is printed,
                // leaving the entry as it was.
                try {
                    title = list.get(0);
                    JumpDataEntity jumpDataEntity = JSON.parseObject(title, JumpDataEntity.class);
                    if (jumpDataEntity != null && StringUtils.isNotBlank(jumpDataEntity.aimIcon)) {
                        String[] array = jumpDataEntity.aimIcon.split(",");
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        if (!array[0].endsWith(".gif")) {
                            Glide.with((Activity) activity).load(array[0]).into(binding.imageFirst);
                        } else {
                            Glide.with((Activity) activity).asGif().load(array[0]).into(binding.imageFirst);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // A config error hides the entry, while a blank aimIcon leaves its visibility
                // unchanged.
                hideViews(binding.contentLayout);
            }
        });
    }
}
