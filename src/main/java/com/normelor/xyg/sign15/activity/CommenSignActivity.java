/*
 * Runs a 15-day sign-in screen: a grid of daily red-packet entries, a scrolling banner of recent
 * sign-ins, the total reward, today's task count and the number of reissue tickets. onRefresh
 * drives the loading: the main sign request runs first, and its onFinish starts the card-count
 * request. That second response sets signCount, creates the rewarded-video controller at most
 * once, and may start the account guide. Tapping a grid entry dispatches on its signStatus to the
 * first-sign video flow, a multi-video sign dialog, a reissue dialog or the five-day dialogs. The
 * fields signHongbao, tabType, tabCount and pendingAdReward carry state from a tap, through a
 * rewarded video and its close callback, to the sign request.
 */
package com.normelor.xyg.sign15.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.core.Controller;
import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.library.VerticalBannerView;
import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.dialog.SignDialog;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.dialog2.ReissueTicketDialog;
import com.normelor.xyg.dialog2.SignFiveDialog;
import com.normelor.xyg.dialog2.SignOneVideoDialog;
import com.normelor.xyg.dialog2.TaskDialog;
import com.normelor.xyg.dialog2.WebViewSignDialog;
import com.normelor.xyg.dialog2.WithdrawResultDialog;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.guide.GuideHelper;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.sign15.adapter.SignBannerAdapter;
import com.normelor.xyg.sign15.adapter.SignHongbaoApadter;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;
import com.normelor.xyg.sign15.request.RGetSignCardNumRequest;
import com.normelor.xyg.sign15.request.RGetSignFiveDialogRequest;
import com.normelor.xyg.sign15.request.RGetSignFiveGiveUpDialogRequest;
import com.normelor.xyg.sign15.request.RGetSignHongbaoRequest;
import com.normelor.xyg.sign15.request.RGetSignOneRequest;
import com.normelor.xyg.sign15.result.SignCardNumResult;
import com.normelor.xyg.sign15.result.SignFiveDialogResult;
import com.normelor.xyg.sign15.result.SignHongbaoResult;
import com.normelor.xyg.util.HttpUtil;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

/**
 * 15日任务签到
 */
