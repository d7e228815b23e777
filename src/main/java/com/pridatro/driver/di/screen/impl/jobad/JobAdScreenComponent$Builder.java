/*
 * Builder that produces the JobAdScreen injector, inheriting its steps from
 * AndroidInjector.Builder.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;

import dagger.android.AndroidInjector;

public abstract class JobAdScreenComponent$Builder extends AndroidInjector.Builder<JobAdScreen> {}
