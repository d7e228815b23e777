/*
 * Shows incentives in two swipeable tabs, in progress and ended, each a fragment from the pager
 * adapter under a TabLayout header. The selected tab's name is kept in currentTab and sent to
 * analyticsManager as its state when the screen is shown or the page changes. The state is cleared
 * when the screen is hidden. The back button vibrates if enabled and closes the activity.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class IncentivesScreen extends ScreenActivity implements ViewPager.OnPageChangeListener {

    /**
     * Builds an explicit intent that starts this activity, with no extras added.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, IncentivesScreen.class);
    }

    VibrateUtils vibrateUtils;
    AnalyticsManager analyticsManager;
    /**
     * Analytics state name for the visible tab, set in onViewCreated and onPageSelected.
     */
    private String currentTab;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_incentives;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(rootView, extras, savedInstanceState, binding);

        applySecureFlag();

        // Page 0 is the one shown first, so its name is set before any page change happens.
        currentTab = "INCENTIVES_IN_PROGRESS";
        //Divide incentive into tabs based on its status
        IncentivePagerAdapter pagerAdapter = new IncentivePagerAdapter(getSupportFragmentManager(), new String[]{getString(R.string.in_progress), getString(R.string.ended)});
        // The title array built above is read by position, so its order must match getItem: in
        // progress at 0, ended at 1. The listener is added before the adapter is set.
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Creates one tab per pager page, labelled by getPageTitle, and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onScreenShown() {
        super.onScreenShown();
        // Sends the current tab name each time the screen is shown, since onScreenHidden clears
        // it.
        analyticsManager.setState(currentTab);
    }

    @Override
    public final void onScreenHidden() {
        super.onScreenHidden();
        analyticsManager.clearState();
    }

    /**
     * Bound to the img_back_button view by the generated binding class.
     */
    @OnClick
    public void onClickBackButton(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //no-op
    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 counts as ended, since the adapter has just two pages.
        if (position == 0) {
            currentTab = "INCENTIVES_IN_PROGRESS";
        } else {
            currentTab = "INCENTIVES_ENDED";
        }
        analyticsManager.setState(currentTab);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        //no-op
    }

//--------------------------------------------------------------------------------------------------

    static class IncentivePagerAdapter extends FragmentPagerAdapter {
        private String[] titles;

        IncentivePagerAdapter(@NonNull FragmentManager fm, @NonNull String[] titles) {
            super(fm);
            this.titles = titles;
        }

        /**
         * Positions other than 0 and 1 get an empty Fragment, though getCount limits the pager to
         * those two.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position) {
                case 0:
                    fragment = InProgressScreen.newInstance();
                    break;
                case 1:
                    fragment = EndedScreen.newInstance();
                    break;
                default:
                    fragment = new Fragment();
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the two titles and the two cases in getItem.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the titles array directly, so the position must be 0 or 1.
            return titles[position];
        }
    }
}
