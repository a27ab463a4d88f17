/*
 * Screen that lists reissue cards for missed sign-ins and lets the user act on each card by its
 * status. onRefresh sends one list request, and its result replaces the adapter's items. A tap on
 * a card reaches onItem, which toasts for a claimed card, opens a confirm dialog for a claimable
 * one, or fetches tasks and shows them in a dialog for one not yet earned. Confirming sends a
 * claim request, and a successful claim runs onRefresh again, so the list shows the new status.
 * Each dialog is cached in a field while it is open and cleared on dismiss.
 */
package com.normelor.xyg.sign15.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseViewBindActivity;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.databinding.ActivityReissueBinding;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.sign15.adapter.ReissueTicketAdapter;
import com.normelor.xyg.sign15.entity.ReissueTicketEntity;
import com.normelor.xyg.sign15.request.RGetReissueTicketLingquRequest;
import com.normelor.xyg.sign15.request.RGetReissueTicketRequest;
import com.normelor.xyg.sign15.result.ReissueTicketResult;
import com.normelor.xyg.dialog2.ReissueTicketTasksDialog;
import com.normelor.xyg.dialog2.TicketUserTipsDialog;
import com.normelor.xyg.util.HttpUtil;

import java.util.List;

//补签卡活动页面
public class ReissueTicketActivity extends BaseViewBindActivity<ActivityReissueBinding> implements SwipeRefreshLayout.OnRefreshListener, IndexedCallback {

    /**
     * Created in initViewBinding with this activity as its listener, so card taps come back
     * through onItem; initData relies on it existing before a response arrives.
     */
    private ReissueTicketAdapter ticketAdapter;
    /**
     * Cached while shown so repeated taps reuse one dialog; the dismiss listener nulls it, so the
     * next show builds a fresh dialog with the tapped card's data.
     */
    private ReissueTicketTasksDialog ticketListDialog;
    private TicketUserTipsDialog confirmDialog;

    /**
     * Runs when the task list fetched in onItem arrives and ends the loading shown there; a null
     * or empty list shows no dialog.
     */
    private void onTicketListLoaded(ReissueTicketEntity entity, List list) {
        dismissLoading();
        if (list != null && list.size() > 0) {
            showTicketListDialog(entity, list);
        }

    }


    private void onConfirmDialogDismissed(DialogInterface dlg) {
        confirmDialog = null;
    }


    /**
     * If a dialog is still cached, the new entity and list are ignored and the existing dialog is
     * shown again.
     */
    private void showTicketListDialog(ReissueTicketEntity entity, List<TaskTuiListEntity> list) {
        if (ticketListDialog == null) {
            ticketListDialog = new ReissueTicketTasksDialog(activity, entity, list, null);
        }
        // A finishing activity can no longer show a window, and an already visible dialog must not
        // be shown twice.
        if (!activity.isFinishing() && !ticketListDialog.isShowing()) {
            ticketListDialog.show();
        }
        // The listener is set on every call, after show, and clears the field so the next call
        // constructs a new dialog.
        ticketListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ticketListDialog = null;
            }
        });
    }

    /**
     * The dialog is built with the card's consumeTaskNum; its onStop callback is the confirm path
     * that sends the claim, and onStart does nothing.
     */
    private void showConfirmDialog(ReissueTicketEntity entity) {
        if (confirmDialog == null) {
            confirmDialog = new TicketUserTipsDialog(activity, entity.consumeTaskNum, new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    receiveTicket();
                }
            });
        }

        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setOnDismissListener(this::onConfirmDialogDismissed);
    }


    /**
     * Loading stays up until onFinish. A successful claim reloads the list through onRefresh. The
     * server message is toasted on success and on failure, and a null result shows nothing.
     */
    private void receiveTicket() {

        showLoading();
        RGetReissueTicketLingquRequest request = new RGetReissueTicketLingquRequest();
        HttpUtil.send(request, new ApiResponseHandler(activity,BaseResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();

            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (result != null) {
                    if (result.success) {
                        onRefresh();
                    }
                    ToastUtils.showFiltered(activity, result.msg);
                }
            }
        });
    }


    /**
     * A failed response toasts its message. A successful response with null or empty data leaves
     * the adapter's previous items in place instead of clearing them.
     */
    private void initData() {
        RGetReissueTicketRequest request = new RGetReissueTicketRequest();
        HttpUtil.send(request, new ApiResponseHandler(activity, ReissueTicketResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                // onRefresh sets refreshCount to 1 before this single request, and this callback is
                // where the refresh is ended.
                stopRefreshIfDone();

            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                ReissueTicketResult res = (ReissueTicketResult) result;
                if (res != null) {
                    if (res.success) {
                        List<ReissueTicketEntity> reissueCardList = res.data;
                        if (reissueCardList != null && reissueCardList.size() > 0) {
                            ticketAdapter.replaceItems(res.data);
                        }

                    } else {
                        ToastUtils.showFiltered(activity, res.msg);
                    }
                }
            }
        });
    }

    private void onBackClicked(View view){
        finish();
    }


    /**
     * Called by the adapter with the tapped item, which is cast to ReissueTicketEntity. A status
     * other than 1, 0 or -1 does nothing.
     */
    @Override
    public void onItem(Object t, int position) {
        ReissueTicketEntity entity = (ReissueTicketEntity) t;
        int status = entity.status;
        //0 -> 未领取，1 -> 已领取，-1 -> 未达成
        if (status == 1) {
            ToastUtils.showFiltered(activity, "您已领取该补签卡啦～");
        } else if (status == 0) {
            //点击领取，弹窗显示条件
            showConfirmDialog(entity);
        } else if (status == -1) {
            // The loading indicator shown here is dismissed in onTicketListLoaded when the task
            // list comes back.
            showLoading();
            //点击获取任务
            ActivityApi.loadTaskTuiListCpl(activity, data -> {
                onTicketListLoaded(entity, (List) data);
            });
        }

    }

    /**
     * Reached from the pull gesture, from initView for the first load and from a successful claim,
     * so every reload goes through the same path.
     */
    @Override
    public void onRefresh() {
        refreshCount = 1;
        initData();
    }

    @Override
    protected void initData2() {
        binding = ActivityReissueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        onRefresh();
    }

    @Override
    protected void initViewBinding() {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false);
        immersionBar.fullScreen(false);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.init();

        // The background keeps a 375:240 aspect ratio; for example, a 1080 px wide screen gives a
        // height of 1080 * 240 / 375 = 691 after integer division.
        ScreenUtil.setViewSize(activity, binding.backgroundImage, screenWidth, screenWidth * 240 / 375);
        ImageLoader.load(binding.backgroundImage, Uri.parse("http://static.assets.example/product-a/img/recom/bg_buqianka.png"));

        ticketAdapter = new ReissueTicketAdapter(activity);
        ticketAdapter.setListener(this);
        binding.customRecyclerView.setAdapter(ticketAdapter);

        //初始化
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClicked);

        // Hands the layout to the inherited swipeRefreshLayout field in addition to the listener
        // set below.
        swipeRefreshLayout = binding.swipeRefreshLayout;
        binding.swipeRefreshLayout.setColorSchemeResources(com.normelor.xyg.R.color.red, com.normelor.xyg.R.color.red_deep);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Intentionally empty because all listeners are attached in initViewBinding.
     */
    @Override
    protected void initListener() {

    }

}
