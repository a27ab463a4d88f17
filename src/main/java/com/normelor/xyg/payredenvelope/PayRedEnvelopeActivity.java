/*
 * Shows a list of red-envelope entries fetched from the server: the first ten appear at once, and
 * the rest are appended one by one on a 4-second timer driven by message 5001 on a WeakHandler.
 * Tapping an unwatched entry makes it currentEntity and opens a watch dialog. When that dialog
 * stops, a claim request is sent and a rewarded ad is shown. Closing the ad after a reward checks
 * the account binding, showing a bind dialog when it is missing, and a bind request follows the
 * auth event. Each successful branch ends in claimWatchReward, which adds the returned amount to
 * totalMoney, marks the entry watched and opens its page. The timer is cancelled on pause and
 * destroy and re-armed on resume.
 */
package com.normelor.xyg.payredenvelope;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.core.Controller;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.databinding.ActivityPayRedEnvelopeBinding;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.GuideManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.event.PairEvent;
import com.normelor.xyg.widget.recyclerpager.RvBottomAddItemAnimator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.exposure.core.api.tracker.ExposureTracker;

/**
 * 支付宝抢红包页面
 */
public class PayRedEnvelopeActivity extends BaseActivity implements WeakHandler.MessageCallback {
    /**
     * Created in initRecyclerView; getData and onMessage push entries into it, and the claim step
     * redraws single rows through it.
     */
    private PayRedEnvelopeAdapter adapter;
    /**
     * 判定当前activity是否进入暂停状态的标志位
     */
    boolean isPaused;
    /**
     * Null-checked before each scroll so that getData and timer ticks are no-ops for scrolling
     * until initRecyclerView has run.
     */
    private LinearLayoutManager layoutManager;
    /**
     * 未查看的红包的数量
     */
    private int newRedEnvelopeCount;
    /**
     * 判断是否快滚动到底部
     */
    private boolean isAtBottom;
    /**
     * Carries only message 5001, the delayed tick that moves one queued entry into the list; every
     * sender removes pending copies first, so at most one tick is queued.
     */
    private WeakHandler handler;

    /**
     * Inflated first in onCreate, because onInitData and every later step read views from it.
     */
    private ActivityPayRedEnvelopeBinding binding;
    /**
     * 当前展示的用户集合
     */
    private List<PayRedEnvelopeEntity> visibleEntities;
    /**
     * 尚未查看的红包数据
     */
    private List<PayRedEnvelopeEntity> unwatchedEntities;
    /**
     * The entry the current watch, claim or bind flow acts on; it is set by a list tap or by the
     * guide step, and its index field is set alongside it for row refreshes.
     */
    private PayRedEnvelopeEntity currentEntity;
    /**
     * 已看视频次数 默认1
     */
    private int watchedCount = 1;
    /**
     * Running total of claimed money: it is seeded from the list response and grown by each
     * successful claim.
     */
    private float totalMoney;
    /**
     * Cleared on dismiss, so the next showWatchVideoDialog builds a new dialog for whatever
     * currentEntity is then.
     */
    private PayOpenDialog watchVideoDialog;
    /**
     * Cleared on dismiss, like the watch dialog, so a later call builds a fresh instance.
     */
    private PayAuthorizeDialog bindAlipayDialog;
    /**
     * Second value from the config lookup; a non-blank value makes the tip image visible and is
     * used as its click target.
     */
    private String tipUrl;
    /**
     * 是否需要检查支付宝绑定的标志位
     */
    private boolean isAwaitingAlipayAuth = false;
    /**
     * Banner loader created in initAdView and destroyed in onDestroy.
     */
    public AdLoader adHelper2;


