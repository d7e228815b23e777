/*
 * Pager adapter that creates a dashboard fragment for each entry of taxiTypes, in list order. The
 * state adapter saves and destroys pages that go off-screen. Because getItemPosition reports every
 * page as gone, a data change rebuilds all pages from the current list.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

import java.util.Collections;
import java.util.List;

/**
 * One dashboard page per taxi type of the driver. The home screen replaces taxiTypes and calls
 * notifyDataSetChanged; every page is then rebuilt.
 */
public class HomeDashboardPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts as an empty immutable list, so the pager shows zero pages until a list is assigned.
     */
    public List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes = Collections.emptyList();

    public HomeDashboardPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return HomeDashboardFragment.newInstance(taxiTypes.get(position));
    }

    @Override
    public int getCount() {
        return taxiTypes.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // even when the taxi type at a position is unchanged.
        return POSITION_NONE;
    }
}
