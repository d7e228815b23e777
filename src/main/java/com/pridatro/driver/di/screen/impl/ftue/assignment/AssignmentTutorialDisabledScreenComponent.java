package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueDisabledFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link AssignmentFtueDisabledFragment} (the assignment-disabled step)
 */
public interface AssignmentTutorialDisabledScreenComponent extends AndroidInjector<AssignmentFtueDisabledFragment> {}
