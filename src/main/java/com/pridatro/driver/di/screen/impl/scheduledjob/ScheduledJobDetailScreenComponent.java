package com.pridatro.driver.di.screen.impl.scheduledjob;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link ScheduledJobDetailScreen}
 */
public interface ScheduledJobDetailScreenComponent extends AndroidInjector<ScheduledJobDetailScreen> {}
