package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link AssignmentTutorialScreen}
 */
public abstract class AssignmentTutorialScreenComponent$Builder extends AndroidInjector.Builder<AssignmentTutorialScreen> {}
