/*
 * Base fragment that gives subclasses shared screen metrics, a reusable loading dialog, refresh
 * bookkeeping and cleanup of their ad holders. onAttach stores the host activity, and showLoading,
 * loadConfig and the HTTP cancel all rely on it, so they must run after attachment. onViewCreated
 * registers with the default EventBus, reports the class's simple name and caches status bar and
 * screen sizes. onDestroy unregisters and releases the ad holders, while onDestroyView cancels
 * requests for the host activity. Subclasses that fire several requests count them in requestCount
 * and call stopRefreshIfDone after each one, so the spinner stops only when the last one ends.
 */
package com.normelor.xyg.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.jaltetix.comm_dealer.pipeline.ScreenHelper;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.dialog.EmptyDialog;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.ad.EventHolder;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.event.PlaceholderEvent;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RGetConfigRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.ConfigResult;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.swiperefreshlayout.AdvanceSwipeRefreshLayout;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment implements ActivityCallback, View.OnClickListener {
    public EmptyDialog loadingDialog;

    protected int page;
    protected int pageSize = 10;
    /**
     * Number of requests still pending for a refresh; stopRefreshIfDone decrements it and stops
     * the spinners once it falls to zero or below.
     */
    protected int requestCount = 0;
    protected boolean refreshing = false;

    public TaskTopTodayEntity topTodayEntity;
    public AdLoader requestHolder; // 控制器 destroy

    public AdController presenterHolder; // 控制器 release
    public EventHolder eventHolder;
    public boolean loading, resumed;
    public int pendingCount;
    public int screenHeight, screenWidth, statusBarHeight;   //屏幕高度；屏幕宽度；状态的高度
    public TitleView titleView;
    public NestedScrollView scrollView;
    public AdvanceSwipeRefreshLayout refreshLayout;
    public int refreshCount;
    public Controller guideView;
    public String configValue;
    public String tag, title;
    public boolean visibleHint = false;

    public Activity activity;//当前activity
    protected View rootView;
    protected List<Fragment> childFragments; //子fragment
    protected SwipeRefreshLayout swipeRefreshLayout;

    //子类实现
    protected void lazyLoad() {
    }

    //停止刷新
    protected void stopRefreshIfDone() {
        // The decrement comes before the test. With requestCount at 2, the first call leaves 1 and
        // the spinner keeps going, and the second leaves 0 and stops it. An extra call drives the
        // count negative, and the <= 0 test still stops the spinner.
        requestCount--;
        if (requestCount <= 0) {
            // Both refresh layouts are checked separately, because a subclass may set either one,
            // both or neither.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false); // 关闭刷新动画
            }
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false); // 关闭刷新动画
            }
        }

    }

    protected void dismissLoading() {
        try {
            // Nulling the dialog after dismissing makes the next showLoading build a fresh one.
            // Any exception thrown while dismissing is swallowed, so teardown paths never fail
            // here.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the whole config, stores it in the application, then reads the text for key into
     * configValue. Because onStart already calls onEmpty, one call can deliver onEmpty and later
     * onText. When the key's text is blank, the callback gets onEmpty twice.
     */
    public void loadConfig(String key, TextCallback callback) {
        HttpUtil.send(new RGetConfigRequest(), new ApiResponseHandler(activity, ConfigResult.class) {
            @Override
            public void onResult(BaseResult br) {
                ConfigResult configResult = (ConfigResult) br;
                // A null, unsuccessful or data-less response skips saveConfig and leaves
                // configValue unchanged, and only reports onEmpty.
                if (configResult != null && configResult.isSuccess() && configResult.data != null) {
                    YdApplication.getInstance().saveConfig(configResult);
                    String value = TaskManager.getInstance().getConfigText(key);
                    configValue = value;

                    if (callback != null && StringUtils.isNotBlank(value)) {
                        callback.onText(value);
                    } else if (callback != null) {
                        callback.onEmpty();
                    }
                } else if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onEmpty();
                }
            }

        });


    }

    /**
     * Index 0 holds the view's x and index 1 its y, in absolute screen coordinates.
     */
    public int[] getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public void hideViews(View... views) {
        for (View view : views) {
            // Null entries are skipped, so callers can pass views that may be absent from the
            // current layout.
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public boolean isVisibleHint() {
        return visibleHint;
    }

    public void markVisible() {
        resumed = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity. Any other context throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return super.onCreateView(inflater, group, bundle);
    }

    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        if (requestHolder != null) {
            requestHolder.destroy();
        }
        if (presenterHolder != null) {
            presenterHolder.release();
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled by host activity before the view hierarchy is torn down.
        HttpUtil.cancel(activity);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // markVisible sets resumed to true, and the next line then overwrites it, so in the end
        // resumed is simply !hidden: hiding gives false, showing gives true.
        if (!hidden) {
            markVisible();
        }
        resumed = !hidden;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check matters when the view is recreated for the same instance without
        // onDestroy, because EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        markVisible();

        String name = getClass().getName();
        // Keeps the text after the last dot. For example, "a.b.MyFragment" becomes "MyFragment"
        // and the tag becomes "MyFragment==". A nested class keeps its "Outer$Inner" form.
        name = name.substring(name.lastIndexOf(".") + 1);
        tag = name + "==";

        ActivityApi.reportStatis(activity, name, 1, "");
        statusBarHeight = ScreenHelper.getStatusBarHeight(activity);
        screenWidth = ScreenUtil.getScreenWidth(activity);
        screenHeight = ScreenUtil.getScreenHeight(activity);
    }

    //EventBus接收处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(PlaceholderEvent event) {
    }

    public void showLoading() {
        // The dialog is created once and reused. It is not shown over a finishing activity, and
        // repeated calls while it is already up do not stack.
        if (loadingDialog == null) {
            loadingDialog = new EmptyDialog(activity, Gravity.CENTER, null);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a true hint sets resumed; a false hint leaves it as it was.
        if (isVisibleToUser)
            markVisible();
    }

    public List<String> tagList = new ArrayList<>();
}
