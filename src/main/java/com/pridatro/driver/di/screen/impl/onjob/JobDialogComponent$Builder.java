package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link JobDialogFragment}
 */
public abstract class JobDialogComponent$Builder extends AndroidInjector.Builder<JobDialogFragment> {}
