package com.normelor.xyg.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one a fragment of the given list.
 */
public class CommenPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public CommenPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The fragments load when shown through setUserVisibleHint, which this behaviour calls.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
