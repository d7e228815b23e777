/*
 * Turns a seeded AssignmentFtueJobFragment into an injector by creating
 * DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl
 * from the parent screen component. seedInstance must be called with a non-null fragment before
 * build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialJobScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the AssignmentFtueJobFragment component inside the AssignmentTutorialScreen. The fragment must be seeded before build.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentBuilder extends AssignmentTutorialJobScreenComponent$Builder {
  AssignmentFtueJobFragment seedInstance;

  /**
   * The enclosing screen component. It is the only thing the built component receives.
   */
  final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent;

  DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentBuilder(DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(AssignmentFtueJobFragment arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<AssignmentFtueJobFragment> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(AssignmentFtueJobFragment.class.getCanonicalName() + " must be set");
    }
    // Only the parent is passed on, not this builder. The seeded fragment is therefore checked for
    // presence but never handed to the component created here.
    return new DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl(this.parent, (byte) 0);
  }
}
