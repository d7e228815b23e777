package com.pridatro.driver.di.screen.impl.scheduledjob;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link ScheduledJobScreen}
 */
public interface ScheduledJobScreenComponent extends AndroidInjector<ScheduledJobScreen> {}
