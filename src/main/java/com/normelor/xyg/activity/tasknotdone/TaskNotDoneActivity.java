/*
 * Lists unfinished tasks page by page in a RecyclerView inside a NestedScrollView with
 * swipe-to-refresh. onRefresh resets pageSize, which acts as the page number, to 1 and calls
 * getData. The first page replaces the adapter's items, and reaching the bottom increments the
 * page and appends the next one. Scrolling fades a transparent title bar to opaque over a distance
 * of statusBarHeight and switches status-bar styling once it is fully opaque.
 */
package com.normelor.xyg.activity.tasknotdone;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.databinding.ActivityTaskNotDoneBinding;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetTaskNotDoneListRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.TaskNotDoneListResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.util.HttpUtil;

/*
  未完成任务列表页面
 */
public class TaskNotDoneActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityTaskNotDoneBinding binding;
    private TaskNotDoneAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskNotDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitData();
        // Must follow onInitData, because getData's callback uses the adapter created there.
        onRefresh();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void scrollToTop(View view) {
        binding.scrollView.scrollTo(0,0);
    }

    /**
     * Below pageIndex, alpha grows linearly, e.g. pageIndex 60 and scrollY 30 give 255*30/60 =
     * 127. With pageIndex 0 no non-negative scrollY enters the branch, so the division cannot be
     * by zero.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < pageIndex) {
            int param = 255 * scrollY / pageIndex;
            // Clearing the flag lets the opaque styling in the else branch run again the next time
            // the threshold is crossed; while fading, the white styling is reapplied on every
            // scroll event.
            isPageLoaded = false;
            binding.titleView.setColorAlpha(param, true);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        } else {
            // The flag limits the opaque title and dark status-bar font to one application per
            // crossing.
            if (!isPageLoaded) {
                isPageLoaded = true;
                binding.titleView.setColorAlpha(255, false);
                ImmersionBar immersionBar = ImmersionBar.with(activity);
                immersionBar.reset();
                immersionBar.statusBarDarkFont(true, 0.5f);
                immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                immersionBar.fullScreen(true);
                immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                immersionBar.init();
            }
        }
    }

    @Override
    public void onRefresh() {
        pendingRequests = 1;
        // pageSize is the page number sent as the request's first argument; pageLimit is sent
        // unchanged with every request.
        pageSize = 1;
        getData();
    }

    private void getData() {
        HttpUtil.send(new RGetTaskNotDoneListRequest(pageSize, pageLimit), new ApiResponseHandler(activity, TaskNotDoneListResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                // onLoadFinished is called on every finish, whether the request succeeded or
                // failed.
                TaskNotDoneActivity.this.onLoadFinished();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                TaskNotDoneListResult result = (TaskNotDoneListResult) baseResult;
                // A null result changes nothing; a failed one only shows its msg as a toast.
                if (result != null) {
                    if (result.isSuccess()) {
                        // A first page, even an empty one, replaces the list; later pages are appended
                        // along with their last-page flag.
                        if (pageSize == 1) {
                            if (result.data!=null&&result.data.list != null) {
                                adapter.setItemsAndNoMore(result.data.list, result.data.isLastPage);
                            }
                        } else if (result.data != null && result.data.list != null) {
                            adapter.appendPageFlagged(result.data.list, result.data.isLastPage);
                        }
                        //没10条数据，隐藏回顶按钮
                        binding.imgSecond.setVisibility(adapter.getDatas().size()<10?View.GONE:View.VISIBLE);
                    } else {
                        ToastUtils.showShort(activity, result.msg);
                    }
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The fade distance equals the status bar height.
        pageIndex = statusBarHeight;
        //返回按钮的点击监听
        binding.titleView.setBackListener((v) -> onBackClick(v));
        //标题显示透明
        binding.titleView.setTransStyle();
        //设置标题透明度
        binding.titleView.setColorAlpha(0x00,true);

        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.color_main_red_gradual, R.color.color_main_red);
        refreshLayout.setOnRefreshListener(this);

        adapter = new TaskNotDoneAdapter(activity);
        binding.recyclerView.setAdapter(adapter);



        int width = ScreenUtil.getScreenWidth(activity);
        // Keeps a 375:130 ratio, e.g. width 1080 gives 1080*130/375 = 374 after integer division.
        int height = width * 130 / 375;
        ScreenUtil.setViewSize(activity, binding.imgBg, width, height);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });


        binding.recyclerView.addOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onReachBottom() {
                // Stops paging once the adapter reports no more items, or while a load is already
                // in progress.
                if (!adapter.isNoMore() && !loadingMore) {
                    pageSize++;
                    getData();
                }
            }
        });
        binding.imgSecond.setOnClickListener((view -> scrollToTop(view)));
    }
}
