package com.pridatro.driver.di.screen.impl.scheduledjob;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link ScheduledJobDetailScreen}
 */
public abstract class ScheduledJobDetailScreenComponent$Builder extends AndroidInjector.Builder<ScheduledJobDetailScreen> {}