    /**
     * 用授权码绑定支付宝
     */
    private void bindAlipay(String authCode) {
        // The loading dialog opened here is closed in onFinish below, so it is not tied to the
        // success branch.
        showLoadingDialog();
        HttpUtil.send(new BindAlipayDataRequest(authCode), new ApiResponseHandler(activity, BoolDataResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                BoolDataResult boolDataResult = (BoolDataResult) result;
                if (boolDataResult != null) {
                    // A successful bind goes straight to the claim, without re-running
                    // checkAlipayBinding.
                    if (boolDataResult.isSuccess()) {
                        claimWatchReward();
                    } else {
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }
            }
        });
    }

    /**
     * Claims the reward for currentEntity; it does nothing when no entry is selected, so it must
     * run only after a tap or the guide step has set one.
     */
    private void claimWatchReward() {
        if (currentEntity != null) {
            showLoadingDialog();
            HttpUtil.send(new PayWatchFinishDataRequest(), new ApiResponseHandler(activity, FloatDataResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissLoadingDialog();
                }

                @Override
                public void onResult(BaseResult result) {
                    super.onResult(result);
                    FloatDataResult floatDataResult = (FloatDataResult) result;
                    if (null != floatDataResult) {
                        if (floatDataResult.isSuccess()) {
                            watchedCount++;
                            // Both amounts go through their decimal strings, so adding 0.5 and
                            // 1.25 gives exactly 1.75 before conversion back to float, instead of
                            // summing the binary floats directly.
                            BigDecimal bigDecimal = new BigDecimal(Float.toString(totalMoney));
                            BigDecimal bigDecimal2 = new BigDecimal(Float.toString(floatDataResult.data));
                            totalMoney = bigDecimal.add(bigDecimal2).floatValue();
                            // Shown to two decimals here, while getData writes the raw float text.
                            binding.dinTextView.setText(StringUtils.formatDecimal(totalMoney, 2));
                            currentEntity.isWatchFinish = true;
                            currentEntity.price = floatDataResult.data;
                            // Uses the index stored when the entry was selected; the adapter binds
                            // isWatchFinish to the row's selected state, so the row redraws as
                            // watched.
                            adapter.notifyItemChanged(currentEntity.index);
                            GotoManager.openRedEnvelopeOpen(activity, currentEntity, "");
                        } else {
                            ToastUtils.showFiltered(activity, result.msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * 查询是否已绑定支付宝
     */
    private void checkAlipayBinding() {
        // Runs after a rewarded ad closes: a true answer claims at once, and false opens the bind
        // dialog, whose auth event later leads to bindAlipay.
        showLoadingDialog();
        HttpUtil.send(new BindAlipayRequest(), new ApiResponseHandler(activity, BoolDataResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                BoolDataResult boolDataResult = (BoolDataResult) result;
                if (boolDataResult != null) {
                    if (boolDataResult.isSuccess()) {
                        if (boolDataResult.data) {
                            claimWatchReward();
                        } else {
                            showBindAlipayDialog();
                        }
                    } else {
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }
            }
        });
    }

    /**
     * Loads the list, the total and the watch count, fills the visible and queued lists, and
     * starts the append timer.
     */
    private void getData() {
        showLoadingDialog();
        HttpUtil.send(new PayRedEnvelopeRequest(), new ApiResponseHandler(activity, PayRedEnvelopeResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                PayRedEnvelopeResult payRedEnvelopeResult = (PayRedEnvelopeResult) result;
                if (payRedEnvelopeResult != null) {
                    if (payRedEnvelopeResult.isSuccess()) {
                        if (payRedEnvelopeResult.data != null) {
                            watchedCount = payRedEnvelopeResult.data.alreadyWatchNum;
                            totalMoney = payRedEnvelopeResult.data.totalLingqian;
                            binding.dinTextView.setText("" + totalMoney);
                            List<PayRedEnvelopeEntity> payRedEnvelopeEntities = payRedEnvelopeResult.data.alipayHongbaoList;
                            // A null or empty list leaves the previous entries, queue and timer
                            // untouched; only the total and the watch count are updated.
                            if (payRedEnvelopeEntities != null && payRedEnvelopeEntities.size() > 0) {
                                visibleEntities.clear();
                                unwatchedEntities.clear();
                                for (int i = 0; i < payRedEnvelopeResult.data.alipayHongbaoList.size(); i++) {
                                    // The first ten entries become visible and the rest are
                                    // queued; for example, 25 entries give 10 rows and a queue of
                                    // 15 for the timer to feed.
                                    if (i < 10) {
                                        visibleEntities.add(payRedEnvelopeResult.data.alipayHongbaoList.get(i));
                                    } else {
                                        unwatchedEntities.add(payRedEnvelopeResult.data.alipayHongbaoList.get(i));
                                    }
                                }
                                adapter.replaceItems(visibleEntities);
                                if (null != layoutManager) {
                                    // Jumps to the last row and marks the list as at the bottom,
                                    // so the first timer tick appends with an auto-scroll instead
                                    // of raising the new-envelope banner.
                                    layoutManager.scrollToPosition(visibleEntities.size() - 1);
                                    isAtBottom = true;
                                }
                                // Cleared before re-sending, so a reload never leaves two ticks
                                // pending.
                                handler.removeMessages(5001);
                                handler.sendEmptyMessageDelayed(5001, 4000);

                                // The guide is shown only while the stored flag is false; its
                                // first step sets the flag, so it appears once per install of the
                                // stored value.
                                if (!YdApplication.getInstance().getBoolean("pay_red_guide", false)) {
                                    GuideManager.getInstance().showPayRedGuide(activity, binding.relativeLayout, new GuideCallback() {
                                        @Override
                                        public void onShow(Controller controller) {
                                            guideHelper = controller;
                                        }

                                        @Override
                                        public void onStep(int step) {
                                            YdApplication.getInstance().saveBoolean("pay_red_guide", true);
                                            // The guide step picks the last visible entry and
                                            // opens its watch dialog, the same path a tap on that
                                            // row would take.
                                            if (visibleEntities.size() > 0) {
                                                int index = visibleEntities.size() - 1;
                                                currentEntity = visibleEntities.get(index);
                                                if (currentEntity != null) {
                                                    currentEntity.index = index;
                                                    showWatchVideoDialog();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onSkip() {

                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        ToastUtils.showFiltered(activity, payRedEnvelopeResult.msg);
                    }
                }
            }
        });
    }

    /**
     * 发送领红包请求，交给服务器处理
     */
    private void receiveAlipayHongbao() {
        // Reports the watch to the server; on success the rewarded ad is shown, and its onRewarded
        // and onAdClosed callbacks continue the flow into the binding check.
        showLoadingDialog();
        HttpUtil.send(new UserAlipayHongBaoRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (result.success) {
                    if (adHelper != null) {
                        adHelper.showAd();
                    }
                } else {
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }

    /**
     * Asks for two config values and uses only the second as the tip URL; with fewer than two
     * values, the tip image keeps its current visibility.
     */
    private void loadTipConfig() {
        // 获取 点开跳转url
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"watchVideo_tips", "tuia_config"}, new StringListCallback() {
            @Override
            public void onList(List<String> result) {
                if (result != null && result.size() > 1) {
                    tipUrl = result.get(1);
                    if (StringUtils.isNotBlank(tipUrl)) {
                        binding.gifImageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.gifImageView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Builds the rewarded-ad controller only once; the flag set in onRewarded is consumed in
     * onAdClosed, so the binding check runs once per rewarded viewing and never after an ad closed
     * without reward.
     */
    private void initAlipayLogin() {
        if (adHelper == null) {
            adHelper = new AdController(activity, "支付宝抢红包", "YOUR_AD_POSITION_ID", "YOUR_AD_CODE_ID", "YOUR_AD_SLOT_ID", new AdController.AdListener() {
                @Override
                protected void onAdClosed() {
                    if (isAwaitingAlipayAuth) {
                        isAwaitingAlipayAuth = false;
                        checkAlipayBinding();
                    }
                }

                @Override
                protected void onRewarded(String adActionId, boolean isAdEnable, boolean isNeedRequestResultFromServer, Object extraObject) {
                    isAwaitingAlipayAuth = true;
                }
            });
        }
    }

    /**
     * Wires the adapter to onRedEnvelopeClick and tracks whether the list sits at its bottom,
     * which decides how timer ticks are presented.
     */
    private void initRecyclerView() {
        adapter = new PayRedEnvelopeAdapter(activity, this::onRedEnvelopeClick);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new RvBottomAddItemAnimator());
        binding.recyclerView.setOnScrollListener(new RecycleBottomListener() {
            @Override
            public void onLeaveBottom() {
                isAtBottom = false;
                // Leaving the bottom shows the banner only when some entries were appended while
                // away; with a count of 0 it stays hidden.
                if (newRedEnvelopeCount > 0) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.textView.setText("您有" + newRedEnvelopeCount + "个新红包");
                }
            }

            @Override
            public void onReachBottom() {
                // Reaching the bottom counts as having seen everything: the count and banner are
                // reset, and the timer is re-armed, since onNewRedEnvelopeClick cancels it.
                isAtBottom = true;
                newRedEnvelopeCount = 0;
                binding.linearLayout.setVisibility(View.GONE);
                handler.removeMessages(5001);
                handler.sendEmptyMessageDelayed(5001, 4000);
            }
        });
    }

    private void initAdView() {
        adHelper2 = new AdLoader(activity);
        // Loads a banner into frameLayout sized to the screen width in dp.
        adHelper2.loadAd(binding.frameLayout, "YOUR_BANNER_AD_ID", ScreenUtil.getScreenWidthDp(activity), 0);
    }

    /**
     * Watched entries open their page directly; unwatched ones go through the watch dialog. The
     * index is stored so the claim can refresh this row.
     */
    private void onRedEnvelopeClick(Object obj, int index) {
        currentEntity = (PayRedEnvelopeEntity) obj;
        if (currentEntity != null) {
            currentEntity.index = index;
            if (currentEntity.isWatchFinish) {
                GotoManager.openRedEnvelopeOpen(activity, currentEntity, "");
            } else {
                showWatchVideoDialog();
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        GotoManager.openCashRecord(activity, 2, "");
    }

    private void onNewRedEnvelopeClick(View view) {
        if (layoutManager != null) {
            // 取消定时添加红包的消息
            handler.removeMessages(5001);
            // An offset of 0 puts the last row at the top edge of the list; nothing here re-sends
            // the tick, which onReachBottom re-arms when the list reports its bottom.
            layoutManager.scrollToPositionWithOffset(adapter.getDatas().size() - 1, 0);
            isAtBottom = true;
        }
    }

    private void onTipClick(View view) {
        if (StringUtils.isNotBlank(tipUrl)) {
            GotoManager.jumpByJson(activity, tipUrl, "");
        }
    }

    /**
     * Dropping the reference lets showBindAlipayDialog construct a new dialog next time.
     */
    private void onBindDialogDismiss(DialogInterface dialog) {
        bindAlipayDialog = null;
    }

    /**
     * Needed because the dialog captures currentEntity when constructed; without this reset, a
     * later tap would reuse the dialog built for an earlier entry.
     */
    private void onWatchDialogDismiss(DialogInterface dialog) {
        watchVideoDialog = null;
    }

    /**
     * Reuses a live dialog, shows it only while the activity is not finishing and not already
     * showing, and re-attaches the dismiss listener on each call.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new PayAuthorizeDialog(activity, new ActionCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    ExposureTracker.getInstance().start(activity);
                }
            });
        }
        if (!activity.isFinishing() && !bindAlipayDialog.isShowing()) {
            bindAlipayDialog.show();
        }
        bindAlipayDialog.setOnDismissListener(dialog -> onBindDialogDismiss(dialog));
    }

    /**
     * Does nothing without a current entry; the dialog's onStop starts the claim flow through
     * receiveAlipayHongbao.
     */
    public void showWatchVideoDialog() {
        if (currentEntity != null) {
            if (watchVideoDialog == null) {
                watchVideoDialog = new PayOpenDialog(activity, currentEntity, new ActionCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        // 进行查看红包任务的汇报
                        receiveAlipayHongbao();
                    }
                });
            }
            if (!activity.isFinishing() && !watchVideoDialog.isShowing()) {
                watchVideoDialog.show();
            }
            watchVideoDialog.setOnDismissListener(dialog -> onWatchDialogDismiss(dialog));
        }
    }

    /**
     * Handles the append tick: it moves the head of the queue into the list and re-arms itself.
     * Once the queue is empty, a tick does nothing, so the chain stops.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onMessage(Message msg) {
        int msgType = msg.what;
        if (msgType == 5001) {
            if (unwatchedEntities.size() > 0 && layoutManager != null) {
                adapter.addItem(unwatchedEntities.get(0));
                unwatchedEntities.remove(0);

                handler.removeMessages(5001);
                handler.sendEmptyMessageDelayed(5001, 4000);

                // At the bottom, the new row is scrolled into view; otherwise the unseen count
                // grows and the banner shows it, so three ticks while scrolled up show a count of
                // 3.
                if (isAtBottom) {
                    layoutManager.scrollToPosition(adapter.getDatas().size() - 1);
                    binding.linearLayout.setVisibility(View.GONE);
                } else {
                    newRedEnvelopeCount++;
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.textView.setText("您有" + newRedEnvelopeCount + "个新红包");
                }
            }
        }
    }

    /**
     * The binding must exist before onInitData, which creates the two lists; the handler and
     * adapter must exist before getData's response uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayRedEnvelopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new WeakHandler(this);
        // The new-user flag is cleared right after logging, so the page event is logged at most
        // once per flag value.
        if (YdApplication.getInstance().getBoolean("sp_new_user_alipay", false)) {
            AnalyticsHelper.logDailyEvent(activity, "um_alipay_redenvelope_page");
            YdApplication.getInstance().saveBoolean("sp_new_user_alipay", false);
        }

        onInitData();

        initAlipayLogin();

        initRecyclerView();

        getData();
        loadTipConfig();
        initAdView();
    }

    /**
     * 在销毁页面时取消对消息的处理
     */
    @Override
    protected void onDestroy() {
        // Cancels the pending tick so the handler posts nothing after destroy, then releases the
        // banner and the application's red-envelope data.
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(5001);
        }
        if (adHelper2 != null) {
            adHelper2.destroy();
        }
        YdApplication.getInstance().clearRedEnvelopes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag lets onResume re-arm the timer only after a real pause, so the first resume
        // does not start a tick before getData has filled the queue.
        isPaused = true;
        if (handler != null) {
            handler.removeMessages(5001);
        }
    }

    @Override
    public void onResume() {
        // Resuming after a pause restarts the 4-second tick that onPause cancelled.
        super.onResume();
        if (isPaused) {
            isPaused = false;
            if (null != handler) {
                handler.removeMessages(5001);
                handler.sendEmptyMessageDelayed(5001, 4000);
            }
        }
    }

    /**
     * Runs on the main thread; only events whose first value equals this exact string are handled,
     * and their second value is passed on as the auth code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toAlipayAuthSuccessEvent(PairEvent event) {
        if ("支付宝授权成功".equals(event.first)) {
            bindAlipay(event.second);
        }
    }

    /**
     * Creates both entity lists and the click handlers; it depends on binding already being
     * inflated.
     */
    @Override
    protected void onInitData() {
        super.onInitData();

        visibleEntities = new ArrayList<>();
        unwatchedEntities = new ArrayList<>();

        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        binding.noDoubleClickLinearLayout.setOnClickListener(view -> onHelpClick(view));
        binding.linearLayout.setOnClickListener(view -> onNewRedEnvelopeClick(view));
        binding.gifImageView.setOnClickListener(view -> onTipClick(view));
    }
}
