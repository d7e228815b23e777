/*
 * Builds the injector for AssignmentFtueAcceptanceRateFragment as a child of the assignment
 * tutorial screen's component. Unlike the activity-level builders, build creates no component
 * object. It returns a lambda that, for whatever fragment it is given, sets the parent's fragment
 * injector and then a callback taken from the parent's ftueCallbackProvider.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueAcceptanceRateFragment;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialARScreenComponent$Builder;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueAcceptanceRateFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the AssignmentFtueAcceptanceRateFragment component inside the AssignmentTutorialScreen. The fragment must be seeded before build.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialARScreenComponentBuilder extends AssignmentTutorialARScreenComponent$Builder {
  AssignmentFtueAcceptanceRateFragment seedInstance;

  final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent;

  DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialARScreenComponentBuilder(DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(AssignmentFtueAcceptanceRateFragment arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<AssignmentFtueAcceptanceRateFragment> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(AssignmentFtueAcceptanceRateFragment.class.getCanonicalName() + " must be set");
    }
    // The seeded fragment is only checked, never captured. The lambda acts on its argument, and
    // each call asks the parent again for both values.
    return fragment -> {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, parent.fragmentInjector());
      AssignmentFtueAcceptanceRateFragment_MembersInjector.injectCallback(fragment, parent.ftueCallbackProvider.get());
    };
  }
}
