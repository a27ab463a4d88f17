/*
 * Runs the withdrawal screen. After onCreate builds the views, onRefresh starts separate loads of
 * banners, amount choices, an extra entry, the balance, the bound Alipay account, an ad and tip
 * text, and each load fills its own part of the binding when it returns. The user picks an amount
 * in the secondary grid (kept in selectedChoise) and a payout row (kept in payType). The withdraw
 * button then runs a chain: balance and threshold checks, an optional confirmation dialog, a
 * device-info check, and finally the cash request. A successful withdrawal calls onRefresh again,
 * and one DeviceInfoManager, created in onCreate and released in onDestroy, serves both the
 * permission flow and the withdrawal.
 */
package com.normelor.xyg.activity.account;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.dialog.ButtonItem;
import com.jaltetix.comm_dealer.dialog.MessageDialog;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.main.DialogNoMoneyActivity;
import com.normelor.xyg.activity.my.BindActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.adapter.CashChoiseAdapter;
import com.normelor.xyg.banner.CommonBannerAdapter;
import com.normelor.xyg.databinding.ActivityCashBinding;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.entity.fina.AccountEntity;
import com.normelor.xyg.entity.fina.CashChoiseEntity;
import com.normelor.xyg.entity.my.AlipayEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.event.TitleEvent;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetMainBannerRequest;
import com.normelor.xyg.http.request.account.RGetCashChoiseRequest;
import com.normelor.xyg.http.request.account.RGoCashRequest;
import com.normelor.xyg.http.request.my.RGetAlipayRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.HomeBannerResult;
import com.normelor.xyg.http.result.account.CashChoiseResult;
import com.normelor.xyg.http.result.my.AlipayResult;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PermissionsManager;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as its own pull-to-refresh listener, so a swipe on refreshLayout runs the same
 * onRefresh as the first load.
 */
