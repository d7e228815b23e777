package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueAcceptanceRateFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link AssignmentFtueAcceptanceRateFragment} (the acceptance rate step)
 */
public interface AssignmentTutorialARScreenComponent extends AndroidInjector<AssignmentFtueAcceptanceRateFragment> {}
