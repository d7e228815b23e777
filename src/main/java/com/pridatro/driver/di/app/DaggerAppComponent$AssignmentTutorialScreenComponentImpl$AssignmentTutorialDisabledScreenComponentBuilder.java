/*
 * Creates the injector for AssignmentFtueDisabledFragment under the assignment tutorial screen's
 * component. After checking that a fragment was seeded, build returns a lambda instead of a
 * component object. Each time the lambda runs, it sets the fragment's child fragment injector from
 * parent.fragmentInjector() and then its callback from parent.ftueCallbackProvider.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueDisabledFragment;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialDisabledScreenComponent$Builder;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueDisabledFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the AssignmentFtueDisabledFragment component inside the AssignmentTutorialScreen. The fragment must be seeded before build.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialDisabledScreenComponentBuilder extends AssignmentTutorialDisabledScreenComponent$Builder {
  AssignmentFtueDisabledFragment seedInstance;

  final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent;

  DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialDisabledScreenComponentBuilder(DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(AssignmentFtueDisabledFragment arg) {
    // checkNotNull rejects a null fragment at seeding time, so the null check in build only
    // catches a seedInstance call that never happened.
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<AssignmentFtueDisabledFragment> build() {
    // The seed exists only to pass this check. The returned lambda does not keep it and injects
    // whichever fragment it is handed.
    if (this.seedInstance == null) {
      throw new IllegalStateException(AssignmentFtueDisabledFragment.class.getCanonicalName() + " must be set");
    }
    return fragment -> {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, parent.fragmentInjector());
      AssignmentFtueDisabledFragment_MembersInjector.injectCallback(fragment, parent.ftueCallbackProvider.get());
    };
  }
}