public class CommenSignActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IndexedCallback {
    @Override
    public void onClick(View v) {
        // The base class sees every click before this switch routes the record tab, rule area,
        // reissue-ticket tab and today-task icon to their target screens.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_tab_record:
                GotoManager.openMyTaskRecord(activity, "");
                break;
            case R.id.ll_rule:
                GotoManager.sendToMyBroadcast(activity);
                break;
            case R.id.ll_tab3:
                //打开补签机票
                GotoManager.openReissueTicket(activity);
                break;
            case R.id.ll_today_task:
                GotoManager.openTodayTask(activity, 1);
                break;
        }
    }

    private SignBannerAdapter recentAdapter;
    private LinearLayout topLayout;
    private TitleView titleView;
    /**
     * Shared DialogManager that shows the multi-video sign dialog and sends sign-money requests;
     * advanceSignCount reads its signHongbaoDialog to update the watched count.
     */
    private DialogManager signManager;
    private TextView tipsText;
    private TextView totalMoneyText;
    private TextView currencyText;
    private SimpleDraweeView faceImage;
    private RecyclerView recyclerView;
    private VerticalBannerView recentBanner;
    private LinearLayout ruleLayout;
    private LinearLayout contentLayout;
    private LinearLayout totalLayout;
    private LinearLayout todayLayout;
    private TextView todayTaskText;

    /**
     * Set on every pause so that coming back to this screen, for example from a sign task page,
     * reloads all data once in onResume.
     */
    private boolean needRefresh;

    private SignHongbaoApadter signAdapter;
    /**
     * Entry list from the last main response that had entries. Its first entry supplies the
     * first-sign money and is the entry sent by the first-sign request.
     */
    private List<SignHongbaoEntity> taskSignList;

    private FrameLayout adContainer;
    /**
     * Extra read in onCreate; the value -1 triggers a one-time analytics event.
     */
    private int keyData;
    /**
     * Keeps the vertical banner from being started again on later refreshes, which only swap its
     * data.
     */
    private boolean bannerStarted = false;
    /**
     * Number of rewarded videos required before the first sign. It is compared with the count
     * persisted under sp_sign_one_video_num and comes from remote config, falling back to 1.
     */
    private int firstSignVideoTimes = 1;

    private SignOneVideoDialog exitDialog;
    private WebViewSignDialog firstSignDialog;
    private SignFiveDialog fiveDayDialog;
    private TaskDialog giveUpDialog;
    private ReissueTicketDialog reissueDialog;
    /**
     * Reissue tickets from the latest successful card-count response. Above 0, a tap on a missed
     * day shows the reissue dialog instead of opening the reissue task directly.
     */
    private int reissueTickets;
    /**
     * Limits the account guide to one display per activity instance, in addition to the persisted
     * account_guide_commen_sign flag.
     */
    private boolean guideShown;

    /**
     * Taken from the card-count response. -1 means no successful response yet, so taps only show a
     * retry toast. 0 sends the user to the first-sign video flow, and any value above 0 to the
     * normal sign flow.
     */
    private int signCount = -1;
    private ImageView taskIcon;
    private TextView cardNumText;
    //是否已经初始化过激励视频
    private boolean cardNumLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_center_15);
        keyData = getIntent().getIntExtra("com.normelor.xyg.key_data", 0);
        // The flag is saved before the event is sent, so the event fires only once while the
        // stored flag persists.
        if (keyData == -1 && !YdApplication.getInstance().getBoolean("sp_commen_sign_from_to_new_task", false)) {
            YdApplication.getInstance().saveBoolean("sp_commen_sign_from_to_new_task", true);
            MobclickAgent.onEvent(activity, "sp_commen_sign_from_to_new_task");
        }
        signManager = new DialogManager(activity);

        // The views and listeners bound in onInitData are written by the response handlers that
        // onRefresh starts, so this call must come first.
        onInitData();
        onInitView();
        initAdView();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause marks the data stale, because sign state may change on the pages opened from
        // here.
        needRefresh = true;
    }

    @Override
    public void onRefresh() {
        pageIndex = 2;
        // Only the main sign data is requested here. The card count is chained from that request's
        // onFinish, so the two calls keep this order.
        loadSignData();
        loadDailyTaskSwitch();
        TaskManager.getInstance().fetchConfigList(activity, new String[]{
                "signFirst_videoTimes",
        }, new StringListCallback() {
            @Override
            public void onError() {
                firstSignVideoTimes = 1;
            }

            @Override
            public void onList(List<String> tList) {
                // A blank value keeps the previous count, while an error or a non-numeric value
                // resets it to 1. For example, "3" means three videos are required before the
                // first sign.
                if (StringUtils.isNotBlank(tList.get(0))) {
                    try {
                        firstSignVideoTimes = Integer.parseInt(tList.get(0));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        firstSignVideoTimes = 1;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before refreshing, so one pause leads to one reload.
            needRefresh = false;
            onRefresh();
        }
    }

    private void initAdView() {
        adContainer = findViewById(R.id.adview);
        eventHelper = new AdLoader(activity);
        // The slot width is the screen width in dp minus 20; for example, a 360 dp screen gives a
        // 340 dp banner.
        eventHelper.loadAd(adContainer, "YOUR_BANNER_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
    }

    private void onBackClick(View view) {
        // Back taps on the title bar go through onBackPressed, so the first-sign exit dialog can
        // intercept them too.
        onBackPressed();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The today-task view is later shown or hidden by loadDailyTaskSwitch.
        taskIcon = findViewById(R.id.ll_today_task);
        taskIcon.setOnClickListener(this);
        findViewById(R.id.ll_tab3).setOnClickListener(this);
        findViewById(R.id.rl_tab_record).setOnClickListener(this);
        cardNumText = findViewById(R.id.tv_card_num);
        cardNumText.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags, so anti-aliasing has to be listed again next to the
        // underline flag.
        cardNumText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        contentLayout = findViewById(R.id.ll_content);
        totalLayout = findViewById(R.id.ll_total_reward);
        todayLayout = findViewById(R.id.ll_sign_day);
        topLayout = findViewById(com.yj.zbsdk.R.id.ll_top);

        ruleLayout = findViewById(R.id.ll_rule);
        ruleLayout.setOnClickListener(this);

        recyclerView = findViewById(R.id.rv);
        recentBanner = findViewById(R.id.vb_sign_top);

        refreshLayout = findViewById(R.id.sr);
        refreshLayout.setColorSchemeResources(R.color.refresh_blue, R.color.refresh_red);
        refreshLayout.setOnRefreshListener(this);
        // The spinner is shown at once because onCreate starts a refresh right after this setup.
        refreshLayout.setRefreshing(true);

        tipsText = findViewById(R.id.tv_sign_tips);
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        faceImage = findViewById(R.id.sdv_face);
        String tips = TaskManager.getInstance().getConfigText("signTips");
        // The config text is URL-decoded and rendered as rich text. Each link URL is parsed as
        // JSON into a JumpEntity and passed to GotoManager, and returning true marks the click as
        // handled.
        RichText.from(StringUtils.urlDecode(tips)).urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String url) {
                JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
                GotoManager.jumpByEntity(activity, entity, "");
                return true;
            }
        }).into(tipsText);

        totalMoneyText = findViewById(R.id.tv_total);
        currencyText = findViewById(R.id.tv_currency);
        TaskManager.getInstance().applyDinTypeface(activity, totalMoneyText);
        TaskManager.getInstance().applyDinTypeface(activity, currencyText);
        currencyText.setText("¥");

        todayTaskText = findViewById(R.id.tv_today);
        todayTaskText.getPaint().setAntiAlias(true);
        todayTaskText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The top padding is 15 dp plus the status bar height, so the content clears the status
        // bar under the transparent title. For example, at density 3 with a 72 px bar this gives
        // 45 + 72 = 117 px.
        topLayout.setPadding(0, ScreenUtil.dp2px(activity, 15) + ScreenUtil.getStatusBarHeight(activity), 0, 0);

        titleView = findViewById(R.id.title_view_18);
        titleView.setTitle("");
        titleView.setTransStyle();
        titleView.setBackListener(v -> onBackClick(v));
        // The title bar starts fully transparent.
        titleView.setColorAlpha(0, false);

        int mScreenWidth = ScreenUtil.getScreenWidth(this);
        SimpleDraweeView bgView = findViewById(com.yj.zbsdk.R.id.img_bg);
        TaskManager.getInstance().showDraweeImage(this, bgView, mScreenWidth, TaskManager.getInstance().getConfigText("qiandaoBg"));

        signAdapter = new SignHongbaoApadter(activity);
        signAdapter.setListener(this);
        // Entries are laid out four per row, so 16 entries fill four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(signAdapter);

        // With no logged-in user the screen closes; otherwise the user's avatar is loaded.
        if (YdApplication.getInstance().getUserEntity() != null) {
            ImageLoader.load(faceImage, Uri.parse(YdApplication.getInstance().getUserEntity().faceUrl));
        } else {
            finish();
        }
    }

    /**
     * 加载签到主数据
     */
    private void loadSignData() {
        HttpUtil.send(new RGetSignHongbaoRequest(), new ApiResponseHandler(activity, SignHongbaoResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                onLoadFinished();
                loadCardNum();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onResult(BaseResult result) {
                SignHongbaoResult signResult = (SignHongbaoResult) result;
                // On a failed or empty response only the content area is made visible; totals and
                // the grid keep their previous values.
                if (signResult == null || !signResult.isSuccess() || signResult.data == null) {
                    contentLayout.setVisibility(View.VISIBLE);
                    return;
                }

                totalLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                todayLayout.setVisibility(View.VISIBLE);

                // Formats today's task count with %d under the default locale, which the
                // DefaultLocale suppression above covers.
                todayTaskText.setText(String.format("%d", signResult.data.todayTask));
                totalMoneyText.setText(StringUtils.formatDecimal(signResult.data.totalMoney, 2));
                // A null or empty list keeps the previous grid items and taskSignList instead of
                // clearing them.
                if (signResult.data.taskSigns != null && signResult.data.taskSigns.size() > 0) {
                    signAdapter.clearItems();
                    signAdapter.replaceItems(signResult.data.taskSigns);
                    taskSignList = signResult.data.taskSigns;
                }
                if (signResult.data.recentSign != null && signResult.data.recentSign.size() > 0) {
                    // The banner adapter is created on the first non-empty list and only fed new
                    // data after that.
                    if (recentAdapter == null) {
                        recentAdapter = new SignBannerAdapter(activity, signResult.data.recentSign);
                        recentBanner.setAdapter(recentAdapter);
                    } else {
                        recentAdapter.setData(signResult.data.recentSign);
                    }
                    if (!bannerStarted) {
                        bannerStarted = true;
                        recentBanner.start();
                    }
                }
            }
        });
    }

    /**
     * 加载补签卡数量
     */
    private void loadCardNum() {
        HttpUtil.send(new RGetSignCardNumRequest(), new ApiResponseHandler(activity, SignCardNumResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                // Shows 0 while loading; the text is replaced only when a successful response
                // arrives.
                cardNumText.setText("0");
            }

            @Override
            public void onFinish() {
                onLoadFinished();
                // The guide can start for a user who has never signed (0) or whose count is still
                // unknown (-1). It starts only if the persisted flag is unset and it has not been
                // shown in this instance.
                if ((signCount == -1 || signCount == 0) && !YdApplication.getInstance().getBoolean("account_guide_commen_sign", false) && !guideShown) {
                    guideShown = true;
                    showAccountGuide();
                }
            }

            @Override
            public void onResult(BaseResult result) {
                SignCardNumResult cardResult = (SignCardNumResult) result;
                if (cardResult != null && cardResult.isSuccess() && cardResult.data != null) {
                    // In this branch the count is stored before the listener choice; in the else
                    // branch it is stored after. Either way signCount ends up matching the latest
                    // response.
                    if (cardResult.data.sign > 0) {
                        signCount = cardResult.data.sign;
                        // Only the first successful response picks the ad listener. If sign was
                        // above 0 then, rewards advance the multi-video sign; otherwise they feed
                        // the first-sign counter until a sign is recorded, and advance the
                        // multi-video sign after that.
                        if (!cardNumLoaded) {
                            cardNumLoaded = true;
                            // An existing adHelper is kept, so a listener is attached only when no
                            // controller was created before.
                            if (adHelper == null) {
                                //申请广告
                                adHelper = new AdController(activity, "任务签到", "YOUR_TASK_SIGN_AD_SLOT_ID", "YOUR_REWARD_AD_CODE_ID", "YOUR_REWARD_AD_POS_ID", new AdController.AdListener() {
                                    @Override
                                    protected void onRewarded(String s, boolean b, boolean b1, Object o) {
                                        // A reward only sets the flag; the sign progress advances
                                        // in onAdClosed, after the video screen is gone.
                                        pendingAdReward = true;
                                    }

                                    @Override
                                    protected void onAdClosed() {
                                        super.onAdClosed();
                                        if (pendingAdReward) {
                                            pendingAdReward = false;
                                            advanceSignCount();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        if (!cardNumLoaded) {
                            cardNumLoaded = true;
                            if (adHelper == null) {
                                //申请广告
                                adHelper = new AdController(activity, "首次签到", "YOUR_FIRST_SIGN_AD_SLOT_ID", "YOUR_REWARD_AD_CODE_ID", "YOUR_REWARD_AD_POS_ID", new AdController.AdListener() {
                                    @Override
                                    protected void onRewarded(String s, boolean b, boolean b1, Object o) {
                                        pendingAdReward = true;
                                    }

                                    @Override
                                    protected void onAdClosed() {
                                        super.onAdClosed();
                                        if (pendingAdReward) {
                                            pendingAdReward = false;
                                            if (signCount > 0) {
                                                advanceSignCount();
                                            } else {
                                                onFirstSignVideoReward();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                        // Storing the count after creating the listener does not affect its
                        // choice, because the listener reads signCount only when a video closes.
                        signCount = cardResult.data.sign;
                    }
                    // The ticket count is stored and displayed for both branches.
                    reissueTickets = cardResult.data.reissueTickets;
                    cardNumText.setText("" + reissueTickets);
                }
            }
        });
    }

    /**
     * Does nothing until taskSignList holds entries. The guide is anchored on the grid and shows
     * the first entry's money.
     */
    public void showAccountGuide() {
        if (taskSignList != null && taskSignList.size() > 0) {
            GuideHelper.getInstance().showGuide(activity, taskSignList.get(0).money, recyclerView, new GuideCallback() {
                @Override
                public void onStep(int step) {
                }

                @Override
                public void onShow(Controller tController) {
                }

                @Override
                public void onSkip() {
                    // Skipping persists the flag so the guide never returns, then passes every
                    // entry marked as today to handleSign.
                    YdApplication.getInstance().saveBoolean("account_guide_commen_sign", true);
                    for (int j = 0; j < taskSignList.size(); j++) {
                        if ("今天".equals(taskSignList.get(j).showDay)) {
                            handleSign(taskSignList.get(j));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onItem(Object tObj, int tPosition) {
        // The tapped entry goes into the shared signHongbao field, which the video close handler
        // and advanceSignCount later use for the sign request.
        signHongbao = (SignHongbaoEntity) tObj;
        // Status 1 goes through handleSign, 2 needs the multi-video sign dialog, and 4 asks the
        // server about the five-day reward. Statuses 3 and -1 only show a toast, as does 0 on day
        // 16.
        if (signHongbao.signStatus == 1) {
            handleSign(signHongbao);
        } else if (signHongbao.signStatus == 2) {
            if (signCount == -1) {
                ToastUtils.showFiltered(activity, "数据异常，请下拉刷新重试");
                return;
            }
            //第一次签到，,调起看视频激励，获取签到现金红包
            if (signCount == 0) {
                showFirstSignVideo();
                return;
            }
            // This config sets tabCount, the number of videos required for this sign. For example,
            // {"times":"3"} gives 3, while an error or a blank value gives 1 and passes a null
            // list to the dialog.
            String[] keys = new String[]{"sign_extraCondition_switch"};
            TaskManager.getInstance().fetchConfigList(activity, keys, new StringListCallback() {
                @Override
                public void onError() {
                    tabCount = 1;
                    if (signManager != null) {
                        signManager.showSignHongbaoWithSwitch(signHongbao, tabType, null, v -> showAdForFallback(v));
                    }
                }

                @Override
                public void onList(List<String> tList) {
                    if (StringUtils.isNotBlank(tList.get(0))) {
                        String time = JSON.parseObject(tList.get(0)).getString("times");
                        tabCount = Integer.parseInt(time);
                        if (signManager != null) {
                            signManager.showSignHongbaoWithSwitch(signHongbao, tabType, tList, v -> showAdForLimit(v));
                        }
                    } else {
                        tabCount = 1;
                        if (signManager != null) {
                            signManager.showSignHongbaoWithSwitch(signHongbao, tabType, null, v -> showAdForFallback(v));
                        }
                    }
                }

                // Both dialog actions play the same rewarded video; its close handler then calls
                // advanceSignCount when a reward was earned.
                private void showAdForLimit(Object v) {
                    if (adHelper != null) {
                        adHelper.showAd();
                    }
                }

                private void showAdForFallback(Object v) {
                    if (adHelper != null) {
                        adHelper.showAd();
                    }
                }
            });
        } else if (signHongbao.signStatus == 4) {
            // Whether a five-day entry can be signed is decided by the server response in
            // requestFiveDayDialog.
            requestFiveDayDialog(signHongbao);
        } else if (signHongbao.signStatus == 3) {
            ToastUtils.showFiltered(activity, "请先完成15天签到，再来领取2～5元额外奖励");
        } else if (signHongbao.signStatus == -1) {
            ToastUtils.showFiltered(activity, "明日将开启新一轮签到，继续加油哦～");
        } else if (signHongbao.signStatus == 0) {
            // Status 0 gives feedback only on day 16; taps on other days do nothing.
            if (signHongbao.day == 16) {
                ToastUtils.showFiltered(activity, "明日将开启新一轮签到，继续加油哦～");
            }
        }
    }

    /**
     * 处理签到
     */
    private void handleSign(SignHongbaoEntity signHongbao) {
        // -1 means the card count has not loaded successfully yet, so the branch below cannot be
        // chosen.
        if (signCount == -1) {
            ToastUtils.showFiltered(activity, "数据异常，请下拉刷新重试");
            return;
        }
        this.signHongbao = signHongbao;
        if (signCount > 0) {
            //当天签到
            if ("今天".equals(this.signHongbao.showDay)) {
                GotoManager.openSignTask(activity, "签到", this.signHongbao);
            } else {
                if (reissueTickets > 0) {
                    showReissueDialog();
                } else {
                    GotoManager.openSignTask(activity, "补签", this.signHongbao);
                }
            }
        } else {
            //第一次签到
            AnalyticsHelper.logDailyEvent(activity, "sp_sign_one");
            showFirstSignVideo();
        }
    }

    /**
     * Sends the first sign for the given entry's id. On success it shows the cash dialog with the
     * entry's money and the server's cashProcess, logs the event, and refreshes so signCount is
     * reloaded from the server.
     */
    private void requestOneSign(SignHongbaoEntity signHongbao) {
        showLoadingDialog();
        HttpUtil.send(new RGetSignOneRequest(signHongbao.id), new ApiResponseHandler(activity, SignHongbaoResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                SignHongbaoResult signResult = (SignHongbaoResult) result;
                // A null result is ignored; a failure shows the server's message.
                if (signResult != null) {
                    if (signResult.isSuccess() && signResult.data != null) {
                        LogUtils.error("打印首次签到成功success", "打印首次签到成功success");
                        showCashReward(signHongbao.money, signResult.data.cashProcess);
                        AnalyticsHelper.logEvent(activity, "sp_sign_one_video_success");
                        onRefresh();
                    } else {
                        ToastUtils.showFiltered(activity, signResult.msg);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only a user who has never signed is held back; a count of -1 or above 0 leaves at once.
        // For example, with two required videos and one watched, the exit dialog appears: onStart
        // leaves and onStop plays another video.
        if (signCount == 0) {
            int num = YdApplication.getInstance().getInt("sp_sign_one_video_num", 0);
            if (num >= firstSignVideoTimes) {
                finish();
            } else {
                if (exitDialog == null) {
                    float money = 0.3f;
                    if (taskSignList != null && taskSignList.size() > 0) {
                        money = taskSignList.get(0).money;
                    }
                    exitDialog = new SignOneVideoDialog(activity, firstSignVideoTimes, money, new ActionCallback() {
                        @Override
                        public void onStart() {
                            finish();
                        }

                        @Override
                        public void onStop() {
                            if (adHelper != null) {
                                adHelper.showAd();
                            }
                        }

                    });
                }
                // Showing a dialog on the window of a finishing activity can throw, and the
                // isShowing check prevents a second show of the cached dialog.
                if (!activity.isFinishing() && !exitDialog.isShowing()) {
                    exitDialog.show();
                }
                // Clearing the cached dialog on dismiss makes the next back press build a fresh
                // one with the current money and video count.
                exitDialog.setOnDismissListener(dialog -> clearExitDialog(dialog));
            }
        } else {
            finish();
        }
    }

    /**
     * Like the helpers below, it drops a cached dialog reference on dismiss so the next show
     * creates a new instance.
     */
    private void clearExitDialog(DialogInterface dialog) {
        exitDialog = null;
    }

    private void clearRewardDialog(DialogInterface dialog) {
        cashRewardDialog = null;
    }

    private void clearGiveUpDialog(DialogInterface dialog) {
        giveUpDialog = null;
    }

    private void clearReissueDialog(DialogInterface dialog) {
        reissueDialog = null;
    }

    private void clearFirstSignDialog(DialogInterface dialog) {
        firstSignDialog = null;
    }

    /**
     * 展示现金领取弹框
     */
    private WithdrawResultDialog cashRewardDialog;

    /**
     * A cached dialog still present is reused and keeps the money and process it was built with.
     * Its onStop broadcasts action_to_main.
     */
    private void showCashReward(float money, int process) {
        if (cashRewardDialog == null) {
            cashRewardDialog = new WithdrawResultDialog(activity, money, process, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    Intent intent = new Intent("com.normelor.xyg.action_to_main");
                    sendBroadcast(intent);
                }
            });
        }
        if (!activity.isFinishing() && !cashRewardDialog.isShowing()) {
            LogUtils.error("打印首次签到成功弹框显示", "打印首次签到成功弹框显示");
            cashRewardDialog.show();
        }
        cashRewardDialog.setOnDismissListener(dialog -> clearRewardDialog(dialog));
    }

    /**
     * Builds a new dialog on every call. Confirming (onStop) sends the give-up request for the
     * entry and refreshes the screen on success.
     */
    private void showGiveUpDialog(SignHongbaoEntity signHongbao) {
        giveUpDialog = new TaskDialog(activity, Gravity.CENTER, new ActionCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                showLoadingDialog();
                HttpUtil.send(new RGetSignFiveGiveUpDialogRequest(signHongbao.id), new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                onRefresh();
                            } else {
                                ToastUtils.showFiltered(activity, result.msg);
                            }
                        }
                    }
                });
            }
        }, null, signHongbao.id);
        if (!activity.isFinishing() && !giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
        giveUpDialog.setOnDismissListener(dialog -> clearGiveUpDialog(dialog));
    }

    /**
     * Built from the server's steps. Its onStop opens the give-up dialog for the same entry, and
     * dismissing it clears the field.
     */
    private void showFiveDayDialog(SignFiveDialogResult result, SignHongbaoEntity signHongbao) {
        fiveDayDialog = new SignFiveDialog(activity, Gravity.CENTER, new ActionCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                showGiveUpDialog(signHongbao);
            }
        }, result.data.steps, signHongbao.id);
        if (!activity.isFinishing() && !fiveDayDialog.isShowing()) {
            fiveDayDialog.show();
        }
        fiveDayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fiveDayDialog = null;
            }
        });
    }

    /**
     * onStart opens the reissue task for the shared signHongbao, while onStop asks the
     * DialogManager for sign money in mode 2. Here the dismiss listener is set before the dialog
     * is shown.
     */
    private void showReissueDialog() {
        if (reissueDialog == null) {
            reissueDialog = new ReissueTicketDialog(activity, reissueTickets, new ActionCallback() {
                @Override
                public void onStart() {
                    GotoManager.openSignTask(activity, "补签", signHongbao);
                }

                @Override
                public void onStop() {
                    if (signManager != null) {
                        signManager.requestSignMoney(signHongbao, 2, false);
                    }
                }
            });
        }
        reissueDialog.setOnDismissListener(dialog -> clearReissueDialog(dialog));
        if (!activity.isFinishing() && !reissueDialog.isShowing()) {
            reissueDialog.show();
        }
    }

    /**
     * When canSign is false, the five-day dialog opens only if the server sent steps; otherwise
     * nothing happens. When canSign is true, sign money is requested in mode 1.
     */
    private void requestFiveDayDialog(SignHongbaoEntity signHongbao) {
        showLoadingDialog();
        HttpUtil.send(new RGetSignFiveDialogRequest(), new ApiResponseHandler(activity, SignFiveDialogResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                SignFiveDialogResult fiveResult = (SignFiveDialogResult) result;
                if (fiveResult != null) {
                    if (fiveResult.isSuccess()) {
                        if (fiveResult.data == null) {
                            return;
                        }
                        if (!fiveResult.data.canSign) {
                            if (fiveResult.data.steps != null && fiveResult.data.steps.size() > 0) {
                                showFiveDayDialog(fiveResult, signHongbao);
                            }
                        } else {
                            if (signManager != null) {
                                signManager.requestSignMoney(signHongbao, 1, false);
                            }
                        }
                    } else {
                        ToastUtils.showFiltered(activity, fiveResult.msg);
                    }
                }
            }
        });
    }

    /**
     * The money shown defaults to 0.3 when no entries are loaded. If enough videos are already
     * stored, the first sign is sent directly; otherwise the video dialog appears, and the reward
     * is counted in onFirstSignVideoReward.
     */
    private void showFirstSignVideo() {
        float money = 0.3f;
        if (taskSignList != null && taskSignList.size() > 0) {
            money = taskSignList.get(0).money;
        }
        int num = YdApplication.getInstance().getInt("sp_sign_one_video_num", 0);
        if (num >= firstSignVideoTimes) {
            // Without loaded entries nothing is requested, even when the video count is reached.
            if (taskSignList != null && taskSignList.size() > 0) {
                requestOneSign(taskSignList.get(0));
            }
        } else {
            if (firstSignDialog == null) {
                firstSignDialog = new WebViewSignDialog(activity, money, firstSignVideoTimes, new ActionCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        AnalyticsHelper.logDailyEvent(activity, "sp_sign_one_video");
                        if (adHelper != null) {
                            adHelper.showAd();
                        }
                    }

                });
            }
            firstSignDialog.setOnDismissListener(dialog -> clearFirstSignDialog(dialog));
            if (!activity.isFinishing() && !firstSignDialog.isShowing()) {
                firstSignDialog.show();
            }
        }
    }

    /**
     * The count is persisted, so progress survives leaving the screen. For example, with two
     * required videos, the first reward stores 1 and reopens the video dialog, and the second
     * stores 2 and sends the first sign.
     */
    private void onFirstSignVideoReward() {
        int num = app.getInt("sp_sign_one_video_num", 0);
        app.saveInt("sp_sign_one_video_num", num + 1);
        int newNum = YdApplication.getInstance().getInt("sp_sign_one_video_num", 0);
        if (newNum >= firstSignVideoTimes) {
            LogUtils.error("调用首次签到接口", "调用首次签到接口");
            if (taskSignList != null && taskSignList.size() > 0) {
                requestOneSign(taskSignList.get(0));
            }
        } else {
            showFirstSignVideo();
        }
    }

    /**
     * Set by either listener's onRewarded and consumed in onAdClosed, so a video closed without a
     * reward advances nothing.
     */
    private boolean pendingAdReward = false;

    /**
     * 看完激励视频后累计次数，达到要求次数后签到
     */
    private void advanceSignCount() {
        // Counts watched videos against tabCount. With tabType at 0 and tabCount 3, the first two
        // rewards set 1 and 2 on the open dialog; the third reaches 3, resets to 0 and sends the
        // sign.
        tabType = tabType + 1;
        if (tabType >= tabCount) {
            tabType = 0;
            //弹框签到
            if (signHongbao != null && signManager != null) {
                // Signs the entry last stored in signHongbao through the shared DialogManager.
                signManager.requestSignMoney(signHongbao, 2, false);
            }
        } else {
            if (signManager != null) {
                // Below the target, only the open sign dialog's watched count is updated; the
                // count still advances when no dialog exists.
                SignDialog dialog = signManager.signHongbaoDialog;
                if (dialog != null) {
                    dialog.setWatchedCount(tabType);
                    LogUtils.error("打印次数签到22", tabType + "");
                }
            }
        }
    }

    private void loadDailyTaskSwitch() {
        // Shows the today-task icon when this config parses to {"open":true} and hides it on false
        // or an error. An empty or blank value leaves the current visibility unchanged.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{
                "toDayDailyTask",
        }, new StringListCallback() {
            @Override
            public void onError() {
                taskIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onList(List<String> tList) {
                if (tList.size() > 0 && StringUtils.isNotBlank(tList.get(0))) {
                    boolean isOn = JSON.parseObject(tList.get(0)).getBoolean("open");
                    if (isOn) {
                        taskIcon.setVisibility(View.VISIBLE);
                    } else {
                        taskIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

}
