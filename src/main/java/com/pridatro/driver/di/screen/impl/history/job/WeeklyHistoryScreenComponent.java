package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link WeeklyHistoryScreen}
 */
public interface WeeklyHistoryScreenComponent extends AndroidInjector<WeeklyHistoryScreen> {}
