/*
 * Hosts the account record screen. onCreate sets the layout, then onInitData sets up the title,
 * watermark and one record fragment, then the banner ad loads, and finally page zero is shown.
 * onInitData runs before switchFragment so the fragments list is already filled when a page is
 * selected.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.widget.WaterMarkView;

import java.util.ArrayList;

/**
 * 账户记录
 */
public class AccountRecordActivity extends BaseActivity
{

    /**
     * Page index passed to switchFragment; it is set to zero in onCreate and never changed here,
     * so the single fragment is the one shown.
     */
    private int            pageIndex2;
    private TitleView      titleView;
    private FrameLayout    adContainer;
    private AccountRecordFragment accountRecordFragment;

    private void initAdBanner()
    {
        adContainer = findViewById (R.id.adContainer);

        AdLoader adLoader2 = new AdLoader (activity);
        // The loader is also stored in the inherited eventHelper field, so a reference to it
        // outlives this method.
        eventHelper = adLoader2;
        // The banner width is the screen width minus 20, for example 1060 on a screen 1080 wide.
        adLoader2.loadAd (adContainer, "YOUR_BANNER_AD_ID", screenWidth - 20, 0);
    }

    /**
     * 返回
     */
    private void onBackClick (View v)
    {
        onBackPressed ();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        pageIndex2 = 0;

        setContentView (R.layout.act_fina_wallet);

        onInitData ();
        initAdBanner ();
        switchFragment (pageIndex2);
    }

    @Override
    protected void onInitData ()
    {
        super.onInitData ();

        titleView = findViewById (R.id.titleView);
        titleView.setTitle ("\u8d26\u6237\u660e\u7ec6");

        titleView.setBackListener (v -> onBackClick (v));

        UserEntity user = YdApplication.getInstance ().getUserEntity ();
        // The watermark is set only when a user entity is available; otherwise the view keeps its
        // layout defaults.
        if ( null != user ) {
            WaterMarkView waterMarkView2 = findViewById (R.id.waterMarkView);
            String myId = getResources ().getString (R.string.string_my_id, user.userId);
            waterMarkView2.setParams (myId);
        }

        accountRecordFragment = new AccountRecordFragment ();
        Bundle bundle = new Bundle ();
        // Type 0 selects the first account kind; the fragment branches on this value for its
        // request, adapter and empty-state text.
        bundle.putInt ("com.normelor.xyg.key_type", 0);
        accountRecordFragment.setArguments (bundle);
        fragments = new ArrayList<> ();
        fragments.add (accountRecordFragment);
    }
}
