/*
 * Shows withdrawal records in three tabs, each a CashRecordFragment built in onInitData with a
 * different key_type argument (3, 2, 1 in tab order) and stored in fragments. onCreate reads the
 * starting tab from the intent, builds the views, loads an ad, then highlights that tab and
 * switches to it. Later tab clicks do the same through onTabSelected, and a tab index and its
 * fragments index are the same number.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.widget.TabView;
import com.normelor.xyg.widget.WaterMarkView;

import java.util.ArrayList;

public class CashRecordActivity extends BaseActivity {
    private TitleView titleView;
    private TabView tabView;
    private CashRecordFragment firstTabFragment, secondTabFragment, thirdTabFragment;
    private int tabIndex2;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set; 0 and 1 pick those tabs, and any other value, negatives
        // included, picks the last tab.
        tabIndex2 = getIntent().getIntExtra("com.normelor.xyg.key_index", 0);
        setContentView(R.layout.activity_cash_record);
        onInitData();
        // 初始化广告布局
        initAdView();
        // onInitData must already have run, since it creates tabView and fills the fragments that
        // switchFragment uses.
        if (tabIndex2 == 0) {
            tabView.setTvStrong(0);
            switchFragment(0);
        } else if (tabIndex2 == 1) {
            tabView.setTvStrong(1);
            switchFragment(1);
        } else {
            tabView.setTvStrong(2);
            switchFragment(2);
        }
    }

    // 初始化广告布局
    private void initAdView() {
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        // 初始化AdLoader
        eventHelper = new AdLoader(activity);

        // Unlike the cash page, the ad here gets the full screen width in dp.
        eventHelper.loadAd(adContainer, "YOUR_AD_POSITION_ID", ScreenUtil.getScreenWidthDp(activity), 0);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        titleView = (TitleView) findViewById(R.id.title_view3);
        titleView.setTitle("\u63d0\u73b0\u8bb0\u5f55");
        titleView.setBackListener(view -> onBackClick(view));
        UserEntity user = YdApplication.getInstance().getUserEntity();
        // Only a logged-in user gets a watermark, formatted with the user id through the
        // user_id_tip string.
        if (user != null) {
            WaterMarkView wm_about = (WaterMarkView) findViewById(R.id.wm_about);
            wm_about.setParams(getResources().getString(R.string.user_id_tip, Integer.valueOf(user.userId)));
        }
        // tab
        tabView = (TabView) findViewById(R.id.tab_view);
        tabView.setListener(index -> onTabSelected(index));
        firstTabFragment = new CashRecordFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("com.normelor.xyg.key_type", 3);
        firstTabFragment.setArguments(bundle1);
        secondTabFragment = new CashRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("com.normelor.xyg.key_type", 2);
        secondTabFragment.setArguments(bundle2);
        thirdTabFragment = new CashRecordFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("com.normelor.xyg.key_type", 1);
        thirdTabFragment.setArguments(bundle3);

        fragments = new ArrayList<>();
        fragments.add(firstTabFragment);
        fragments.add(secondTabFragment);
        fragments.add(thirdTabFragment);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTabSelected(int index) {
        tabView.setTvStrong(index);
        switchFragment(index);
    }
}
