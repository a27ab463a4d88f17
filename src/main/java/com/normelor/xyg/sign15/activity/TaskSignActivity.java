/*
 * Sign-in page where the user must finish a required number of tasks before claiming a sign-in
 * reward. onRefresh starts two loads: the completed-task status, which fills a grid of task
 * images, the progress text and the claim button label, and a list of recommended tasks, which the
 * user can step through or open. When enough tasks are done, the claim button fetches a config
 * that sets how many rewarded ads are needed. It then shows a reward dialog that plays an ad. Each
 * ad that pays out and then closes advances tabType, and reaching tabCount requests the money.
 * Every resume after a pause reloads both parts, and coming back from an opened task reloads the
 * recommendations again.
 */
package com.normelor.xyg.sign15.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.sign15.adapter.TaskSignAdapter;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;
import com.normelor.xyg.sign15.entity.TaskNoFinishEntity;
import com.normelor.xyg.sign15.request.RGetSignTaskFinishRequest;
import com.normelor.xyg.sign15.result.SignTaskStringResult;
import com.normelor.xyg.util.HttpUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到入口页
 * <p>
 * 解析签到类型，
 * 1.设置标题等
 * 2.获取推荐的任务，展示
 * 3.签到进度
 * 4.各种事件响应
 */


public class TaskSignActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TitleView titleView;
    private SimpleDraweeView bgImage;
    private TextView additionText, rewardText;
    private TextView tipsText;
    private TextView taskTitleText, taskCommentText;
    private TextView claimButton;
    private TextView progressText, finishHintText;
    private SimpleDraweeView taskLogo;
    private RecyclerView taskRecyclerView;
    /**
     * Its column count is requiredTaskCount; after a successful status load the grid holds exactly
     * that many cells, so they fill a single row.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayout nextStepLayout, taskEntryLayout;
    private NestedScrollView scrollView;
    private RelativeLayout rewardLayout;

    /**
     * Owns the sign reward dialog: onAdRewardEarned updates its watched count and, once enough ads
     * are watched, asks it to request the sign money.
     */
    private DialogManager signManager;
    private TaskSignAdapter taskAdapter;

    /**
     * Read from the intent and shown as the page title.
     */
    private String signType;
    /**
     * Rebuilt from scratch on each successful status response and then handed to the adapter.
     */
    private List<TaskNoFinishEntity> taskItems = new ArrayList<>();
    /**
     * Stays null until the first non-empty recommendation list, so the next button does nothing
     * before that.
     */
    private List<TaskTuiListEntity> taskList;
    private TaskTuiListEntity currentTask;//当前正在推荐的任务
    private int requiredTaskCount = 3;//签到需要完成的任务数量，默认是3个，如果有配置，根据配置的来
    /**
     * Index into taskList for the "next" button. It wraps to 0 and is reset when the list
     * reloads.
     */
    private int stepIndex;
    private boolean titleOpaque;//标题栏文字是否是不透明的

    /**
     * Set just before opening the current task; onResume clears it and reloads the
     * recommendations.
     */
    private boolean returnedFromJump;

    /* 广告相关*/
    private boolean waitingAdReward = false;//广告奖励，false：没有获得奖励，true：获得了奖励

    /**
     * The result is cast to a raw List and passed on without checking its element type.
     */
    private void loadTaskList() {
        ActivityApi.loadTaskTuiList(activity, data -> {
            onTaskListLoaded((List) data);
        });
    }

    /**
     * onFinish counts this request as finished whatever the outcome. A null or failed result
     * leaves the grid, button and progress unchanged.
     */
    private void loadSignTaskStatus() {
        RGetSignTaskFinishRequest request = new RGetSignTaskFinishRequest();
        HttpUtil.send(request, new ApiResponseHandler(activity, SignTaskStringResult.class) {

            @Override
            public void onFinish() {
                onLoadFinished();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(BaseResult result) {
                SignTaskStringResult stringResult = (SignTaskStringResult) result;
                if (stringResult != null && stringResult.isSuccess()) {
                    taskItems.clear();
                    // With requiredTaskCount 3: five finished tasks give the claim label, progress
                    // "5/3" and three task images; two give "2/3", two images and one locked cell.
                    if (stringResult.data.size() > 0) {
                        // The inherited loadingCount holds the finished-task count here, and the
                        // claim button compares it against requiredTaskCount.
                        loadingCount = stringResult.data.size();
                        if (loadingCount >= requiredTaskCount) {
                            claimButton.setText("领取签到奖励");
                        } else {
                            claimButton.setText("未满足条件，去做任务");
                        }
                        progressText.setText(loadingCount + "/" + requiredTaskCount);
                        for (int i = 0; i < loadingCount; i++) {
                            // Caps the finished images at requiredTaskCount, so extra finished
                            // tasks never add grid cells.
                            if (i >= requiredTaskCount) break;
                            taskItems.add(new TaskNoFinishEntity(stringResult.data.get(i), 1));
                        }

                        // Fills the remaining cells with locked placeholders so the row always has
                        // requiredTaskCount cells.
                        int diffCount = requiredTaskCount - loadingCount;
                        if (diffCount > 0) {
                            for (int i = 0; i < requiredTaskCount - loadingCount; i++) {
                                taskItems.add(new TaskNoFinishEntity("http://static.assets.example/product-b/img/recom/img_loked.png", 2));
                            }
                        }
                    } else {
                        // No finished tasks means every cell is locked and the button points the
                        // user to tasks.
                        loadingCount = 0;
                        claimButton.setText("未满足条件，去做任务");
                        for (int i = 0; i < requiredTaskCount; i++) {
                            taskItems.add(new TaskNoFinishEntity("http://static.assets.example/product-b/img/recom/img_loked.png", 2));
                        }
                        progressText.setText("0/" + requiredTaskCount);
                    }
                    taskAdapter.replaceItems(taskItems);
                }
            }
        });
    }

    /**
     * Always shows the first recommendation, and stepIndex starts again from it.
     */
    private void onTaskListLoaded(List data) {
        // Each of the two loads started by onRefresh reports finishing once, matching
        // pendingRequests = 2.
        onLoadFinished();
        if (data != null && data.size() > 0) {
            // The reward panel becomes visible only once a non-empty list arrives; an empty list
            // leaves the page as it was.
            rewardLayout.setVisibility(View.VISIBLE);
            taskList = data;
            stepIndex = 0;
            showTask(taskList.get(0));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onRightIconClicked(View view) {
        GotoManager.openMyTaskRecord(activity, "");
    }

    /**
     * The link target in the tips text is itself a JSON jump description, parsed into a JumpEntity
     * and routed like other jumps.
     */
    private boolean onTipUrlClicked(String url) {
        JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
        GotoManager.jumpByEntity(activity, jumpEntity, "");
        return true;
    }

    //滚动事件处理
    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The title fades over the first status-bar height of scrolling; past that it becomes
        // opaque.
        int h = statusBarHeight;//距离顶部的高度
        if (scrollY < h) {
            // Maps the scroll offset linearly to 0..255; for example, h = 72 and scrollY = 36
            // gives 36 * 255 / 72 = 127.
            int alpha = scrollY * 255 / h;
            // Cleared so that scrolling past the threshold again reapplies the opaque style; below
            // the threshold the bars are reset on every event.
            titleOpaque = false;
            titleView.setColorAlpha(alpha, true, R.mipmap.ic_taskjulu_white);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.fullScreen(true);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        } else {
            // The opaque style is applied once per crossing instead of on every scroll event.
            if (!titleOpaque) {
                titleOpaque = true;
                titleView.setColorAlpha(0xff, false, R.mipmap.ic_taskjulu_hui);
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


    /**
     * 广告奖励成功之后的处理
     */
    private void onAdRewardEarned() {
        // tabType counts ads watched. With tabCount 3, the first two closes only update the
        // dialog's watched count (if the dialog exists), and the third requests the sign money
        // with type 2.
        tabType++;
        if (tabType < tabCount) {
            LogUtils.error("taskSign", "==" + signManager.signHongbaoDialog);
            if (signManager.signHongbaoDialog != null) {
                signManager.signHongbaoDialog.setWatchedCount(tabType);
                LogUtils.error("打印次数签到22", "" + tabType);
            }

        } else {
            if (signHongbao != null) {
                signManager.requestSignMoney(signHongbao, 2, true);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskTuiListEntity task) {
        currentTask = task;
        if (currentTask.step.addition > 0.0f) {
            additionText.setVisibility(View.VISIBLE);
            rewardText.setText("+" + StringUtils.formatDecimal(currentTask.step.reward + currentTask.step.addition, 2) + "元");
            additionText.setText("奖励卡已+" + StringUtils.formatDecimal(currentTask.step.addition, 1));
        } else {
            additionText.setVisibility(View.GONE);
            rewardText.setText("+" + currentTask.step.reward + "元");
        }
        // A blank logo, title or comment leaves the previous task's image or text on screen.
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.load(taskLogo, Uri.parse(currentTask.logo));
        }

        if (StringUtils.isNotBlank(currentTask.title)) {
            taskTitleText.setText(currentTask.title);
        }

        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            taskCommentText.setText(currentTask.step.comment);
        }
    }

    @Override
    public void onRefresh() {
        // The counter is set before the two requests start, so both completions are expected.
        pendingRequests = 2;
        loadSignTaskStatus();//加载签到任务
        loadTaskList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The index wraps: with three tasks, pressing next at index 2 makes it 3, which is greater
        // than 2, so it returns to 0.
        if (id == R.id.task_sign_layout_next) {
            //切换下一个推荐任务
            if (taskList != null && taskList.size() > 0) {
                stepIndex++;
                if (stepIndex > taskList.size() - 1) {
                    stepIndex = 0;
                }
                showTask(taskList.get(stepIndex));
            }
        } else if (id == R.id.signBt) {
            //领取签到奖励
            if (loadingCount >= requiredTaskCount) {
                if (signHongbao != null) {
                    //先调配置接口，然后弹窗
                    TaskManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"}, new StringListCallback() {
                        @Override
                        public void onList(List<String> list) {
                            // list.get(0) must exist here, so the callback assumes one entry per
                            // requested key.
                            if (StringUtils.isNotBlank(list.get(0))) {
                                String times = JSON.parseObject(list.get(0)).getString("times");
                                tabCount = Integer.parseInt(times);

                                // The dialog's callback only starts the rewarded ad; the reward
                                // itself is applied when the ad closes.
                                signManager.showSignHongbaoWithSwitch(signHongbao, tabType, list, data -> {
                                    if (adHelper != null) {
                                        adHelper.showAd();
                                    }
                                });
                            } else {
                                tabCount = 1;//写默认值
                                signManager.showSignHongbaoWithSwitch(signHongbao, tabType, null, data -> {
                                    if (adHelper != null) {
                                        adHelper.showAd();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError() {
                            // A failed config fetch falls back to a single ad and shows the dialog
                            // without the config list.
                            tabCount = 1;
                            signManager.showSignHongbaoWithSwitch(signHongbao, tabType, null, data -> {
                                if (adHelper != null) {
                                    adHelper.showAd();
                                }
                            });
                        }
                    });
                }
            } else {
                // Not enough tasks: the task dialog opens unless the stored is_cpl flag equals 1.
                if (YdApplication.getInstance().getInt("is_cpl", 0) != 1) {
                    GotoManager.openTaskDialogAt(activity, 1);
                }
            }
        } else if (id == R.id.ll_task_entry) {
            if (currentTask != null) {
                // Marks the jump so that returning to this page reloads the recommended tasks.
                returnedFromJump = true;
                GotoManager.jumpByJson(activity, currentTask.jumpData, "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.normelor.xyg.R.layout.activity_task_sign);
        Intent intent = getIntent();
        signType = intent.getStringExtra("com.normelor.xyg.key_sign_type");
        // Stored in the inherited signHongbao field, which the claim button and the final money
        // request read.
        SignHongbaoEntity sign = (SignHongbaoEntity) intent.getSerializableExtra("com.normelor.xyg.key_data");
        signHongbao = sign;
        // Must run before onInitData, which uses requiredTaskCount for the hint text and the
        // grid's column count.
        if (sign != null && sign.costTask > 0) {
            requiredTaskCount = sign.costTask;
        }
        signManager = new DialogManager(activity);
        // Views are looked up here before onInitView and onRefresh use them.
        onInitData();
        onInitView();
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause marks that the next resume should run a full refresh.
        isShowingLoading = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isShowingLoading) {
            isShowingLoading = false;
            onRefresh();
        }
        // Clears the jump flag and fetches the recommendation list again.
        if (returnedFromJump) {
            returnedFromJump = false;
            loadTaskList();
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        //广告
        if (adHelper == null) {
            // Created once per activity. A reward reported in onRewarded only sets a flag, and
            // that flag is acted on when the ad closes.
            adHelper = new AdController(activity, "3个任务补签签到", "YOUR_AD_ID_1", "YOUR_AD_ID_2", "YOUR_AD_ID_3", new AdController.AdListener() {

                @Override
                protected void onAdClosed() {
                    super.onAdClosed();

                    //广告关闭时才发放奖励
                    if (waitingAdReward) {
                        waitingAdReward = false;
                        onAdRewardEarned();
                    }

                }

                @Override
                public void onRewarded(String type, boolean needReportAd, boolean isBigReward, Object param) {
                    // Closing an ad without this callback leaves the flag false, so no progress is
                    // counted.
                    waitingAdReward = true;
                }
            });
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitData() {
        super.onInitData();
        finishHintText = findViewById(R.id.task_finish_hint_text);
        finishHintText.setText("完成" + requiredTaskCount + "个任务");
        // The spinner starts on at once because onCreate calls onRefresh right after setup.
        refreshLayout = findViewById(R.id.task_sign_refresh);
        refreshLayout.setColorSchemeResources(R.color.red, R.color.red_deep);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);

        titleView = findViewById(R.id.title_task_sign);
        titleView.setTransStyle();
        titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTitle(signType);

        titleView.setBackListener(this::onBackClicked);
        titleView.setImgRightClickListener(this::onRightIconClicked);

        //背景
        bgImage = findViewById(com.yj.zbsdk.R.id.img_bg);
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // The background keeps a 375:216 aspect ratio; a 1080 px wide screen gives 1080 * 216 /
        // 375 = 622 after integer division.
        ScreenUtil.setViewSize(activity, bgImage, screenWidth, screenWidth * 216 / 375);
        ImageLoader.load(bgImage, Uri.parse("http://static.assets.example/img/system/bg_qiandao_three.png"));
        tipsText = findViewById(R.id.task_sign_tips_text);
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        String text = TaskManager.getInstance().getConfigText("signTipsV4");
        // Config text is rendered as rich text, and link clicks are routed to onTipUrlClicked.
        RichText.from(text).urlClick(url -> {
            onTipUrlClicked(url);
            return true;
        }).into(tipsText);

        progressText = findViewById(R.id.progressText);
        TaskManager.getInstance().applyDinTypeface(activity, progressText);
        taskRecyclerView = findViewById(R.id.task_sign_recycler_view);
        taskAdapter = new TaskSignAdapter(activity);
        gridLayoutManager = new GridLayoutManager(activity, requiredTaskCount);
        taskRecyclerView.setLayoutManager(gridLayoutManager);
        taskRecyclerView.setAdapter(taskAdapter);
        claimButton = findViewById(R.id.signBt);
        claimButton.setSelected(true);
        claimButton.setOnClickListener(this);

        nextStepLayout = findViewById(R.id.task_sign_layout_next);
        nextStepLayout.setOnClickListener(this);
        taskEntryLayout = findViewById(R.id.ll_task_entry);
        taskEntryLayout.setOnClickListener(this);

        rewardText = findViewById(R.id.task_sign_text_money);
        additionText = findViewById(R.id.task_sign_text_reward_card);

        rewardLayout = findViewById(R.id.task_sign_layout_1);

        taskLogo = findViewById(R.id.task_sign_sdv_image);
        taskTitleText = findViewById(R.id.task_sign_text_title);
        taskCommentText = findViewById(R.id.task_sign_text_comment);

        scrollView = findViewById(R.id.scroll_view_task_sign);
        // Drives the title fade and the status bar style from the scroll offset.
        scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }
}
