package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link AssignmentFtueJobFragment} (the sample job step of the assignment tutorial)
 */
public interface AssignmentTutorialJobScreenComponent extends AndroidInjector<AssignmentFtueJobFragment> {}
