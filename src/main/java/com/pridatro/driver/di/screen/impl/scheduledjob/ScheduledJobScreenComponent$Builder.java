package com.pridatro.driver.di.screen.impl.scheduledjob;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link ScheduledJobScreen}
 */
public abstract class ScheduledJobScreenComponent$Builder extends AndroidInjector.Builder<ScheduledJobScreen> {}
