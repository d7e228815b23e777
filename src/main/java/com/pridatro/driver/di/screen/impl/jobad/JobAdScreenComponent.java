/*
 * Component contract that injects a JobAdScreen, declaring nothing beyond AndroidInjector's
 * members.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;

import dagger.android.AndroidInjector;

public interface JobAdScreenComponent extends AndroidInjector<JobAdScreen> {}
