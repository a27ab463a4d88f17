// Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (Pangle express banner). Its view is a
// plain View of the requested size (dp); render() reports render success and show to the app's
// listener. A tap on the view reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

    /** Opens a landing page when tapped (the SDK's value 4 would mean an app download). */
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        width = widthDp;
        height = heightDp;
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(widthDp > 0 ? Math.round(widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? Math.round(heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /**
     * The interval is only stored, so the stub's view never rotates, unlike the SDK's banner
     * carousel.
     */
    public void setSlideIntervalTime(int millis) {
        slideIntervalTime = millis;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The callback is kept but never called, because the stub shows no dislike dialog as the SDK
     * does.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Success and show are reported at once and only to a listener already set, whereas the SDK
     * renders asynchronously and reports show when the view appears.
     */
    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
            listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
        }
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        listener = null;
    }
}
