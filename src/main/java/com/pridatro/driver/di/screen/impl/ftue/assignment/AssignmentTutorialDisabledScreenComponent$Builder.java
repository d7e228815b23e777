package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueDisabledFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link AssignmentFtueDisabledFragment}
 */
public abstract class AssignmentTutorialDisabledScreenComponent$Builder extends AndroidInjector.Builder<AssignmentFtueDisabledFragment> {}
