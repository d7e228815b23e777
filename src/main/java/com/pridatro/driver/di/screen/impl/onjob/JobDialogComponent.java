package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link JobDialogFragment}
 */
public interface JobDialogComponent extends AndroidInjector<JobDialogFragment> {}
