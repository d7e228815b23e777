package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link DailyHistoryScreen}
 */
public abstract class DailyHistoryScreenComponent$Builder extends AndroidInjector.Builder<DailyHistoryScreen> {}
