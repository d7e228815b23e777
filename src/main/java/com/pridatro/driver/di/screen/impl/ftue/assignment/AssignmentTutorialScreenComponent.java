package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link AssignmentTutorialScreen}
 */
public interface AssignmentTutorialScreenComponent extends AndroidInjector<AssignmentTutorialScreen> {}
