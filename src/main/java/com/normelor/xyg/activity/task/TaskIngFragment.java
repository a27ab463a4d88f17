/*
 * Shows the signed-in user's in-progress tasks with pull-to-refresh, or a login prompt when the
 * user is signed out. Each load chains three asynchronous calls. A config lookup gives the
 * first-step reward text, a top-today lookup gives the day's first task state, and only then does
 * the list request run, so both values reach its handler. onViewCreated wires the views through
 * lazyLoad before the first onRefresh, because every later step uses binding and the adapter.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.adapter.task.TaskDoingAdapter;
import com.normelor.xyg.databinding.FragmentTaskIngBinding;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.http.request.ad.RGetTaskDoingListRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskDoingListResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

import java.util.List;

public class TaskIngFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentTaskIngBinding binding;
    private TaskDoingAdapter doingAdapter;

    /**
     * One-time wiring: refresh colours and listener, a vertical list with a new adapter, the empty
     * text, and the retry and placeholder clicks. The state view stays in loading until a response
     * arrives.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager lManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(lManager);

        doingAdapter = new TaskDoingAdapter(activity);
        binding.recyclerView.setAdapter(doingAdapter);

        binding.listInitView.setNothingText("还没有此类任务");
        binding.listInitView.setErrClick(this::onErrorClick);
        binding.listInitView.setState(ListInitView.LOADING);
        binding.includedNothing.nothingView.setOnClickListener(this::onNothingClick);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTaskIngBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // doingAdapter is created only in lazyLoad, so a fragment destroyed before that point has
        // no adapter whose timers could be cancelled.
        if (doingAdapter != null) {
            doingAdapter.cancelTimers();
        }
    }

    @Override
    public void onRefresh() {
        // Signed-in users reset refreshCount to 1 and start the load chain. Otherwise the list
        // shows the no-login state on a white background, and its click starts login.
        if (ActivityApi.isLoggedIn()) {
            refreshCount = 1;
            loadTasks();
        } else {
            binding.listInitView.setNoLoginClick(view -> {
                onNoLoginClick(view);
            });
            binding.listInitView.setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
            binding.listInitView.setState(ListInitView.NO_LOGIN);
        }
    }

    private void onNoLoginClick(View view) {
        // The tag is set and then read straight back, so requireLogin always receives this
        // literal. onRefresh is handed over as its callback, and it checks login again before
        // loading.
        view.setTag("fragment_doing_no_login");
        ActivityApi.requireLogin(activity, this::onRefresh, view.getTag().toString());
    }

    private void onErrorClick(View view) {
        // Shows loading before re-running onRefresh, which either reloads or falls back to the
        // no-login state.
        binding.listInitView.setState(ListInitView.LOADING);
        onRefresh();
    }

    private void onNothingClick(View view) {
        AnalyticsHelper.logDailyEvent(activity, "sp_task_canyu_nothing");
        GotoManager.openTaskDialog(activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onRefresh must follow lazyLoad, because it reads the state view and, through
        // loadTaskList, the adapter, and both are set up there.
        visibleHint = true;
        lazyLoad();
        onRefresh();
    }

    public void loadTasks() {
        // loading stays true across all three chained calls and is cleared only in the list
        // request's onFinish.
        loading = true;
        TaskManager.getInstance().fetchConfigList(activity, new String[]{
                "todayTask_stepOne_reward"
        }, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                // A null, empty or blank config result and a failed lookup both fall back to "0",
                // so the chain always reaches loadTodayReward.
                if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                    loadTodayReward(list.get(0));
                } else {
                    loadTodayReward("0");
                }
            }

            @Override
            public void onError() {
                loadTodayReward("0");
            }
        });
    }

    private void loadTodayReward(String topPriceTxt) {
        // The top-today entity is passed on as received, including null, and loadTaskList adds no
        // first-step row when it is null.
        TaskManager.getInstance().loadTopTodayTask(activity, (task) -> {
            loadTaskList(topPriceTxt, task);
        });
    }

    private void loadTaskList(String topPriceTxt, TaskTopTodayEntity topTodayEntity) {
        HttpUtil.send(new RGetTaskDoingListRequest(), new ApiResponseHandler(getContext(),
                TaskDoingListResult.class) {
            @Override
            public void onStart() {
                hideViews(binding.linearLayout);
                binding.listInitView.setState(ListInitView.ERROR);
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone();
                loading = false;
            }

            @Override
            public void onResult(BaseResult baseResult) {
                TaskDoingListResult result = (TaskDoingListResult) baseResult;
                if (result != null && result.isSuccess()) {
                    // The first-step row is prepended only if the entity exists, its reward is
                    // unclaimed and its type is 1 to 4. For example, type 2 with getReward false
                    // adds a row at index 0 with viewType 23, the config reward text, and getTimes
                    // as todaySize.
                    if (topTodayEntity != null) {
                        if (!topTodayEntity.getReward) {
                            //今日首走还未领取
                            if (topTodayEntity.type == 1 || topTodayEntity.type == 2 ||
                                    topTodayEntity.type == 3 || topTodayEntity.type == 4) {
                                AnalyticsHelper.logDailyEvent(activity, "um_task_list_canyu_show");
                                //展示
                                TaskEntity todayStepTaskEntity = new TaskEntity();
                                todayStepTaskEntity.todayTaskPrize = topPriceTxt;
                                //今天首次任务模板
                                todayStepTaskEntity.viewType = 23;
                                todayStepTaskEntity.todaySize = topTodayEntity.getTimes;
                                result.data.add(0, todayStepTaskEntity);
                            }
                        }
                    }

                    // A non-empty list, even one holding only the prepended row, hides
                    // linearLayout and replaces the adapter's rows. An empty list shows
                    // linearLayout and leaves the adapter's previous rows untouched.
                    if (result.data != null && result.data.size() > 0) { //有数据
                        binding.linearLayout.setVisibility(View.GONE);
                        //内容
                        binding.listInitView.showContent();

                        doingAdapter.replaceItems(result.data);
                    } else {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.listInitView.showContent();
                    }
                } else {
                    // A null or unsuccessful result shows the error state, and its click retries
                    // through onErrorClick.
                    binding.listInitView.setState(ListInitView.ERROR);
                }
            }
        });
    }
}
