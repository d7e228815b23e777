/*
 * Pager adapter over two parallel lists that addFragment always grows together, so one position
 * gives both a page and its title.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The history pages in the order they are added, each with its tab title.
 */
class HistoryPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    HistoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The pager is not notified here. Pages are expected to be added before the adapter is
     * attached, or notifyDataSetChanged must follow.
     */
    final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // A position beyond the added pages throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
