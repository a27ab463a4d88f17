/*
 * Shows a fragment with a vertical category column beside a grouped task list, a horizontal strip
 * of tasks in progress, a tips bar and a floating activity icon. A refresh first reads the
 * "shangJinSaiWeekV1" config, then loads categories (on the first load only), then the
 * unfinished-task list, then the task list, so each step can use the state left by the step
 * before. Tapping a category scrolls the task list to that group. When scrolling stops, the
 * category that owns the first visible row is selected. currentTypeId, taskList, cateList and
 * typeNameMap are shared by the network callbacks, the click listener and the scroll handler.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.normelor.xyg.R;
import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.SlideAnimator;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskTopTodayCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.adapter.task.TaskCateAdapter;
import com.normelor.xyg.adapter.task.TaskCplAdapter;
import com.normelor.xyg.adapter.task.TaskDoingTopAdapter;
import com.normelor.xyg.databinding.FragmentTaskCplBinding;
import com.normelor.xyg.entity.TaskNotDoneEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskCateEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetTaskNotDoneListRequest;
import com.normelor.xyg.http.request.ad.RGetAdTypeRequest;
import com.normelor.xyg.http.request.ad.RGetTaskCplListRequest;
import com.normelor.xyg.http.request.ad.RGetTaskDoingListByTypeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.TaskNotDoneListResult;
import com.normelor.xyg.http.result.task.TaskCateResult;
import com.normelor.xyg.http.result.task.TaskCplListResult;
import com.normelor.xyg.http.result.task.TaskDoingListResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.RecycleViewDivider;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PhoneInfoUtils;
import com.normelor.xyg.widget.CenterLayoutManager;
import com.normelor.xyg.widget.ListInitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskCplFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentTaskCplBinding binding;
    // 点击筛选类型的adapter
    private TaskCateAdapter cateAdapter;
    // 点击单项游戏的adapter
    private TaskCplAdapter cplAdapter;
    // 顶部任务adapter
    private TaskDoingTopAdapter doingTopAdapter;
    // 小项任务数据源
    private List<TaskEntity> taskList = new ArrayList<>();
    private String myRecordTitle = "我的记录";
    private List<TaskCateEntity> cateList;
    private HashMap<Integer, String> typeNameMap;
    /**
     * The category id now selected. Network loads, category taps and the scroll handler all write
     * it, and each write is compared with the previous value so that analytics and re-selection
     * fire only on a real change.
     */
    private int currentTypeId;
    /**
     * Raw text of the "shangJinSaiWeekV1" config, cleared on each refresh. When it splits on '|'
     * into at least four parts, an extra leading category with typeId -1 is shown and the default
     * selection moves to index 1.
     */
    private String configTypeInfo;
    /**
     * Unfinished tasks that are shown as a single viewType 44 row at the top of the task list. The
     * list is cleared and refilled on each refresh before the task list is built.
     */
    private List<TaskNotDoneEntity> notDoneList;
    private CenterLayoutManager centerLayoutManager;
    private boolean suppressScrollAnim;
    /**
     * Set while building the task list when any task has typeId 21. In that case the "my record"
     * header row is not needed.
     */
    private boolean hasMyTypeTask;
    /**
     * True only when cateList contains typeId 21 but no task of that type came back. A viewType 33
     * header with myRecordTitle is then inserted so the category still has a row to scroll to.
     */
    private boolean showMyRecordHeader;

    @SuppressLint("HandlerLeak")
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Runs 100 ms after scrolling stops. It reads the first visible row's typeId and
            // selects that category, keeping the left column in step with the list. The size check
            // makes sure getItem has a row to return.
            if (taskList != null && taskList.size() > 0) {
                int first = centerLayoutManager.findFirstVisibleItemPosition();
                TaskEntity entity = cplAdapter.getItem(first);
                if (currentTypeId != entity.typeId) {
                    currentTypeId = entity.typeId;
                    cateAdapter.selectByTypeId(entity.typeId);
                }
            }
        }
    };

    private TaskCateAdapter.OnCateClickListener cateClickListener = new TaskCateAdapter.OnCateClickListener() {
        @Override
        public void onCateClick(View view, int typeId) {
            // typeId 0 is the "更多" entry appended in loadCategories. It opens the task wall after
            // a login check instead of scrolling. The view is read only in this branch, which lets
            // loadTaskList pass null for other ids.
            if (typeId == 0) {
                //跳转到赚钱列表
                AnalyticsHelper.logDailyEvent(activity, "sp_cpl_task_more_one");
                MobclickAgent.onEvent(activity, "sp_cpl_task_list_more");
                view.setTag("jifenqiang");
                // The tag set on the line above is passed to requireLogin. openWall runs as the
                // callback, so the wall opens only through that login path.
                ActivityApi.requireLogin(activity, () -> {
                    //跳转到积分墙
                    openWall();
                }, view.getTag().toString());
            } else {
                // The analytics event is sent only when the category actually changes. A repeat
                // tap on the selected category still re-selects it and scrolls again.
                if (currentTypeId != typeId) {
                    MobclickAgent.onEvent(activity, "cpl" + typeId);
                    LogUtils.error("cpl位置list", "cpl" + typeId);
                }
                currentTypeId = typeId;
                cateAdapter.selectByTypeId(currentTypeId);
                scrollToType(typeId);
            }
        }

        private void openWall() {
            GotoManager.openTaskWall(activity);
        }
    };

    public void setListener(TaskCplListener listener) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated without a parent container. Its root is returned as the
        // fragment's view, and every other method reaches its views through this binding.
        binding = FragmentTaskCplBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad must run before onRefresh. The refresh callbacks use cateAdapter, cplAdapter,
        // swipeRefreshLayout and listView, which are created only in lazyLoad.
        visibleHint = true;
        lazyLoad();
        onRefresh();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        binding.floatIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.logDailyEvent(activity, "um_task_cpl_xuanfu_icon");
                // title holds the raw JSON from the "page_game_activity" config set in onRefresh.
                // A click does nothing until that config has loaded a non-blank value.
                if (StringUtils.isNotBlank(title))
                    GotoManager.jumpByJson(activity, title, "");
            }
        });
        swipeRefreshLayout = binding.refreshHome;
        swipeRefreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager llm;
        llm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.cateRecyclerView.setLayoutManager(llm);
        cateAdapter = new TaskCateAdapter(activity, cateClickListener);
        binding.cateRecyclerView.setAdapter(cateAdapter);

        // The task list uses CenterLayoutManager because both scrollToType and the scroll handler
        // query and move it by adapter position.
        centerLayoutManager = new CenterLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.taskRecyclerView.setLayoutManager(centerLayoutManager);
        binding.taskRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_line));
        cplAdapter = new TaskCplAdapter(activity);
        binding.taskRecyclerView.setAdapter(cplAdapter);

        binding.taskRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle the floating icon slides back in, and the category sync is debounced.
                // removeMessages clears any pending sync, so only the last stop within 100 ms
                // updates the selection.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止
                    suppressScrollAnim = false;
                    DisplayMetrics dm = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // This is the gap between the icon's right edge and the screen edge, using
                    // full display metrics. For example, a 1080 px wide screen with the icon's
                    // right edge at 1040 gives 40.
                    final int btnPaddingRight = dm.widthPixels - binding.floatIconLayout.getRight();
                    SlideAnimator.getInstance().slideIn(binding.floatIconLayout, binding.floatIconLayout.getWidth(), btnPaddingRight);
                    scrollHandler.removeMessages(0);
                    scrollHandler.sendEmptyMessageDelayed(0, 100);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滚动中 拖动
                    //拖动时要隐藏
                    if (!suppressScrollAnim) {
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        final int btnPaddingRight = dm.widthPixels - binding.floatIconLayout.getRight();
                        SlideAnimator.getInstance().slideOut(binding.floatIconLayout, binding.floatIconLayout.getWidth(), btnPaddingRight);
                    }
                }
            }
        });
        binding.listView.setNothingText("还没有此类任务");
        // The retry button resets the state to loading and runs the full refresh chain again.
        binding.listView.setErrClick(this::onErrorRetry);
        binding.listView.setState(ListInitView.STATE_LOADING);

        // The in-progress strip starts hidden. loadDoingTasks shows it only when the server
        // returns rows.
        hideViews(binding.doingLayout);
        binding.doingRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        doingTopAdapter = new TaskDoingTopAdapter(activity);
        binding.doingRecyclerView.setAdapter(doingTopAdapter);

        // 横向列表触摸时禁用下拉刷新，避免手势冲突
        binding.doingRecyclerView.setOnTouchListener((view, event) -> onListTouch(view, event));
    }

    @Override
    public void onRefresh() {
        configTypeInfo = "";
        // requestCount and loading are shared with the base fragment's refresh handling.
        // stopRefreshIfDone in loadTaskList relies on them to end the spinner.
        requestCount = 1;
        loadConfig("shangJinSaiWeekV1", new TextCallback() {
            @Override
            public void onEmpty() {
                // Both callbacks take the same path; only onText keeps the config text. Categories
                // are fetched once per fragment, and later refreshes reuse cateList and
                // typeNameMap and go straight to the unfinished-task list.
                if (cateList == null) {
                    loadCategories();
                } else {
                    loadNotDoneList();
                }
                // The in-progress strip is requested only for a logged-in user. Otherwise it stays
                // in whatever visibility it already had.
                if (ActivityApi.isLoggedIn()) {
                    loadTodayPrize();
                }
            }

            @Override
            public void onText(String text) {
                configTypeInfo = text;
                if (cateList == null) {
                    loadCategories();
                } else {
                    loadNotDoneList();
                }
                if (ActivityApi.isLoggedIn()) {
                    loadTodayPrize();
                }
            }
        });

        TaskManager.getInstance().fetchConfigList(activity, new String[]{"cpl_tips"}, new StringListCallback() {
            @Override
            public void onList(List<String> result) {
                showViews(binding.tipsLayout);
                // Only the first config value is used. When it is blank, the built-in hint text is
                // shown instead.
                if (StringUtils.isNotBlank(result.get(0)))
                    binding.titleText.setText(result.get(0));
                else
                    binding.titleText.setText("请选择未下载过的游戏进行试玩，否则可能无法成功绑定信息");
            }

            @Override
            public void onError() {
                hideViews(binding.tipsLayout);
            }
        });

        TaskManager.getInstance().fetchConfigList(activity, new String[]{"page_game_activity"}, new StringListCallback() {
            @Override
            public void onList(List<String> result) {
                // The raw JSON is kept in title even if parsing fails, because the floating icon's
                // click handler passes it to jumpByJson.
                title = result.get(0);
                try {
                    JumpDataEntity entity = JSON.parseObject(title, JumpDataEntity.class);
                    if (entity != null) {
                        if (StringUtils.isNotBlank(entity.aimIcon)) {
                            // aimIcon may hold several comma-separated URLs, and only the first is
                            // loaded. A URL ending in ".gif" goes through asGif so it animates;
                            // any other URL loads as a static image.
                            String[] splits = entity.aimIcon.split(",");
                            showViews(binding.floatIconLayout);
                            if (!splits[0].endsWith(".gif")) {
                                Glide.with((Activity) activity)
                                        .load(splits[0])
                                        .into(binding.activityIcon);
                            } else {
                                Glide.with((Activity) activity).asGif()
                                        .load(splits[0]).into(binding.activityIcon);
                            }
                        }
                    }
                } catch (Exception e) {
                    // On a parse failure the floating icon keeps its current visibility, since it
                    // is shown only after a valid aimIcon is found.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                hideViews(binding.floatIconLayout);
            }
        });
    }

    // 获取分类数据
    private void loadCategories() {
        // Fetches the category column once. On success it adds synthetic entries, builds
        // typeNameMap and continues the chain with loadNotDoneList. On failure or an empty result
        // the chain stops here with an error or empty state.
        loading = true;
        RGetAdTypeRequest request = new RGetAdTypeRequest();
        HttpUtil.send(request, new ApiResponseHandler(getContext(), TaskCateResult.class) {
            @Override
            public void onStart() {
                loading = false;
                binding.listView.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onResult(BaseResult result) {
                TaskCateResult r = (TaskCateResult) result;
                if (r == null || !r.isSuccess() || r.data == null) {
                    binding.listView.setState(ListInitView.STATE_ERROR);
                    loading = false;
                } else {
                    cateList = r.data;
                    if (cateList.size() > 0) {
                        LogUtils.error("aaaa----", cateList.get(0).typeName);
                        // 最右侧的 “更多” 跳转积分墙
                        TaskCateEntity more = new TaskCateEntity();
                        // typeId 0 marks the "更多" entry that the click listener sends to the task
                        // wall. It is always added last, after the server categories.
                        more.typeId = 0;
                        more.typeName = "更多";
                        cateList.add(more);
                        if (StringUtils.isNotBlank(configTypeInfo)) {
                            String[] split = configTypeInfo.split("\\|");
                            // The special entry carries the whole config text as its name and uses
                            // viewType 20. It is inserted at index 0, ahead of the server
                            // categories.
                            if (split.length >= 4) {
                                LogUtils.error("aaaa-------", configTypeInfo);
                                TaskCateEntity shangJinSai = new TaskCateEntity();
                                shangJinSai.typeId = -1;
                                shangJinSai.typeName = configTypeInfo;
                                shangJinSai.viewType = 20;
                                cateList.add(0, shangJinSai);
                            }
                        }
                        // Maps each typeId to its name, including the synthetic entries.
                        // loadTaskList reads this map to label group headers and the "my record"
                        // title, so it must be built before that load.
                        typeNameMap = new HashMap<>();
                        for (TaskCateEntity taskCateEntity : cateList) {
                            typeNameMap.put(taskCateEntity.typeId, taskCateEntity.typeName);
                        }

                        // The default selection skips the synthetic leading entry. For example,
                        // server ids [5, 7] with a four-part config give [-1, 5, 7, 0] and select
                        // 5; without that config they give [5, 7, 0] and still select 5.
                        if (StringUtils.isNotBlank(configTypeInfo) && configTypeInfo.split("\\|").length >= 4) {
                            currentTypeId = cateList.get(1).typeId;
                        } else {
                            currentTypeId = cateList.get(0).typeId;
                        }
                        cateAdapter.replaceItems(cateList);
                        loadNotDoneList();
                    } else {
                        // cateList is reset to null so the next refresh tries to load categories
                        // again rather than reusing an empty list.
                        cateList = null;
                        binding.listView.setState(ListInitView.STATE_EMPTY);
                        loading = false;
                    }
                }
            }
        });
    }

    /**
     * 加载小单项任务列表
     */
    private void loadTaskList() {
        // Builds the rows for the task list from the server data, typeNameMap and notDoneList. It
        // then selects and scrolls to the default category. onFinish ends the pull-to-refresh
        // spinner whatever the outcome.
        loading = true;
        String deviceId = PhoneInfoUtils.getDeviceId(activity);
        RGetTaskCplListRequest request = new RGetTaskCplListRequest(deviceId);
        HttpUtil.send(request, new ApiResponseHandler(getContext(), TaskCplListResult.class) {
            @Override
            public void onStart() {
                binding.listView.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone();
                loading = false;
            }

            @Override
            public void onResult(BaseResult result) {
                TaskCplListResult r = (TaskCplListResult) result;
                if (r == null || !r.isSuccess()) {
                    hideViews(binding.cateRecyclerView);
                    binding.listView.setState(ListInitView.STATE_ERROR);
                } else {
                    hasMyTypeTask = false;
                    showMyRecordHeader = false;
                    taskList.clear();
                    taskList.addAll(r.data);
                    TaskEntity lastTask = null;
                    // Names are set only on the first task of each run of equal typeId, which
                    // marks it as that group's header. For example, [A(5), B(5), C(7)] gives names
                    // to A and C only.
                    for (TaskEntity t : taskList) {
                        int typeId = t.typeId;
                        if (typeId == 21) {
                            t.istaskMyData = true;
                        }
                        if (lastTask == null || lastTask.typeId != typeId) {
                            t.typeName = typeNameMap.get(t.typeId);
                            lastTask = t;
                        }
                        // 类型21为我的记录，标题取分类中的名称
                        if (!hasMyTypeTask && t.typeId == 21) {
                            hasMyTypeTask = true;
                            myRecordTitle = typeNameMap.get(t.typeId);
                        }
                    }
                    // Checks whether the categories include "my record" (typeId 21). The loop
                    // stops at the first match.
                    for (int i = 0; i < cateList.size(); i++) {
                        if (cateList.get(i).typeId == 21) {
                            if (!hasMyTypeTask)
                                showMyRecordHeader = true;
                            break;
                        }
                    }
                    if (showMyRecordHeader) {
                        taskList.add(0, new TaskEntity(myRecordTitle, 33));
                    }

                    // The unfinished-task row goes to index 0 and takes the typeId of the row it
                    // displaces. scrollToType therefore finds it first for that category, and it
                    // scrolls into view with that group.
                    if (notDoneList != null && notDoneList.size() > 0) {
                        TaskEntity taskEntity = new TaskEntity();
                        taskEntity.viewType = 44;
                        if (!taskList.isEmpty())
                            taskEntity.typeId = taskList.get(0).typeId;
                        taskEntity.taskNotDoneEntityList = notDoneList;
                        taskList.add(0, taskEntity);
                    }
                    cplAdapter.replaceItems(taskList);
                    // The default selection repeats the index-0 or index-1 rule from
                    // loadCategories. It is then applied through the click path, which also
                    // scrolls the list.
                    if (StringUtils.isNotBlank(configTypeInfo) && configTypeInfo.split("\\|").length >= 4) {
                        currentTypeId = cateList.get(1).typeId;
                    } else {
                        currentTypeId = cateList.get(0).typeId;
                    }
                    cateClickListener.onCateClick(null, currentTypeId);
                    binding.listView.showContent();
                }
            }
        });
    }

    private void loadNotDoneList() {
        loading = true;
        if (notDoneList == null)
            notDoneList = new ArrayList<>();
        notDoneList.clear();
        // Fetches the first page of up to 10 unfinished tasks. Its result only fills notDoneList,
        // and onFinish always continues to loadTaskList, so the task list loads even when this
        // request fails.
        HttpUtil.send(new RGetTaskNotDoneListRequest(1, 10), new ApiResponseHandler(getContext(), TaskNotDoneListResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                loadTaskList();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskNotDoneListResult r = (TaskNotDoneListResult) result;
                // A null result leaves notDoneList empty. The task list then loads without the
                // unfinished-task row.
                if (r == null) {
                    return;
                }
                if (r.isSuccess()) {
                    if (r.data != null && r.data.list != null && r.data.list.size() > 0) {
                        notDoneList.addAll(r.data.list);
                    }
                } else {
                    // A server-side failure shows the message as a filtered toast. notDoneList
                    // stays empty.
                    ToastUtils.showFiltered(activity, r.msg);
                }
            }
        });
    }

    //事件处理
    private void onErrorRetry(View view) {
        binding.listView.setState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    private boolean onListTouch(View view, MotionEvent event) {
        // Returning false leaves the event to the RecyclerView, so horizontal scrolling still
        // works while refresh is off.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            swipeRefreshLayout.setEnabled(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            swipeRefreshLayout.setEnabled(false);
        }
        return false;
    }

    private void scrollToType(int typeId) {
        if (taskList == null) return;
        // Finds the first row whose typeId matches and falls back to position 0 when none does.
        // For example, typeId 7 in [44(5), A(5), B(5), C(7)] gives position 3.
        int mCurPos = 0;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).typeId == typeId) {
                mCurPos = i;
                break;
            }
        }
        // 只滚动到头部
        centerLayoutManager.scrollToPositionWithOffset(mCurPos, 0);
    }

    /**
     * todayPrize comes from loadTodayPrize. This method first asks TaskManager for today's top
     * task, then requests the in-progress list of type 1 and builds the horizontal strip from both
     * results.
     */
    private void loadDoingTasks(String todayPrize) {
        TaskManager.getInstance().loadTopTodayTask(activity, new TaskTopTodayCallback() {
            @Override
            public void onTopToday(TaskTopTodayEntity topToday) {
                HttpUtil.send(new RGetTaskDoingListByTypeRequest(1), new ApiResponseHandler(getContext(), TaskDoingListResult.class) {
                    @Override
                    public void onStart() {
                        hideViews(binding.doingLayout);
                    }

                    // The body is empty and does not call super.onFinish, unlike the handler in
                    // loadNotDoneList.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        TaskDoingListResult r = (TaskDoingListResult) result;
                        if (r == null || !r.isSuccess() || r.data == null) {
                            hideViews(binding.doingLayout);
                        } else {
                            // A reward row (viewType 22) carrying todayPrize is put first only
                            // while today's top task has an unclaimed reward and its type is 2, 3
                            // or 4. Any other type adds nothing.
                            if (topToday != null && !topToday.getReward) {
                                switch (topToday.type) {
                                    case 3:
                                    case 2:
                                    case 4:
                                        TaskEntity reward = new TaskEntity();
                                        reward.todayTaskPrize = todayPrize;
                                        reward.viewType = 22;
                                        r.data.add(0, reward);
                                }
                            }
                            // The strip is shown only when rows remain after the optional reward
                            // row. An empty server list with no reward row hides it.
                            if (r.data != null && r.data.size() > 0) {
                                showViews(binding.doingLayout);
                                doingTopAdapter.replaceItems(r.data);
                            } else {
                                hideViews(binding.doingLayout);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the "todayTask_stepOne_reward" config and passes the first non-blank value to
     * loadDoingTasks. A missing value, a blank value or a config error all fall back to "0", so
     * the strip always loads.
     */
    public void loadTodayPrize() {
        // 优先取奖励项
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"todayTask_stepOne_reward"}, new StringListCallback() {
            @Override
            public void onList(List<String> result) {
                if (result != null && result.size() > 0 && StringUtils.isNotBlank(result.get(0))) {
                    loadDoingTasks(result.get(0));
                } else {
                    loadDoingTasks("0");
                }
            }

            @Override
            public void onError() {
                loadDoingTasks("0");
            }
        });
    }

    public interface TaskCplListener {
        void onTaskCpl();
    }
}
