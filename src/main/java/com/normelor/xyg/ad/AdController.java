/*
 * Wraps three reward-video sources behind one showAd call, trying pangleAd first and falling back
 * to csjManager and then ylhManager. The constructor fetches tip configuration and starts a Pangle
 * load. Every source's cached callback funnels into onAdCached, which clears waitingForAd and
 * plays a show that arrived early. Load failures chain Pangle to CSJ to YLH, show failures chain
 * Pangle to CSJ or YLH, and a close from any source notifies the listener and reloads Pangle, so
 * waitingForAd is true again until the next cache.
 */
package com.normelor.xyg.ad;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.dialog.EmptyDialog;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.payredenvelope.CommenCSJToastEntity;

import java.util.List;

public class AdController {
    private CsjRewardVideoManager csjManager;
    private YlhRewardVideoManager ylhManager;
    Activity activity;

    String ylhCodeId, csjCodeId;
    private PangleRewardAd pangleAd;
    AdListener listener;

    String pangleCodeId;
    String tag;
    /**
     * Tip texts picked from remote config by loadToastConfig. It is null when the fetch, the parse
     * or the key lookup fails, and it is passed as-is to every source's showAd.
     */
    private CommenCSJToastEntity toastEntity;
    private EmptyDialog loadingDialog;
    /**
     * True from each loadPangle call until some source reports a cached video or YLH reports an
     * error. showAd only plays while it is false.
     */
    private boolean waitingForAd = true;
    /**
     * Set when showAd is called while waiting, so onAdCached can replay the show once. It is
     * cleared before that replay.
     */
    private boolean pendingShow = false;

    public AdController(Activity activity, String tag, String pangleCodeId, String csjCodeId, String ylhCodeId, AdListener rewardListener) {
        this.activity = activity;
        this.tag = tag;
        listener = rewardListener;
        this.pangleCodeId = pangleCodeId;
        this.csjCodeId = csjCodeId;
        this.ylhCodeId = ylhCodeId;
        loadToastConfig();
        loadPangle();
    }

