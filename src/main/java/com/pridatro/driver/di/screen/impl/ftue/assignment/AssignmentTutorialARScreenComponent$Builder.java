package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueAcceptanceRateFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link AssignmentFtueAcceptanceRateFragment}
 */
public abstract class AssignmentTutorialARScreenComponent$Builder extends AndroidInjector.Builder<AssignmentFtueAcceptanceRateFragment> {}