public class CashActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityCashBinding binding;
    private CashChoiseAdapter cashChoiseAdapter;

    private List<MainBannerEntity> bannerList;
    /**
     * Stays -1 until an account load succeeds; onWithdrawClick treats any negative value as still
     * loading, and a failed load only sets the label to 0 without touching this field.
     */
    private float balance = -1;
    /**
     * Holds the last successful Alipay lookup; being non-null is all onSelectAlipayClick checks,
     * even when payId is empty.
     */
    private AlipayEntity alipayAccount;
    private CashChoiseAdapter extraChoiseAdapter;
    /**
     * The amount sent with the withdraw request; each successful choice load sets it to the first
     * item, and the grid's click callback replaces it.
     */
    private CashChoiseEntity selectedChoise;
    /**
     * The choice with id 7; any selected amount needing less than its needLingqian skips the
     * confirmation dialog and goes straight to doWithdraw.
     */
    private CashChoiseEntity referenceChoise;
    /**
     * 2 pairs with fifthRow (onSelectWechatClick) and 1 with firstRow (onSelectAlipayClick); the
     * default of 2 matches fifthRow being selected in onInitData, and the value goes both to the
     * cash request and to openCashWithCheck.
     */
    private int payType = 2;
    private UserEntity user;
    private boolean balanceStale;
    private boolean alipayStale;
    private DeviceInfoManager receiverManager;

    /**
     * Order matters: the device manager must exist before a permission result uploads device info,
     * and onInitData must create the adapters, bannerList and views before any loader's callback
     * touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        initReceiver();
        onInitData();
        requestPermissionThenRefresh();
    }

    @Override
    protected void onDestroy() {
        // Paired with initReceiver and called before the base teardown runs.
        if (receiverManager != null) receiverManager.release();
        super.onDestroy();
    }

    /**
     * 需要时先申请 READ_PHONE_STATE 权限，之后上传设备信息并加载页面，否则关闭页面；
     * 无需申请时直接加载页面。
     */
    private void requestPermissionThenRefresh() {
        // The phone-state permission is checked only below Android 10; from Android 10 on, or when
        // it is already granted, the page loads at once with no device upload here.
        if (SdkVersionChecks.isBelowAndroid10()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(
                        activity,
                        getResources().getString(R.string.permission_device_info_rationale),
                        new ControlListener() {
                            @Override
                            public void onPrepare() {
                                //上传设备信息
                                if (receiverManager != null) receiverManager.checkAndUploadDeviceInfo(activity, true, null);
                                onRefresh();
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        },
                        Manifest.permission.READ_PHONE_STATE);
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    /**
     * Runs for the first load, for every swipe and after each successful withdrawal; it issues
     * every request again without waiting for earlier ones.
     */
    @Override
    public void onRefresh() {
        // Five is the number of loaders in this pass that call onLoadFinished: banners, choices,
        // extra choice, balance and Alipay; loadAd and loadTips do not report back.
        pendingRequests = 5;

        //载入活动Banner
        loadBanners();
        //载入提现选项
        loadChoises();
        //载入额外提现选项
        loadExtraChoise();
        //载入帐户余额
        loadBalance();
        //载入帐户
        loadAlipay();
        //加载广告
        loadAd();
        //提现方式说明
        loadTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared before its reload, so one resume starts at most one request per
        // flag.
        if (balanceStale) { balanceStale = false; loadBalance(); }
        if (alipayStale)  { alipayStale = false; loadAlipay(); }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        //返回
        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, true);
        //提现明细
        binding.titleView.setTvRight("\u63d0\u73b0\u8bb0\u5f55", view -> onRecordClick(view));
        //刷新
        refreshLayout = binding.refreshLayout;
        // 设置下拉圆圈上的颜色
        refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        // 设置下拉监听器
        refreshLayout.setOnRefreshListener(this);
        //提示
        binding.hintText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 根据渠道选择提现说明文案
        String richTi60x = YdApplication.getInstance().isCplUser() ? TaskManager.getInstance().getTiXianTipsHide() : (YdApplication.getInstance().isKsqyChannel() ? TaskManager.getInstance().getTiXianTipsKsqy() : TaskManager.getInstance().getTiXianTips());
        // CPL users get the getTiXianTipsHide text, the ksqy channel gets its own text, and
        // everyone else gets the default; links in the text go to onRichTextUrlClick.
        RichText.from(richTi60x)
                .urlClick(url -> onRichTextUrlClick(url))
                .into(binding.hintText);
        //提现选项
        cashChoiseAdapter = new CashChoiseAdapter(activity, entity -> setSelectedChoise(entity));
        //宫格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                //RecyclerView不可滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The amount grid has three columns and both scroll directions turned off, unlike the
        // extra-choice grid set up below.
        binding.recyclerSecondary.setLayoutManager(gridLayoutManager);
        binding.recyclerSecondary.setHasFixedSize(true);
        binding.recyclerSecondary.setAdapter(cashChoiseAdapter);
        //额外选项
        extraChoiseAdapter = new CashChoiseAdapter(activity, entity -> onExtraChoiseClick(entity));
        binding.recyclerPrimary.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerPrimary.setHasFixedSize(true);
        binding.recyclerPrimary.setAdapter(extraChoiseAdapter);
        //支付选中项
        binding.firstRow.setSelected(false);
        binding.fifthRow.setSelected(true);
        //隐藏按钮
        binding.btnSubmit.setVisibility(View.GONE);
        // loadAlipay shows this button again only when no Alipay account with a payId comes back.
        binding.confirmButton.setVisibility(View.GONE);
        user = YdApplication.getInstance().getUserEntity();
        if (user != null) {
            binding.tvAccountNumber.setText(String.format("昵称: %s", user.nickName));
        }
        // 第三行比例
        ScreenUtil.setViewSize(activity, binding.amountLayout, ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenWidth(activity) * 182 / 375);
        // One list instance is kept for the page; loadBanners clears and refills it and passes the
        // same object to the banner adapter, which onBannerClick then indexes.
        bannerList = new ArrayList<>();
        binding.llTop.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        bindClicks();
    }

    @SuppressLint("SetTextI18n")
    private void loadBalance() {
        // On success the value goes into balance and into the label, rounded to two decimals; on
        // failure only the label changes. onFinish reports as one of the five counted in
        // onRefresh.
        ActivityApi.loadAccount(activity, new ActivityApi.AccountCallback() {
            @Override
            public void onLoaded(AccountEntity account) {
                balance = account.hulubi;
                binding.balanceText.setText(String.format("%s", StringUtils.formatDecimal(account.hulubi, 2)));
            }

            @Override
            public void onFailure() {
                binding.balanceText.setText("0");
            }

            @Override
            public void onFinish() {
                onLoadFinished();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadAlipay() {
        // Views change only on a successful response; a failed request leaves the label, the bind
        // button and alipayAccount as they were.
        HttpUtil.send(new RGetAlipayRequest(1), new ApiResponseHandler(context, AlipayResult.class) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult base) {
                AlipayResult result = (AlipayResult) base;
                if ((result != null) && result.isSuccess()) {
                    alipayAccount = result.data;
                    //已绑定支付宝则显示账号，否则显示绑定入口
                    if ((alipayAccount!= null) && !TextUtils.isEmpty(alipayAccount.payId)) {
                        binding.labelText.setText(String.format("%s(%s)", alipayAccount.payId, alipayAccount.payName));
                        binding.labelText.setVisibility(View.VISIBLE);
                        binding.confirmButton.setVisibility(View.GONE);
                    } else {
                        binding.labelText.setVisibility(View.GONE);
                        binding.confirmButton.setVisibility(View.VISIBLE);
                        binding.confirmButton.setSelected(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                onLoadFinished();
            }
        });
    }

    /**
     * banner
     */
    private void loadBanners() {
        // Request type 4 fills the top banner; it is hidden when the request starts and shown
        // again only if a non-empty list arrives.
        HttpUtil.send(new RGetMainBannerRequest(4), new ApiResponseHandler(activity, HomeBannerResult.class) {
            // Status 1 opens the main page and status 0 the session page; any other status opens
            // the session page only when redEnvelopeCount is above zero, so status 2 with 0
            // envelopes opens the main page. With no session, codes 18001 and 18006 show the
            // server message and any other code opens the main page.
            private void onNewYearSessionLoaded(NewYearCurrentSessionEntity sessionEntity, int code, String msg) {
                if (sessionEntity != null) {
                    int status = sessionEntity.status;
                    if (status == 1) {
                        GotoManager.openNewYearMain(activity);
                    } else if (status == 0) {
                        GotoManager.openNewYear(activity, sessionEntity);
                    } else if (sessionEntity.redEnvelopeCount > 0) {
                        GotoManager.openNewYear(activity, sessionEntity);
                    } else {
                        GotoManager.openNewYearMain(activity);
                    }
                } else if (code != 18001 && code != 18006) {
                    GotoManager.openNewYearMain(activity);
                } else {
                    ToastUtils.showFiltered(activity, msg);
                }
            }

            private void onBannerClick(Object data, int position) {
                if (bannerList != null) {
                    // position indexes bannerList, which is the same list the adapter displays.
                    MainBannerEntity bannerEntity = bannerList.get(position);
                    // Every click is reported with the banner id before routing; id 25 goes
                    // through the new-year lookup and every other id through jumpByEntity.
                    ActivityApi.reportStatis(activity, "banner_place1", 2, "" + bannerEntity.id);
                    if (bannerEntity.id == 25) {
                        ActivityApi.loadNewYearNumber(activity, (sessionEntity, code, msg) -> onNewYearSessionLoaded(sessionEntity, code, msg));
                    } else {
                        GotoManager.jumpByEntity(activity, bannerEntity, "");
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                binding.banner.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult base) {
                HomeBannerResult result = (HomeBannerResult) base;
                if ((result != null) && result.isSuccess()) {
                    List<MainBannerEntity> bannerEntities = result.data;
                    if ((bannerEntities != null) && (bannerEntities.size() > 0)) {
                        if (bannerList != null) {
                            //更新数据源
                            if (bannerList.size() > 0) {
                                bannerList.clear();
                            }
                            bannerList.addAll(result.data);
                        }
                        //按首张图片比例设置高度
                        MainBannerEntity mainBannerEntity = result.data.get(0);
                        if (mainBannerEntity != null) {
                            // Both sides must be positive, which avoids a division by zero;
                            // otherwise the banner keeps its current size.
                            if (mainBannerEntity.height > 0 && mainBannerEntity.width > 0) {
                                // Width is the screen width less 20dp and height keeps the first
                                // image's ratio: for example, 1040 px wide with a 690x300 image
                                // gives 1040*300/690 = 452 after integer division.
                                int contentWidth = screenWidth - ScreenUtil.dp2px(activity, 20);
                                int height = (contentWidth) * mainBannerEntity.height / mainBannerEntity.width;
                                ScreenUtil.setViewSize(activity, binding.banner, contentWidth, height);
                            }
                        }
                        binding.banner.setVisibility(View.VISIBLE);
                        binding.banner.setAdapter(new CommonBannerAdapter(activity, bannerList))
                                .setOnBannerListener((data, position) -> onBannerClick(data, position))
                                .start();
                        // The return skips the hide below; every other path (failure, null or
                        // empty list) hides the banner.
                        return;
                    }
                }
                binding.banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 载入额外提现选项
     */
    private void loadExtraChoise() {
        binding.secondRow.setVisibility(View.VISIBLE);

        // Builds one local entry with id 0 and view type 32 without asking the server, then
        // reports onLoadFinished at once; onExtraChoiseClick handles taps on it.
        List<CashChoiseEntity> list = new ArrayList<>();
        CashChoiseEntity readerEntity = new CashChoiseEntity();
        readerEntity.viewType = 32;
        readerEntity.id = 0;
        list.add(readerEntity);
        onLoadFinished();
        extraChoiseAdapter.replaceItems(list);
    }

    /**
     * 提现方式说明
     */
    private void loadTips() {
        // Only the first value of the moreCashTips config is used; a missing, empty or blank
        // value, or an error, hides the note.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"moreCashTips"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                    binding.noteText.setVisibility(View.VISIBLE);
                    binding.noteText.setText(list.get(0));
                } else {
                    binding.noteText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                binding.noteText.setVisibility(View.GONE);
            }
        });
    }

    private void loadChoises() {
        HttpUtil.send(new RGetCashChoiseRequest(), new ApiResponseHandler(context, CashChoiseResult.class) {
            @Override
            public void onResult(BaseResult base) {
                CashChoiseResult result = (CashChoiseResult) base;
                if ((result != null) && result.isSuccess()) {
                    List<CashChoiseEntity> entities = result.data;
                    if ((entities != null) && entities.size() > 0) {
                        // On every successful load the first choice is marked and becomes
                        // selectedChoise, replacing whatever the user had picked before.
                        result.data.get(0).setSelected(true);
                        selectedChoise = result.data.get(0);
                        //参照数
                        for (CashChoiseEntity choiseEntity : result.data) {
                            // Stops at the first choice with id 7.
                            if (choiseEntity.id == 7) {
                                referenceChoise = choiseEntity;
                                break;
                            }
                        }
                        cashChoiseAdapter.replaceItems(result.data);
                        binding.fourthRow.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // A failed, null or empty response hides the whole amount row.
                binding.fourthRow.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                onLoadFinished();
            }
        });
    }

    private void bindClicks() {
        binding.fifthRow.setOnClickListener(view -> onSelectWechatClick(view));
        binding.firstRow.setOnClickListener(view -> onSelectAlipayClick(view));
        binding.tvFreeWithdraw.setOnClickListener(view -> onWithdrawClick(view));
    }

    /**
     * Checks run in order: a choice must exist, then the balance must have loaded, then a choice
     * cheaper than the reference withdraws at once with no balance comparison. Everything else
     * goes through showWithdrawConfirm. For example, with a reference of 10, a choice needing 5
     * calls doWithdraw, while one needing 10 opens the dialog.
     */
    private void onWithdrawClick(View view) {
        //弹框提示用户确认提款
        if (selectedChoise == null) {
            ToastUtils.showFiltered(context, "请选择提现金额");
        } else {
            if (balance < 0) {
                ToastUtils.showFiltered(context, "正在加载数据，请稍后");
                return;
            }
            // Without a reference choice, every amount goes to the confirmation step.
            if (referenceChoise != null) {
                if (selectedChoise.needLingqian < referenceChoise.needLingqian) {
                    doWithdraw();
                    return;
                }
            }
            //确认提现
            showWithdrawConfirm();
        }
    }

    private void showWithdrawConfirm() {
        // Too little balance never opens the dialog: the is_cpl flag (default 0) opens
        // DialogNoMoneyActivity when it is not 1 and shows a toast when it is 1.
        if (balance < selectedChoise.needLingqian) {
            if (app.getInt("is_cpl", 0) != 1) {
                startActivity(new Intent(context, DialogNoMoneyActivity.class));
            } else {
                ToastUtils.showFiltered(activity, "零钱不足");
            }
        } else {
            final MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setTitleText(String.format("你确定要提现%s？将消耗%s零钱！", selectedChoise.title, StringUtils.formatDecimal(selectedChoise.needLingqian, 2)));
            String negative = getString(R.string.cancel);
            String positive = getString(R.string.confirm);
            // The cancel button carries no action; only confirm leads to confirmWithdraw, and the
            // dialog is not shown while the activity is finishing.
            messageDialog.addButtons(new ButtonItem(negative, null), new ButtonItem(positive, context.getResources().getColor(R.color.home_standard_color), () -> confirmWithdraw(messageDialog)));
            if (!activity.isFinishing() && !messageDialog.isShowing()) {
                messageDialog.show();
            }
        }
    }

    private void confirmWithdraw(MessageDialog messageDialog) {
        // Dismissed first, so the dialog is gone before doWithdraw's loading dialog appears.
        messageDialog.dismiss();
        doWithdraw();
    }

    private void onSelectWechatClick(View view) {
        binding.firstRow.setSelected(false);
        binding.fifthRow.setSelected(true);
        payType = 2;
    }

    /**
     * Without a loaded account it opens BindActivity and leaves payType unchanged; the
     * bind-success event reloads the account afterwards.
     */
    private void onSelectAlipayClick(View view) {
        if (alipayAccount == null) {
            startActivity(new Intent(context, BindActivity.class));
        } else {
            binding.firstRow.setSelected(true);
            binding.fifthRow.setSelected(false);
            payType = 1;
        }
    }

    /**
     * 提现到微信或支付宝
     */
    private void doWithdraw() {
        // The cash request is sent only from onEmpty after the device-info check; onText takes no
        // action, so no withdrawal goes out on that path.
        if (receiverManager != null) receiverManager.checkAndUploadDeviceInfo(activity, false, new TextCallback() {
            @Override
            public void onText(String text) {

            }

            @Override
            public void onEmpty() {
                {
                    // The loading dialog opened here is closed in the request's onFinish.
                    showLoadingDialog();
                    HttpUtil.send(new RGoCashRequest(selectedChoise.id, payType), new ApiResponseHandler(context, BaseResult.class) {
                        @Override
                        public void onStart() {
                            ToastUtils.showFiltered(context, getString(R.string.in_the_request));
                        }

                        @Override
                        public void onFinish() {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResult base) {
                            if (base != null) {
                                // Success reloads the whole page, including balance and choices,
                                // and shows the server message; confirming it opens the task
                                // dialog unless is_cpl is 1.
                                if (base.isSuccess()) {
                                    //更新余额
                                    onRefresh();
                                    //dialog
                                    final MessageDialog dialog = new MessageDialog(CashActivity.this);
                                    dialog.setTitleText(base.msg);
                                    dialog.addButtons(new ButtonItem(getString(R.string.confirm), context.getResources().getColor(R.color.home_standard_color), () -> {
                                        dialog.dismiss();
                                        // 非 cpl 时打开任务弹窗
                                        if (app.getInt("is_cpl", 0) != 1) {
                                            GotoManager.openTaskDialog(activity);
                                        }
                                    }));
                                    if (!activity.isFinishing() && !dialog.isShowing()) {
                                        dialog.show();
                                    }
                                } else {
                                    ToastUtils.showFiltered(context, base.msg);
                                }
                            } else {
                                // A null result shows the generic retry text instead of a server
                                // message.
                                ToastUtils.showFiltered(context, getString(R.string.try_later));
                            }
                        }
                    });
                }
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRecordClick(View view) {
        GotoManager.openSignCenter(activity);
    }

    /**
     * Parses the link text as JSON into a JumpEntity and routes it through jumpByEntity; it
     * returns true in every case, including when parsing yields null.
     */
    private boolean onRichTextUrlClick(String text) {
        JumpEntity jumpEntity = JSON.parseObject(text, JumpEntity.class);
        if (jumpEntity != null) {
            GotoManager.jumpByEntity((Activity) context, jumpEntity, "");
        }
        return true;
    }

    private void setSelectedChoise(CashChoiseEntity cashChoiseEntity) {
        this.selectedChoise = cashChoiseEntity;
    }

    private void onExtraChoiseClick(CashChoiseEntity choiseEntity) {
        // Only the local id 0 entry reacts, opening the cash flow with the current payType.
        if (choiseEntity.id == 0) {
            GotoManager.openCashWithCheck(activity, payType, "");
        }
    }

    /**
     * Above the status-bar height the title fades in proportionally and the bar uses white colors;
     * past it the title becomes opaque with dark text once, guarded by isPageLoaded, which
     * scrolling back up resets. For example, statusBarHeight 72 and y 36 give alpha 36*255/72 =
     * 127.
     */
    private void onScrollChanged(NestedScrollView nsv, int x, int y, int oldX, int oldY) {
        if (y < statusBarHeight) {
            //滑动中
            int alpha = y * 255 / statusBarHeight;
            isPageLoaded = false;
            binding.titleView.setColorAlpha(alpha, true);
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.reset();
            immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
            immersionBar.init();
        } else {
            if (!isPageLoaded) {
                isPageLoaded = true;
                binding.titleView.setColorAlpha(255, false);
                ImmersionBar immersionBar = ImmersionBar.with(activity);
                immersionBar.reset();
                immersionBar.statusBarDarkFont(true, 0.5f);
                immersionBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
                immersionBar.init();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAliYayBindSusccessEvent(TitleEvent event) {
        // Reloads the account only when the event text equals the bind-success message; every
        // other TitleEvent is ignored.
        if ((event != null)) {
            if (("支付宝绑定成功".equals(event.text))) {
                loadAlipay();
            }
        }
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // Each refresh replaces eventHelper with a new loader; the ad width is the screen width in
        // dp less 20.
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.frameContainer, "YOUR_AD_POSITION_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    /**
     * 初始化设备信息管理器
     */
    private void initReceiver() {
        // Registers the receiver and the sensor at once; onDestroy calls release on this same
        // instance.
        receiverManager = new DeviceInfoManager();
        receiverManager.registerReceiver(activity);
        receiverManager.registerSensor(activity);
    }
}
