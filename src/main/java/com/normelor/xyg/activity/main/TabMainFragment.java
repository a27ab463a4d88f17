/*
 * Builds the home tab: each section of the page is filled by its own HTTP request, and
 * pull-to-refresh runs all of them again. onCreateView inflates the binding. onViewCreated creates
 * the shared lists, then calls lazyLoad to wire adapters and listeners and to restore the saved
 * positions of the draggable floating views, then calls onRefresh to start every loader. Each
 * loader's completion callback calls stopRefreshIfDone, and onRefresh first sets requestCount for
 * that round. A WeakHandler runs three repeating timers, told apart by message code: 10001 updates
 * the ticker, 10055 pages the task pager automatically, and 100022 rolls the "everyone watching"
 * feed. The handler reads the same list and index fields that the loaders write.
 */
package com.normelor.xyg.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.robinhood.ticker.TickerView;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskTopTodayCallback;
import com.normelor.xyg.adapter.CplGameBannerAdapter;
import com.normelor.xyg.adapter.main.AllLookAdapter;
import com.normelor.xyg.adapter.main.MainBangAdapter;
import com.normelor.xyg.adapter.main.MainIngAdapter;
import com.normelor.xyg.adapter.main.MainRecommendAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.banner.CommonBannerAdapter;
import com.normelor.xyg.cpl.request.RCplGameBaneRequest;
import com.normelor.xyg.cpl.result.CplGameBangResult;
import com.normelor.xyg.databinding.FragmentTabMainBinding;
import com.normelor.xyg.entity.HomeTopEntity;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.entity.MainDeskEntity;
import com.normelor.xyg.entity.fina.TodayAndAllEntity;
import com.normelor.xyg.entity.home.HomeBangEntity;
import com.normelor.xyg.entity.home.HomeZhedieEntity;
import com.normelor.xyg.entity.home.TabHomeAllLookEntity;
import com.normelor.xyg.entity.home.TabHomeDoingListEntity;
import com.normelor.xyg.entity.invite.InvitePollEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.event.RefreshEvent;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetMainBannerRequest;
import com.normelor.xyg.http.request.RGetMainDeskRequest;
import com.normelor.xyg.http.request.RGetMainTopRequest;
import com.normelor.xyg.http.request.account.RGetMyTodayRequest;
import com.normelor.xyg.http.request.home.RMainAllLookRequest;
import com.normelor.xyg.http.request.home.RMainBangRequest;
import com.normelor.xyg.http.request.home.RMainDoingRequest;
import com.normelor.xyg.http.request.home.RMainHomeZhedieRequest;
import com.normelor.xyg.http.request.home.RMainTaskRequest;
import com.normelor.xyg.http.request.invite.RGetInviteScrollRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.HomeBannerResult;
import com.normelor.xyg.http.result.HomeModuleResult;
import com.normelor.xyg.http.result.TabHomeTopResult;
import com.normelor.xyg.http.result.account.TodayAndAllResult;
import com.normelor.xyg.http.result.home.TabHomeAllLookResult;
import com.normelor.xyg.http.result.home.TabHomeBangResult;
import com.normelor.xyg.http.result.home.TabHomeDoingResult;
import com.normelor.xyg.http.result.home.TabHomeZhedieResult;
import com.normelor.xyg.http.result.invite.InviteScrollResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.CountDownManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxIsShowEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.newyearactivity.http.NewYearIsShowRequest;
import com.normelor.xyg.newyearactivity.http.NewYearIsShowResult;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.welfare.entity.ConfigDataEntity;
import com.normelor.xyg.widget.recyclerpager.HorizontalPageLayoutManager;
import com.normelor.xyg.widget.recyclerpager.PagingScrollHelper;
import com.normelor.xyg.widget.recyclerpager.RecyclerViewSpacesItemDecoration;
import com.normelor.xyg.widget.recyclerpager.RvTopAddItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the swipe-refresh listener, which routes to onRefresh, and the WeakHandler
 * callback, which routes every timer message to onMessage.
 */
public class TabMainFragment extends  BaseFragment  implements SwipeRefreshLayout.OnRefreshListener, WeakHandler.MessageCallback {
    /**
     * Set to false when loadNewYearStatus starts. onResult sets it to true only for a successful
     * response whose data is true. The same request's onFinish then reads it to choose between the
     * new-year views and the watch-video view.
     */
    private  boolean  newYearAvailable;
    /**
     * Created on the first invite response with data and kept afterwards, so later refreshes only
     * call setData on it.
     */
    private InvitePollBannerAdapter inviteScrollAdapter;
    private HomeConfigAdapter homeConfigAdapter;

    /**
     * Adapter for the desk list of type 4, shown in customRecyclerView2 and filled by
     * loadMainDesk.
     */
    private TabMainConfigCenterAdapter configCenterAdapter;
    /**
     * Index of the recommendation page now shown. Message 10055 advances it and updateIndicator
     * sets it after a manual swipe.
     */
    private int currentPageIndex;
    /**
     * Seconds left on the new-year badge countdown: the smaller of the time until the end and the
     * time until the next session.
     */
    private long  newYearCountdownSeconds;

    /**
     * Writes the base-class resumed flag. The 100022 feed adds items only while it is true; while
     * false, the handler keeps rescheduling and trimming but adds nothing.
     */
    public void setPageVisible(boolean pageVisible){
        this.resumed =pageVisible;
    }

