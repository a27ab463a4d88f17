/*
 * Strategy screen with a collapsing header and a tab strip over a ViewPager of fragments. onCreate
 * reads an optional strategy list from the intent. onInitData sizes the header and background
 * image to the screen width, builds tabTitles and fragments2 in parallel, and hands both to
 * TabPagerAdapter. A game-description tab comes first only when the list is present, followed by
 * the new-player guide and common-questions tabs. An AppBarLayout offset listener restyles the
 * title bar, status bar and tab background as the header expands, collapses or sits between.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.coordinatorlayout.AppBarStateChangeListener;
import com.normelor.xyg.entity.task.TaskCplGonglueEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GonglueAcitivty extends BaseActivity {
    private ViewPager viewPager;
    private LinearLayout headerLayout;
    private SlidingTabLayout tabLayout;
    /**
     * Pages in tab order. Each index must match the entry in tabTitles, because the adapter reads
     * both lists by position.
     */
    private ArrayList<Fragment> fragments2 = new ArrayList<>();
    private ImageView expandedIcon;
    private ImageView bgImage;
    private TabPagerAdapter pagerAdapter;
    private GameDesFragement gameDesFragment;
    private List<String> tabTitles;
    private AppBarLayout appBarLayout;
    /**
     * Null when the intent carried no list. In that case no description tab is added.
     */
    private List<TaskCplGonglueEntity> strategyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonglue);
        strategyList = (List<TaskCplGonglueEntity>) getIntent().getSerializableExtra("com.normelor.xyg.key_data");

        //初始化数据
        onInitData();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        int width1 = ScreenUtil.getScreenWidth(activity);
        headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        // The header keeps a 375:208 width-to-height ratio using integer math, so a 1080 px wide
        // screen gives 1080*208/375 = 599 px.
        ScreenUtil.setLayoutSize(activity,headerLayout,width1,width1*208/375);
        //top bar
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Keeps up to three pages on each side alive. With at most three tabs, every fragment
        // stays created while switching.
        viewPager.setOffscreenPageLimit(3);
        titleView = (TitleView)findViewById(R.id.title_view_0fa0);
        // Alpha 0 starts the title bar transparent over the expanded header. The collapsed state
        // raises it to 255.
        titleView.setColorAlpha(0,true);
        titleView.setTransStyle();
        titleView.setBackListener(view -> onBackClick(view));

        expandedIcon = (ImageView)findViewById(R.id.expanded_icon);
        //背景
        bgImage = findViewById(com.yj.zbsdk.R.id.img_bg);
        // The background image height is 140/375 of the width, so 1080 px wide gives 403 px.
        ScreenUtil.setLayoutSize(activity,bgImage,width1,width1*140/375);
        tabTitles = new ArrayList();
        // With a list the tabs are description, guide and problems. Without it only the last two
        // appear, so the guide and problems tabs shift down by one position.
        if (strategyList != null){
            tabTitles.add("游戏说明");
            //new fragment
            gameDesFragment = new GameDesFragement();
            Bundle bundle = new Bundle();
            // Cast to Serializable for the bundle. GameDesFragement reads it back under the same
            // key.
            bundle.putSerializable("com.normelor.xyg.key_data", (Serializable) strategyList);
            gameDesFragment.setArguments(bundle);
            fragments2.add(gameDesFragment);
        }
        tabTitles.add("新手引导");
        tabTitles.add("常见问题");
        //new fragment
        fragments2.add(new NewGuideFragement());
        fragments2.add(new CommonproblemFragement());
        //viewpager 必须有个适配器
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        //设置适配器
        viewPager.setAdapter(pagerAdapter);
        // The strip takes its labels from getPageTitle, so the adapter must already be set on the
        // pager.
        tabLayout.setViewPager(viewPager);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        tabLayout.setCurrentTab(fragmentCount);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }
            @Override
            public void onTabSelect(int position) {
                // Tab taps scroll the pager with animation.
                viewPager.setCurrentItem(position, true);
            }
        });
        //折叠布局折叠状态监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtils.debug("STATE",state.name());
                // Expanded: the title is emptied, the status and navigation bars are set white
                // over a full-screen layout, the icon is shown and the tab strip gets an image
                // background.
                if (state == State.EXPANDED) {
                    //展开状态
                    titleView.setTitle("");
                    //展开之后改变状态栏颜色
                    ImmersionBar immersionBarHelper = ImmersionBar.with(activity);
                    // reset clears earlier ImmersionBar settings, so each state builds its bar
                    // style from the same base before init applies it.
                    immersionBarHelper.reset();
                    immersionBarHelper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                    immersionBarHelper.fullScreen(true);
                    immersionBarHelper.navigationBarColor(com.kwad.sdk.R.color.white);
                    immersionBarHelper.init();


                    expandedIcon.setVisibility(View.VISIBLE);
                    tabLayout.setBackgroundResource(R.mipmap.mipmap_021b);
                } else if (state == State.COLLAPSED) {
                    //关闭状态
                    titleView.setTitle("试玩攻略");
                    // Collapsed: the title shows the trial-play guide text at full opacity, the
                    // status bar switches to a dark font, the icon hides and the tabs get a plain
                    // white background.
                    titleView.setColorAlpha(255,false);
                    //折叠之后改变状态栏颜色
                    ImmersionBar immersionBarHelper = ImmersionBar.with(activity);
                    immersionBarHelper.reset();
                    immersionBarHelper.statusBarDarkFont(true,0.5f);
                    immersionBarHelper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                    immersionBarHelper.fullScreen(true);
                    immersionBarHelper.navigationBarColor(com.kwad.sdk.R.color.white);
                    immersionBarHelper.init();

                    expandedIcon.setVisibility(View.GONE);

                    tabLayout.setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
                } else {
                    //中间状态
                    titleView.setTitle("");
                    // In between, the title goes back to empty and transparent. The icon and tab
                    // background keep whatever the last expanded or collapsed state set.
                    titleView.setColorAlpha(0,true);
                    ImmersionBar immersionBarHelper = ImmersionBar.with(activity);
                    immersionBarHelper.reset();
                    immersionBarHelper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                    immersionBarHelper.fullScreen(true);
                    immersionBarHelper.navigationBarColor(com.kwad.sdk.R.color.white);
                    immersionBarHelper.init();

                }
            }
        });
    }

    private class TabPagerAdapter extends FragmentPagerAdapter{
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in onInitData, so the adapter never creates new ones.
            return fragments2.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public int getCount() {
            // Either 2 or 3 pages, depending on whether the strategy list was present.
            return fragments2.size();
        }
    }

    /**
     * 返回点击
     *
     * @param view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
}
