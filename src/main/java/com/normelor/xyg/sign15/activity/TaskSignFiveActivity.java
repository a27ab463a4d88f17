/*
 * Shows a make-up sign-in screen that counts up to five finished tasks, cycles through recommended
 * tasks and pays the sign-in reward after rewarded ads. On start it reads the sign type and reward
 * entity from the intent, binds views, and loads the finished-task list and the recommended-task
 * list together. The finished-task count sets the progress text and fills a three-column grid and
 * a two-column grid with finished or locked slots. Once five tasks are done, the submit button
 * opens the reward dialog. Each rewarded ad that closes after paying moves tabType toward
 * tabCount, and reaching tabCount requests the money.
 */
package com.normelor.xyg.sign15.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskTuiCallback;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.sign15.adapter.TaskSignAdapter;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;
import com.normelor.xyg.sign15.entity.TaskNoFinishEntity;
import com.normelor.xyg.sign15.request.RGetSignTaskFinishRequest;
import com.normelor.xyg.sign15.result.SignTaskStringResult;
import com.normelor.xyg.util.HttpUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

// 完成5个任务补签签到页面
public class TaskSignFiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    //标题
    private TitleView titleView;
    //滚动容器
    private NestedScrollView nestedScrollView;
    // 标题是否已显示
    private boolean titleOpaque;
    /**
     * tipsText renders rich-text tips whose links carry JSON jump data; progressText shows the
     * count against five, such as "3/5".
     */
    private TextView tipsText, progressText;
    //签到任务列表
    private RecyclerView taskRecycler, bonusRecycler;
    /**
     * Both grids use the same adapter type and are filled with five slots between them: three on
     * top and two in the bonus grid.
     */
    private TaskSignAdapter taskAdapter, bonusAdapter;
    private GridLayoutManager taskLayoutManager, bonusLayoutManager;
    //推流
    private RelativeLayout tuiContainer;
    private SimpleDraweeView logoView;
    private TextView rewardText, addText, titleText, commentText;
    /**
     * Holds the last non-empty recommended list; a null or empty reload keeps the previous list.
     */
    private List<TaskTuiListEntity> tuiList;
    /**
     * Item currently shown in the recommended block; the jump click does nothing until it is set.
     */
    private TaskTuiListEntity currentTui;
    /**
     * Index of currentTui within tuiList; reset to 0 on each new list and wrapped by the switch
     * button.
     */
    private int tuiIndex;
    //操作按钮
    private LinearLayout switchLayout, jumpLayout;
    private TextView submitButton;
    //数据列表
    private List<TaskNoFinishEntity> taskItems = new ArrayList<>(), bonusItems = new ArrayList<>();
    private SimpleDraweeView bgImage;

    /**
     * Read from the intent before onInitData, which uses it as the title text.
     */
    private String signType;
    private boolean rewardPending = false;//是否有激励视频待领取
    /**
     * Shows the reward dialog and requests the sign money; advanceRewardCount also updates its
     * dialog between ads.
     */
    private DialogManager signLogic;
    /**
     * Set just before jumping to a recommended task so the next onResume reloads the recommended
     * list.
     */
    private boolean needReload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_sign_five);
        // The extras are read before onInitData and onInitView, which use signType and
        // signHongbao; onRefresh runs last because it writes into the views bound there.
        signType = getIntent().getStringExtra("com.normelor.xyg.key_sign_type");
        signHongbao = (SignHongbaoEntity) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        signLogic = new DialogManager(activity);
        onInitData();
        onInitView();
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the screen left the foreground, so the next onResume reloads both lists.
        isShowingLoading = true;
    }

    @Override
    public void onRefresh() {
        // Set to 2 to match the two loads started below; each of them calls onLoadFinished when it
        // completes.
        pendingRequests = 2;
        loadTaskList();
        loadTuiList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShowingLoading) {
            isShowingLoading = false;
            onRefresh();
        }
        // A pause has already set isShowingLoading, so after a jump the recommended list can be
        // requested both by onRefresh and here.
        if (needReload) {
            needReload = false;
            loadTuiList();
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Created only once, so repeat calls keep the same listener and its rewardPending
        // handling.
        if (adHelper == null) {
            adHelper = new AdController(activity, "5个任务补签签到", "YOUR_AD_APP_ID", "YOUR_AD_SLOT_ID", "YOUR_AD_POS_ID", new AdController.AdListener() {
                @Override
                protected void onAdClosed() {
                    super.onAdClosed();
                    // The count advances only when the ad closes after onRewarded fired; closing
                    // an ad that did not pay leaves tabType unchanged.
                    if (rewardPending) {
                        rewardPending = false;
                        advanceRewardCount();
                    }
                }

                @Override
                public void onRewarded(String from, boolean isClick, boolean success, Object param) {
                    // Only records the reward; the count is advanced in onAdClosed, after the ad
                    // is gone.
                    rewardPending = true;
                }
            });
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // 刷新
        refreshLayout = findViewById(R.id.layout_refresh);
        refreshLayout.setColorSchemeResources(R.color.refresh_first, R.color.refresh_second);
        refreshLayout.setOnRefreshListener(this);
        // The spinner starts right away because onCreate calls onRefresh straight after view
        // setup.
        refreshLayout.setRefreshing(true);
        //标题栏
        titleView = findViewById(R.id.titleView);
        titleView.setTransStyle();
        // The title starts fully transparent (alpha 0) over the header image; onScrollChanged
        // fades it in.
        titleView.setColorAlpha(0, true, R.color.col_title_text_trans);
        titleView.setTitle(signType);
        titleView.setBackListener(this::onBackClick);
        titleView.setImgRightClickListener(this::onRightClick);
        //背景图
        bgImage = findViewById(com.yj.zbsdk.R.id.img_bg);
        int bgWidth = ScreenUtil.getScreenWidth(activity);
        //图片按比例
        ScreenUtil.setViewSize(activity, bgImage, bgWidth, bgWidth * 216 / 375);
        ImageLoader.load(bgImage, Uri.parse("http://static.example/img/system/bg_qiandao_five.png"));
        //提示文字+任务列表
        tipsText = findViewById(R.id.text_sign_tips);
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Link URLs in the tips text are handled by onTipsUrlClick rather than opened directly.
        RichText.from(TaskManager.getInstance().getConfigText("signTipsV5")).urlClick(this::onTipsUrlClick).into(tipsText);
        progressText = findViewById(R.id.text_progress);
        TaskManager.getInstance().applyDinTypeface(activity, progressText);

        taskRecycler = findViewById(R.id.layout_task_list);
        taskAdapter = new TaskSignAdapter(activity);
        // Three columns for the first three slots; the bonus grid below has two columns for slots
        // four and five.
        taskLayoutManager = new GridLayoutManager(activity, 3);
        taskRecycler.setLayoutManager(taskLayoutManager);
        taskRecycler.setAdapter(taskAdapter);

        bonusRecycler = findViewById(R.id.layout_task_list2);
        bonusAdapter = new TaskSignAdapter(activity);
        bonusLayoutManager = new GridLayoutManager(activity, 2);
        bonusRecycler.setLayoutManager(bonusLayoutManager);
        bonusRecycler.setAdapter(bonusAdapter);
        //按钮
        submitButton = findViewById(R.id.bt_to_sign_next);
        submitButton.setSelected(true);
        submitButton.setOnClickListener(this);
        switchLayout = findViewById(R.id.layout_switch);
        switchLayout.setOnClickListener(this);
        jumpLayout = findViewById(R.id.layout_task_tui);
        jumpLayout.setOnClickListener(this);
        rewardText = findViewById(R.id.text_reward_money5);
        addText = findViewById(R.id.text_add_card);
        //推流
        tuiContainer = findViewById(R.id.layout_tui_item);
        logoView = findViewById(R.id.image_thumb5);
        titleText = findViewById(R.id.text_tui_title);
        commentText = findViewById(R.id.text_tui_comment);
        //滚动
        nestedScrollView = findViewById(R.id.nest_scrollView);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        GotoManager.openMyTaskRecord(activity, "");
    }

    private boolean onTipsUrlClick(String url) {
        // The link target is parsed as JSON into a JumpEntity, so tip links must hold jump JSON
        // and not a plain address. Returning true marks the click as handled.
        JumpEntity jump = JSON.parseObject(url, JumpEntity.class);
        GotoManager.jumpByEntity(activity, jump, "");
        return true;
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The fade distance is the status bar height. If it is 0, every non-negative scrollY takes
        // the first branch, so the division below is never reached.
        int headerHeight = statusBarHeight;
        //计算Y滚动的位置
        if (scrollY >= headerHeight) {
            // titleOpaque makes the opaque title and status bar setup run once per crossing of the
            // threshold, not on every scroll event past it.
            if (!titleOpaque) {
                titleOpaque = true;
                titleView.setColorAlpha(255, false, R.color.col_title_text);
                //设置状态栏
                ImmersionBar immersionBar = ImmersionBar.with(activity);
                immersionBar.reset();
                immersionBar.statusBarDarkFont(true, 0.5f);
                immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                immersionBar.fullScreen(true);
                immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                immersionBar.init();
            }
        } else {
            // Alpha grows linearly with scroll; with headerHeight 60 and scrollY 30 it is 30 * 255
            // / 60 = 127. The branch runs on every scroll event below the threshold and resets the
            // status bar each time.
            int alpha = scrollY * 255 / headerHeight;
            titleOpaque = false;
            titleView.setColorAlpha(alpha, true, R.color.col_title_text_trans);
            //设置状态栏
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        }
    }

    // 领取完激励视频后执行
    private void advanceRewardCount() {
        // tabType counts ads watched in this session; tabCount is set from config when the reward
        // dialog opens. With times "3", the first two ads update the dialog to 1 and 2, and the
        // third reaches 3 and requests the money.
        this.tabType = this.tabType + 1;
        if (tabType >= tabCount) {
            if (signHongbao != null) {
                signLogic.requestSignMoney(signHongbao, 2, true);
            }
        } else if (signLogic.signHongbaoDialog != null) {
            signLogic.signHongbaoDialog.setWatchedCount(tabType);
            LogUtils.error("打印次数签到22", tabType + "");
        }
    }

    private void loadTaskList() {
        HttpUtil.send(new RGetSignTaskFinishRequest(), new ApiResponseHandler(activity, SignTaskStringResult.class) {
            @Override
            public void onFinish() {
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult result) {
                SignTaskStringResult data = (SignTaskStringResult) result;
                // A failed or empty-bodied response leaves both grids and the progress text as
                // they were.
                if (data != null && data.isSuccess() && data.data != null) {
                    // The lists are reused across loads and cleared here so a refresh does not
                    // append a second set of slots.
                    taskItems.clear();
                    bonusItems.clear();
                    if (data.data.size() > 0) {
                        // The number of returned entries is the finished-task count. It fills the
                        // slots in order: top grid first, then the bonus grid, with locked images
                        // (type 2) for the rest.
                        loadingCount = data.data.size();
                        if (loadingCount >= 5) {
                            submitButton.setText("领取签到奖励");
                        } else {
                            submitButton.setText("未满足条件，去做任务");
                        }
                        // The raw count is shown, so more than five entries gives text such as
                        // "7/5" while only the first five fill slots.
                        progressText.setText(loadingCount + "/5");
                        switch (loadingCount) {
                            case 1:
                                taskItems.add(new TaskNoFinishEntity(data.data.get(0), 1));
                                taskItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                taskItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                break;

                            case 2:
                                taskItems.add(new TaskNoFinishEntity(data.data.get(0), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(1), 1));
                                taskItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                break;

                            case 3:
                                taskItems.add(new TaskNoFinishEntity(data.data.get(0), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(1), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(2), 1));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                break;

                            case 4:
                                taskItems.add(new TaskNoFinishEntity(data.data.get(0), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(1), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(2), 1));
                                // With four finished tasks the fourth entry is the first bonus
                                // slot, and only the last slot stays locked.
                                bonusItems.add(new TaskNoFinishEntity(data.data.get(3), 1));
                                bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                                break;

                            case 5:
                            // Counts above five share this case; entries after the fifth are not
                            // shown.
                            default:
                                taskItems.add(new TaskNoFinishEntity(data.data.get(0), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(1), 1));
                                taskItems.add(new TaskNoFinishEntity(data.data.get(2), 1));
                                bonusItems.add(new TaskNoFinishEntity(data.data.get(3), 1));
                                bonusItems.add(new TaskNoFinishEntity(data.data.get(4), 1));
                                break;
                        }

                    } else {
                        // An empty list resets the count to 0, so the submit button falls back to
                        // the go-do-tasks path.
                        loadingCount = 0;
                        submitButton.setText("未满足条件，去做任务");
                        taskItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                        taskItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                        taskItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                        bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                        bonusItems.add(new TaskNoFinishEntity("http://static.example/app/img/recom/img_loked.png", 2));
                        progressText.setText("0/5");
                    }
                    // The adapters get the same list objects that the next load clears and
                    // refills.
                    taskAdapter.replaceItems(taskItems);
                    bonusAdapter.replaceItems(bonusItems);
                }
            }
        });
    }

    private void loadTuiList() {
        ActivityApi.loadTaskTuiList(activity, new TaskTuiCallback() {
            @Override
            public void callBack(List<TaskTuiListEntity> resultList) {
                // This load reports finishing before its result is checked, so even an empty
                // result counts toward the pending load.
                onLoadFinished();
                // A null or empty result leaves the recommended block as it was; a new list always
                // starts from its first item.
                if (resultList != null && resultList.size() > 0) {
                    tuiContainer.setVisibility(View.VISIBLE);
                    tuiList = resultList;
                    tuiIndex = 0;
                    showTui(tuiList.get(0));
                }
            }
        });
    }

    // 显示推流
    @SuppressLint("SetTextI18n")
    public void showTui(TaskTuiListEntity tui) {
        currentTui = tui;
        // With a bonus card, reward and addition are summed and shown to two decimals, such as
        // reward 0.5 plus addition 0.3 giving 0.8. Without one, the raw reward is printed as is.
        if (currentTui.step.addition > 0) {
            addText.setVisibility(View.VISIBLE);
            rewardText.setText("+" + StringUtils.formatDecimal(currentTui.step.reward + currentTui.step.addition, 2) + "元");
            addText.setText("奖励卡已+" + StringUtils.formatDecimal(currentTui.step.addition, 1));
        } else {
            addText.setVisibility(View.GONE);
            rewardText.setText("+" + currentTui.step.reward + "元");
        }
        // Blank logo, title or comment fields leave the previous item's values on screen, so
        // switching can mix fields from two items.
        if (StringUtils.isNotBlank(currentTui.logo))
            ImageLoader.load(logoView, Uri.parse(currentTui.logo));
        if (StringUtils.isNotBlank(currentTui.title))
            titleText.setText(currentTui.title);
        if (StringUtils.isNotBlank(currentTui.step.comment))
            commentText.setText(currentTui.step.comment);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_to_sign_next: {
                // Needs the five tasks from the last load; below that the click opens the task
                // dialog instead, unless the is_cpl flag is 1.
                if (loadingCount >= 5) {
                    if (signHongbao != null) {
                        TaskManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"}, new StringListCallback() {
                            @Override
                            public void onList(List<String> list) {
                                // A non-blank config value must be JSON with a numeric "times"
                                // string, since Integer.parseInt throws on a missing or
                                // non-numeric value. That number becomes how many ads must be
                                // watched.
                                if (StringUtils.isNotBlank(list.get(0))) {
                                    String times = JSON.parseObject(list.get(0)).getString("times");
                                    tabCount = Integer.parseInt(times);
                                    // tabType is passed so a reopened dialog shows the ads already
                                    // watched. Each dialog action starts an ad whose reward
                                    // advances the count.
                                    signLogic.showSignHongbaoWithSwitch(signHongbao, tabType, list, o -> onSwitchDialogAction(o));
                                } else {
                                    // Without a switch config a single ad is enough to reach
                                    // tabCount and request the money.
                                    tabCount = 1;
                                    signLogic.showSignHongbaoWithSwitch(signHongbao, tabType, null, o -> onDefaultDialogAction(o));
                                }
                            }

                            private void onSwitchDialogAction(Object o) {
                                if (adHelper != null) {
                                    adHelper.showAd();
                                }
                            }

                            private void onDefaultDialogAction(Object o) {
                                if (adHelper != null) {
                                    adHelper.showAd();
                                }
                            }

                            private void onErrorDialogAction(Object o) {
                                if (adHelper != null) {
                                    adHelper.showAd();
                                }
                            }

                            @Override
                            public void onError() {
                                // A failed config fetch also falls back to one ad and shows the
                                // dialog without the config list.
                                tabCount = 1;
                                signLogic.showSignHongbaoWithSwitch(signHongbao, tabType, null, o -> onErrorDialogAction(o));
                            }
                        });
                    }
                } else {
                    if (YdApplication.getInstance().getInt("is_cpl", 0) != 1)
                        GotoManager.openTaskDialogAt(activity, 1);
                }
                break;
            }

            case R.id.layout_switch: {
                if (tuiList != null && tuiList.size() > 0) {
                    // Pre-increment and wrap cycle through the list; with three items, index 2
                    // moves to 3, which is past the end, so it returns to 0.
                    if (++tuiIndex > tuiList.size() - 1) {
                        tuiIndex = 0;
                    }
                    showTui(tuiList.get(tuiIndex));
                }
                break;
            }
            case R.id.layout_task_tui: {
                if (currentTui != null) {
                    // Flagged before leaving, so the recommended block is reloaded when the user
                    // returns from the jumped task.
                    needReload = true;
                    GotoManager.jumpByJson(activity, currentTui.jumpData, "");
                }
                break;
            }
        }
    }


}
