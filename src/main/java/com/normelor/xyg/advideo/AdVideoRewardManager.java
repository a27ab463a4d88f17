/*
 * Runs a rewarded-video flow around one AdController and one AdVideoDialog. The controller is
 * built in the constructor. When the dialog's onStop fires, playRewardAd shows the ad. The ad
 * listener records a reward in rewardPending, and when the ad closes it sends a single reward
 * request. A successful reply with data posts a refresh event and reopens the dialog with adType 1
 * and the returned entity. rewardDialog lives until it is dismissed, and the dismiss listener then
 * clears it.
 */
package com.normelor.xyg.advideo;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.dialog.AdVideoDialog;
import com.normelor.xyg.entity.AdVideoEntity;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.http.request.RGetAdVideoRewardRequest;
import com.normelor.xyg.http.result.AdVideoResult;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;

public class AdVideoRewardManager {
    private final Activity activity;
    private AdController rewardAd;
    public AdVideoDialog rewardDialog;
    /**
     * onRewarded sets this and onAdClosed reads and clears it, so the reward is requested only
     * after the ad closes, and only once for each reward callback.
     */
    private boolean rewardPending = false;
    // 跟踪是否需要领取奖励
    
    public AdVideoRewardManager(Activity activity, String type) {
        this.activity = activity;
        // playRewardAd dereferences rewardAd without a check, so the controller has to exist from
        // construction onward.
        initRewardAd();
    }
    
    // 清除弹窗
    private void clearDialog(DialogInterface dialog) {
        // Clearing the field makes the next showDialog build a new dialog with that call's adType
        // and entity; while a dialog still exists, later calls reuse it and ignore the new
        // arguments.
        rewardDialog = null;
    }
    
    private void requestReward() {
        // The handler is built on the activity, so toasts and intercepted server codes are handled
        // by ApiResponseHandler before onResult runs here.
        HttpUtil.send(new RGetAdVideoRewardRequest(0), new ApiResponseHandler(activity, AdVideoResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }
            
            @Override
            public void onResult(BaseResult result) {
                // onResult is only reached with a non-null result parsed into AdVideoResult.class,
                // the class passed to the handler, so the cast matches.
                AdVideoResult adVideoResult = (AdVideoResult) result;
                if (adVideoResult != null) {
                    if (adVideoResult.isSuccess()) {
                        if (adVideoResult.data != null) {
                            // A successful reply without data does nothing; with data, listeners
                            // refresh first and then the dialog shows the new entity as type 1.
                            EventPoster.getInstance().postRefreshEvent();
                            showDialog(1, adVideoResult.data);
                        }
                    } else {
                        // A reply that is not successful surfaces the server message as a toast
                        // and shows no dialog.
                        ToastUtils.showFiltered(activity, adVideoResult.msg);
                    }
                }
            }
            
            @Override
            public void onFinish() {
            
            }
        });
    }
    
    // 初始化广告
    public void initRewardAd() {
        // Guard against building a second controller if this is called again after the
        // constructor.
        if (rewardAd == null) {
            rewardAd = new AdController(activity, "看视频页面", "AD_ID_PLACEHOLDER_1", "AD_ID_PLACEHOLDER_2", "AD_ID_PLACEHOLDER_3", new AdController.AdListener() {
                @Override
                protected void onAdClosed() {
                    super.onAdClosed();
                    // 需要发放奖励时，请求奖励并重置标志
                    if (rewardPending) {
                        rewardPending = false;
                        // 发放奖励
                        requestReward();
                    }
                }
                
                @Override
                protected void onRewarded(String adType, boolean isTimeOut, boolean isFilled, Object object) {
                    // Only marks the reward; the request is deferred to onAdClosed so it is sent
                    // after the ad is gone.
                    rewardPending = true;
                }
            });
        }
    }
    
    // 显示弹窗
    public void showDialog(int adType, AdVideoEntity videoEntity) {
        if (rewardDialog == null) {
            rewardDialog = new AdVideoDialog(activity, Gravity.CENTER, new ActionCallback() {
                @Override
                public void onStart() {
                
                }
                
                @Override
                public void onStop() {
                    // 播放广告
                    playRewardAd();
                }
            }, adType, videoEntity);
        }
        // Showing is skipped while the activity is finishing or the dialog is already up, but the
        // dismiss listener is still attached below.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dialog -> clearDialog(dialog));
    }
    
    /***
     * 播放任务广告
     */
    public void playRewardAd() {
        // Assumes initRewardAd has run, which the constructor guarantees.
        rewardAd.showAd();
    }
}
