/*
 * Shows a paged list of task reward records with swipe-to-refresh and load-on-scroll, three reward
 * counts, and three buttons that each check one task type. onCreate wires the views in onInitData,
 * loads an ad, then calls onRefresh, which returns to page 1 and starts both the list request
 * (getData) and the count request (loadTaskRecordNum). getData shares the inherited pageSize,
 * pageLimit and loadingMore fields with the scroll listener. Each result page passes through
 * fillTimeStrings, whose currentDateStr and dateStrShown fields carry the last date header across
 * pages so each date is labelled once. The buttons go through checkCanRecommend, which either
 * opens the task dialog for that type or shows a toast.
 */
package com.normelor.xyg.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.adapter.task.TaskRecordAdapter;
import com.normelor.xyg.databinding.ActivityTaskRecordBinding;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.TaskRecordEntity;
import com.normelor.xyg.entity.task.TaskRecordListEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetCanRecommendByStepTypeRequest;
import com.normelor.xyg.http.request.ad.RGetTaskRecordNumRequest;
import com.normelor.xyg.http.request.ad.RGetTaskRecordRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.CanRecommendByStepTypeResult;
import com.normelor.xyg.http.result.task.TaskRecordResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

public class MyTaskRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TaskRecordAdapter adapter;
    /**
     * Replaced by each list passed through fillTimeStrings, so it holds only the most recent page,
     * not the whole list shown.
     */
    private List<TaskRecordEntity> records = new ArrayList<>();

    private ActivityTaskRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskRecordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // onInitData must run before onRefresh, because the refresh uses the adapter, the refresh
        // layout and the list views set up there.
        onInitData();
        initAdView();
        onRefresh();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // When isYqChannel is true, the first and second buttons (types 1 and 2) are hidden,
        // leaving only the third button, which checks type 0.
        if (YdApplication.getInstance().isYqChannel()) {
            binding.firstButton.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.GONE);
        } else {
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.VISIBLE);
        }

        binding.contentLayout.setOnClickListener(this::onBackClick);
        binding.titleText.setText("领奖记录");
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TaskRecordAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setOnScrollListener(new RecycleBottomListener() {
            @Override
            public void onReachBottom() {
                // The loadingMore check stops a second page request while one is pending. The flag is
                // cleared only in onFinish, so a request that never finishes blocks further
                // paging.
                if (!adapter.isNoMore() && !loadingMore) {
                    // pageSize acts as the page number here, not a size: it is advanced before
                    // getData reads it, so reaching the bottom after page 1 requests page 2.
                    pageSize++;
                    getData();
                }
            }
        });

        binding.listInitView.setNothingText("暂无任务记录～");
        binding.listInitView.setNothingClick(this::onEmptyClick);
        binding.listInitView.setErrClick(this::onErrorClick);
        binding.listInitView.setState(ListInitView.STATE_LOADING);

        // The button-to-type mapping does not follow the handler names: thirdButton checks type 0,
        // firstButton type 1 and secondButton type 2.
        binding.thirdButton.setOnClickListener(this::onSecondTabClick);
        binding.firstButton.setOnClickListener(this::onThirdTabClick);
        binding.secondButton.setOnClickListener(this::onFirstTabClick);
    }

    private void initAdView() {
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.container, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity), 0);
    }


    @Override
    public void onRefresh() {
        // pageSize goes back to 1, so the next result replaces the list instead of appending, and
        // the date-header state is reset.
        pageSize = 1;
        // The user id is written only when a user entity exists; otherwise the watermark and
        // status text keep whatever they showed before.
        UserEntity user = YdApplication.getInstance().getUserEntity();
        if (user != null) {
            binding.waterMarkView.setParams(getResources().getString(R.string.user_id, user.userId));
            binding.statusText.setText(getResources().getString(R.string.user_id, user.userId));
        }
        getData();
        // The count request runs independently of the list request, so either can succeed while
        // the other fails.
        loadTaskRecordNum();
    }

    private void getData() {
        // pageLimit is sent with the request and also passed to the adapter with each page.
        loadingMore = true;
        pageLimit = 10;
        // requestPage captures the page number at send time, so the callbacks can tell whether
        // pageSize has moved on since.
        final int requestPage = pageSize;
        // The empty/error view is hidden and the list shown before every request; onResult brings
        // that view back only in the fall-through case at the end.
        binding.listInitView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        HttpUtil.send(new RGetTaskRecordRequest(pageSize, pageLimit), new ApiResponseHandler(context, TaskRecordResult.class) {
            @Override
            public void onStart() {
                if (requestPage == pageSize && requestPage > 1) {
                    pageSize = requestPage - 1;
                }
                binding.listInitView.setState(ListInitView.STATE_REFRESHING);
            }

            @Override
            public void onFinish() {
                onLoadFinished();
                loadingMore = false;
            }

            @Override
            public void onResult(BaseResult result) {
                TaskRecordResult taskResult = (TaskRecordResult) result;
                // A result whose page no longer matches pageSize is dropped. For example, if a
                // refresh sets pageSize to 1 while page 3 is pending, the page 3 result is
                // ignored.
                if (requestPage != pageSize) {
                    return;
                }
                // A failed page after the first sets pageSize back by one, so the next bottom
                // scroll increments it and asks for the same page again: page 3 fails, pageSize
                // becomes 2, the next scroll requests 3.
                if ((taskResult == null || !taskResult.isSuccess()) && requestPage > 1) {
                    pageSize = requestPage - 1;
                }
                if (taskResult != null && taskResult.isSuccess()) {
                    TaskRecordListEntity data = taskResult.data;
                    if (data != null && data.list.size() > 0) {
                        // Page 1 clears the date-header state and replaces the adapter's items, so
                        // headers are computed from scratch. Later pages append and continue from
                        // the last date seen.
                        if (requestPage == 1) {
                            binding.listInitView.hide();
                            currentDateStr = "";
                            dateStrShown = false;
                            adapter.setPageItems(fillTimeStrings(taskResult.data.list), pageLimit);
                            return;
                        }
                        taskResult.data.list.size();
                        adapter.appendPage(fillTimeStrings(taskResult.data.list), pageLimit);
                        return;
                    }
                }
                // Reached on a failed request, a null result, null data or an empty list, whatever
                // the page.
                binding.listInitView.setState(ListInitView.STATE_EMPTY);
                binding.listInitView.setNothingText("暂无任务记录～");
            }

        });
    }

    /**
     * Date of the most recent header, kept across pages so a page that continues the same day adds
     * no new header.
     */
    private String currentDateStr;
    /**
     * Whether the first date has been labelled; it stays true until a first-page result resets it.
     */
    private boolean dateStrShown;

    /**
     * 根据日期标记日期中文
     */
    private List<TaskRecordEntity> fillTimeStrings(List<TaskRecordEntity> list) {
        // The entities are changed in place and the same list object is returned.
        records = list;
        // Example with records dated A, A, B and no current date: the first seeds currentDateStr
        // to A and, since dateStrShown is false, gets timeStr A; the second gets nothing; the
        // third differs, so currentDateStr becomes B and it gets timeStr B. Only records that
        // start a date are given a timeStr.
        for (TaskRecordEntity recordEntity : list) {
            if (!StringUtils.isNotBlank(currentDateStr)) {
                currentDateStr = TimeUtil.formatDate(recordEntity.createTime);
            }
            if (!currentDateStr.equals(TimeUtil.formatDate(recordEntity.createTime))) {
                currentDateStr = TimeUtil.formatDate(recordEntity.createTime);
                recordEntity.timeStr = currentDateStr;
            } else {
                if (!dateStrShown) {
                    dateStrShown = true;
                    recordEntity.timeStr = currentDateStr;
                }
            }
        }
        return records;
    }

    private void loadTaskRecordNum() {
        HttpUtil.send(new RGetTaskRecordNumRequest(), new ApiResponseHandler(activity, TaskRecordResult.class) {
            // DefaultLocale is suppressed because String.format is called without a Locale.
            @SuppressLint("DefaultLocale")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskRecordResult taskRecordResult = (TaskRecordResult) result;
                // A null result returns with no message; a failed one shows its msg as a toast.
                if (taskRecordResult == null) {
                    return;
                }
                if (taskRecordResult.success) {
                    if (taskRecordResult.data != null) {
                        // The three counts jin, yin and tong go to the first, third and second
                        // text views, in that order.
                        binding.firstDinText.setText(String.format("%d", taskRecordResult.data.jin));
                        binding.thirdDinText.setText(String.format("%d", taskRecordResult.data.yin));
                        binding.secondDinText.setText(String.format("%d", taskRecordResult.data.tong));
                    }
                } else {
                    ToastUtils.showShort(activity, taskRecordResult.msg);
                }
            }
        });
    }


    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onEmptyClick(View view) {
        // The broadcast is sent unless the stored "is_cpl" value is 1. The activity closes in
        // either case.
        if (YdApplication.getInstance().getInt("is_cpl", 0) != 1) {
            Intent i = new Intent("com.normelor.xyg.action_to_cpl");
            sendBroadcast(i);
        }
        finish();
    }

    /**
     * 刷新
     */
    private void onErrorClick(View view) {
        // Puts the list view back into its loading state before the refresh starts both requests
        // again.
        binding.listInitView.setState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    private void onFirstTabClick(View view) {
        checkCanRecommend(2);
    }

    private void onSecondTabClick(View view) {
        checkCanRecommend(0);
    }

    private void onThirdTabClick(View view) {
        checkCanRecommend(1);
    }

    /**
     * 查询该类型能否推荐，能则打开任务弹窗，否则提示原因
     */
    private void checkCanRecommend(int type) {
        // The loading dialog is shown before sending and dismissed in onFinish.
        showLoadingDialog();
        HttpUtil.send(new RGetCanRecommendByStepTypeRequest(type), new ApiResponseHandler(context, CanRecommendByStepTypeResult.class) {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                CanRecommendByStepTypeResult GetAllAppListResult = (CanRecommendByStepTypeResult) result;
                // A null result returns silently. Otherwise data.message is shown when
                // canRecommend is false, and msg is shown when data is null or the request failed.
                if (GetAllAppListResult == null) {
                    return;
                }
                if (GetAllAppListResult.success) {

                    if (GetAllAppListResult.data != null) {
                        if (GetAllAppListResult.data.canRecommend) {
                            GotoManager.openTaskDialogWithStep(activity, 0, type);
                        } else {
                            ToastUtils.showFiltered(activity, GetAllAppListResult.data.message);
                        }
                    } else {
                        ToastUtils.showFiltered(activity, GetAllAppListResult.msg);
                    }
                } else {
                    ToastUtils.showFiltered(activity, GetAllAppListResult.msg);
                }
            }
        });
    }
}
