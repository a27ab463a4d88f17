/*
 * Shows two fragment pages in a ViewPager under a tab view: index 0 is TotalDiscipleFragment and
 * index 1 is TotalRewardFragment. onCreate builds the pages in onInitData first, then reads the
 * int extra "key_discple_details" (default 0) to pick the start page and highlight its tab. Tab
 * clicks move the pager through switchPage, and each page change, by swipe or by code, calls
 * setTabStrong, so the tab highlight and the pager stay in step.
 */
package com.normelor.xyg.activity.disciple;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.MyPageAdapter;
import com.normelor.xyg.databinding.ActivityDiscipleDetailsBinding;

import java.util.ArrayList;

public class DiscipleDetailsActivity extends BaseActivity {
    ActivityDiscipleDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscipleDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setCurrentItem below, since the adapter the start page is chosen from is
        // attached there.
        onInitData();
        // A key of 1 opens the reward page; 0, or no extra at all, opens the disciple page.
        int key = getIntent().getIntExtra("key_discple_details", 0);
        setTabStrong(key);
        binding.viewPager.setCurrentItem(key);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setTabStrong(int index) {
        binding.tabView.setTvStrong(index);
    }
    @Override
    protected void onInitData() {
        super.onInitData();
        binding.listLayout.setOnClickListener(v -> onBackClick(v));
        binding.tabView.setTabsColor();
        binding.tabView.setListener(index -> switchPage(index));
        TotalDiscipleFragment totalDiscipleFragment = new TotalDiscipleFragment();
        TotalRewardFragment totalRewardFragment = new TotalRewardFragment();
        fragments = new ArrayList<>();
        fragments.add(totalDiscipleFragment);
        fragments.add(totalRewardFragment);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTabStrong(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        MyPageAdapter pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pageAdapter);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void switchPage(int index) {
        binding.viewPager.setCurrentItem(index);
    }
}
