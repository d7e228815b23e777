package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link HistoryScreen}
 */
public abstract class HistoryScreenComponent$Builder extends AndroidInjector.Builder<HistoryScreen> {}
