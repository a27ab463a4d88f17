/*
 * Loads one banner ad from the ad SDK into a caller's FrameLayout and keeps it through one shared
 * instance. Callers get the instance, may call init, then call loadBannerAd; if the native loader
 * is still null, it is created from the activity. A successful load destroys and replaces the ad
 * held before, sets a 30-second rotation, and binds interaction and dislike listeners, plus
 * download listeners for one interaction type; then it renders. The rendered view is put in the
 * frame only in onRenderSuccess. A load error or a chosen dislike reason empties and hides the
 * frame.
 */
package com.jaltetix.comm_dealer.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaltetix.comm_dealer.util.LogUtils;

import java.util.List;

public class BannerAdManager {//横幅广告
    private TTAdNative adNative;
    /**
     * Created lazily by getInstance, so every caller shares the same loader and the same current
     * ad.
     */
    private static BannerAdManager instance = null;

    private TTAdManager adManager;

    /**
     * The one ad currently held; because the manager is shared, a new successful load into any
     * container destroys the ad shown in another.
     */
    private TTNativeExpressAd expressAd;

    private BannerAdManager() {
    }

    /**
     * 单例模式
     */
    public static BannerAdManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check inside the class
        // lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (BannerAdManager.class) {
                if (instance == null) {
                    instance = new BannerAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Each piece is created once, so later calls with another context keep the loader built
        // from the first context.
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(context);
        }
    }

    /**
     * 加载Banner广告
     *
     * @param adFrame    容器
     * @param codeId     广告id
     */
    public void loadBannerAd(final Activity activity, final FrameLayout adFrame, final String codeId, int width, int heightDips) {
        // Clears the old ad view at once, so a previous banner isn't left on screen while the new
        // request is pending or if it fails.
        adFrame.removeAllViews();

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, heightDips)//dp
                .build();
        // Lets callers skip init; the loader is then created from this activity.
        if (adNative == null) {
            init(activity);
        }
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error("csj===banner===onError", codeId + ": " + message);
                adFrame.removeAllViews();
                adFrame.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the frame cleared but keeps its visibility and the held
                // ad unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }

                // Releases the ad from the previous load before its reference is overwritten; only
                // the first ad is used, matching the ad count of 1 in the slot.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                adFrame.setVisibility(View.VISIBLE);
                //轮询时间间隔(单位ms)
                expressAd.setSlideIntervalTime(30 * 1000);
                bindAdListeners(activity, expressAd, adFrame);
                if (expressAd == null) {
                    return;
                }
                // Rendering is asynchronous; the view reaches the layout through onRenderSuccess
                // in bindAdListeners.
                expressAd.render();
            }
        });
    }

    /**
     * 监听广告互动
     */
    private void bindAdListeners(final Activity activity, TTNativeExpressAd ad, final FrameLayout adFrame) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.error("csj===banner==onAdClicked",type+"");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.error("csj===banner==onAdShow",type+"");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.error("csj===banner==onRenderFail", msg + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高
                LogUtils.error("csj===banner==onRenderSuccess",width+""+height);
                // Clears again in case another rendered view was added to this frame since the
                // load began, so the frame holds a single ad view.
                adFrame.removeAllViews();
                //将广告view添加到布局中
                adFrame.addView(view);
            }
        });
        // The dislike callback is bound for every ad before the interaction-type check, so it also
        // covers ads that return early without a download listener.
        bindDislikeCallback(activity, adFrame, ad);
        // 只有下载类广告才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Download progress is only logged; none of these callbacks change the frame.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.error("csj===banner===广告下载","下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.error("csj===banner===广告下载","下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.error("csj===banner===广告下载","下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.error("csj===banner===广告下载","点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.error("csj===banner===广告下载","安装完成，点击图片打开");
            }

            @Override
            public void onIdle() {
                LogUtils.error("csj===banner===广告下载","点击开始下载");
            }
        });
    }

    /**
     * 设置广告的不喜欢
     */
    private void bindDislikeCallback(final Activity activity, final FrameLayout adFrame, TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                LogUtils.error("csj===banner===dislike","onShow");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                LogUtils.error("csj===banner===dislike","onSelectedposition:"+position+"value:"+value+"enforce:"+enforce);
                // Picking a dislike reason removes and hides the banner, the same result as a load
                // error; showing or cancelling the dislike menu leaves it in place.
                adFrame.removeAllViews();
                adFrame.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                LogUtils.error("csj===banner===dislike","onCancel");
            }
        });
    }
}
