/*
 * Hosts the driver's job history as two pages, daily and weekly, in a ViewPager linked to a
 * TabLayout. At creation the start page comes from a remote variable; a tab index carried in the
 * intent then overrides it, both at creation and in onNewIntent. The same intent can ask that the
 * service binding be requested when it is not connected. The analytics state name follows the
 * selected page: onPageSelected logs the switch and swaps the name, and resume and pause set and
 * clear that state.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

public class HistoryScreen extends ScreenActivity implements
        ViewPager.OnPageChangeListener, IHistoryScreen {

    /**
     * Intent extra keys written by createIntentForTab and read by handleIntent; the two must stay
     * identical.
     */
    private static final String ARGS_TAB_TO_OPEN = "tenuous";
    private static final String ARGS_CHECK_CONNECTION = "elegant";

    /**
     * Analytics state name of the visible page. It starts as the daily name because the pager
     * opens on page 0, and onScreenResumed re-applies whatever value onPageSelected last stored.
     */
    private String currentEventName = "HISTORY_DAILY";

    /**
     * Assigned by HistoryScreen_MembersInjector; they must be set before onViewCreated, which
     * reads variablesManager.
     */
    SettingsSharedPrefs settingsSharedPrefs;
    AnalyticsManager analyticsManager;
    VibrateUtils vibrateUtils;
    LifecycleTransformer lifecycleTransformer;
    GrabServiceManager serviceManager;
    VariablesManager variablesManager;

    /**
     * Views and resources below are assigned by HistoryScreen_ViewBinding.
     */
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindInt(android.R.integer.config_mediumAnimTime)
    int animationTime;
    @BindString(R.string.daily)
    String titleDaily;
    @BindString(R.string.weekly)
    String titleWeekly;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_history_v2;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding databinding) {
        super.onViewCreated(view, extras, savedInstanceState, databinding);
        // The order of addFragment fixes the page indexes: daily is 0 and weekly is 1.
        // handleIntent, getSelectedTabView and onPageSelected all rely on this mapping.
        HistoryPagerAdapter adapter = new HistoryPagerAdapter(getSupportFragmentManager());
        DailyHistoryScreen dailyHistoryFragment = new DailyHistoryScreen();
        WeeklyHistoryScreen weeklyHistoryFragment = new WeeklyHistoryScreen();
        adapter.addFragment(dailyHistoryFragment, titleDaily);
        adapter.addFragment(weeklyHistoryFragment, titleWeekly);
        // Registered before the adapter is set and the start page is chosen, so the listener is
        // already in place for those changes.
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        if (variablesManager.getVariables().landOnWeeklyHistoryTab) {
            viewPager.setCurrentItem(1);
        }
        // Builds one tab per adapter page, using the titles passed to addFragment.
        tabLayout.setupWithViewPager(viewPager);
        // The intent is handled last, so its tab choice overrides the weekly-tab variable. An
        // intent without a tab extra leaves the tab chosen above.
        if (getIntent() != null && getIntent().hasExtra(ARGS_TAB_TO_OPEN)) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onViewDestroyed() {
        // Removes the listener added in onViewCreated.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public final void onScreenResumed() {
        // Analytics state stays set only while the screen is resumed; onScreenPaused clears it.
        analyticsManager.setState(currentEventName);
    }

    @Override
    public final void onScreenPaused() {
        analyticsManager.clearState();
    }

    @OnClick(R.id.history_toolbar_back_btn)
    public void onToolbarBackClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        finish();
    }

    @Override
    public final View getSelectedTabView() {
        if (tabLayout.getChildCount() <= 0) {
            return null;
        }

        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        return slidingTabStrip.getChildCount() < 2 ? null : slidingTabStrip.getChildAt(1);
    }

    /**
     * Carries no extras, so the start tab comes from the remote variable alone.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, HistoryScreen.class);
    }

    /**
     * tabIndex 0 opens daily and any other value opens weekly. The intent also always asks for a
     * connection check.
     */
    public static Intent createIntentForTab(@NonNull Context context, int tabIndex) {
        Intent intent = new Intent(context, HistoryScreen.class);
        intent.putExtra(ARGS_TAB_TO_OPEN, tabIndex);
        intent.putExtra(ARGS_CHECK_CONNECTION, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    private void handleIntent(@NonNull Intent intent) {
        int tabToOpen = intent.getIntExtra(HistoryScreen.ARGS_TAB_TO_OPEN, 0);
        boolean shouldCheckConnection = intent.getBooleanExtra(ARGS_CHECK_CONNECTION, false);
        // A bind is requested only when the intent asks for it and the service is not connected.
        if (shouldCheckConnection && !serviceManager.isConnected()) {
            serviceManager.requestBind();
        }

        // Example: tabToOpen 0 selects tab 0; 1 or 5 selects tab 1.
        if (tabToOpen == 0 && tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(1).select();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No-op
    }

    @Override
    public void onPageSelected(int position) {
        vibrateUtils.vibrateMediumIfEnabled();
        analyticsManager.logStateEvent(currentEventName, position == 0 ? "DAILY_VIEW" : "WEEKLY_VIEW");
        currentEventName = position == 0 ? "HISTORY_DAILY" : "HISTORY_WEEKLY";
        analyticsManager.setState(currentEventName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No-op
    }
}
