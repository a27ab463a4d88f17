/*
 * Hosts the payment-info pages in a ViewPager under a TabView and keeps the two in step. The
 * "new_task" extra decides the page list: false adds one AddAlipayFragment page and shows the
 * tabs, and true leaves the list empty and hides the tabs. A receiver registered in onCreate and
 * unregistered in onDestroy sets infoChanged when a child screen broadcasts the info-changed
 * action.
 */
package com.normelor.xyg.activity.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.MyPageAdapter;
import com.normelor.xyg.widget.TabView;

import java.util.ArrayList;

public class BindActivity extends BaseActivity {
    private TabView tabView;
    private ViewPager viewPager;
    private int currentTab;
    private boolean newTask;
    private TitleView titleView;
    private MyPageAdapter pagerAdapter;
    private AddAlipayFragment alipayFragment;

    /**
     * Only the info-changed action sets the flag; other actions reaching this receiver are
     * ignored.
     */
    private BroadcastReceiver infoChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.normelor.xyg.action_my_info_changed")) {
                infoChanged = true;
            }
        }
    };
    private boolean infoChanged;

    /**
     * A tab tap calls switchPage, which moves the pager, and the pager's onPageSelected calls back
     * here, so the tab bar and the page stay matched whether the user taps or swipes.
     */
    private void highlightTab(int index) {
        tabView.setTvStrong(index);
    }


    private void goBack(View view) {
        onBackPressed();
    }
    private void switchPage(int index) {
        viewPager.setCurrentItem(index);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.normelor.xyg.action_my_info_changed");
        // Registering before the pages are built means a broadcast sent by a page is never missed;
        // the matching unregister is in onDestroy.
        registerReceiver(infoChangedReceiver, filter);
        Intent intent = getIntent();
        // newTask has to be read before onInitData, because it decides which pages are created.
        newTask = intent.getBooleanExtra("new_task", false);
        setContentView(R.layout.acty_add_payway);
        onInitData();

        // Tab and page 0 are selected at start; both the pager and the tab bar exist only after
        // onInitData.
        currentTab = 0;
        highlightTab(currentTab);
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(infoChangedReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setTitle("收款信息");
        titleView.setBackListener(this::goBack);
        tabView = (TabView) findViewById(R.id.tab_view);
        tabView.setListener(index -> switchPage(index));

        fragments = new ArrayList<>();
        // The payout fragment is added only when the screen was not opened as a new task.
        if (!newTask) {
            alipayFragment = new AddAlipayFragment();
            fragments.add(alipayFragment);
            tabView.setVisibility(View.VISIBLE);
        } else tabView.setVisibility(View.GONE);

        viewPager = (ViewPager) findViewById(R.id.content_view);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter gets the fragment list just built, so the page count is 1, or 0 when newTask
        // is true.
        pagerAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }


}
