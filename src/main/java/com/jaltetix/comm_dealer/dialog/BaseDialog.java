/*
 * Base for the app's dialogs. It builds a transparent themed dialog from a shared layout and
 * positions its window by the given gravity, at full width and content height. Subclasses fill the
 * inner LinearLayout it exposes. Every construction also starts a banner ad load into the layout's
 * banner frame.
 */
package com.jaltetix.comm_dealer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jaltetix.comm_dealer.R;
import com.jaltetix.comm_dealer.ads.BannerAdManager;

public class BaseDialog extends Dialog {
    /**
     * These hold color resource ids, not color values; resolve them through the resources before
     * use.
     */
    protected final int grayColor = R.color.gray;
    protected final int blackColor = R.color.black;
    protected final int defaultColor = grayColor;

    protected Activity ownerActivity;
    protected LinearLayout contentLayout;
    protected FrameLayout bannerContainer;

    public BaseDialog(Activity activity, int gravity) {
        super(activity, R.style.Theme_TransparentDialog);
        ownerActivity = activity;
        initView(gravity);
    }

    protected void initView(int gravity) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base, null);
        setContentView(layout);
        getWindow().setGravity(gravity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        bannerContainer = findViewById(R.id.csj_banner);
        BannerAdManager.getInstance().loadBannerAd(ownerActivity, bannerContainer,"YOUR_BANNER_CODE_ID", 320, 0);
    }


}
