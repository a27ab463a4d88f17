/*
 * Shows the daily task list with an optional rich-text tips header, and lets the user claim each
 * task's reward. onCreateView reads the tips markup from the arguments. onViewCreated then binds
 * every view in lazyLoad and loads the list through onRefresh. The adapter reports reward and
 * header taps back through onRewardClick and onHeaderClick. A successful claim shows a reward
 * dialog and reloads the list. Fields such as rootView, titleView, scrollView, refreshCount and
 * loading are not declared here and come from BaseFragment.
 */
package com.normelor.xyg.activity.task;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.dialog.RewardDialog;
import com.normelor.xyg.adapter.task.DailyAdapter;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.task.TodayDailyEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetToadayDailyListRequest;
import com.normelor.xyg.http.request.RGetToadayDailyRewareRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TodayDailyListResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class DailyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DailyAdapter.TaskActionListener {

    private DailyAdapter adapter;
    private ListInitView listInitView;
    private RecyclerView recyclerView;
    private TextView goTaskButton;
    private View layoutView;
    private LinearLayout tipsLayout;
    private TextView tipsText;
    private RewardDialog rewardDialog;
    /**
     * URL-encoded rich text taken from the "daily_data" argument; it stays null when no arguments
     * were passed, and a blank value hides the tips header.
     */
    private String dailyData;

    private void onBackClick(View v) {
        activity.finish();
    }

    private void onImgRightClick(View v) {
        GotoManager.openCustomerService(activity);
    }

    /**
     * Runs at the end of lazyLoad, because it needs tipsLayout and tipsText to be bound already. A
     * non-blank value is URL-decoded and rendered into tipsText through RichText.
     */
    private void getTips(){
        if (StringUtils.isNotBlank(dailyData)){
            tipsLayout.setVisibility(View.VISIBLE);
            tipsLayout.setVisibility(View.VISIBLE);
            RichText.from(StringUtils.urlDecode(dailyData)).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    // A link target in the tips is JSON describing a jump, not a web address, so
                    // it is parsed into a JumpEntity and routed through GotoManager.
                    JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
                    GotoManager.jumpByEntity(activity, entity,"");
                    // Returning true tells RichText the click has been handled, so it does no
                    // default link handling of its own.
                    return true;
                }
            }).into(tipsText);
        }else {
            tipsLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onRewardClick(TodayDailyEntity entity) {
        // The loading indicator shown here is dismissed in onComplete, not in onResult, so early
        // returns in onResult do not leave it on screen.
        showLoading();
        HttpUtil.send(new RGetToadayDailyRewareRequest
                (entity.type, entity.requiretTotalNum
                ), new ApiResponseHandler(activity, BaseResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                // A null result returns with no toast at all; only a non-null failure shows the
                // server message.
                if (result == null) {
                    return;
                }

                if (!result.isSuccess()) {
                    ToastUtils.showFiltered(activity, result.msg);
                    return;
                }

                // The event name joins the task type and its required total; for example, type 3
                // with requiretTotalNum 5 gives "daily_3_5".
                AnalyticsHelper.logEvent(activity, "daily_" + entity.type + "_" + entity.requiretTotalNum);

                // The dialog shows the task's reward; its button (status 4) leads back to earning.
                if (rewardDialog == null) {
                    // The reward text is parsed as a decimal and passed as a float; for example,
                    // "0.50" becomes 0.5.
                    rewardDialog = new RewardDialog(activity, 17, null, DecimalUtil.parseDecimal(entity.reward).floatValue(), 0, 4);
                }
                // Showing a dialog on a finishing activity can fail, and a dialog that is already
                // open is not shown again.
                if (!activity.isFinishing() && !rewardDialog.isShowing()){
                    rewardDialog.show();
                }
                // Clearing the field on dismiss makes the next claim build a new dialog with that
                // task's own reward amount.
                rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rewardDialog = null;
                    }
                });
                // Reloads the list so the claimed task's new state is displayed.
                onRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });

    }
    @Override
    public void onHeaderClick() {
        // The second element of the location array is used as a vertical scroll offset, which
        // brings the tips header up toward the top of the scroll view.
        int[] location = getViewLocation(tipsLayout);
        scrollView.smoothScrollBy(0, location[1]);
    }

    @Override
    protected void lazyLoad() {
        // Must run before onRefresh, because the list response handlers use listInitView,
        // recyclerView and adapter.
        super.lazyLoad();
        tipsLayout = rootView.findViewById(R.id.today_daily_header_tips_layout);
        tipsLayout.setVisibility(View.GONE);
        tipsText = rootView.findViewById(R.id.today_daily_header_tips_txt);
        tipsText.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
        titleView = rootView.findViewById(R.id.today_daily_title_view);
        titleView.setTitle("");
        titleView.setTransStyle();
        // Starts with a fully transparent title bar and a white back icon, which matches the
        // scroll position of 0.
        titleView.setColorAlpha(0, true, R.mipmap.icon_back_white);

        titleView.setBackListener(v -> onBackClick(v));
        titleView.setImgRightClickListener(v -> onImgRightClick(v));


        layoutView = rootView.findViewById(R.id.layout);
        int width = ScreenUtil.screenWidth(activity);
        // refreshCount is the scroll distance, 80dp, over which the title bar fades from
        // transparent to opaque.
        refreshCount = ScreenUtil.dp2px(activity, 80);
        // The header height is 240/375 of the screen width; for example, a width of 1080 px gives
        // 1080*240/375 = 691 px after integer division.
        ScreenUtil.setViewSize(activity,layoutView,width,240 * width / 375);

        goTaskButton = rootView.findViewById(R.id.form_card_ticket_btn);
        // Handled in onClick below, which switches the host activity's page.
        goTaskButton.setOnClickListener(this);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_view);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_one, R.color.refresh_progress_two);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.card_ticket_rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DailyAdapter(activity);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        listInitView = rootView.findViewById(R.id.today_daily_listinitview);
        listInitView.setNothingText("暂无任务～");
        listInitView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts the placeholder back to its initial state before reloading.
                listInitView.setState(ListInitView.STATE_INIT);
                onRefresh();
            }
        });
        listInitView.setState(ListInitView.STATE_INIT);


        scrollView = rootView.findViewById(R.id.today_daily_nested_scrollview);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll distance; for example, with refreshCount at 240
                // px and scrollY at 120, alpha is 120*255/240 = 127.
                if (scrollY < refreshCount) {
                    int alpha = scrollY * 255 / refreshCount;
                    // Here loading only records that the opaque style is applied. It is cleared
                    // below the threshold so the style is applied once per crossing, not on every
                    // scroll event.
                    loading = false;
                    titleView.setColorAlpha(alpha, true, R.mipmap.icon_back_white);
                } else {
                    if (!loading) {
                        loading = true;
                        titleView.setColorAlpha(255, true, R.mipmap.icon_back_black);
                    }
                }
            }
        });
        getTips();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The cast assumes the host is TodayTaskActivity; any other host would throw a
        // ClassCastException.
        if(v.getId() == R.id.form_card_ticket_btn){
            ((TodayTaskActivity)activity).switchPage(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only inflates the layout and reads the arguments; the views are bound later in lazyLoad.
        rootView = inflater.inflate(R.layout.fragment_daily, container, false);
        Bundle bundle = getArguments();
        if(bundle != null){
            dailyData = bundle.getString("daily_data");
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first so the request started by onRefresh has its targets ready.
        lazyLoad();
        visibleHint = true;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets the page to 1; the request itself carries no page number.
        page = 1;
        HttpUtil.send(new RGetToadayDailyListRequest(),
                new ApiResponseHandler(activity, TodayDailyListResult.class) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        listInitView.setVisibility(View.VISIBLE);
                        listInitView.setState(ListInitView.STATE_LOADING);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        super.onResult(result);
                        TodayDailyListResult r = (TodayDailyListResult) result;
                        // A null result, a failed call, a missing list and an empty list all end
                        // in the same empty state and message.
                        if (r == null || !r.isSuccess() || r.data == null || r.data.size() <= 0) {
                            listInitView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            listInitView.setState(ListInitView.STATE_EMPTY);
                            listInitView.setNothingText("暂无任务～");
                            return;
                        }
                        listInitView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter's contents are replaced as a whole, not appended.
                        adapter.replaceItems(r.data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        stopRefreshIfDone();

                    }
                });
    }
}