    /**
     * Drops the dialog reference only after dismissing a dialog that is showing. A dismiss
     * exception is logged rather than thrown.
     */
    private void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            LogUtils.error(tag, "dismissProgressDialog()==" + e.getMessage());
        }
    }

    /**
     * Selects the JSON key of the tip config: one fixed tag value gets its own key, and every
     * other tag uses default.
     */
    private String getToastKey() {
        if ("支付宝抢红包".equals(tag)) {
            return "aliPayWatchVideoTips";
        }
        return "default";
    }

    private void loadToastConfig() {
        // Only the first returned string is read, parsed as a JSON object, and the object under
        // getToastKey() is bound to CommenCSJToastEntity. An empty list, a blank string, a parse
        // error or a fetch error all leave toastEntity null.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"watchRewardVideoTips"}, new StringListCallback() {

            @Override
            public void onList(List<String> strings) {
                if (strings == null || strings.isEmpty() || !StringUtils.isNotBlank(strings.get(0))) {
                    toastEntity = null;
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(strings.get(0));
                    toastEntity = jsonObject.getObject(getToastKey(), CommenCSJToastEntity.class);
                } catch (Exception e) {
                    toastEntity = null;
                }
            }

            @Override
            public void onError() {
                toastEntity = null;
            }
        });
    }

    /**
     * Creates csjManager once and reuses it for later loads. Its load failure falls through to
     * loadYlh, its show failure goes to ylhManager if one exists, and its close reloads Pangle.
     */
    private void loadCsj() {
        if (csjManager == null) {
            csjManager = new CsjRewardVideoManager(activity, tag, new CsjRewardVideoManager.RewardListener() {
                @Override
                public void onRewardVideoCached() {
                    onAdCached();
                }

                @Override
                public void onLoadFailed() {
                    loadYlh();
                }

                @Override
                public void onShowFailed() {
                    if (ylhManager != null) {
                        ylhManager.showAd(ylhCodeId, toastEntity);
                    }
                }

                @Override
                public void onRewarded(String codeId, boolean isVerify, boolean clicked, Object object) {
                    // Rewards carrying any other code id are dropped.
                    if (csjCodeId.equals(codeId))
                        listener.onRewarded(codeId, isVerify, clicked, object);
                }

                @Override
                public void onAdClosed() {
                    LogUtils.error(tag, "closeCSJLoadAd");
                    listener.onAdClosed();
                    loadPangle();
                }
            });
        }
        LogUtils.error(tag + "=csj=", "开始加载csjCodeId=" + csjCodeId);
        csjManager.requestAd(csjCodeId);
    }

    /**
     * YLH is the last source. Both a cached video and a load error end the wait through
     * onAdCached, so a pending show is released either way, and a YLH show failure goes back to
     * loadPangle.
     */
    private void loadYlh() {
        if (ylhManager == null) {
            ylhManager = new YlhRewardVideoManager(activity, tag, new YlhRewardCallback() {

                @Override
                public void onVideoCached() {
                    onAdCached();
                }

                @Override
                public void onError() {
                    onAdCached();
                }

                @Override
                public void onRewarded(String codeId, boolean clicked, Object object) {
                    if (ylhCodeId.equals(codeId))
                        listener.onRewarded(codeId, true, clicked, object);
                }

                @Override
                public void onClosed() {
                    LogUtils.error(tag, "closeYlhLoadAd");
                    listener.onAdClosed();
                    loadPangle();
                }

                @Override
                public void onShowFailed() {
                    loadPangle();
                }

            });
        }

        LogUtils.error(tag + "=ylh=", "开始加载ylhCodeId=" + ylhCodeId);

        ylhManager.loadAd(ylhCodeId);
    }

    /**
     * Starts the chain and also runs after every close to preload the next ad. It resets
     * waitingForAd first, so a showAd arriving during the load is queued. A Pangle load failure
     * goes to loadCsj, and an init failure goes to loadYlh.
     */
    private void loadPangle() {
        waitingForAd = true;
        LogUtils.error(tag + "=groMoreCSJ=", "加载聚合sdk激励视频");

        if (pangleAd == null) {
            pangleAd = new PangleRewardAd(activity, tag, new PangleRewardAd.RewardVideoCallback() {

                @Override
                public void onShowFailed() {
                    // CSJ exists only if an earlier Pangle load failed. Otherwise a Pangle show
                    // failure moves straight to YLH, if a Pangle init failure created it.
                    if (csjManager != null) {
                        csjManager.showAd(csjCodeId, toastEntity);
                    } else if (ylhManager != null) {
                        ylhManager.showAd(ylhCodeId, toastEntity);
                    }
                }

                @Override
                public void onLoadFailed() {
                    loadCsj();
                }

                @Override
                public void onInitFailed() {
                    loadYlh();
                }

                @Override
                public void onRewarded(String codeId, boolean isVerify, boolean isComplete, Object object) {
                    // As with the other sources, only the configured Pangle code id reaches the
                    // listener.
                    if (pangleCodeId.equals(codeId))
                        listener.onRewarded(codeId, isVerify, isComplete, object);
                }

                @Override
                public void onAdClosed() {
                    LogUtils.error(tag, "closeGroMoreLoadAd");
                    listener.onAdClosed();
                    loadPangle();
                }

                @Override
                public void onRewardVideoCached() {
                    onAdCached();
                }
            });
        }
        LogUtils.error(tag + "=groMoreLoad=", "开始加载groMoreCodeId=" + pangleCodeId);
        pangleAd.requestAd(pangleCodeId);
    }

    /**
     * pendingShow is cleared before showAd so the replay cannot queue itself again. Because
     * waitingForAd is already false, the replay goes straight to pangleAd.showAd.
     */
    private void onAdCached() {
        waitingForAd = false;
        dismissLoading();
        if (pendingShow) {
            pendingShow = false;
            showAd();
        }
    }

    /**
     * The dialog is built once and reused. It is not shown while the activity is finishing.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new EmptyDialog(activity, 17, null);
        }
        if (!activity.isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Releases each source and nulls its field. After this, a showAd that is not waiting does
     * nothing because pangleAd is null.
     */
    public void release() {
        if (pangleAd != null) {
            pangleAd.release();
            pangleAd = null;
        }
        if (csjManager != null) {
            csjManager.release();
            csjManager = null;
        }
        if (ylhManager != null) {
            ylhManager.release();
            ylhManager = null;
        }
    }

    public void showAd() {
        //广告尚未缓存时先显示加载框，缓存完成后再展示
        if (waitingForAd) {
            pendingShow = true;
            showLoading();
        } else if (pangleAd != null) {
            pangleAd.showAd(pangleCodeId, toastEntity);
        }
    }

    /**
     * Receives rewards already filtered by code id, and onAdClosed from whichever source showed
     * the ad.
     */
    public static abstract class AdListener {

        /**
         * onAdClosed defaults to a no-op, so listeners need only handle rewards.
         */
        protected abstract void onRewarded(String codeId, boolean isVerify, boolean isComplete, Object object);

        protected void onAdClosed() {
        }
    }
}
