package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link AssignmentFtueJobFragment}
 */
public abstract class AssignmentTutorialJobScreenComponent$Builder extends AndroidInjector.Builder<AssignmentFtueJobFragment> {}
