package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link DailyHistoryScreen}
 */
public interface DailyHistoryScreenComponent extends AndroidInjector<DailyHistoryScreen> {}