    public FragmentTabMainBinding binding;
    private MainRecommendAdapter recommendAdapter;
    private CplGameBannerAdapter cplGameAdapter;
    private AllLookAdapter allLookAdapter;
    List<TabHomeAllLookEntity> allLookList;
    /**
     * Position in allLookList of the next item to push onto the top of the feed. It counts down,
     * and a negative value makes the handler reload. For example, a 10-item response fills the
     * first three rows from indices 9, 8 and 7, which leaves this at 6.
     */
    private int allLookIndex = 0;
    /**
     * The first three items shown by a full load, handed to the adapter by replaceItems.
     */
    List<TabHomeAllLookEntity> allLookShownList;
    private MainIngAdapter ingAdapter;
    private MainBangAdapter todayBangAdapter, yesterdayBangAdapter;
    /**
     * Filled from the rank responses and also passed to loadBangExpandList as the list to expand.
     */
    private List<HomeBangEntity> todayBangList, yesterdayBangList;
    /**
     * Kept so the banner click handler can look up the clicked entity by its position.
     */
    private List<MainBannerEntity> bannerList;
    public HomeTopEntity topEntity;
    private List<TabHomeDoingListEntity> doingList;
    /**
     * Attached to binding.recyclerView by initPagingScroll. onMessage and loadTaskList use it to
     * scroll pages, so lazyLoad must run before either of them.
     */
    PagingScrollHelper pagingHelper;
    /**
     * Carries the 10001, 10055 and 100022 timers. Each sender removes pending messages of its code
     * first, so each code keeps at most one message in the queue.
     */
    private WeakHandler messageHandler;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lists are created before lazyLoad and onRefresh because callbacks started there read
        // and clear them.
        allLookShownList = new ArrayList<>();
        allLookList = new ArrayList<>();
        todayBangList = new ArrayList<>();
        yesterdayBangList = new ArrayList<>();
        doingList = new ArrayList<>();
        // lazyLoad has to run before onRefresh: it creates the adapters and the paging helper that
        // the response callbacks write into.
        lazyLoad();
        visibleHint = true;
        onRefresh();
        // The number grows by one every 5000 ms: integer division of the wall clock by 5000, minus
        // a fixed offset. This first text has no "¥" prefix; the 10001 handler adds one from its
        // first tick onward.
        binding.tickerView.setText(StringUtils.addThousandsSeparator(String.valueOf(System.currentTimeMillis()/5000-314364311)));
        messageHandler = new WeakHandler(this) ;
        // Clearing 10001 before the send keeps a single ticker loop going, even if the view is
        // created again on the same handler path.
        messageHandler.removeMessages(10001);
        messageHandler.sendEmptyMessageDelayed(10001, 1000 * 5);
    }
    /**
     * Places the floating watch-video view (dragView1). A position saved as "x|y" under
     * sp_tabmain_ad_view is restored as left and top margins. Each drag end saves the new position
     * under that key. With nothing saved, the view goes near the bottom right corner.
     */
    private void layoutAdView() {
        binding.dragView1.setOnClickListener((v)->onAdViewClick(v));
        String sw = YdApplication.getInstance().getString("sp_tabmain_ad_view");
        binding.dragView1.setScreen(( x , y)->{
            String position = x +"|"+ y;
            YdApplication.getInstance().saveString("sp_tabmain_ad_view", position);
        });
        if ( StringUtils.isNotBlank(sw)){
            try {
                // A stored value with no "|" or with non-numeric parts throws here. The catch only
                // logs it, so the view keeps its current layout params.
                String [] ws = sw.split("\\|");
                // A fresh LayoutParams carries none of the rules from the XML layout, so the view
                // is placed by its margins alone.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(ws[0]), Integer.parseInt(ws[1]), 10, 0);
                binding.dragView1.setLayoutParams(params);
            } catch (Exception e ){
                LogUtils.error(tag,e.getMessage());
            }
        } else {
            int width = ScreenUtil.getScreenWidth(activity);
            int height = ScreenUtil.getScreenHeight(activity);
            // Default left margin is the screen width minus 76 dp. For example, at 1080 px wide
            // and density 3: 1080 − 228 = 852.
            width -= (int) (ScreenUtil.getDensity(activity) * 76);
            // Default top margin is the screen height minus 258 dp, so the view sits that far
            // above the bottom edge.
            height -= ScreenUtil.dp2px(activity, 258);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.dragView1.getLayoutParams();
            params.setMargins(width, height, 0, 0);
            binding.dragView1.setLayoutParams(params);
        }
    }
    /**
     * dragView3 and dragView2 are both new-year entry views and share one saved position key. Only
     * a drag of dragView3 saves it, and both views are restored to the same spot, so whichever one
     * loadNewYearStatus shows appears at that point.
     */
    private void layoutNewYearViews() {
        binding.dragView3.setOnClickListener((v)->onNewYearViewClick(v));
        binding.dragView2.setOnClickListener((v)->onNewYearBadgeClick(v));
        binding.dragView3.setScreen((x ,y)->{
            String position = x +"|"+ y;
            YdApplication.getInstance().saveString("sp_tab_main_new_year_position", position);
        });
        String sw = YdApplication.getInstance().getString("sp_tab_main_new_year_position");
        if ( StringUtils.isNotBlank(sw)){
            try {
                String [] ws = sw.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Both views are given this same params object, so they take identical margins.
                params.setMargins(Integer.parseInt(ws[0]), Integer.parseInt(ws[1]), 10, 0);
                binding.dragView3.setLayoutParams(params);
                binding.dragView2.setLayoutParams(params);
            } catch (Exception e ){
                LogUtils.error(tag,e.getMessage());

            }
        } else {
            int width = ScreenUtil.getScreenWidth(activity);
            int height = ScreenUtil.getScreenHeight(activity);
            width -= (int) (ScreenUtil.getDensity(activity) * 76);
            height -= ScreenUtil.dp2px(activity, 258);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.dragView3.getLayoutParams();
            params.setMargins(width, height, 0, 0);
            binding.dragView3.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.dragView2.getLayoutParams();
            params2.setMargins(width, height, 0, 0);
            binding.dragView2.setLayoutParams(params2);
        }
    }
    /**
     * Places the treasure box view (dragView4) like the other floating views, under its own key.
     * Its default sits 161 dp above the bottom, and the restored params have no right margin.
     */
    private void layoutTreasureBox() {
        String sw = YdApplication.getInstance().getString("sp_tab_main_new_treasure_box_position");
        binding.dragView4.setScreen(( x , y)->{
            String position = x +"|"+ y;
            YdApplication.getInstance().saveString("sp_tab_main_new_treasure_box_position", position);
        });
        if ( StringUtils.isNotBlank(sw)){
            try {
                String [] ws = sw.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(ws[0]), Integer.parseInt(ws[1]), 0, 0);
                binding.dragView4.setLayoutParams(params);
            } catch (Exception e ){
                LogUtils.error(tag,e.getMessage());
            }
        } else {
            int width = ScreenUtil.getScreenWidth(activity);
            int height = ScreenUtil.getScreenHeight(activity);
            width -= (int) (ScreenUtil.getDensity(activity) * 76);
            height -= ScreenUtil.dp2px(activity, 161);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.dragView4.getLayoutParams();
            params.setMargins(width, height, 0, 0);
            binding.dragView4.setLayoutParams(params);
        }
    }
    private void bindTreasureBoxClick() {
        binding.dragView4.setOnClickListener((v)->onTreasureBoxClick(v));
    }
    /**
     * Re-runs the loaders that depend on the account, without resetting requestCount as onRefresh
     * does.
     */
    public void reloadAccountData() {
        loadAccountExtras();
        loadTodayIncome();
        loadDoingList();
        updateCplPrize();
    }
    public void reloadWatchVideoJump() {
        loadWatchVideoJump();
    }
    /**
     * Each page change moves the indicator dot, but only when doingList holds more than one item.
     * With a single item the dots are left alone.
     */
    public void  initPagingScroll() {
        pagingHelper = new PagingScrollHelper();
        pagingHelper.setUpRecyclerView(binding.recyclerView);
        pagingHelper.setOnPageChangeListener(new PagingScrollHelper.OnPageChangeListener() {
            @Override
            public void onPageChanged(int index) {
                if ( doingList != null && !doingList.isEmpty() ) {
                    if (doingList.size() > 1)
                        updateIndicator(index);
                }
            }
        });
    }
    /**
     * Logged-out users see "0" in both income fields, since no income request is sent for them.
     */
    public void refreshTopAndIncome() {
        loadTopScroll();
        if ( ActivityApi.isLoggedIn()){
            loadTodayIncome();
        } else {
            binding.dinTextView2.setText("0");
            binding.dinTextView1.setText("0");

        }
    }
    /**
     * Decides which new-year view is shown. Logic runs in onFinish so it can use the flag that
     * onResult sets. Whenever a new-year view is shown, the watch-video view (dragView1) is
     * hidden. When no new-year view is shown, loadWatchVideoJump decides about dragView1 instead.
     */
    public void loadNewYearStatus() {
        newYearAvailable = false;
        HttpUtil.send(new NewYearIsShowRequest(),
                new ApiResponseHandler(activity, NewYearIsShowResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if ( newYearAvailable) {
                            ActivityApi.loadNewYearNumber(activity, (entity, code ,msg )->{
                                if( entity != null ) {
                                    // Any running countdown is cancelled first, so a re-query
                                    // never leaves two timers writing into textView2.
                                    CountDownManager.getInstance().cancelTimer();
                                    // An entity with envelopes left and status −1 shows the full
                                    // view dragView3. Every other entity shows the countdown badge
                                    // dragView2.
                                    if ( entity.redEnvelopeCount > 0 && entity.status == -1) {
                                        binding.dragView1.setVisibility(View.GONE);
                                        binding.dragView2.setVisibility(View.GONE);
                                        binding.dragView3.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.dragView1.setVisibility(View.GONE);
                                        binding.dragView3.setVisibility(View.GONE);
                                        binding.dragView2.setVisibility(View.VISIBLE);
                                        // Example: untilEndSecond 3600 and untilNextSessionSecond
                                        // 120 give a 120 s countdown.
                                        newYearCountdownSeconds = Math.min(entity.untilEndSecond, entity.untilNextSessionSecond);
                                        binding.textView2.setText(TimeUtil.formatSeconds(newYearCountdownSeconds));
                                        if (newYearCountdownSeconds > 0) {
                                            // When the countdown ends, the whole status check runs
                                            // again. That may switch the badge to the full view or
                                            // start a new countdown.
                                            CountDownManager.getInstance().startCountdown(newYearCountdownSeconds, binding.textView2, (finished) -> {
                                                loadNewYearStatus();
                                            });
                                        }
                                    }
                                } else {
                                    binding.dragView2.setVisibility(View.GONE);
                                    binding.dragView3.setVisibility(View.GONE);
                                    loadWatchVideoJump();
                                }
                            });
                        } else {
                            binding.dragView2.setVisibility(View.GONE);
                            binding.dragView3.setVisibility(View.GONE);
                            loadWatchVideoJump();
                        }
                    }
                    @Override
                    public void onResult(BaseResult result) {
                        super.onResult(result);
                        NewYearIsShowResult result1 = (NewYearIsShowResult) result;
                        if (result1 != null) {
                            if (result1.success) {
                                if ( result1.data ) {
                                    newYearAvailable = true;
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Reads one config entry that holds a jump JSON. The raw string is kept in title for
     * onAdViewClick. Its aimIcon is split by commas: part 0 is the image URL, and parts 1 and 2
     * give the width-to-height ratio.
     */
    private void loadWatchVideoJump() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"watchVideo_alipayHongbao_jumpdata"}, new StringListCallback()  {
            @Override
            public void onList(List<String> list) {
                // Kept even when parsing fails, so a click can still jump using the raw JSON.
                title = list.get(0);
                try  {
                    JumpDataEntity jumpDataEntity = JSON.parseObject(title, JumpDataEntity.class);
                    if ( jumpDataEntity != null && StringUtils.isNotBlank(jumpDataEntity.aimIcon)) {
                        String [] ws = jumpDataEntity.aimIcon.split(",");
                        binding.dragView1.setVisibility(View.VISIBLE);
                        int width = ScreenUtil.dp2px(activity, 80);
                        // The image is 80 dp wide, and its height keeps the ratio from aimIcon.
                        // Example: 240 px at density 3 with parts "160" and "200" gives 240 × 200
                        // / 160 = 300 px. A non-number, a zero width part or too few parts throws,
                        // and the catch hides the view.
                        ScreenUtil.setViewSize(activity, binding.imageView1, width, width * Integer.parseInt(ws[2]) / Integer.parseInt(ws[1]));
                        // Glide needs asGif to animate, so the URL suffix picks the loading path.
                        if ( !ws[0].endsWith(".gif")){
                            Glide.with(activity).load(ws[0]).into(binding.imageView1);
                        } else {
                            Glide.with(activity).asGif().load(ws[0]).into(binding.imageView1);
                        }
                    } else {
                        binding.dragView1.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.dragView1.setVisibility(View.GONE);
                }

            }
            @Override
            public void onError() {
                binding.dragView1.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The jump happens only after loadWatchVideoJump has stored a non-blank title. The analytics
     * event is logged on every click.
     */
    private void onAdViewClick(View v) {
        AnalyticsHelper.logDailyEvent(activity, "um_home_play_video");
        if ( StringUtils.isNotBlank(title)) {
            GotoManager.jumpByJson(activity, title,"");
        }
    }
    private void onTreasureBoxClick( View view) {
        GotoManager.openNewTreasureBox(activity);
    }

    /**
     * Both new-year views open the same popup flow through loadNewYearPopup.
     */
    private void onNewYearViewClick( View view) {
        loadNewYearPopup();
    }

    private void onNewYearBadgeClick( View view) {
        loadNewYearPopup();
    }

    /**
     * Shows today's and total income rounded to two decimals. A null result, a failed result or
     * missing data all show "0".
     */
    private void loadTodayIncome() {
            HttpUtil.send(new RGetMyTodayRequest(), new ApiResponseHandler(getContext(), TodayAndAllResult.class) {
                @Override
                public void onFinish() {
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    TodayAndAllResult result1 = (TodayAndAllResult) result;
                    if (result1 != null) {
                        if (result1.isSuccess()) {
                            TodayAndAllEntity entity = result1.data;
                            if ( entity != null ) {
                                binding.dinTextView2.setText(StringUtils.formatDecimal(entity.todayIncome, 2));
                                binding.dinTextView1.setText(StringUtils.formatDecimal(entity.allIncome, 2));
                            } else {
                                binding.dinTextView2.setText("0");
                                binding.dinTextView1.setText("0");
                            }
                        } else {
                            binding.dinTextView2.setText("0");
                            binding.dinTextView1.setText("0");
                        }
                    } else {
                        binding.dinTextView2.setText("0");
                        binding.dinTextView1.setText("0");
                    }
                }
            });
    }
    /**
     * With isHeadAdd false, this is a full reset: it rebuilds the first three rows and restarts
     * the 100022 feed after 1 s. With isHeadAdd true, it only swaps the source list, and the
     * running feed keeps going from the index the handler has just reset. An empty or failed
     * response leaves the lists unchanged.
     */
    private void loadAllLook( boolean isHeadAdd) {
            HttpUtil.send(new RMainAllLookRequest(), new ApiResponseHandler(activity, TabHomeAllLookResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                }
                @Override
                public void onResult(BaseResult result) {
                    TabHomeAllLookResult result1 = (TabHomeAllLookResult) result;
                    if (result1 != null) {
                        if (result1.success) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                if (!isHeadAdd) {
                                    allLookShownList.clear();
                                    allLookList.clear();
                                    allLookList = result1.data;
                                    int limit = 3;
                                    // Walks from the end of the list and takes items until three
                                    // are shown, leaving allLookIndex just below the last one
                                    // taken. Example: a 2-item list takes indices 1 and 0 and
                                    // leaves −1, so the next tick reloads at once.
                                    for (int i = allLookList.size() - 1; i >= 0; i--) {
                                        if (allLookShownList.size() < limit) {
                                            allLookShownList.add(allLookList.get(i));
                                            allLookIndex = i - 1;
                                        }
                                    }
                                    allLookAdapter.replaceItems(allLookShownList);
                                    messageHandler.removeMessages(100022);
                                    messageHandler.sendEmptyMessageDelayed(100022, 1000);
                                } else {
                                    allLookList = result1.data;
                                }
                            }
                        } else {
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }
                }
            });
    }
    /**
     * Dispatches the three repeating timers by message code. Each branch reschedules itself, so
     * each loop runs for as long as the handler lives.
     */
    @Override
    public void onMessage(Message msg) {
        if ( msg.what == 10001 ) {
            // Same clock-based value as in onViewCreated, now with a "¥" prefix and thousands
            // separators, refreshed every 5 seconds.
            binding.tickerView.setText("¥"+ StringUtils.addThousandsSeparator(String.valueOf(System.currentTimeMillis()/5000-314364311)));
            messageHandler.removeMessages(10001);
            messageHandler.sendEmptyMessageDelayed(10001, 1000 * 5);
        } else if ( msg.what == 10055 ) {
            // Advances only while the paging helper reports auto-scrolling. The page count is
            // taken from the number of indicator dots, and the last page wraps to the first.
            // Example: with 3 dots, index 2 goes back to 0.
            if ( pagingHelper.isAutoScrolling()) {
                if ( currentPageIndex == binding.linearLayout3.getChildCount() -1) {
                    currentPageIndex = 0;
                    pagingHelper.scrollToPage(currentPageIndex);
                } else {
                    pagingHelper.scrollToPage(++currentPageIndex);
                }
            }
                // Rescheduled every 3 seconds even when no scroll happened, so auto-paging resumes
                // as soon as the helper allows it.
                messageHandler.removeMessages(10055);
                messageHandler.sendEmptyMessageDelayed(10055, 1000 * 3);
        } else if ( msg.what == 100022) {
            // Items are added only while the page is marked resumed.
            if ( resumed ) {
                LogUtils.error("大家都在看数据轮播中","大家都在看数据轮播中");
                // Once the list is used up, the index returns to the end of the current list, a
                // fresh list is requested, and the next tick is posted at once instead of after
                // the usual 2 s.
                if (allLookIndex < 0) {
                    allLookIndex = allLookList.size() - 1;
                    loadAllLook(true);
                    messageHandler.removeMessages(100022);
                    messageHandler.sendEmptyMessage(100022);
                    return;
                }
                if ( allLookIndex >= allLookList.size()){
                    allLookIndex = allLookList.size() - 1;
                }
                // New items go in at the top, and the view scrolls to position 0 so the insert
                // animated by RvTopAddItemAnimator stays in sight.
                allLookAdapter.addHeadItem(allLookList.get(allLookIndex));
                binding.customRecyclerView1.scrollToPosition(0);
                allLookIndex--;
            } 
            // Keeps at most five rows by dropping the bottom one. This also runs while the page is
            // not resumed.
            if (allLookAdapter.getDatas().size() > 5) {
                allLookAdapter.removeItem(allLookAdapter.getDatas().size() - 1);
            }
                messageHandler.removeMessages(100022);
                messageHandler.sendEmptyMessageDelayed(100022, 1000  *2);

        }
    }
    /**
     * Fills the "doing" list. Items with type −1 get view type 37. When isYqChannel is true, items
     * whose jumpData has sourceType 0 and dataType 2 are dropped. A list of eight or more gets one
     * extra entity built with 38 appended at the end.
     */
    private void loadDoingList(){
            HttpUtil.send(new RMainDoingRequest(), new ApiResponseHandler(activity, TabHomeDoingResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    TabHomeDoingResult result1 = (TabHomeDoingResult) result;
                    if (result1 != null) {
                        if (result1.success) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                // Removals are collected and applied after the loop, because
                                // removing from result1.data inside the for-each would throw
                                // ConcurrentModificationException.
                                List<TabHomeDoingListEntity > removeList = new ArrayList<>();
                                for( TabHomeDoingListEntity entity1 : result1.data ) {
                                    if ( entity1.type == -1) {
                                        entity1.viewType = 37;
                                    }
                                    // jumpData is parsed for every item, but the result is only
                                    // used for the channel filter.
                                    JumpDataEntity jumpDataEntity = JSON.parseObject(entity1.jumpData, JumpDataEntity.class);
                                    if ( YdApplication.getInstance().isYqChannel()) {
                                        if (jumpDataEntity != null) {
                                            if ( jumpDataEntity.sourceType == 0 && jumpDataEntity.dataType == 2 ){
                                                removeList.add(entity1);
                                            }
                                        }
                                    }

                                }
                                if ( !removeList.isEmpty()) {
                                    result1.data.removeAll(removeList);
                                }
                                if ( result1.data.size() >= 8) {
                                    result1.data.add(new TabHomeDoingListEntity(38));
                                }
                                ingAdapter.replaceItems(result1.data);
                                // imageView2 is hidden once the list has real items, and stays as
                                // it was when the response is empty.
                                hideViews(binding.imageView2);
                            }
                        } else {
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }
                }
        });
    }
    @SuppressLint("DefaultLocale")
    public void updateCplPrize() {
        // Shows the stored prize as whole yuan, defaulting to 300 when nothing is stored.
        binding.textView1.setText(String.format("%d元", YdApplication.getInstance().getInt("cpl_game_config_prize", 300)));
    }
    private void loadSdkAd() {
        // The ad width is the screen width in dp minus 20. Every refresh builds a new AdLoader and
        // replaces requestHolder.
        int width = ScreenUtil.getScreenWidthDp(activity);
        requestHolder = new AdLoader(activity);
        requestHolder.loadAd(binding.frameLayout,  "AD_SLOT_ID_PLACEHOLDER", width - 20, 0);
    }
    /**
     * The treasure box shows only when the entity exists and isShow is true. A null entity hides
     * it.
     */
    private void applyTreasureBoxVisibility(NewTreasureBoxIsShowEntity item1) {
        if ( item1 != null ) {
            if ( item1.isShow ) {
                showViews(binding.dragView4);
            } else {
                hideViews(binding.dragView4);
            }
        } else {
            hideViews(binding.dragView4);
        }
    }
    private void checkTreasureBoxShow(){
            ActivityApi.loadTreasureBoxIsShow(activity, 1, (item) -> applyTreasureBoxVisibility(item));
    }
    private void loadNewYearPopup() {
        ActivityApi.loadNewYearNumber(activity, ( item, code ,msg )->handleNewYearSession(item, code, msg));
    }
    /**
     * Chooses where a new-year click leads. Status 1 opens the landing page and status 0 opens the
     * event. Any other status opens the event only while envelopes remain; otherwise it opens the
     * landing page.
     */
    private void handleNewYearSession ( NewYearCurrentSessionEntity item, int code, String msg) {
        if ( item != null ) {
            if ( item.status == 1 ) {
                GotoManager.openNewYearLanding(activity);
            } else {
                if (item.status == 0) {
                    GotoManager.openNewYear(activity, item);
                } else {
                    if ( item.redEnvelopeCount>0) {
                        GotoManager.openNewYear(activity, item);
                    } else {
                        GotoManager.openNewYearLanding(activity);
                    }
                }
            }
        } else{
            // With no session, codes 18001 and 18006 hide the full view and fall back to the
            // watch-video view. Every other code still opens the landing page.
            if ( code == 18001 || code == 18006) {
                binding.dragView3.setVisibility(View.GONE);
                loadWatchVideoJump();
            } else {
               GotoManager.openNewYearLanding(activity);
           }
        }
    }

    /**
     * Clicking a row in today's list fetches that row's expanded list in place (type 3). Only that
     * row is refreshed.
     */
    private void onTodayBangItemClick(Object entity, int position) {
        HomeBangEntity bangEntity = (HomeBangEntity) entity;
        if ( bangEntity != null ) {
            loadBangExpandList(3,bangEntity, todayBangAdapter.getDatas(), position);
        }
    }
    private void onYesterdayBangItemClick(Object entity, int position) {
        HomeBangEntity bangEntity = (HomeBangEntity) entity;
        if ( bangEntity != null ) {
            loadBangExpandList(4,bangEntity, yesterdayBangAdapter.getDatas(), position);
        }
    }
    /**
     * The first vertical scroll in either direction saves a persistent flag and hides the hint
     * image imageView3. The flag check stops the write from repeating on every later scroll. A
     * scroll with no vertical change does nothing.
     */
    private void onHomeScrollChanged ( NestedScrollView v , int scrollX, int scrollY, int oldScrollX, int oldScrollY ) {
        if ( scrollY > oldScrollY ){
            if ( !YdApplication.getInstance().getBoolean("sp_key_home_shanghua",false)) {
                YdApplication.getInstance().saveBoolean("sp_key_home_shanghua",true);
                hideViews(binding.imageView3);
            }
        } else if ( scrollY < oldScrollY ) {
            if (!YdApplication.getInstance().getBoolean("sp_key_home_shanghua", false)) {
                YdApplication.getInstance().saveBoolean("sp_key_home_shanghua", true);
                hideViews(binding.imageView3);
            }
        }
    }
    /**
     * Loads one page of recommended tasks into the horizontal pager, then increments page so the
     * next load asks for the following page.
     */
    private void loadTaskList() {
            HttpUtil.send(new RMainTaskRequest(page), new ApiResponseHandler(activity, TabHomeDoingResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    TabHomeDoingResult result1 = (TabHomeDoingResult) result;
                    if (result1 != null) {
                        if (result1.success) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                // doingList is the same list that initPagingScroll's listener
                                // checks, so it is refilled in place rather than replaced.
                                doingList.clear();
                                doingList.addAll(result1.data);
                                page++;
                                showViews(binding.recyclerView);
                                showViews(binding.linearLayout3);
                                hideViews(binding.taskPlaceholder);
                                binding.linearLayout3.removeAllViews();
                                // one indicator dot per page of two items
                                for (int i = 0; i < doingList.size(); i++) {
                                    // Example: 5 items make dots at i = 0, 2 and 4, which is three
                                    // dots, with the first one selected.
                                    if (i % 2 == 0) {
                                        View view = LayoutInflater.from(activity).inflate(R.layout.layout_drawer24, null);
                                        if (i == 0) {
                                            view.setSelected(true);
                                        }
                                        binding.linearLayout3.addView(view);
                                    }
                                }
                                recommendAdapter.replaceItems(doingList);
                                // Restarts auto-paging from page 0, three seconds after the new
                                // data appears.
                                messageHandler.removeMessages(10055);
                                pagingHelper.scrollToPage(0);
                                messageHandler.sendEmptyMessageDelayed(10055, 1000 * 3);
                            } else {
                                // An empty later page resets to page 0 and asks again, so paging
                                // past the end wraps around. An empty page 0 stops there and
                                // leaves the placeholder as it was.
                                if (page > 0) {
                                    page = 0;
                                    loadTaskList();
                                }
                            }
                        } else {
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }
                }
            });

    }
    /**
     * Tracks which rank list is showing. The textView6 click uses it to choose which list to
     * reload. The tab click cases in onClick change it.
     */
    public boolean  showingTodayEarnings = true;
    /**
     * Loads today's ranking (request argument 0). onFinish then expands the first row, type 1.
     * That expansion runs whenever the list is non-empty, including after a failed reload that
     * kept older data.
     */
    private  void loadTodayBangList(boolean showLoading ) {
        if ( showLoading ) {
            showLoading();
        }
            HttpUtil.send(new RMainBangRequest(0), new ApiResponseHandler(activity, TabHomeBangResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                    if ( !todayBangList.isEmpty()) {
                        loadBangExpandList(1, todayBangList.get(0), todayBangList, 0);
                    }if ( showLoading ) {
                        dismissLoading();
                    }
                }
                @Override
                public void onResult(BaseResult result) {
                    TabHomeBangResult result1 = (TabHomeBangResult) result;
                    if (result1 != null) {
                        if (result1.success) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                todayBangList.clear();
                                todayBangList.addAll(result1.data);
                                todayBangAdapter.replaceItems(todayBangList);


                            }
                        } else {
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }
                }
            });
    }
    /**
     * Same as loadTodayBangList for yesterday's ranking (request argument −1), with the first row
     * expanded as type 2.
     */
    private void loadYesterdayBangList(boolean showLoading ){
        if ( showLoading ) {
            showLoading();
        }
            HttpUtil.send(new RMainBangRequest(-1), new ApiResponseHandler(activity, TabHomeBangResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                    if ( !yesterdayBangList.isEmpty()) {
                        loadBangExpandList(2, yesterdayBangList.get(0), yesterdayBangList, 0);
                    }
                    if ( showLoading ) {
                        dismissLoading();
                    }
                }

                @Override
                public void onResult(BaseResult result) {
                    TabHomeBangResult result1 = (TabHomeBangResult) result;
                    if (result1 != null) {
                        if (result1.success) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                yesterdayBangList.clear();
                                yesterdayBangList.addAll(result1.data);
                                yesterdayBangAdapter.replaceItems(yesterdayBangList);

                            }
                        } else {
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }
                }
        });
    }
    /**
     * Runs after the top today task has loaded. It stores that entity, then starts the loaders
     * that depend on being logged in.
     */
    private void loadHomeData() {
        TaskManager.getInstance().loadTopTodayTask(activity, new TaskTopTodayCallback() {
            @Override
            public void onTopToday(TaskTopTodayEntity entity) {
                topTodayEntity = entity;
                stopRefreshIfDone();
                loadTodayIncome();
                loadDoingList();
                loadTaskList();
                // The feed is fetched only when it is empty, so a refresh does not restart a feed
                // that is already rolling. The else branch still calls stopRefreshIfDone in place
                // of the skipped request's completion.
                if ( allLookList == null || allLookList.isEmpty()) {
                    loadAllLook(false);
                }else{
                    stopRefreshIfDone();
                }
                loadTodayBangList(false);
               loadYesterdayBangList(false);

            }
        });

    }
    /**
     * Selects the dot for position. An out-of-range position leaves the dots unchanged but is
     * still recorded. Restarting the 10055 timer makes auto-paging wait a full 3 s after a manual
     * swipe.
     */
    public void updateIndicator(int position) {
        if ( binding.linearLayout3.getChildCount() > 0 ) {
            if ( position < binding.linearLayout3.getChildCount()) {
                for ( int i = 0; i < binding.linearLayout3.getChildCount(); i++ ) {
                    binding.linearLayout3.getChildAt(i).setSelected(position == i);
                }
            }
            currentPageIndex = position;
            messageHandler.removeMessages(10055);
            messageHandler.sendEmptyMessageDelayed(10055, 1000 * 3);
        }
    }
    /**
     * Shows the top notice bar. The content is URL-decoded and split on "|": part 0 is the title
     * and part 1 is the scrolling text. Example: "A|B" shows title A with marquee B, and any
     * further parts are ignored. Every other outcome falls through to hiding the bar.
     */
    private void loadTopScroll() {
            HttpUtil.send(new RGetMainTopRequest(), new ApiResponseHandler(getContext(), TabHomeTopResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                    // While the bar is hidden, linearLayout4 takes the status-bar padding itself.
                    hideViews(binding.topScrollLayout);
                    binding.linearLayout4.setPadding(0,statusBarHeight,0,0);
                }

                @Override
                public void onFinish() {
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    TabHomeTopResult result1 = (TabHomeTopResult) result;
                    if (result1 != null) {
                        if (result1.isSuccess()) {
                            HomeTopEntity entity = result1.data;
                            if ( entity != null ) {
                                topEntity = entity;
                                if ( StringUtils.isNotBlank(entity.content)){
                                    String [] text = StringUtils.urlDecode(topEntity.content).split("\\|");
                                    if ( text.length >= 2 ) {
                                        showViews(binding.topScrollLayout);
                                        // The bar already carries the status-bar padding set in
                                        // lazyLoad, so the content below it drops its own.
                                        binding.linearLayout4.setPadding(0,0,0,0);
                                        binding.topTitleText.setText(StringUtils.fromHtml(text[0]));
                                        binding.textView5.setText(StringUtils.fromHtml(text[1]));
                                        // A TextView marquee only scrolls when it is single-line
                                        // and selected, hence the calls after setEllipsize.
                                        binding.textView5.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                        binding.textView5.setSingleLine(true);
                                        binding.textView5.setSelected(true);
                                        binding.textView5.setFocusable(true);
                                        binding.textView5.setFocusableInTouchMode(true);

                                        return;
                                    }
                                }
                            }
                        }
                    }
                    hideViews(binding.topScrollLayout);
                    binding.linearLayout4.setPadding(0,statusBarHeight,0,0);
                }

            });
    }
    /**
     * Loads desk modules of type 4 into configCenterAdapter. For watch_video and tuia_activity
     * items, the configData JSON is copied into a ConfigDataEntity that the click handlers read.
     * When isMoguChannel is true, mogu_sdk items are removed. An empty or failed response hides
     * the list.
     */
    private void loadMainDesk() {
            HttpUtil.send(new RGetMainDeskRequest(4), new ApiResponseHandler(getContext(), HomeModuleResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    HomeModuleResult result1 = (HomeModuleResult) result;

                    if (result1 != null && result1.isSuccess() && result1.data != null && !result1.data.isEmpty()) {
                        List<MainDeskEntity> removeList = new ArrayList<>();
                        for ( int i = 0 ; i < result1.data.size(); i++) {
                            MainDeskEntity entity = result1.data.get(i);
                            if ( StringUtils.isNotBlank(entity.configData)) {
                                if ("watch_video".equals(entity.aim)) {
                                    ConfigDataEntity entity1 = new ConfigDataEntity();
                                    JSONObject configData = JSON.parseObject(entity.configData);
                                    entity1.count = configData.getInteger("count");
                                    entity1.time = configData.getLong("time");
                                    entity1.tipsMsg = configData.getString("tipsMsg");
                                    entity1.todayCount = configData.getInteger("todayCount");
                                    entity.configDataEntity = entity1;
                                } else if ("tuia_activity".equals(entity.aim)) {
                                    ConfigDataEntity entity1 = new ConfigDataEntity();
                                    JSONObject configData = JSON.parseObject(entity.configData);
                                    entity1.isCanDo = configData.getBoolean("isCanDo");
                                    entity1.tipsMsg = configData.getString("tipsMsg");
                                    entity1.count = configData.getInteger("count");
                                    entity1.todayCount = configData.getInteger("todayCount");
                                    entity.configDataEntity = entity1;
                                }
                            }
                            if ( YdApplication.getInstance().isMoguChannel()){
                                if ("mogu_sdk".equals(entity.aim)) {
                                    removeList.add(entity);
                                }
                            }
                        }
                        // Removal happens after the loop, so the index-based loop never skips an
                        // item.
                        result1.data.removeAll(removeList);
                        configCenterAdapter.replaceItems(result1.data);
                        binding.customRecyclerView2.setVisibility(View.VISIBLE);
                    } else {
                        binding.customRecyclerView2.setVisibility(View.GONE);
                    }
                    // Checked last, so isLuntanChannel hides the list even after a successful
                    // load.
                    if ( YdApplication.getInstance().isLuntanChannel()) {
                        binding.customRecyclerView2.setVisibility(View.GONE);
                    }
                }
            });

    }
    /**
     * Reads the todayTask_popupWindow_time config into pendingCount when it is non-blank. Success
     * and error both go on to loadHomeData, so the home loaders run whatever this config returns.
     */
    public void loadTodayTaskPopup() {
        TaskManager.getInstance().fetchConfigList(
                activity,
                new String[]{"todayTask_popupWindow_time"},
                new StringListCallback() {
                    @Override
                    public void onList(List<String> list) {
                        if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
                            pendingCount = Integer.parseInt(list.get(0));
                        }
                        loadHomeData();
                        stopRefreshIfDone();
                    }
                    @Override
                    public void onError() {
                        loadHomeData();
                        stopRefreshIfDone();
                    }
                }
        );
    }
    /**
     * Shows the game banner only when the response has a non-empty list. The banner is hidden when
     * the request starts, so a failed refresh does not leave stale content visible. The adapter is
     * built once and refilled later.
     */
    private void loadCplGameBang() {
            HttpUtil.send(new RCplGameBaneRequest(0, 1,40), new ApiResponseHandler(activity, CplGameBangResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                    binding.cplGameBanner.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    CplGameBangResult result1 = (CplGameBangResult) result;
                    if (result1 != null) {
                        if (result1.isSuccess()) {
                            if (result1.data != null && !result1.data.list.isEmpty()) {
                                binding.cplGameBanner.setVisibility(View.VISIBLE);
                                if ( cplGameAdapter == null ) {
                                    cplGameAdapter = new CplGameBannerAdapter(activity, result1.data.list);
                                    binding.cplGameBanner.setAdapter(cplGameAdapter);
                                }else{
                                    cplGameAdapter.setData(result1.data.list);
                                }
                                binding.cplGameBanner.start();
                                return;
                            }
                        }
                    }
                    binding.cplGameBanner.setVisibility(View.GONE);
                }

            });
    }
    /**
     * Same show-on-data pattern for the vertical invite banner. It is hidden at start and shown
     * and started only on a non-empty list.
     */
    private void loadInviteScroll() {
        HttpUtil.send(new RGetInviteScrollRequest(), new ApiResponseHandler(activity, InviteScrollResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                binding.verticalBanner1.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone();
            }

            @Override
            public void onResult(BaseResult result) {
                InviteScrollResult result1 = (InviteScrollResult) result;
                if ( result1 != null ) {
                    if ( result1.isSuccess()) {
                        List<InvitePollEntity > list = result1.data;
                        if ( list != null && !list.isEmpty()) {
                            binding.verticalBanner1.setVisibility(View.VISIBLE);
                            if ( inviteScrollAdapter == null  ) {
                                inviteScrollAdapter = new InvitePollBannerAdapter(activity, result1.data);
                                binding.verticalBanner1.setAdapter(inviteScrollAdapter);
                            } else {
                                inviteScrollAdapter.setData(result1.data);
                            }
                            binding.verticalBanner1.start();
                            return;
                        }
                    }
                }
                binding.verticalBanner1.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Loads the image carousel. Its height follows the first item's aspect ratio over a width of
     * the screen minus 64 dp. Example: 1080 px at density 3 gives width 888, and a 690×300 item
     * gives height 888 × 300 / 690 = 386.
     */
    private void loadBanner() {
            HttpUtil.send(new RGetMainBannerRequest(6), new ApiResponseHandler(getContext(), HomeBannerResult.class) {
                // Looks up the clicked entity in the current bannerList by position. It reports a
                // statistic with the entity id, then jumps with the key "banner_" followed by the
                // position.
                private void onBannerClick(Object schemeEntity, int position) {
                    if ( bannerList != null ) {
                        MainBannerEntity bannerEntity = bannerList.get(position);
                        String key = "banner_"+position;
                        ActivityApi.reportStatis(activity,"banner_place1", 2, "" + bannerEntity.id);
                        GotoManager.jumpByEntity(activity, bannerEntity, key);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    HomeBannerResult result1 = (HomeBannerResult) result;
                    if (result1 != null) {
                        if (result1.isSuccess()) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                bannerList = result1.data;
                                MainBannerEntity entity = bannerList.get(0);
                                // Without a positive width and height on the first item, the
                                // banner keeps its layout size.
                                if ( entity.height > 0 && entity.width > 0 ){
                                    int width = screenWidth - ScreenUtil.dp2px(activity, 64);
                                    ScreenUtil.setViewSize(activity, binding.banner, width, width * entity.height/entity.width);
                                }
                                binding.banner.setVisibility(View.VISIBLE);
                                binding.banner.setAdapter(new CommonBannerAdapter(activity, bannerList))
                                .setOnBannerListener((schemeEntity, position)->onBannerClick(schemeEntity, position)).start();
                                return;
                            }
                        }
                    }
                    binding.banner.setVisibility(View.GONE);
                }
            });

    }
    /**
     * Loads desk modules of type 3 into homeConfigAdapter (rvTab). configData is parsed the same
     * way as in loadMainDesk, then items are filtered by channel. An empty or failed response
     * leaves the adapter's previous content in place.
     */
    private void  loadMainDeskConfig(){
            HttpUtil.send(new RGetMainDeskRequest(3), new ApiResponseHandler(getContext(), HomeModuleResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    HomeModuleResult result1 = (HomeModuleResult) result;
                    if (result1 != null) {
                        if (result1.isSuccess()) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                List<MainDeskEntity> removeList = new ArrayList<>();
                                for ( int i = 0; i < result1.data.size(); i++){
                                    MainDeskEntity entity = result1.data.get(i);
                                    if ( StringUtils.isNotBlank(result1.data.get(i).configData)) {
                                        if ("watch_video".equals(entity.aim)) {
                                            ConfigDataEntity entity1 = new ConfigDataEntity();
                                            JSONObject configData = JSON.parseObject(entity.configData);
                                            entity1.count = configData.getInteger("count");
                                            entity1.time = configData.getLong("time");
                                            entity1.tipsMsg = configData.getString("tipsMsg");
                                            entity1.todayCount = configData.getInteger("todayCount");
                                            entity.configDataEntity = entity1;
                                        } else if ("tuia_activity".equals(entity.aim)) {
                                            ConfigDataEntity entity1 = new ConfigDataEntity();
                                            JSONObject configData = JSON.parseObject(entity.configData);
                                            entity1.isCanDo = configData.getBoolean("isCanDo");
                                            entity1.tipsMsg = configData.getString("tipsMsg");
                                            entity1.count = configData.getInteger("count");
                                            entity1.todayCount = configData.getInteger("todayCount");
                                            entity.configDataEntity = entity1;
                                        }
                                    }
                                    // Each channel check is separate, so one entity can be added
                                    // to removeList more than once. removeAll still removes it
                                    // correctly.
                                    if ( YdApplication.getInstance().isYqOrLuntanChannel()) {
                                        if ("invite_more".equals(entity.aim)) {
                                            removeList.add(entity);
                                        }
                                    }
                                    if ( YdApplication.getInstance().isMoguChannel()) {
                                        if ("mogu_sdk".equals(entity.aim)) {
                                            removeList.add(entity);
                                        }
                                    }
                                    if ( YdApplication.getInstance().isLuntanChannel()) {
                                        // Items are matched by a substring of their title, not by
                                        // aim.
                                        if (entity.title.contains("搜索赚")) {
                                            removeList.add(entity);
                                        }
                                    }
                                    if ( YdApplication.getInstance().isYqChannel()) {
                                        if ("reward_qingsong".equals(entity.aim)) {
                                            removeList.add(entity);
                                        }
                                    }
                                    if ( YdApplication.getInstance().isKsChannel()) {
                                        if ("zb_sdk".equals(entity.aim)) {
                                            removeList.add(entity);
                                        }
                                    }
                                }
                                if ( !removeList.isEmpty()){
                                    result1.data.removeAll(removeList);
                                }
                                homeConfigAdapter.replaceItems(result1.data);
                            }
                        }
                    }

                }
            });
    }
    /**
     * Routing for desk items. cash_yiyuan opens directly. A tuia_activity item whose parsed config
     * says isCanDo false shows tipsMsg and stops. Everything else, including tuia items with no
     * parsed config, jumps by its jumpData.
     */
    private void onDeskItemClick(Object item, int position) {
        if ( item != null ) {
            MainDeskEntity entity = (MainDeskEntity) item;
            if ( entity.aim.equals("cash_yiyuan")) {
                GotoManager.openCashYiYuan(activity);
            } else {
                if ( "tuia_activity".equals(entity.aim)) {
                    ConfigDataEntity item1 = entity.configDataEntity;
                    if ( item1 != null  && !item1.isCanDo ) {
                        ToastUtils.showFiltered(activity, item1.tipsMsg);
                        return;
                    }
                }
                GotoManager.jumpByJson(activity, entity.jumpData, "");
            }
        }
    }
    private void onDafuwengClick(View v){
        AnalyticsHelper.logDailyEvent(activity, "um_home_dafuweng_moudle_dafuweng");
        GotoManager.openCplGame(activity);
    }
    private void onInviteClick(View v){
        AnalyticsHelper.logDailyEvent(activity, "UM_HOME_DAFUWENG_MOUDLE_invite");
        GotoManager.openInvite(activity);
    }
    private void onCashYiyuanClick(View v){
        GotoManager.openCashYiYuan(activity);
    }
    /**
     * Logs an analytics event for the first two positions only, then routes exactly as
     * onDeskItemClick does.
     */
    private void onConfigItemClick(Object item, int position) {
        if ( position == 0 ) {
            AnalyticsHelper.logDailyEvent(activity, "um_home_config_adapter_one_click");
        }
        if ( position == 1 ) {
            AnalyticsHelper.logDailyEvent(activity, "um_home_config_adapter_two_click");
        }
        if ( item != null ) {
            MainDeskEntity entity = (MainDeskEntity) item;
            if ( entity.aim.equals("cash_yiyuan")) {
                GotoManager.openCashYiYuan(activity);
            } else {
                if ( "tuia_activity".equals(entity.aim)) {
                    ConfigDataEntity item1 = entity.configDataEntity;
                    if ( item1 != null  && !item1.isCanDo ) {
                        ToastUtils.showFiltered(activity, item1.tipsMsg);
                        return;
                    }
                }
                GotoManager.jumpByJson(activity, entity.jumpData, "");
            }
        }
    }
    /**
     * Sets up the view once: channel-dependent visibility, floating-view positions, click wiring,
     * adapters, layout managers and the ticker. It must finish before any loader callback writes
     * to these adapters.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void lazyLoad() {
        super.lazyLoad();
        // When isYqOrLuntanChannel is true, the invite entry is hidden. lazyLoad runs from
        // onViewCreated, and this sets both states explicitly so earlier visibility does not carry
        // over.
        if ( YdApplication.getInstance().isYqOrLuntanChannel()){
            binding.relativeLayout3.setVisibility(View.GONE);
        } else{
            binding.relativeLayout3.setVisibility(View.VISIBLE);
        }
        if ( YdApplication.getInstance().isYqChannel()){
            binding.linearLayout8.setVisibility(View.GONE);
            binding.linearLayout2.setVisibility(View.GONE);
        } else {
            binding.linearLayout8.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);
        }
        layoutTreasureBox();
        bindTreasureBoxClick();
        layoutNewYearViews();
        layoutAdView();
        binding.linearLayout4.setPadding(0,statusBarHeight,0,0);
        // The score container keeps a 375:148 shape. Example: 1080 px wide gives 1080 × 148 / 375
        // = 426 px high.
        ScreenUtil.setViewSize(activity, binding.flScoreDetailContainer, screenWidth, screenWidth * 148 / 375);

        swipeRefreshLayout = binding.swipe;
        swipeRefreshLayout.setColorSchemeResources(R.color.gold_start, R.color.gold_end);
        // Pull-to-refresh calls this fragment's onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        // These views share onClick(View), which switches on the view id.
        binding.flMarketBg.setOnClickListener(this);


        binding.textView4.setOnClickListener(this);
        binding.textView7.setOnClickListener(this);
        // Today's tab starts selected, matching the initial value of showingTodayEarnings.
        binding.textView4.setSelected(true);
        binding.imageView5.setOnClickListener(this);
        binding.layOptionInfo.setOnClickListener(this);
        binding.layVip.setOnClickListener(this);
        binding.linearLayout1.setOnClickListener(this);
        binding.rll.setOnClickListener(this);
        Glide.with(activity).asGif().load(R.drawable.home_kaigua_bg).into(binding.ivGif);
        recommendAdapter = new MainRecommendAdapter(activity);
        binding.recyclerView.setAdapter(recommendAdapter);
        HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(1,2);
        binding.recyclerView.setLayoutManager(horizontalPageLayoutManager);
        // Must follow setAdapter and setLayoutManager so the paging helper attaches to a ready
        // recycler view.
        initPagingScroll();


        ingAdapter = new MainIngAdapter(activity);
        binding.customRecyclerView4.setAdapter(ingAdapter);
        HashMap<String, Integer> dividers = new HashMap<>();
        dividers.put("left_decoration", ScreenUtil.dp2px(activity, -8));
        binding.customRecyclerView4.addItemDecoration(new RecyclerViewSpacesItemDecoration(dividers));

        int width = screenWidth - ScreenUtil.dp2px(activity, 24);
        // The about-us block keeps a 351:50 shape across the screen minus 24 dp. Example: 1008 px
        // wide gives 1008 × 50 / 351 = 143 px.
        ScreenUtil.setViewSize(activity, binding.layAboutUs, width,  width * 50 / 351) ;
        binding.view1.setOnClickListener(this);


        // adapters
        todayBangAdapter = new MainBangAdapter(activity, (entity, position)-> onTodayBangItemClick(entity, position));
        binding.customRecyclerView5.setAdapter(todayBangAdapter);
        yesterdayBangAdapter = new MainBangAdapter(activity, (entity, position)-> onYesterdayBangItemClick(entity, position));
        binding.customRecyclerView6.setAdapter(yesterdayBangAdapter);
        binding.topScrollLayout.setPadding(0,statusBarHeight,0,0);
        allLookAdapter = new AllLookAdapter(activity);
        binding.customRecyclerView1.setAdapter(allLookAdapter);
        // Animates the head inserts made by the 100022 feed.
        binding.customRecyclerView1.setItemAnimator(new RvTopAddItemAnimator(new LinearInterpolator()));


        HomeGunAdapter gunAdapter1 = new HomeGunAdapter(activity);
        binding.autoPollRecyclerView1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.autoPollRecyclerView1.setAdapter(gunAdapter1);
        HomeGunAdapter gunAdapter2 = new HomeGunAdapter(activity);
        binding.autoPollRecyclerView2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.autoPollRecyclerView2.setAdapter(gunAdapter2);

        binding.autoPollRecyclerView1.setOffectwidth(4);
        binding.autoPollRecyclerView2.setOffectwidth(4);
        binding.autoPollRecyclerView1.setOffectHeight(0);
        binding.autoPollRecyclerView2.setOffectHeight(0);
        binding.nsvDranger.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, olsScrollY)-> onHomeScrollChanged(v, scrollX, scrollY, oldScrollX, olsScrollY));
        // The scroll hint stays hidden for good after the first scroll, because
        // onHomeScrollChanged saves this flag.
        if ( YdApplication.getInstance().getBoolean("sp_key_home_shanghua",false)) {
            hideViews(binding.imageView3);
        } else {
            showViews(binding.imageView3);
        }
        TaskManager.getInstance().applyDinTypefaceTicker(activity, binding.tickerView);
        binding.tickerView.setAnimationDuration(500);
        binding.tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        binding.tickerView.setGravity(Gravity.CENTER);

        binding.layChallenges.setOnClickListener((v)->onDafuwengClick(v));
        binding.relativeLayout3.setOnClickListener((v)->onInviteClick(v));
        binding.imageView4.setOnClickListener((v)->onCashYiyuanClick(v));
        homeConfigAdapter = new HomeConfigAdapter(activity);
        homeConfigAdapter.setListener((item, position)->onConfigItemClick(item, position));
        binding.rvTab.setAdapter(homeConfigAdapter);

        configCenterAdapter = new TabMainConfigCenterAdapter(activity);
        configCenterAdapter.setListener((item, position)->onDeskItemClick(item, position));
        binding.customRecyclerView2.setAdapter(configCenterAdapter);

    }
    /**
     * Resets the status bar style each time the tab becomes visible: light status-bar text and
     * white colour resources taken from the com.kwad.sdk package.
     */
    @Override
    public void markVisible() {
        super.markVisible();
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false);
        immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
    }
    public void  loadAccountExtras() {

    }
    private void loadExtraModules() {

    }
    /**
     * Shared click handler. The base class sees the click first, then each id triggers its action:
     * opening pages, sending broadcasts, or switching between the two rank lists.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imageView5:
                // Closes the top notice bar and gives the status-bar padding back to
                // linearLayout4, as loadTopScroll does when the bar is hidden.
                hideViews(binding.topScrollLayout);
                binding.linearLayout4.setPadding(0,statusBarHeight,0,0);
                break;
            case R.id.rll:
            // Both ids log the same event and open the same dialog.
            case R.id.imageView7: {
                AnalyticsHelper.logDailyEvent(activity,"sp_key_mhome_zhuanyixia_click");
                GotoManager.openTaskDialog(activity);
                break;
            }
            case R.id.view1: {
                // Asks a broadcast receiver elsewhere in the app to switch to the doing view.
                activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_doing"));
                break;
            }
            case R.id.ll_bottom: {
                activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_upload"));
                break;
            }
            case R.id.fl_market_bg: {
                GotoManager.openAccountRecord(activity, "");
                break;
            }
            case R.id.lay_option_info: {
                GotoManager.openCash(activity, "");
                break;
            }
            case R.id.lay_vip: {
                GotoManager.openCardTicket(activity,0);
                break;
            }
            // Switches to yesterday's ranking: header text, tab selection and list visibility all
            // change together with the flag.
            case R.id.tv_zhiyintongbi: {
                binding.textView3.setText("昨日赚(元)");
                showingTodayEarnings = false;
                binding.textView4.setSelected(false);
                binding.textView7.setSelected(true);
                hideViews(binding.customRecyclerView5);
                showViews(binding.customRecyclerView6);

                break;
            }
            // Reloads whichever ranking is visible, showing a loading dialog.
            case R.id.textView6 : {
                if ( showingTodayEarnings ) {
                    loadTodayBangList(true);
                } else {
                    loadYesterdayBangList(true);
                }
                break;
            }
            // Switches back to today's ranking, undoing the yesterday case.
            case R.id.tv_tongzhi:
                binding.textView3.setText("今日赚(元)");
                showingTodayEarnings = true;
                binding.textView4.setSelected(true);
                binding.textView7.setSelected(false);
                showViews(binding.customRecyclerView5);
                hideViews(binding.customRecyclerView6);
                break;
            default:
                break;
        }
    }
    /**
     * Fetches the expanded sub-list for a rank entry by its userId. Types 1 and 2 are automatic
     * first-row expansions: they mark the row expanded and rebind the whole list. Types 3 and 4
     * come from clicks: they set the row's list and refresh only that row.
     */
    private void loadBangExpandList(int type, HomeBangEntity item1, List<HomeBangEntity> data, int  position) {
            HttpUtil.send(new RMainHomeZhedieRequest(item1.userId),
                    new ApiResponseHandler(activity, TabHomeZhedieResult.class) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    stopRefreshIfDone();
                }

                @Override
                public void onResult(BaseResult result) {
                    TabHomeZhedieResult result1 = (TabHomeZhedieResult) result;
                    if (result1 != null) {
                        if (result1.success) {
                            if (result1.data != null && !result1.data.isEmpty()) {
                                // When isYqChannel is true, entries whose jump aim is
                                // reward_qingsong are dropped before binding.
                                if ( YdApplication.getInstance().isYqChannel()) {
                                    List<HomeZhedieEntity> removeList = new ArrayList<>();
                                    for (HomeZhedieEntity homeZhedieEntity : result1.data) {
                                        JumpDataEntity jumpDataEntity = JSON.parseObject(homeZhedieEntity.jumpData, JumpDataEntity.class);
                                        if (jumpDataEntity != null && "reward_qingsong".equals(jumpDataEntity.aim)) {
                                            removeList.add(homeZhedieEntity);
                                        }
                                    }
                                    if (!removeList.isEmpty()) {
                                        result1.data.removeAll(removeList);
                                    }
                                }
                                if ( type == 1) {
                                    data.get(position).list = result1.data;
                                    data.get(position).isZhankai = true;
                                    todayBangAdapter.replaceItems(data);
                                } else if ( type == 2) {
                                    data.get(position).list = result1.data;
                                    data.get(position).isZhankai = true;
                                    yesterdayBangAdapter.replaceItems(data);
                                } else if ( type == 3) {
                                    item1.list = result1.data;
                                    todayBangAdapter.notifyItemChanged(position);
                                } else if ( type == 4) {
                                    item1.list = result1.data;
                                    yesterdayBangAdapter.notifyItemChanged(position);
                                }
                            }
                        } else {
                            ToastUtils.showFiltered(activity, result1.msg);
                        }
                    }
                }
        });
        // Also refreshes the prize label each time an expansion is requested.
        binding.textView1.setText(String.format("%s元", YdApplication.getInstance().getInt("cpl_game_config_prize", 300)));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before onViewCreated, since every later step reads views through
        // it.
        binding = FragmentTabMainBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }


    /**
     * Resets requestCount before any request starts: 7 when logged out, 13 when logged in, where
     * loadTodayTaskPopup also chains the loaders in loadHomeData. Each loader's completion calls
     * stopRefreshIfDone.
     */
    @Override
    public void onRefresh() {
        requestCount = 7;
        if ( ActivityApi.isLoggedIn()) {
            requestCount = 13;
            loadTodayTaskPopup();
        }

        checkTreasureBoxShow();
        loadTopScroll();
        loadAccountExtras();
        loadCplGameBang();
        loadInviteScroll();
        loadExtraModules();
        loadNewYearStatus();
        loadBanner();
        loadMainDeskConfig();
        loadMainDesk();
        loadSdkAd();

    }

    /**
     * EventBus delivers this on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeWatchFinishEvent(RefreshEvent event) {
        if ( event != null ) {
            //重新加载watch video view里面的跳转数据
            loadWatchVideoJump();
            // Also reloads the type-3 desk modules, whose watch_video config carries counts.
            loadMainDeskConfig();
        }
    }



}
