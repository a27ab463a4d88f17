/*
 * Loads a single bytedance express banner into a FrameLayout, starting the SDK first when it is
 * not ready. loadAd either calls loadBanner directly or goes through AdSdkInitializer.startCsjSdk,
 * whose onRun performs the same load. loadBanner keeps only the newest ad in expressAd, destroying
 * the previous one, and sizes the container after the view is laid out. Load errors and a dislike
 * selection hide the container, and destroy() releases the last ad.
 */
package com.normelor.xyg.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.activity.callback.SimpleAction;
import com.normelor.xyg.manager.AdSdkInitializer;

import java.util.List;

public class AdLoader {
    /**
     * Created in the constructor from the SDK ad manager and reused for every banner request.
     */
    private TTAdNative adNative;
    /**
     * Used only as the tag for the SDK start path in loadAd.
     */
    private String logTag = "GroMoreBannerManager==";
    public Activity activity;
    public TTNativeExpressAd expressAd;

    public AdLoader(Activity activity) {
        this.activity = activity;
        initAdNative();
    }

    private void loadBanner(final FrameLayout container, final String codeId, final int width, final int height) {
        // Clears the container before the request, so an old banner is gone even if this load
        // fails; on failure the container is also hidden.
        container.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1) //请求广告数量为1条
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error("csj---聚合banner加载失败===", code + "==" + message);
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                LogUtils.error("csj---聚合banner加载成功===", "success");
                // Only the first ad of the list is used. A null or empty list leaves the container
                // and expressAd as they were.
                if (list != null && list.size() > 0) {
                    // The previous ad is destroyed before it is replaced, so only one live banner
                    // is held.
                    if (expressAd != null) {
                        expressAd.destroy();
                    }
                    expressAd = list.get(0);
                    final View expressAdView = expressAd.getExpressAdView();
                    if (expressAdView != null) {
                        container.setVisibility(View.VISIBLE);
                        LogUtils.error("csj---聚合banner加载成功渲染===", "渲染=success");
                        container.removeAllViews();
                        container.addView(expressAdView);
                        expressAd.render();
                        // The height is read in a posted runnable because the view has no measured
                        // size until layout has run. A height of 0 leaves the layout params
                        // unchanged. Example: a measured 640 gives 500, and 320 stays 320.
                        expressAdView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                                int expressAdViewHeight = expressAdView.getHeight();
                                if (expressAdViewHeight != 0) {
                                    //广告view高度大于500时固定为500，否则使用广告view自身高度
                                    if (expressAdViewHeight > 500) {
                                        layoutParams.height = 500;
                                    } else {
                                        layoutParams.height = expressAdViewHeight;
                                    }
                                    container.requestLayout();
                                }
                            }
                        });
                    }

                    //设置广告dislike弹窗
                    expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            // Any dislike choice hides the banner. The ad itself is not destroyed
                            // here.
                            container.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    public void initAdNative() {
        // Creates adNative only once, so repeat calls do nothing.
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
    }

    public void loadAd(final FrameLayout container, final String codeId, final int width, final int height) {
        // When the SDK must start first, onPrepare hides the container and onRun loads the banner
        // with the same arguments.
        if (TTAdSdk.isSdkReady()) {
            loadBanner(container, codeId, width, height);
        } else {
            AdSdkInitializer.startCsjSdk(activity, logTag, new SimpleAction() {
                @Override
                public void onPrepare() {
                    super.onPrepare();
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onRun() {
                    loadBanner(container, codeId, width, height);
                }
            });
        }
    }


    /**
     * Destroys the last loaded ad. Earlier ads are destroyed when a new load replaces expressAd.
     */
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
