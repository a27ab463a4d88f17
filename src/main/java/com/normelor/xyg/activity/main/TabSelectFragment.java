/*
 * Hosts the task screen: a row of tab views over a ViewPager of task pages. lazyLoad, run from
 * onViewCreated, first removes the tabs hidden for the current channel and user. It then builds
 * the pages (a cpl page, an upload page except when isYqChannel, and an in-progress page) and
 * wires tab clicks and page changes. Once tabs are removed or turned into shortcuts, tab-row and
 * page indices differ, so the page listener maps page indices back to tab-row indices for
 * selectTab. mainTabIndex, set during removal, is the page index of the in-progress list that
 * restoreMainTab returns to.
 */
package com.normelor.xyg.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.task.TaskCplFragment;
import com.normelor.xyg.activity.task.TaskIngFragment;
import com.normelor.xyg.activity.task.TaskUploadFragment;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.widget.CommenPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabSelectFragment extends BaseFragment
{
    private int mainTabIndex; // 进行中任务页在ViewPager中的索引
    private int pendingTab = 0; // 待切换的tab索引

    private void selectTab(int position)
    {
        // Only the child at position is marked selected and faux-bolded; each title is found
        // through the view tagged "title" inside its tab.
        for (int i = 0; i < tabContainer.getChildCount(); i++)
        {
            tabContainer.getChildAt(i).setSelected(position == i);
            TextView currentText = (TextView) tabContainer.getChildAt(i).findViewWithTag("title");
            TaskManager.getInstance().setFakeBoldText(currentText, position == i);
        }

        // Daily analytics events exist only for the first two positions; every call still reports
        // the position to the statistics API.
        if (position == 0)
        {
            AnalyticsHelper.logDailyEvent(activity, "sp_key_money_game");
        }
        else if (position == 1)
        {
            AnalyticsHelper.logDailyEvent(activity, "sp_key_money_yingyong");
        }

        LogUtils.error("cpl位置", "" + position);
        ActivityApi.reportStatis(activity, "task.tabs", 2, "" + position);
    }

    /**
     * 根据配置隐藏部分tab
     */
    private void removeHiddenTabs()
    {
        // Indices here refer to the tab row as inflated, before any removal.
        List<Integer> hideIndexList = new ArrayList<>();

        if (YdApplication.getInstance().isYqChannel())
        {
            hideIndexList.add(1);
            // When isYqChannel, the upload page is not created, so the in-progress page sits at
            // page 1 instead of 2.
            mainTabIndex = 1;
        }
        else
        {
            mainTabIndex = 2;
        }

        if (YdApplication.getInstance().isCplUser())
            hideIndexList.add(2);
        if (hideIndexList.size() > 0)
        {
            // Views are collected first and removed afterwards. Removing by index inside one loop
            // would shift later children, so hiding tabs 1 and 2 would instead drop 1 and what was
            // 3.
            List<View> removeViews = new ArrayList<>();
            for (int i = 0; i < hideIndexList.size(); i++)
            {
                int index = hideIndexList.get(i);
                View view = tabContainer.getChildAt(index);
                removeViews.add(view);
            }
            for (int i = 0; i < removeViews.size(); i++)
            {
                View view = removeViews.get(i);
                tabContainer.removeView(view);
            }
        }
    }

    /**
     * 切换到第一个tab
     */
    public void switchToFirstTab()
    {
        // Posting runs the page change on a later pass of the calling thread's message loop.
        // viewPager is only assigned in lazyLoad, so the view must exist by then.
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                viewPager.setCurrentItem(0);
            }
        });
    }

    /**
     * 切换到第二个tab
     */
    public void switchToSecondTab()
    {
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * 刷新当前可见的tab
     */
    public void refreshVisibleTabs()
    {
        // Each page is reloaded only while it reports itself visible, and each uses its own reload
        // method.
        if (cplFragment != null && cplFragment.isVisibleHint())
        {
            cplFragment.loadTodayPrize();
        }
        if (uploadFragment != null && uploadFragment.isVisibleHint())
        {
            uploadFragment.loadPrizeConfig();
        }
        if (ingFragment != null && ingFragment.isVisibleHint())
        {
            ingFragment.loadTasks();
        }
    }

    /**
     * 设置待切换的tab索引
     */
    public void setPendingTab(int tabIndex)
    {
        // A page index, read only in onViewCreated; setting it after the view exists has no effect
        // until the view is created again.
        this.pendingTab = tabIndex;
    }

    /**
     * 刷新进行中任务列表
     */
    public void refreshIngTab()
    {
        if (ingFragment != null && ingFragment.isVisibleHint())
        {
            ingFragment.onRefresh();
        }
    }

    private LinearLayout tabContainer;
    private CommenPageAdapter pagerAdapter;
    private TaskUploadFragment uploadFragment;
    private TaskCplFragment cplFragment;
    private TaskIngFragment ingFragment;
    private ViewPager viewPager;


    @Override
    protected void lazyLoad()
    {
        super.lazyLoad();
        tabContainer = (LinearLayout) rootView.findViewById(R.id.tab_container);
        removeHiddenTabs();
        // Listeners are attached after removal, so index is the tab's position in the shortened
        // row.
        for (int i = 0; i < tabContainer.getChildCount(); i++)
        {
            final int index = i;
            tabContainer.getChildAt(i).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // For non-cpl users, the tab at 1 (isYqChannel) or at 2 (otherwise) opens the
                    // task-earn list instead of changing page.
                    if ((!YdApplication.getInstance().isCplUser())
                            && ((YdApplication.getInstance().isYqChannel() && index == 1)
                            || (!YdApplication.getInstance().isYqChannel() && index == 2)))
                    {
                        GotoManager.openTaskEarnList(activity, "");
                        return;
                    }
                    viewPager.setCurrentItem(index);
                    // The in-progress page is refreshed right away if it was already visible. For
                    // non-cpl users, its tab sits one place after mainTabIndex because the
                    // shortcut tab comes before it.
                    if (((YdApplication.getInstance().isCplUser() && index == mainTabIndex)
                            || (!YdApplication.getInstance().isCplUser() && index == mainTabIndex + 1))
                            && ingFragment != null && ingFragment.visibleHint)
                    {
                        ingFragment.onRefresh();
                    }
                }
            });
        }
        childFragments = new ArrayList<>();
        cplFragment = new TaskCplFragment();
        // Finishing a cpl task refreshes the in-progress list when it is visible.
        cplFragment.setListener(new TaskCplFragment.TaskCplListener()
        {
            @Override
            public void onTaskCpl()
            {
                if (ingFragment != null && ingFragment.visibleHint)
                {
                    ingFragment.onRefresh();
                }
            }
        });
        uploadFragment = new TaskUploadFragment();
        childFragments.add(cplFragment);
        // Page order must match mainTabIndex: [cpl, upload, in-progress] gives 2, and [cpl,
        // in-progress] when isYqChannel gives 1.
        if (!YdApplication.getInstance().isYqChannel())
        {
            childFragments.add(uploadFragment);
        }
        ingFragment = new TaskIngFragment();
        childFragments.add(ingFragment);
        pagerAdapter = new CommenPageAdapter(getFragmentManager(), childFragments);

        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // With at most three pages, a limit of 3 keeps every page alive while switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int currentIndex, float positionOffset,
                                       int positionOffsetPixels)
            {
            }

            @Override public void onPageSelected(int currentIndex)
            {
                // 切換tab真實位置，可能有隱藏關系
                int nativePos = currentIndex;
                // Maps a page index back to its tab. For a non-cpl user outside isYqChannel, page
                // 2 (in-progress) is tab 3, skipping the shortcut tab at 2.
                if (!YdApplication.getInstance().isCplUser()
                        && ((YdApplication.getInstance().isYqChannel() && currentIndex == 1)
                        || (!YdApplication.getInstance().isYqChannel() && currentIndex == 2)))
                    nativePos = currentIndex + 1;
                selectTab(nativePos);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        // Marks this fragment visible once its content is built.
        visibleHint = true;

    }

    @Override
    public void markVisible()
    {
        super.markVisible();
        // Resets the status and navigation bars to white with dark status text each time this tab
        // becomes visible.
        ImmersionBar
                .with(activity)
                .reset()
                .statusBarColor(com.kwad.sdk.R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black)
                .fitsSystemWindows(true)
                .fullScreen(true)
                .navigationBarColor(com.kwad.sdk.R.color.white)
                .init();
    }

    @Override public void onClick(View view)
    {
        super.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull
                    LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_select_tab, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(
            @NonNull
                    View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
        // pendingTab goes through setCurrentItem, so the page listener does the highlighting; the
        // default path highlights tab 0 directly.
        if (pendingTab != 0)
        {
            // 恢复待处理的tab
            viewPager.setCurrentItem(pendingTab);
        }
        else
        {
            selectTab(0);
        }

    }

    /**
     * 获取当前所在的tab索引
     */
    public int getCurrentTab()
    {
        // Returns a page index, not a tab-row index, and 0 before the pager exists.
        if (viewPager != null)
        {
            return viewPager.getCurrentItem();
        }
        return 0;
    }

    public void restoreMainTab()
    {
        // Deferred like the switch methods: moves to the in-progress page, then refreshes it if it
        // is visible.
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                viewPager.setCurrentItem(mainTabIndex);
                // 刷新进行中任务列表
                if (ingFragment != null && ingFragment.visibleHint)
                {
                    ingFragment.onRefresh();
                }
            }
        });

    }
}
