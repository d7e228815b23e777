package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link WeeklyHistoryScreen}
 */
public abstract class WeeklyHistoryScreenComponent$Builder extends AndroidInjector.Builder<WeeklyHistoryScreen> {}
