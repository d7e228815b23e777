package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link HistoryScreen}
 */
public interface HistoryScreenComponent extends AndroidInjector<HistoryScreen> {}
